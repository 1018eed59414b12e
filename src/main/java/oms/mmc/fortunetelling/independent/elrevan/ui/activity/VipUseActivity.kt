/*
 * VIP screen that shows the logged-in user's avatar, nickname and VIP expiry, and loads the
 * free-unlock count and renewal price through VipUseViewModel callbacks. Renewal goes through the
 * view model's vipManager, which initView reads only after passing this activity to the view
 * model. A successful renewal refreshes the user info, shows a toast and sends a broadcast.
 * onClick routes taps on the feature items to other modules or screens.
 */
package oms.mmc.fortunetelling.independent.elrevan.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.ToastHelper
import com.velviria.fengshui.lib_base.ljms.getStringForResExt
import com.velviria.almanac.util.res.ResourceUtils
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ActivityVipPayBinding
import oms.mmc.fortunetelling.independent.elrevan.XueTangActivity
import oms.mmc.fortunetelling.independent.elrevan.viewmodel.VipUseViewModel
import navigation.ModuleNavigator
import app.analytics.sdk.OnlineConfigManager
import login.config.LoginManager
import oms.mmc.util.ImageLoader2
import router.ModuleRouter
import com.velviria.almanac.base.util.StatusBarUtils

@Route(path = "/library_elrevan2014/vip_use")
class VipUseActivity : BaseFastActivity<ActivityVipPayBinding>(),
    View.OnClickListener {

    private val viewModel: VipUseViewModel by viewModels()

    /**
     * Reads the user from LoginManager each time it runs, so calling it again after renewal shows
     * the updated expiry date.
     */
    private fun updateUserInfo() {
        val talvavanUserInFo = LoginManager.getMsgHandler().userInFo
        ImageLoader2.getInstance().loadUrlImageToRound(
            this,
            talvavanUserInFo.avatar,
            viewBinding.vVipHeadImg,
            R.drawable.talvavan_login_user_img
        )

        viewBinding.vUserName.text = talvavanUserInFo.nickName

        // Keeps only the first ten characters of a non-null end date, so the value needs at least
        // ten characters. A null date shows as an empty string.
        val vipEndTime = talvavanUserInFo.vipEndDate?.substring(0,10)?:""
        viewBinding.vVipValidityTime.text =
            ResourceUtils.getString(R.string.elrevan_vip_validity_time, vipEndTime)

        // 初始化vip免费解锁次数
        viewModel.getVipFreeUnlockTime {
            viewBinding.vVipFreeUnlockTimesTv.text = getStringForResExt(R.string.elrevan_vip_free_unlock_archvie_times, it)
        }

    }

    override fun initView() {
        StatusBarUtils.setStatusBarTranslucent(this)

        viewModel.setActivity(this)

        val vipManager = viewModel.vipManager

        // Falls back to the given default pay point when the online config has no value for the
        // key.
        val payPoint = OnlineConfigManager.getInstance().getKey("gm_vip_pay_point", "102150041")

        val payConfig = vipManager.genConfig(this)
        payConfig.showLoadingDialog = true
        payConfig.withFinishCallback {
            // Only the exact result "success" triggers the refresh. Every other result is ignored
            // here.
            if (it == "success") {
                updateUserInfo()
                ToastHelper.show(context, getString(R.string.fslp_vip_renew_success))

                // The broadcast carries only the action string and no extras, so receivers react
                // to the action alone.
                val intent = Intent()
                intent.action = "vip_surplus_time_consume"
                activity.sendBroadcast(intent)
            }
        }

        // Every tap reuses the same payConfig, including its loading dialog and finish callback.
        viewBinding.vVipGoPay.setOnClickListener {
            vipManager.renewVip(payConfig, payPoint)
        }
        viewBinding.vVipLookMyArchiveTv.setOnClickListener(this)

        viewBinding.vVipLiuYueItem.setOnClickListener(this)
        viewBinding.vVipTodayQuataTorItem.setOnClickListener(this)
        viewBinding.vVipClassRoomItem.setOnClickListener(this)
        viewBinding.vVipTeacherDianPinItem.setOnClickListener(this)

    }

    override fun setData() {
        super.setData()
        // Fills the profile fields on first load. The renewal success callback calls the same
        // method later.
        updateUserInfo()

        viewModel.getGmPrice {
            viewBinding.vVipXuFeiPriceTv.text =
                getStringForResExt(R.string.ziwe_vip_price_now, it)
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the binding's views. The teacher item and any other
        // view do nothing.
        when (v) {
            viewBinding.vVipLookMyArchiveTv -> {
                // Asks the router to switch to tab "2", then closes this screen.
                ModuleRouter.getInstance().openModule(activity, "tab_change", "2")
                finish()
            }
            viewBinding.vVipLiuYueItem -> {
                ModuleNavigator.userIntentHelper(activity, "17_liuyue", true)
            }
            viewBinding.vVipTodayQuataTorItem -> {
                ModuleNavigator.userIntentHelper(activity, "daily", true)
            }
            viewBinding.vVipClassRoomItem -> {
                startActivity(Intent(activity, XueTangActivity::class.java))
            }
            viewBinding.vVipTeacherDianPinItem -> {
            }
            else -> {
            }
        }
    }

    override fun setupViewBinding(): ActivityVipPayBinding {
        return ActivityVipPayBinding.inflate(layoutInflater)
    }

}
