/*
 * Handles the server reply to a request that adds a god to the user's offerings. On a successful
 * status it logs an analytics event and parses the reply. It then stores the returned wish id on
 * the matching local user-god record and has GodIntroViewModel save a record with hearts. Finally
 * it broadcasts a merit update, shows a success toast and calls inviteSuccess; failing statuses
 * only show a toast.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.qifu.R
import com.umeng.analytics.MobclickAgent
import org.json.JSONException
import org.json.JSONObject
import app.http.ErrorInfo
import mmc.fortunetelling.pray.elraro.dao.God
import mmc.fortunetelling.pray.elraro.util.AnalyticsEventNames
import mmc.fortunetelling.pray.elraro.util.BroadcastController
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager
import app.elraro.api.BaseWishCallback
import app.elraro.api.ResponseConverter

internal class AddGodCallback(
    private val context: Context, private val model: GodIntroViewModel,
    private val god: God,
    private val inviteSuccess: () -> Unit,
) : BaseWishCallback() {
    /**
     * A transport failure only shows the network toast, and inviteSuccess is not called.
     */
    override fun onError(httpError: ErrorInfo) {
        showToastExt(R.string.lingji_netword_unusual)
    }

    override fun onSuccess(s: String) {
        MobclickAgent.onEvent(
            context,
            AnalyticsEventNames.GROUP_ELRARO_ADDWISH,
            AnalyticsEventNames.GROUP_ELRARO_ADDWISH_ADDSUCCESS
        ) //友盟统计 添加神祗页面-----添加神圣成功
        // The raw reply is split into a status and a content string, and the branches below choose
        // by that status.
        val convert = ResponseConverter.convert(s)
        if (convert.isSuccess) {
            try {
                val `object` = JSONObject(convert.content)
                // optInt falls back to 0 when a key is missing, so a reply without wishid gives
                // wishId 0, and addHearValuse then grants only the base hearts.
                val wishId = `object`.optInt("wishid", 0).toLong()
                //更新神祗内容
                val userGodId = `object`.optInt("usergodid", 0).toLong()
                val userGod: UserGod? = QiFuDataManager.queryUserGodById(userGodId)
                // If there is no local record with this id, this step is skipped, but
                // addHearValuse below still saves one.
                if (userGod != null) {
                    userGod.wishid = wishId.toInt()
                    QiFuDataManager.saveUserGod(userGod)
                }
                model.addHearValuse(userGodId, god.id, wishId.toInt())
                //发送广播通知更新祈福公德值
                BroadcastController.sendGongDeXianBroadCast(context)
            } catch (e: JSONException) {
                // A malformed content body skips the local saves and the broadcast, yet the
                // success toast and inviteSuccess below still run.
                e.printStackTrace()
            }
            MobclickAgent.onEvent(
                context, "V213_qifu_gongqingshenming_click", god.name
            ) //统计 供请神明
            showToastExt(R.string.qifu_addgod_success)
            inviteSuccess.invoke()
        } else if (convert.status == 21009) {
            showToastExt(R.string.qifu_xuyuan_tip3)
        } else if (convert.status == 21012 || convert.status == 21013) {
            //21012 21013
            showToastExt(R.string.qifu_xuyuan_tip4)
        } else {
            // Any other failing status shows the same toast as a network error.
            showToastExt(R.string.lingji_netword_unusual)
        }
    }
}
