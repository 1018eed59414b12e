/*
 * Hosts the lamp module's two-page screen: a buying page and the user's own lamps, switched either
 * by a pager or by a radio group, which keep each other in step. The title bar's right-hand button
 * changes with the page: it opens a guide dialog on page 0, and on page 1 it shows an entry driven
 * by online config. A broadcast receiver, registered at start and unregistered in onDestroy, moves
 * the user to page 1 and reloads their lamps after an update. Back handling depends on the shared
 * showDialogType flag and on callbacks held by GalmeRioManager.
 */
package galmerio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import almanac.router.ModuleRouter
import app.analytics.sdk.AnalyticsHelper
import app.analytics.sdk.OnlineConfigManager
import app.analytics2.EventTracker
import com.talvavan.pay.model.CouponModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.MdActivityMainBinding
import com.velviria.almanac.util.NotificationHelper
import java.util.ArrayList
import galmerio.adapter.FragmentAdapter
import galmerio.fragment.BuyFragment
import galmerio.fragment.MyFragment
import galmerio.util.EventLogger
import galmerio.util.PayUtils
import galmerio.view.GuideDialog
import oms.mmc.util.ReceiverRegistrar
import oms.mmc.util.PaySuccessHelper
import org.json.JSONObject

class MDMainActivity : BindingBaseUI<MdActivityMainBinding>() {
    private var myFragment: MyFragment? = null

    private var broadcastReceiver: UpdateBroadcastReceiver? = null

    /**
     * Stays "" unless the launching intent carries a "data" extra; it is then handed to
     * BuyFragment.getInstance.
     */
    private var lampId: String? = ""

    override fun initBinding(binding: MdActivityMainBinding) {}

    override fun initViews() {
        EventTracker.onEvent(this@MDMainActivity, "qfmd_qingdengge_diandeng_home")

        if (intent.getStringExtra("data") != null) {
            lampId = intent.getStringExtra("data")
        }

        // initView runs before register so that myFragment and the pager adapter exist before any
        // broadcast can reach UpdateBroadcastReceiver.
        initView()
        register()
        PayUtils.getPrice(this)
    }

    private fun initView() {
        //VIP直购
        viewBinding.vipView.setText("会员免费点亮90天任意灯", "祈福许愿 全场7折",
                "立省¥68")
        // Still shown only to non-VIP users, because the check below hides it for VIPs.
        viewBinding.vipIv.setOnClickListener { view ->
            ModuleRouter.openVipIntroPage(this@MDMainActivity)
        }
        if (PayManager.isVip()) {
            viewBinding.vipIv.visibility = View.GONE
        }
        viewBinding.titleView.qfmdTitleLeftView.setOnClickListener { v -> onBackPressed() }
        if (viewBinding.viewPager.currentItem == 0) {
            viewBinding.vipView.setJoinBtnUmeng("明灯_首页_VIP购买：v1024_qfmd_sy_vip")
        } else {
            viewBinding.vipView.setJoinBtnUmeng("明灯_灯_点灯_VIP:v1024_galmerio_vip")
        }
        // List order fixes page indexes: 0 is BuyFragment and 1 is MyFragment, which the page
        // listener, the radio group and the receiver all assume.
        val fragments: MutableList<Fragment> = ArrayList()
        val titles = arrayOf(getString(R.string.md_qingdengge), getString(R.string.md_gongdengge))

        // Kept in a field so the receiver can call loadMyLamp on this same instance later.
        myFragment = MyFragment()
        fragments.add(BuyFragment.getInstance(lampId))
        fragments.add(myFragment!!)
        val adapter = FragmentAdapter(supportFragmentManager, fragments, listOf(*titles))
        viewBinding.viewPager.adapter = adapter

        viewBinding.titleView.qfmdTitleRightView.visibility = View.VISIBLE
        viewBinding.titleView.qfmdTitleRightView.setText(R.string.md_shuoming)
        viewBinding.titleView.qfmdTitleRightView.setOnClickListener { v -> openIntroductionsDialog() }

        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Page 0 puts back the guide-dialog button, which page 1 may have hidden, relabelled
            // or rewired. Clearing the compound drawables keeps both states free of icons.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    viewBinding.lampBuy.isChecked = true
                    viewBinding.lampCenter.isChecked = false
                    viewBinding.titleView.qfmdTitleNameView.text = getString(R.string.md_qingdengge)
                    viewBinding.titleView.qfmdTitleRightView.visibility = View.VISIBLE
                    viewBinding.titleView.qfmdTitleRightView.setText(R.string.md_shuoming)
                    viewBinding.titleView.qfmdTitleRightView.setOnClickListener { v -> openIntroductionsDialog() }
                    viewBinding.titleView.qfmdTitleRightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    AnalyticsHelper.onEvent(this@MDMainActivity, "qfmd_qingdengge_diandeng_click", "点击我的明灯")
                    viewBinding.lampBuy.isChecked = false
                    viewBinding.lampCenter.isChecked = true
                    viewBinding.titleView.qfmdTitleNameView.text = getString(R.string.md_gongdengge)
                    // The inline default is used when no online value exists for
                    // "galmerio_right_url".
                    val jsonData = OnlineConfigManager.getInstance().getKey(this@MDMainActivity,
                            "galmerio_right_url",
                            "{\"isShow\":true,\"title\":\"在线明灯\",\"url\":\"https://lamp.example/xuyuandiandeng/index.html\"}")
                    // If the JSON does not parse, the exception is only printed, and the right
                    // button keeps its page-0 state, still labelled for the guide dialog.
                    try {
                        val jsonObject = JSONObject(jsonData)
                        if (jsonObject.optBoolean("isShow") && GalmeRioManager.getInstance().isShowOnlineLamp) {
                            viewBinding.titleView.qfmdTitleRightView.visibility = View.VISIBLE
                            viewBinding.titleView.qfmdTitleRightView.text = jsonObject.getString("title")
                            // The click does nothing while mdClickHandler is null. The url is read
                            // with optString, so a missing "url" key passes an empty string.
                            viewBinding.titleView.qfmdTitleRightView.setOnClickListener { v ->
                                if (GalmeRioManager.getInstance().mdClickHandler != null) {
                                    AnalyticsHelper.onEvent(this@MDMainActivity, "qfmd_qingdengge_diandeng_click", "点击在线明灯")
                                    GalmeRioManager.getInstance().mdClickHandler.openUrl(this@MDMainActivity, jsonObject.optString("url"))
                                }
                            }
                            viewBinding.titleView.qfmdTitleRightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        } else {
                            viewBinding.titleView.qfmdTitleRightView.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Picking lampBuy goes to page 0 and any other button goes to page 1. onPageSelected then
        // sets the buttons' checked states, so both controls stay in step whichever one the user
        // touched.
        viewBinding.lampButtonGroup.setOnCheckedChangeListener { radioGroup, checkId ->
            if (checkId == R.id.lampBuy) {
                EventLogger.onEvent(
                        applicationContext, "明灯_首页_请灯阁：v1024_qfmd_sy_qingdengge")
                viewBinding.viewPager.currentItem = 0
            } else {
                viewBinding.viewPager.currentItem = 1
            }
        }

        // A handler present at start sets the shared flag to 3, which sends the next back press
        // through the handler.
        if (GalmeRioManager.getInstance().onBackHandler != null) {
            showDialogType = 3
        }
    }

    private fun openIntroductionsDialog() {
        AnalyticsHelper.onEvent(this@MDMainActivity, "qfmd_qingdengge_diandeng_click", "点击说明")
        // The dialog is stretched to the full display width and can be closed only from inside it,
        // not by back or an outside tap.
        val dialog = GuideDialog(this@MDMainActivity, 0, true)
        val dm = windowManager.defaultDisplay //为获取屏幕宽、高
        val p = dialog.window!!.attributes // 获取对话框当前的参数值
        p.width = dm.width
        dialog.window!!.attributes = p // 设置生效
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Listens only for UPDATE_ACTION broadcasts. The receiver is kept in a field for onDestroy.
     */
    private fun register() {
        val filter = IntentFilter(UPDATE_ACTION)
        val receiver = UpdateBroadcastReceiver()
        broadcastReceiver = receiver
        ReceiverRegistrar.registerReceiver(this, receiver, filter)
    }

    /**
     * With the flag at 0, or with no onBackHandler, the app's main page is opened if it is not
     * running, and then the activity closes. Otherwise the handler runs and the flag is reset to
     * 0. For example, a flag of 3 with a handler means the first back press calls onBack and
     * leaves the screen open, and the second one closes it.
     */
    override fun onBackPressed() {
        if (showDialogType == 0) {
            if (!NotificationHelper.isMainActivityRunning(this)) {
                NotificationHelper.openMainPage(this)
            }
            super.onBackPressed()
        } else {
            if (GalmeRioManager.getInstance().onBackHandler != null) {
                GalmeRioManager.getInstance().onBackHandler.onBack(this)
                showDialogType = 0
            } else {
                if (!NotificationHelper.isMainActivityRunning(this)) {
                    NotificationHelper.openMainPage(this)
                }
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in register().
        unregisterReceiver(broadcastReceiver)
    }

    inner class UpdateBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Shows page 1 first, so the user lands on their own lamps, and then reloads that
            // list.
            viewBinding.viewPager.currentItem = 1
            if (myFragment != null) {
                myFragment!!.loadMyLamp()
            }
            // A null intent, or a missing extra, counts as false.
            val needDaoLiang = intent?.getBooleanExtra("needDaoLiang", false) == true

            if (needDaoLiang) {
                // This lambda calls mdClickHandler without a null check, unlike the right-button
                // click.
                PaySuccessHelper.paySuccessBack(this@MDMainActivity) { _, u -> GalmeRioManager.getInstance().mdClickHandler.openUrl(this@MDMainActivity, u) }
            }

            //支付成功
            if (GalmeRioManager.getInstance().onPaySuccess != null) {
                // Runs on every update broadcast, whether or not needDaoLiang was set.
                GalmeRioManager.getInstance().onPaySuccess.onSuccess(this@MDMainActivity)
            }
        }
    }

    /**
     * These values live in the companion, so they are shared by every instance of this activity in
     * the process. For example, showDialogType set by one screen is seen by the next one.
     */
    companion object {
        /**
         * Broadcasts with this action make the screen jump to page 1 and reload the user's lamps.
         */
        const val UPDATE_ACTION = "qifumingdeng_update"
        @JvmField
        var showDialogType = 0
        @JvmField
        var mCouponModel: CouponModel? = null
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including a return from the VIP intro page that vipIv opens.
        viewBinding.vipView.upDate()
    }
}
