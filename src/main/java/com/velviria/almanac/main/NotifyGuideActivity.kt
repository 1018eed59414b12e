/*
 * Lets the user choose huangli, festival and gongfeng reminders, then asks for notification
 * permission and moves on to HomeActivity. initViews writes default switches and remind times
 * before any user choice, and each switch change writes its notify and alarm flags straight
 * through NotificationHelper. The confirm button asks for permission only when it is missing and
 * at least one switch is on. Otherwise, or once permission is granted or skipped, toNextGuide
 * records GUIDE_SHOWED and starts HomeActivity with "ads" true. Returning from the system settings
 * with permission also moves on, through onResume.
 */
package com.velviria.almanac.main

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.main.adapter.GuideFestivalAdapter
import com.velviria.almanac.main.data.RemindFestival
import com.velviria.almanac.main.databinding.MainActivityNotifyGuideBinding
import com.velviria.almanac.util.NotificationHelper
import com.velviria.almanac.utils.MmkvStore
import app.analytics2.EventTracker
import permissions.PermissionsListener
import oms.mmc.permissionshelper.PermissionsUtils
import java.util.Calendar

class NotifyGuideActivity : BindingBaseUI<MainActivityNotifyGuideBinding>(), PermissionsListener {
    companion object {
        const val GUIDE_SHOWED = "GUIDE_SHOWED"
        /**
         * Passes isShowAd as the "ads" extra; this activity's own route to HomeActivity always
         * sets that extra to true.
         */
        fun start(context: Context, isShowAd: Boolean) {
            val intent = Intent(context, NotifyGuideActivity::class.java)
            intent.putExtra("ads", isShowAd)
            context.startActivity(intent)
        }

        /**
         * Reads the flag toNextGuide stores; false until the guide has been finished or skipped
         * once.
         */
        fun isShowed(): Boolean {
            return MmkvStore.getBoolData(GUIDE_SHOWED, false)
        }
    }

    private val adapter by lazy {
        GuideFestivalAdapter()
    }

    /**
     * Set whenever the user is sent to the notification settings, so onResume knows to check for a
     * granted permission on return.
     */
    private var isToSetting = false
    /**
     * Number of denials in this activity. From the second denial on, the dialog sends Android 13+
     * users to the settings instead of asking again.
     */
    private var rejectCount = 0
    private var permissionUtil = PermissionsUtils()
    override fun initBinding(binding: MainActivityNotifyGuideBinding) {

    }
    override fun initViews() {


        NotificationHelper.setEnableNotify(NotificationHelper.NOTIFY_QUATATOR_DIALOG, true)
        EventTracker.onEvent(this, "Guide_Notification_show")
        Adjust.trackEvent(AdjustEvent("8u75cj"))
        permissionUtil.withActivity(this)
        permissionUtil.setPermissionsListener(this)

        viewBinding.btnConfirm.setMultipleClick {
            getPermission()
        }
        // Defaults: huangli and festival notify and gongfeng does not. Only festival has its alarm on.
        NotificationHelper.setEnableNotify(NotificationHelper.NOTIFY_TYPE_HUANGLI, true)
        NotificationHelper.setEnableNotify(NotificationHelper.NOTIFY_TYPE_FESTIVAL, true)
        NotificationHelper.setEnableNotify(NotificationHelper.NOTIFY_TYPE_GONGFENG, false)
        NotificationHelper.setEnableAlarm(NotificationHelper.NOTIFY_TYPE_HUANGLI, false)
        NotificationHelper.setEnableAlarm(NotificationHelper.NOTIFY_TYPE_FESTIVAL, true)
        NotificationHelper.setEnableAlarm(NotificationHelper.NOTIFY_TYPE_GONGFENG, false)

        // Remind times are 08:00 for huangli, 09:00 for festival and 07:00 for gongfeng.
        initNotifyTime(NotificationHelper.NOTIFY_TYPE_HUANGLI, 8)
        initNotifyTime(NotificationHelper.NOTIFY_TYPE_FESTIVAL, 9)
        initNotifyTime(NotificationHelper.NOTIFY_TYPE_GONGFENG, 7)

        viewBinding.scHuangli.setOnCheckedChangeListener { buttonView, isChecked ->
            NotificationHelper.setEnableNotify(NotificationHelper.NOTIFY_TYPE_HUANGLI, isChecked)
            NotificationHelper.setEnableAlarm(NotificationHelper.NOTIFY_TYPE_HUANGLI, isChecked)
        }

        viewBinding.scFestival.setOnCheckedChangeListener { buttonView, isChecked ->
            NotificationHelper.setEnableNotify(NotificationHelper.NOTIFY_TYPE_FESTIVAL, isChecked)
            NotificationHelper.setEnableAlarm(NotificationHelper.NOTIFY_TYPE_FESTIVAL, isChecked)
            // The festival list is visible only while festival reminders are on.
            viewBinding.rvList.isVisible = isChecked
        }

        viewBinding.scGongFeng.setOnCheckedChangeListener { buttonView, isChecked ->
            NotificationHelper.setEnableNotify(NotificationHelper.NOTIFY_TYPE_GONGFENG, isChecked)
            NotificationHelper.setEnableAlarm(NotificationHelper.NOTIFY_TYPE_GONGFENG, isChecked)
        }
        PayManager.asyncOrder(this)

        val anim = AnimationUtils.loadAnimation(this, R.anim.base_scale_anim)
        viewBinding.btnConfirm.startAnimation(anim)
        viewBinding.rvList.adapter = adapter
        val list = mutableListOf<RemindFestival>()
        // Each sort entry must be integer text because toInt reads it. Values 1 to 6 map to their
        // own labels and any other number to the international label; e.g. entries "2" and "9"
        // give the tradition and international rows.
        NotificationHelper.getFestivalSortList()?.forEach {
            val value = it.toInt()
            when (value) {
                1 -> {
                    list.add(RemindFestival(value, getString(R.string.app_festival_domestic)))
                }

                2 -> {
                    list.add(RemindFestival(value, getString(R.string.app_festival_tradition1)))
                }

                3 -> {
                    list.add(RemindFestival(value, getString(R.string.app_festival_fo1)))
                }

                4 -> {
                    list.add(RemindFestival(value, getString(R.string.app_festival_dao1)))
                }

                5 -> {
                    list.add(RemindFestival(value, getString(R.string.app_festival_chuyi)))
                }

                6 -> {
                    list.add(RemindFestival(value, getString(R.string.app_festival_jieqi)))
                }

                else -> {
                    list.add(RemindFestival(value, getString(R.string.app_festival_international)))
                }
            }
        }
        adapter.resetNotify(list)
        adapter.currentSelectList = NotificationHelper.getFestivalNotifyList()
    }

    private fun getPermission() {
        EventTracker.onEvent(this, "Guide_notification_confirm")
        Adjust.trackEvent(AdjustEvent("tblcfv"))
        // Without permission and with at least one switch on, Android 13+ gets the runtime request
        // and older versions the settings page. With permission already held, or with every switch
        // off, the guide ends at once.
        if (!NotificationHelper.hasNotificationPermission(this) && hasCheckBtn()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionUtil.getPermissions(this, 100, Manifest.permission.POST_NOTIFICATIONS)
            } else {
                isToSetting = true
                NotificationHelper.openNotifySetting(this)
            }
        } else {
            toNextGuide()
        }
    }

    private fun hasCheckBtn(): Boolean {
        return viewBinding.scHuangli.isChecked || viewBinding.scFestival.isChecked || viewBinding.scGongFeng.isChecked
    }

    /**
     * Only hour and minute are set, so the date, seconds and milliseconds come from now; e.g.
     * called at 14:23:45.500 with hour 9, it stores today 09:00:45.500.
     */
    private fun initNotifyTime(type: Int, hour: Int) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = 0
        NotificationHelper.setRemindTime(type, calendar.timeInMillis)
    }

    override fun onGranted() {
        EventTracker.onEvent(this, "Guide_notification_permission_allow")
        toNextGuide()
    }

    override fun onDenied(permissions: Array<out String>?) {
        EventTracker.onEvent(this, "Guide_notification_permission_deny")
        rejectCount++
        showPermissionDialog()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionUtil.dealResult(requestCode, permissions, grantResults)
    }

    /**
     * On Android 13+, confirm asks again after the first denial and opens the settings from the
     * second on; older versions always open the settings. Skip ends the guide without permission.
     */
    private fun showPermissionDialog() {
        AlertDialog.Builder(this).setTitle("温馨提示").setMessage("提醒功能需要您打開通知權限").setPositiveButton(getString(R.string.almanac_confirm)) { dialog, which ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (rejectCount > 1) {
                    isToSetting = true
                    NotificationHelper.openNotifySetting(this)
                } else {
                    permissionUtil.getPermissions(this, 100, Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                isToSetting = true
                NotificationHelper.openNotifySetting(this)
            }
        }.setNegativeButton(getString(R.string.app_guide_skip)) { dialog, which ->
            toNextGuide()
        }.show()
    }

    /**
     * finish removes the guide, so going back from HomeActivity does not return here.
     */
    private fun toNextGuide() {
        MmkvStore.saveData(GUIDE_SHOWED, true)
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("ads", true)
        startActivity(intent)
        finish()
    }

    /**
     * Only a return from the settings with the permission now granted ends the guide; without it
     * the user stays here and can confirm again.
     */
    override fun onResume() {
        super.onResume()
        if (isToSetting && NotificationHelper.hasNotificationPermission(this)) {
            isToSetting = false
            toNextGuide()
        }
    }
}
