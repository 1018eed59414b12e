/*
 * Forwards requests from CalleRelManager's module to the host app: token refresh, VIP and login
 * screens, web pages, payment, the GongFengListActivity screen and named modules. Token refresh is
 * asynchronous: updateAccessToken starts a user-info fetch, and TokenUpdateCallback later writes
 * the token and ids back into CalleRelManager. The other overrides act at once and keep no state
 * of their own.
 */
package app.almanac.bridge

import login.config.LoginManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import pay.bridge.DefaultPayBridge
import callerel.CalleRelManager
import com.talvavan.pay.model.PayParams
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.pay.PayManager.goPay
import com.velviria.callerel.model.bean.ShengPin
import com.velviria.callerel.model.bean.ShengPinBaseInfo
import com.velviria.talvavan.login.http.TalvavanUserInFo
import account.LoginManager as UserInfoApi
import mmc.fortunetelling.pray.elraro.activity.GongFengListActivity
import mmc.fortunetelling.pray.elraro.dao.GongFengData
import app.route.WebLauncher
import app.provider.ModuleProviders
import almanac.router.ModuleEventDispatcher

/**
 * Callback bridge handed to CalleRelManager through setCalleRelClick in
 * AppInitializer.configCBG, so login, VIP, pay, web and module requests from that module land
 * here.
 */
class AlmanacServiceImpl : DefaultPayBridge() {
    override fun updateAccessToken(context: Context?) {
        // The fetched user info goes to TokenUpdateCallback, which copies the token and ids into
        // CalleRelManager.
        UserInfoApi().getUserInFo(context, TokenUpdateCallback(context))
    }

    override fun gotoVip(context: Context?, pagePositionType: String?) {
        ModuleProviders.getInstance().featureProvider.openVipIntroUI(context)
    }

    override fun gotoLogin(context: Context?) {
        LoginManager.getMsgHandler().msgClick.goOldLogin(context)
    }

    /**
     * Receives the result of the fetch started in updateAccessToken. onModifyFail is empty, so a
     * failed fetch leaves CalleRelManager as it was.
     */
    class TokenUpdateCallback(private val context: Context?) : UserInfoApi.UserInfoCallback {
        override fun onReceivedUserInFo(talvavanUserInfo: TalvavanUserInFo?) {
            // A null user info leaves the token and ids already held by CalleRelManager
            // unchanged.
            if (talvavanUserInfo != null) {
                CalleRelManager.getInstance(context).run {
                    // The token is read from LoginManager's message handler, while both ids come
                    // from the fetched user info.
                    setAccessToken(LoginManager.getMsgHandler().token)
                    setUserId(talvavanUserInfo.userId)
                    setLingjiUserId(talvavanUserInfo.userCenterId)
                }
            }
        }
        override fun onModifyFail() {

        }
    }
    override fun gotoWeb(context: Context?, s: String?) {
        WebLauncher.launchWeb(s)
    }

    override fun pay(activity: Activity?, payParams: PayParams?) {
        // The VIP intro flag is set only for users who are not yet VIP. A null payParams skips the
        // flag and is still passed on to goPay.
        payParams?.isShowVipIntro = !PayManager.isVip()
        goPay(activity, payParams, 2345)
    }

    override fun gongFengElraro(context: Context?, pBean: ShengPin?, shengPinBaseInfo: ShengPinBaseInfo?) {
        val data = GongFengData()
        // Calling toString on a nullable value gives the text "null" when pBean or its field is
        // null, so list_id and r_id are never null here.
        data.list_id = pBean?.user_goods_id.toString()
        // A missing product or expiry time falls back to 0.
        data.end_time = pBean?.expire_time ?: 0
        data.r_id = pBean?.goods_id.toString()
        data.r_name = shengPinBaseInfo?.goods_name
        data.r_image = shengPinBaseInfo?.goods_thump_pic
        data.r_type = "treasure"
        // With a null context the intent is built but never started.
        val intent = Intent(context, GongFengListActivity::class.java)
        intent.putExtra("data", data)
        intent.putExtra("TYPE", 1)
        context?.startActivity(intent)
    }

    /**
     * The module name and optional payload go unchanged to ModuleEventDispatcher.dealWithModule.
     */
    override fun openModule(context: Context, s: String, s1: String?) {
        val moduleName = s
        val data: String? = s1
        ModuleEventDispatcher.dealWithModule(context, moduleName, data);
    }
}
