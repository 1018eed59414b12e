/*
 * Shows a festival reminder screen for a given date. The launching intent carries a festival type
 * and a Calendar; initData turns them into almanac data, and initDate draws that data in one of
 * two colour styles. The type also decides which pair of action buttons switchBtnStatus sets up,
 * and each button opens another screen and then finishes this one. A floating-window switch
 * follows a stored preference and is only on when overlay permission is granted, and onResume
 * checks both again. The stored reminder-sound setting decides whether playback starts, and
 * onNewIntent repeats the same setup so a running instance shows the latest reminder.
 */
package com.velviria.almanac.main.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainActivityFestivalRemindBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.NotificationHelper
import com.velviria.almanac.util.OverlayPermissionUtils
import com.velviria.almanac.util.VibrateHelper
import com.velviria.almanac.util.res.AlmanacStringUtils
import app.analytics2.EventTracker
import app.launch2.HomeServiceFacade
import app.provider.ModuleProviders
import almanac.router.ModuleRouter
import app.almanac.bridge.FloatingWindowManager
import app.almanac.bridge.NotifyVoiceStore
import oms.mmc.util.LogUtil
import java.util.Calendar

class FestivalRemindActivity : BaseRemindActivity<MainActivityFestivalRemindBinding>() {

    /**
     * Taken from the "TYPE" extra, with 2 as the fallback when the extra is absent. It drives both
     * the colour style in initDate and the button set in switchBtnStatus.
     */
    private var festivalType: Int = 2
    /**
     * Filled by initData and read by initDate, which fetches data for today if this is still null.
     */
    private var almanacData: AlmanacData? = null

    override fun getType(): Int {
        return 1
    }

    override fun initViews() {
        EventTracker.onEvent(this, "Remind_holiday_show")
        // The type must be stored before initData runs, because initDate and switchBtnStatus read
        // it during that call.
        festivalType = intent.getIntExtra("TYPE", 2)
        initData(intent.getSerializableExtra("Data") as Calendar?)
    }

    /**
     * Rereads type and date from the new intent and reruns the full setup, so listeners, sound
     * state and styling all follow the new reminder.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        festivalType = intent?.getIntExtra("TYPE", 2) ?: 2
        initData(intent?.getSerializableExtra("Data") as Calendar?)
    }

    private fun initData(remindData: Calendar?) {
        // A missing date falls back to the current moment, so the screen always has a date to
        // show.
        almanacData = AlmanacDataProvider.getFullData(
            this,
            remindData ?: Calendar.getInstance()
        )
        // 悬浮窗
        FloatingWindowManager.getInstance().initManager(this)
        viewBinding.ivClose.setMultipleClick {
            onBackPressed()
        }

        // The initial state is set before the listener is attached, so it does not trigger the
        // listener. It is on only when overlay permission is granted and the stored preference is
        // true; without permission it shows off whatever the preference says.
        viewBinding.swFloat.isChecked =
            if (OverlayPermissionUtils.canDrawOverlays(this, false)) NotificationHelper.getNotifyFloat() else false
        viewBinding.swFloat.setOnCheckedChangeListener { buttonView, isChecked ->
            NotificationHelper.setNotifyFloat(isChecked)
            if (isChecked) {
                EventTracker.onEvent(this, "Remind_float")
                setFloatWindow(viewBinding.llFloat)
            } else {
                FloatingWindowManager.getInstance().hideFloatWindow()
                showToolTip(viewBinding.llFloat)
            }
        }
        // 声音
        when (NotifyVoiceStore.getNotifyVoiceType(this, 1)?.id) {
            -1 -> {
                isVoiceOpen = false
                switchVoice(false)
                VibrateHelper.vibrate(this, 300)
            }
            -2 -> {
                isVoiceOpen = false
                switchVoice(false)
            }
            else -> {
                isVoiceOpen = true
                switchVoice(true)
            }
        }

        // The tooltip points at the floating option whenever the switch ended up off, including
        // when permission is missing.
        if (!viewBinding.swFloat.isChecked) {
            showToolTip(viewBinding.llFloat)
        }

        viewBinding.btnBegin.setMultipleClick {
            HomeServiceFacade.startMain(this, "key_ALMANAC_FRAGMENT")
            finish()
        }
        switchBtnStatus()
        initDate()
    }

    private fun initDate() {
        try {
            // A second guard for when this runs without initData having set the field; it fetches
            // data for the current moment.
            if (almanacData == null) {
                almanacData =
                    AlmanacDataProvider.getFullData(
                        this,
                        Calendar.getInstance()
                    )
            }
            almanacData?.let {
                viewBinding.tvYear.text = "${it.solarYear}"
                viewBinding.tvLunarMonth.text = it.lunarMonthStr
                viewBinding.tvLunarDay.text = "${it.lunarDayStr}"
                viewBinding.tvLunarYear.text =
                    "${AlmanacStringUtils.optString(it.cyclicalYearStr)}年"
                // Only type 2 gets the second style. Every other type gets the first style, so
                // type 3 uses the first style's colours but still gets type 2's blessing buttons
                // from switchBtnStatus.
                if (festivalType == 2) {
                    viewBinding.clContent.setBackgroundResource(R.drawable.main_bg_remind_festival2)
                    viewBinding.ivImg.setImageResource(R.drawable.main_img_remind_festival2)
                    viewBinding.tvWNL.setLeftDrawableWithRes(
                        this,
                        R.drawable.main_icon_wnl_red
                    )
                    viewBinding.tvQuataTor.setLeftDrawableWithRes(
                        this,
                        R.drawable.main_icon_quatator_red
                    )
                    viewBinding.tvWNL.setTextColor(Color.parseColor("#CF3030"))
                    viewBinding.tvQuataTor.setTextColor(Color.parseColor("#CF3030"))
                    viewBinding.btnBegin.setTextColor(Color.parseColor("#CF3030"))
                    viewBinding.btnBegin.setBackgroundResource(R.drawable.main_bg_remind_detail2)
                    viewBinding.tvWNL.setBackgroundResource(R.drawable.main_bg_remind_btn2)
                    viewBinding.tvQuataTor.setBackgroundResource(R.drawable.main_bg_remind_btn2)
                    viewBinding.divider.setBackgroundColor(Color.WHITE)
                    viewBinding.tvLunarMonth.setTextColor(Color.WHITE)
                    viewBinding.tvLunarDay.setTextColor(Color.WHITE)
                    viewBinding.tvLunarYear.setTextColor(Color.WHITE)
                    viewBinding.tvAppName.setTextColor(Color.WHITE)
                } else {
                    viewBinding.clContent.setBackgroundResource(R.drawable.main_bg_remind_festival1)
                    viewBinding.ivImg.setImageResource(R.drawable.main_img_remind_festival1)
                    viewBinding.tvWNL.setLeftDrawableWithRes(
                        this,
                        R.drawable.main_icon_wnl_white
                    )
                    viewBinding.tvQuataTor.setLeftDrawableWithRes(
                        this,
                        R.drawable.main_icon_quatator_white
                    )
                    viewBinding.tvWNL.setTextColor(Color.WHITE)
                    viewBinding.tvQuataTor.setTextColor(Color.WHITE)
                    viewBinding.btnBegin.setTextColor(Color.WHITE)
                    viewBinding.btnBegin.setBackgroundResource(R.drawable.main_bg_remind_detail1)
                    viewBinding.tvWNL.setBackgroundResource(R.drawable.main_bg_remind_btn1)
                    viewBinding.tvQuataTor.setBackgroundResource(R.drawable.main_bg_remind_btn1)
                    viewBinding.divider.setBackgroundColor(Color.BLACK)
                    viewBinding.tvLunarMonth.setTextColor(Color.BLACK)
                    viewBinding.tvLunarDay.setTextColor(Color.BLACK)
                    viewBinding.tvLunarYear.setTextColor(Color.BLACK)
                    viewBinding.tvAppName.setTextColor(Color.BLACK)
                }
                // Show the first festival of the current type
                it.festivalList?.firstOrNull { festival ->
                    festival.festivalType == festivalType
                }?.let { festival ->
                    viewBinding.tvFestival.text = festival.name
                }
            }
            // Starts even if no almanac data was available. Any exception in this method is only
            // logged, which can leave the views partly updated.
            viewBinding.rollView.duration = 1000
            viewBinding.rollView.startAnim(500)
        } catch (e: Exception) {
            LogUtil.e(e.message, e)
        }
    }

    private fun switchBtnStatus() {
        // Types 2, 3 and 4 share the blessing pair of buttons; any other value, for example 1,
        // gets the calendar and quatator pair.
        when (festivalType) {
            2, 3, 4 -> {
                // 祈福
                viewBinding.tvWNL.text = getString(R.string.main_qifu_shangxiang)
                viewBinding.tvQuataTor.text = getString(R.string.main_qifu_diandeng)
                viewBinding.tvWNL.setMultipleClick {
                    // Every button in both branches finishes this activity after starting its
                    // destination.
                    ModuleRouter.goElraRo(this)
                    finish()
                }
                viewBinding.tvQuataTor.setMultipleClick {
                    ModuleProviders.getInstance().qifuProvider.openGalmeRioMainAct(this, "")
                    finish()
                }
            }
            else -> {
                // 万年历
                viewBinding.tvWNL.text = getString(R.string.alc_tab_calendar)
                viewBinding.tvQuataTor.text = getString(R.string.main_today_quatator)
                viewBinding.tvWNL.setMultipleClick {
                    HomeServiceFacade.startMain(this, "key_calendar_fragment")
                    finish()
                }
                viewBinding.tvQuataTor.setMultipleClick {
                    ModuleProviders.getInstance().fateProvide.sendToTodayFate(
                        this
                    )
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val notifyFloat = NotificationHelper.getNotifyFloat()
        // Runs on every return to the foreground, so an overlay permission granted in the meantime
        // is picked up. If the switch state changes here, the listener attached in initData runs
        // too, saving the preference and showing or hiding the window.
        if (OverlayPermissionUtils.canDrawOverlays(this, false) && notifyFloat) {
            viewBinding.swFloat.isChecked = true
            dismissToolTip()
            // While the floating window is active, the llFloat prompt row is hidden; otherwise it
            // is shown with its tooltip.
            viewBinding.llFloat.visibility = View.GONE
        } else {
            viewBinding.swFloat.isChecked = false
            showToolTip(viewBinding.llFloat)
            viewBinding.llFloat.visibility = View.VISIBLE
        }
    }

    /**
     * true starts playMusic and false calls stopMusic, both inherited from BaseRemindActivity.
     */
    private fun switchVoice(flag: Boolean) {
        if (flag) {
            playMusic()
        } else {
            stopMusic()
        }
    }

    companion object {
        /**
         * The type and date are read back under the same "TYPE" and "Data" keys by initViews and
         * onNewIntent.
         */
        fun start(context: Context?, type: Int, data: Calendar?) {
            val intent = Intent(context, FestivalRemindActivity::class.java)
            // Lets the activity be started from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("TYPE", type)
            intent.putExtra("Data", data)
            // With a null context the intent is built but nothing is started.
            context?.startActivity(intent)
        }
    }
}
