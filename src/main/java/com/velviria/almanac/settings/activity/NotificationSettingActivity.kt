/*
 * Manages the reminder settings screen: a master notification switch tied to the system permission
 * and a push tag, several per-type reminder switches, collapsible sections and a preview dialog.
 * initViews reads each stored flag into its switch before attaching the listener that writes
 * changes back through NotificationHelper. onResume recomputes the master switch from the current
 * permission and the stored flag, so it reflects changes made in the system settings.
 */
package com.velviria.almanac.settings.activity

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingActivityRemindBinding
import com.velviria.almanac.settings.dialog.SettingQuataTorPreviewDialog
import com.velviria.almanac.util.NotificationHelper
import almanac.promo.PushNotifyBase
import oms.mmc.app.MMCApplication

class NotificationSettingActivity : BindingBaseUI<SettingActivityRemindBinding>() {
    /**
     * Looked up by the "alc_key_settings" key and cast to PushNotifyBase, so it may be null; the
     * push tag calls are then skipped.
     */
    private var mSettingVersion: PushNotifyBase? = null

    override fun initViews() {
        viewBinding.actionbar.setLeftIconClick { finish() }
        mSettingVersion =
            MMCApplication.getMMCVersionHelper(this)
                .getVersionManager(this, "alc_key_settings") as PushNotifyBase?
        viewBinding.swOpenNotify.setOnCheckedChangeListener { _, b ->
            if (b) {
                // Turning the switch on without permission unchecks it and opens the system
                // notification settings, but the stored flag and push tag below still follow b, so
                // onResume can show the switch on once permission is granted.
                if (!NotificationHelper.hasNotificationPermission(this)) {
                    viewBinding.swOpenNotify.isChecked = false
                    NotificationHelper.openNotifySetting(this)
                }
            }
            NotificationHelper.setEnableNotification(b)
            // 保持订阅状态与开关状态一致
            if (b) {
                mSettingVersion?.addPushTag()
            } else {
                mSettingVersion?.delPushTag()
            }
        }
        // Each arrow toggles its section between visible and gone and swaps the icon to match; the
        // QuataTor arrow shows or hides both the daily and weekly rows together.
        ViewClickUtils.setMultipleClick(viewBinding.ivCalendarDrop) {
            if (viewBinding.clCalendarRemind.isVisible) {
                viewBinding.clCalendarRemind.isGone = true
                viewBinding.ivCalendarDrop.setImageResource(R.drawable.setting_icon_drop_down)
            } else {
                viewBinding.clCalendarRemind.isVisible = true
                viewBinding.ivCalendarDrop.setImageResource(R.drawable.setting_icon_drop_up)
            }
        }
        ViewClickUtils.setMultipleClick(viewBinding.ivQiFuDrop) {
            if (viewBinding.clChuYiRemind.isVisible) {
                viewBinding.clChuYiRemind.isGone = true
                viewBinding.ivQiFuDrop.setImageResource(R.drawable.setting_icon_drop_down)
            } else {
                viewBinding.clChuYiRemind.isVisible = true
                viewBinding.ivQiFuDrop.setImageResource(R.drawable.setting_icon_drop_up)
            }
        }
        ViewClickUtils.setMultipleClick(viewBinding.ivQuataTorDrop) {
            if (viewBinding.clQuataTorRemind.isVisible) {
                viewBinding.clQuataTorRemind.isGone = true
                viewBinding.clWeekQuataTorRemind.isGone = true
                viewBinding.ivQuataTorDrop.setImageResource(R.drawable.setting_icon_drop_down)
            } else {
                viewBinding.clQuataTorRemind.isVisible = true
                viewBinding.clWeekQuataTorRemind.isVisible = true
                viewBinding.ivQuataTorDrop.setImageResource(R.drawable.setting_icon_drop_up)
            }
        }
        // Each switch's state is set before its listener is attached, so loading the stored value
        // does not write it back.
        viewBinding.swSpecialDay.isChecked =
            NotificationHelper.isEnableNotify(NotificationHelper.NOTIFY_SPECIAL_DAY)
        viewBinding.swSpecialDay.setOnCheckedChangeListener { _, isChecked ->
            NotificationHelper.setEnableNotify(
                NotificationHelper.NOTIFY_SPECIAL_DAY,
                isChecked
            )
        }
        // Defaults to on when no value is stored, as do the daily and weekly switches; the dialog
        // switch defaults to off.
        viewBinding.swChuYi.isChecked =
            NotificationHelper.isEnableNotify(NotificationHelper.NOTIFY_CHUYI_SHIWU, true)
        viewBinding.swChuYi.setOnCheckedChangeListener { _, isChecked ->
            NotificationHelper.setEnableNotify(
                NotificationHelper.NOTIFY_CHUYI_SHIWU,
                isChecked
            )
        }
        viewBinding.swDayQuataTor.isChecked =
            NotificationHelper.isEnableNotify(NotificationHelper.NOTIFY_DAY_QUATATOR, true)
        viewBinding.swDayQuataTor.setOnCheckedChangeListener { _, isChecked ->
            NotificationHelper.setEnableNotify(
                NotificationHelper.NOTIFY_DAY_QUATATOR,
                isChecked
            )
        }
        viewBinding.swWeekQuataTor.isChecked =
            NotificationHelper.isEnableNotify(NotificationHelper.NOTIFY_WEEK_QUATATOR, true)
        viewBinding.swWeekQuataTor.setOnCheckedChangeListener { _, isChecked ->
            NotificationHelper.setEnableNotify(
                NotificationHelper.NOTIFY_WEEK_QUATATOR,
                isChecked
            )
        }
        viewBinding.swDialogQuataTor.isChecked =
            NotificationHelper.isEnableNotify(NotificationHelper.NOTIFY_QUATATOR_DIALOG, false)
        viewBinding.swDialogQuataTor.setOnCheckedChangeListener { _, isChecked ->
            NotificationHelper.setEnableNotify(NotificationHelper.NOTIFY_QUATATOR_DIALOG, isChecked)
        }
        // Opens SettingQuataTorPreviewDialog on each accepted click, whatever the dialog switch
        // shows.
        ViewClickUtils.setMultipleClick(viewBinding.tvPreviewDialog) {
            val dialog = SettingQuataTorPreviewDialog.newInstance()
            dialog.showNow(supportFragmentManager)
        }
    }

    override fun initBinding(binding: SettingActivityRemindBinding) {
    }

    override fun onResume() {
        super.onResume()
        // The switch shows on only with both permission and the stored flag. Once the listener
        // from initViews is attached, a change here runs it; for example, with permission revoked
        // the switch goes off, and the listener stores false and removes the push tag.
        val hasNotification = NotificationHelper.hasNotificationPermission(this)
        viewBinding.swOpenNotify.isChecked =
            hasNotification && NotificationHelper.isEnableNotification()
    }
}
