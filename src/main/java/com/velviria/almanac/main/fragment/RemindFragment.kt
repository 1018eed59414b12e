/*
 * Builds the settings screen for one reminder type, chosen by the TYPE argument: switches for
 * notification and alarm, hour and minute wheels, a repeat-mode label, a voice list and, for type
 * 1 only, a sortable festival list. Most controls write straight to NotificationHelper or
 * NotifyVoiceStore as they change; the festival order is saved only when sort mode is left.
 * initViews must run first, since it sets currentType, which every other method reads, and loads
 * the hour and minute fields before the wheels use them. A voice tap flows from voiceAdapter to
 * downloadFile and, for uncached files, on to DownloadCallback.
 */
package com.velviria.almanac.main.fragment

import app.analytics2.EventTracker
import android.Manifest
import android.app.AlertDialog
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import app.almanac.bridge.NotifyVoiceStore
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.main.R
import com.velviria.almanac.main.adapter.NotifyVoiceAdapter
import com.velviria.almanac.main.adapter.RemindFestivalAdapter
import com.velviria.almanac.main.dailog.RemindRepeatModeDialog
import com.velviria.almanac.main.data.NotifyVoice
import com.velviria.almanac.main.data.RemindFestival
import com.velviria.almanac.main.databinding.MainFragmentHuangliRemindBinding
import com.velviria.almanac.service.RemindService
import com.velviria.almanac.util.MediaPlayerUtil
import com.velviria.almanac.util.NotificationHelper
import com.velviria.almanac.util.VibrateHelper
import com.velviria.base.http.HttpRequest
import app.net.VolleyHttpService
import oms.mmc.permissionshelper.PermissionsUtils
import permissions.PermissionsListener
import app.provider.ModuleProviders
import kankan.wheel.widget.adapters.NumericWheelAdapter
import java.util.Calendar

class RemindFragment : BaseBindingFragment<MainFragmentHuangliRemindBinding>(), PermissionsListener {
    companion object {
        /**
         * The type is stored under the TYPE key; initViews reads it back, with 0 as the fallback.
         */
        fun newInstance(type: Int): RemindFragment {
            val fragment = RemindFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 当前提醒类型
     */
    internal var currentType: Int = 0

    /**
     * Reports results through onGranted and onDenied once initViews binds this fragment as the
     * listener.
     */
    private var permissionUtils = PermissionsUtils()
    /**
     * Hour and minute shown by the wheels and written by setNotifyTime; initViews replaces these
     * starting values before they are used.
     */
    private var currentHourIndex: Int = 7
    private var currentMinuteIndex: Int = 0
    private var currentVoice: NotifyVoice? = null
    /**
     * Set by setNotifyTime when the latest wheel move changed the stored hour or minute; onDestroy
     * reads it.
     */
    private var hasChange: Boolean = false
    /**
     * True while the festival list is in reorder mode; the sort button toggles it.
     */
    private var isSorting: Boolean = false
    private val festivalAdapter: RemindFestivalAdapter by lazy {
        RemindFestivalAdapter()
    }

    /**
     * Internal so that DownloadCallback can play the downloaded or streamed voice.
     */
    internal val mediaPlayerUtil: MediaPlayerUtil = MediaPlayerUtil()
    private val voiceAdapter: NotifyVoiceAdapter by lazy {
        // Tapping a voice makes it current and hands it to downloadFile, which stores and previews
        // it.
        NotifyVoiceAdapter { voice ->
            currentVoice = voice
            downloadFile(voice)
        }
    }

    /**
     * Stores the chosen voice for currentType and previews it; ids 0, -1 and -2 are the built-in
     * entries from initVoices and return before any network request.
     */
    private fun downloadFile(voice: NotifyVoice) {
        // Stopped first so that an earlier preview does not keep playing over the new one.
        mediaPlayerUtil.stopPlay()
        // Id 0 carries its own file path, so that path is played directly.
        if (voice.id == 0) {
            NotifyVoiceStore.setNotifyVoiceType(currentType, voice)
            mediaPlayerUtil.playUrlMediaPlayer(activity, voice.file)
            return
        } else if (voice.id == -2) {
            NotifyVoiceStore.setNotifyVoiceType(currentType, voice)
            return
        } else if (voice.id == -1) {
            NotifyVoiceStore.setNotifyVoiceType(currentType, voice)
            VibrateHelper.vibrate(requireActivity(), 300)
            return
        }
        // Downloaded voices are cached in one file per id; an existing file is reused without a
        // request.
        val file = NotifyVoiceStore.generateFile(requireActivity(), voice.id)
        if (file.exists()) {
            voice.file = file.absolutePath
            NotifyVoiceStore.setNotifyVoiceType(currentType, voice)
            mediaPlayerUtil.playUrlMediaPlayer(activity, file.absolutePath)
        } else {
            // On success DownloadCallback stores the path and plays the file; on error it streams
            // from the URL and leaves the stored voice unchanged.
            VolleyHttpService.getInstance(activity).download(
                HttpRequest.Builder(voice.url).build(),
                file.absoluteFile,
                DownloadCallback(voice, file, this, activity)
            )
        }
    }

    /**
     * Builds festival rows in the saved sort order: stored types 1 to 6 each get their own label,
     * and any other value gets the international label.
     */
    private fun initFestivals() {
        val list = ArrayList<RemindFestival>()
        for (sort in NotificationHelper.getFestivalSortList()) {
            when (sort.toInt()) {
                1 -> list.add(RemindFestival(sort.toInt(), getString(R.string.app_festival_domestic)))
                2 -> list.add(RemindFestival(sort.toInt(), getString(R.string.app_festival_tradition)))
                3 -> list.add(RemindFestival(sort.toInt(), getString(R.string.app_festival_fo)))
                4 -> list.add(RemindFestival(sort.toInt(), getString(R.string.app_festival_dao)))
                5 -> list.add(RemindFestival(sort.toInt(), getString(R.string.app_festival_chuyi)))
                6 -> list.add(RemindFestival(sort.toInt(), getString(R.string.app_festival_jieqi)))
                else -> list.add(
                    RemindFestival(
                        sort.toInt(),
                        getString(R.string.app_festival_international)
                    )
                )
            }
        }
        festivalAdapter.resetNotify(list)
        // Set after resetNotify; holds the enabled types, which saveSort later filters by.
        festivalAdapter.currentSelectList = NotificationHelper.getFestivalNotifyList()
    }

    /**
     * Builds the three built-in voices; R.array.notify_voices must have at least three entries,
     * because indices 0 to 2 are read.
     */
    private fun initVoices() {
        val list = ArrayList<NotifyVoice>()
        val voices = resources.getStringArray(R.array.notify_voices)
        list.add(
            NotifyVoice(
                0, voices[0],
                "https://img-fe.cdn.example/audio/43ca0fcaa23c953abce38f92b4ee4922.mp3",
                "assets://default.aac"
            )
        )
        list.add(NotifyVoice(-1, voices[1]))
        list.add(NotifyVoice(-2, voices[2]))
        // The stored voice decides which row is highlighted; when none is stored, id 0 is
        // highlighted.
        currentVoice = NotifyVoiceStore.getNotifyVoiceType(requireActivity(), currentType)
        viewBinding.rvSound.adapter = voiceAdapter
        viewBinding.rvSound.addItemDecoration(LinearDecoration().setSizeDp(0.5f))
        voiceAdapter.resetNotify(list)
        voiceAdapter.currentVoice = currentVoice?.id ?: 0
    }

    /**
     * Saves both the enabled festivals and the full order, each in the adapter's current display
     * order. Example: rows 3, 1, 2 with 1 and 3 enabled save [3, 1] and [3, 1, 2].
     */
    private fun saveSort() {
        val festivalList = ArrayList<Int>()
        val allList = ArrayList<Int>()
        for (festivalAdapterItem in festivalAdapter.adapterItems) {
            val list = festivalAdapter.currentSelectList
            if (list.contains(festivalAdapterItem.type)) {
                festivalList.add(festivalAdapterItem.type)
            }
            allList.add(festivalAdapterItem.type)
        }
        NotificationHelper.setFestivalNotifyList(festivalList)
        NotificationHelper.setFestivalSortList(allList)
    }

    /**
     * Keeps the date of the stored remind time and replaces only the hour and minute, so a stored
     * 0 starts from the epoch date. The comparison is against the value saved by the previous
     * call, so hasChange reflects only the latest move. Example: stored 08:00, hour wheel moved to
     * 9, saves 09:00 and sets hasChange to true.
     */
    private fun setNotifyTime() {
        val remindTime = NotificationHelper.getRemindTime(currentType)
        val old = Calendar.getInstance().apply {
            timeInMillis = remindTime
        }
        val current = Calendar.getInstance().apply {
            timeInMillis = remindTime
            set(Calendar.HOUR_OF_DAY, currentHourIndex)
            set(Calendar.MINUTE, currentMinuteIndex)
        }
        NotificationHelper.setRemindTime(currentType, current.timeInMillis)
        if (old.get(Calendar.HOUR_OF_DAY) != currentHourIndex || old.get(Calendar.MINUTE) != currentMinuteIndex) {
            hasChange = true
        } else {
            hasChange = false
        }
    }

    /**
     * Used before Android 13, where notifications have no runtime permission; confirming opens the
     * system notification settings.
     */
    private fun showPermissionDialog() {
        AlertDialog.Builder(activity)
            .setTitle("溫馨提示")
            .setMessage(getString(R.string.app_notification_tip))
            .setPositiveButton(getString(R.string.almanac_confirm)) { dialog, _ ->
                NotificationHelper.openNotifySetting(activity)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.almanac_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The dialog receives currentType; the listener only refreshes the label, with mode 0 showing
     * the every label and any other mode the custom one.
     */
    private fun showRepeatModeDialog() {
        val dialog = RemindRepeatModeDialog.newInstance(currentType)
        dialog.onModeSelectListener = object : RemindRepeatModeDialog.RemindRepeatModeListener {
            override fun onSelect(mode: Int) {
                if (mode == 0) {
                    viewBinding.tvRepeatMode.setText(getString(R.string.app_remind_mode_every))
                } else {
                    viewBinding.tvRepeatMode.setText(getString(R.string.app_remind_mode_custom))
                }
            }
        }
        dialog.showNow(childFragmentManager)
    }

    override fun initViews() {
        permissionUtils.withActivity(activity).setPermissionsListener(this)
        // Must be set before everything below, since every NotificationHelper call here is keyed
        // by currentType.
        currentType =
            arguments?.getInt("TYPE", 0) ?: 0
        viewBinding.clFestival.visibility = if (currentType == 1) View.VISIBLE else View.GONE
        val remindTime =
            NotificationHelper.getRemindTime(currentType)
        if (remindTime == 0L) {
            // With no saved time, each type gets a default: type 1 starts at 9:00, type 2 at 7:00
            // and any other type at 8:00.
            currentHourIndex = if (currentType == 1) 9 else if (currentType == 2) 7 else 8
            currentMinuteIndex = 0
        } else {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = remindTime
            }
            currentHourIndex = calendar.get(Calendar.HOUR_OF_DAY)
            currentMinuteIndex = calendar.get(Calendar.MINUTE)
        }
        initVoices()
        viewBinding.swNotification.setChecked(
            NotificationHelper.isEnableNotify(
                currentType
            )
        )
        viewBinding.swNotification.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Turning the switch on without permission asks for it: on Android 13 and later
                // through request code 100, on earlier versions through the settings dialog. The
                // service start and the enable flag below do not wait for the answer.
                if (!NotificationHelper.hasNotificationPermission(requireActivity())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionUtils.getPermissions(
                            this, 100,
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    } else {
                        showPermissionDialog()
                    }
                }
                RemindService.start(activity)
                when (currentType) {
                    0 -> {
                        EventTracker.onEvent(activity, "Overall_notification_today_open")
                    }

                    1 -> {
                        EventTracker.onEvent(activity, "Overall_notification_holiday_open")
                    }

                    2 -> {
                        EventTracker.onEvent(activity, "Overall_notification_qifu_open")
                    }
                }
            }
            // Runs for both on and off, so the switch state is saved and any preview is stopped on
            // every change.
            mediaPlayerUtil.stopPlay()
            NotificationHelper.setEnableNotify(currentType, isChecked)
        }
        viewBinding.swFloat.setChecked(NotificationHelper.isEnableAlarm(currentType))
        // The alarm flag is saved on every change; only turning it on is tracked.
        viewBinding.swFloat.setOnCheckedChangeListener { _, isChecked ->
            NotificationHelper.setEnableAlarm(currentType, isChecked)
            if (isChecked) {
                when (currentType) {
                    0 -> {
                        EventTracker.onEvent(activity, "Overall_float_today_open")
                    }

                    1 -> {
                        EventTracker.onEvent(activity, "Overall_float_holiday_open")
                    }

                    2 -> {
                        EventTracker.onEvent(activity, "Overall_float_qifu_open")
                    }
                }
            }
        }
        val adapter1: NumericWheelAdapter =
            NumericWheelAdapter(requireActivity())
        viewBinding.wheelHour.setVisibleItems(3)
        viewBinding.wheelHour.setCyclic(true)
        viewBinding.wheelHour.setViewAdapter(adapter1)
        // With maximums of 23 and 59, each wheel's index is used directly as the hour or minute.
        adapter1.setMaxValue(23)

        val adapter2: NumericWheelAdapter =
            NumericWheelAdapter(requireActivity())
        viewBinding.wheelMinute.setVisibleItems(3)
        viewBinding.wheelMinute.setCyclic(true)
        viewBinding.wheelMinute.setViewAdapter(adapter2)
        adapter2.setMaxValue(59)

        // Runs later on the main thread, after the change listeners below are added; the fields
        // already hold the loaded time, so any listener call here writes back that same hour and
        // minute.
        viewBinding.wheelHour.post {
            viewBinding.wheelHour.setCurrentItem(currentHourIndex)
            viewBinding.wheelMinute.setCurrentItem(currentMinuteIndex)
        }
        // Each wheel move saves the new time at once through setNotifyTime.
        viewBinding.wheelHour.addChangingListener { _, _, newValue ->
            currentHourIndex = newValue
            setNotifyTime()
        }

        viewBinding.wheelMinute.addChangingListener { _, _, newValue ->
            currentMinuteIndex = newValue
            setNotifyTime()
        }
        // A saved mode of 1 shows the custom label; any other value shows the every label.
        if (NotificationHelper.getRemindRepeatMode(currentType) == 1) {
            viewBinding.tvRepeatMode.setText(getString(R.string.app_remind_mode_custom))
        } else {
            viewBinding.tvRepeatMode.setText(getString(R.string.app_remind_mode_every))
        }
        viewBinding.tvRepeatMode.setMultipleClick {
            showRepeatModeDialog()
        }

        viewBinding.rvFestival.adapter = festivalAdapter
        viewBinding.rvFestival.addItemDecoration(LinearDecoration().setSizeDp(0.5f))
        initFestivals()
        viewBinding.tvSort.setMultipleClick {
            // The first tap enters sort mode and the second leaves it; saveSort runs only on
            // leaving.
            isSorting = !isSorting
            if (isSorting) {
                viewBinding.tvSort.setText(getString(R.string.app_complete))
                viewBinding.tvSort.setBackgroundResource(R.drawable.main_btn_green_r4)
            } else {
                viewBinding.tvSort.setText(getString(R.string.app_click_sort))
                viewBinding.tvSort.setBackgroundResource(R.drawable.alc_btn_red_r5)
                saveSort()
            }
            festivalAdapter.isSortMode = isSorting
        }
        viewBinding.tvPreview.setPaintFlags(viewBinding.tvPreview.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        viewBinding.tvPreview.setMultipleClick {
            // Types 0 to 2 each open their own preview; any other type does nothing.
            when (currentType) {
                0 -> {
                    ModuleProviders.getInstance().homeProvider.openRemindHuangLi(activity)
                }

                1 -> {
                    // The festival preview uses a fixed date; Calendar months start at 0, so month
                    // 1 is the second month, and the time of day stays the current one.
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, 2024)
                    calendar.set(Calendar.MONTH, 1)
                    calendar.set(Calendar.DATE, 10)
                    val fullData = AlmanacDataProvider.getFullData(activity, calendar)
                    ModuleProviders.getInstance().homeProvider.openRemindFestival(
                        activity, 2,
                        fullData
                    )
                }

                2 -> {
                    ModuleProviders.getInstance().homeProvider.openRemindGongFeng(activity)
                }
            }
        }
    }

    override fun onGranted() {
        viewBinding.swNotification.setChecked(true)
    }

    /**
     * A refusal sends the user to the system notification settings; the enable flag saved by the
     * switch stays as it was.
     */
    override fun onDenied(deniedPermissions: Array<String>?) {
        NotificationHelper.openNotifySetting(activity)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result on is what makes PermissionsUtils call onGranted or onDenied for
        // request code 100.
        permissionUtils?.dealResult(requestCode, permissions, grantResults)
    }

    /**
     * Releases the player; when the time was changed, the remind and alarm flags for this type are
     * cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayerUtil.destroyMediaPlayer()
        if (hasChange) {
            NotificationHelper.setHasRemind(currentType, false)
            NotificationHelper.setHasAlarm(currentType, false)
        }
    }
}
