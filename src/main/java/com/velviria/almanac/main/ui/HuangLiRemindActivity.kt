/*
 * Shows today's almanac reminder screen. On start it fills the views from the almanac data for the
 * current date, loads a daily image, and plays or stops sound according to the stored voice
 * setting. A switch turns the floating window on or off and stores that choice through
 * NotificationHelper. onResume checks the switch again against overlay permission and shows or
 * hides the llFloat prompt. The buttons open the main screen on a given fragment, or the fate
 * page, and then finish. A companion flag is set in initViews and cleared on back press and
 * destroy.
 */
package com.velviria.almanac.main.ui

import android.view.View
import app.almanac.bridge.FloatingWindowManager
import app.almanac.bridge.NotifyVoiceStore
import app.analytics2.EventTracker
import app.launch2.HomeServiceFacade
import app.net.SimpleCallback
import app.provider.ModuleProviders
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.main.R
import com.velviria.almanac.main.data.HuangLiDailyList
import com.velviria.almanac.main.databinding.MainActivityRemindBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.NotificationHelper
import com.velviria.almanac.util.OverlayPermissionUtils
import com.velviria.almanac.util.VibrateHelper
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import daily.DailyManager
import app.http.ErrorInfo
import image.loader.load
import image.loader.loadRound
import java.util.Calendar

class HuangLiRemindActivity : BaseRemindActivity<MainActivityRemindBinding>() {

    companion object {
        /**
         * Shared by all instances; it is true from initViews until onBackPressed or onDestroy
         * runs.
         */
        var isRunning = false
    }

    override fun getType(): Int = 0

    override fun initViews() {
        isRunning = true
        EventTracker.onEvent(this, "Remind_today_show")
        FloatingWindowManager.getInstance().initManager(this)
        viewBinding.ivClose.setMultipleClick {
            onBackPressed()
        }
        // The switch starts on only when both the overlay check passes and the stored float
        // preference is on.
        viewBinding.swFloat.isChecked =
            if (OverlayPermissionUtils.canDrawOverlays(this, false)) {
                NotificationHelper.getNotifyFloat()
            } else {
                false
            }

        if (viewBinding.swFloat.isChecked.not()) {
            showToolTip(viewBinding.llFloat)
        }

        getDailyImg()
        // The listener is attached after the first isChecked assignment, so that assignment does
        // not store the value again or open the window.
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


        // Voice ids -1 and -2 both keep playback off, and -1 also vibrates for 300 ms. Any other
        // id, or a null result from the lookup, turns sound on.
        when (NotifyVoiceStore.getNotifyVoiceType(this, 0)?.id) {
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

        viewBinding.btnBegin.setMultipleClick {
            HomeServiceFacade.startMain(this, "key_ALMANAC_FRAGMENT")
            finish()
        }

        viewBinding.tvWNL.setMultipleClick {
            HomeServiceFacade.startMain(this, "key_calendar_fragment")
            finish()
        }

        viewBinding.tvQuataTor.setMultipleClick {
            ModuleProviders.getInstance().getFateProvide().sendToTodayFate(this@HuangLiRemindActivity)
            finish()
        }
        initDate()
    }

    private fun getDailyImg() {
        // Only the last entry of the returned list supplies both images. A null or empty list, or
        // an error, leaves the default images in place.
        DailyManager.getInstance().getDaily(this,HuangLiRemindActivity::class.java.simpleName,object : SimpleCallback<HuangLiDailyList?>(){
            override fun onSuccess(data: HuangLiDailyList?) {
                super.onSuccess(data)
                if (data?.data.isNullOrEmpty())
                    return
                data?.data?.let {
                    viewBinding.ivBg.load(it[it.size-1]?.img)
                    viewBinding.ivImg.loadRound(it[it.size-1]?.img,12f)
                }
            }

            override fun onError(error: ErrorInfo) {

            }
        })


    }

    /**
     * Walks the per-shichen arrays by a shared index and collects the stem and branch of each slot
     * marked "吉", one per line. For example, two lucky slots give two pairs joined by a single
     * newline. With no lucky slots, substring(0, -1) throws and the catch returns an empty string.
     */
    private fun getJiShi(data: AlmanacData): String {
        var shiChen1 = ArrayList<String>()
        try {
            var shiChenJiXiongArray = data.shiChenJiXiongArray
            var shiChenGanArray = data.shiChenGanArray
            var shiChenZhiArray = data.shiChenZhiArray
            var s = 0
            shiChenJiXiongArray.forEach {
                if ("吉" == it) {
                    shiChen1.add("${shiChenGanArray[s]}${shiChenZhiArray[s]}")
                }
                s++
            }
            var shichens = ""
            shiChen1.forEach {
                shichens = "$shichens$it" + "\n"
            }
            // Drops the newline after the last pair.
            return shichens.substring(0, shichens.length - 1)
        } catch (e: Exception) {
            return ""
        }

    }

    private fun initDate() {
        val calendar = Calendar.getInstance()
        val todayData = AlmanacDataProvider.getFullData(this, calendar)
        // The displayed month is solarMonth + 1, so a stored 0 shows as 1.
        viewBinding.tvYearMonth.text = "${todayData.solarYear}/${todayData.solarMonth + 1}/"
        viewBinding.tvDay.text = "${todayData.solarDay}"
        viewBinding.tvLunarYear.text = "${todayData.lunarYearStr}年"
        val days = LunarConverter.getLunarMonthDays(todayData.lunarYear, todayData.lunarMonth)
        // A lunar month longer than 29 days is labelled 大; otherwise it is 小.
        val month = if (days > 29) "大" else "小"
        viewBinding.tvLunarDate.text = "${todayData.lunarMonthStr}($month)${todayData.lunarDayStr}"
        val animals = resources.getStringArray(R.array.oms_mmc_animals)
        val lucky = todayData.luckyzodiac
        // luckyzodiac must hold at least three valid indices into the animals array.
        viewBinding.tvLucky.text =
            "${animals[lucky[0]]} ${animals[lucky[1]]} ${animals[lucky[2]]}"

        viewBinding.tvChongSha.text = todayData.animalzcStr
        val week = ResourceUtils.getStringArray(R.array.almanac_week_cn)
        // The week value counts from 1, so a value of 1 picks the first entry of the array.
        viewBinding.tvWeek.text = "${week[todayData.week - 1]}"


        val yiData = todayData.yidata
        val stringYi = AlmanacStringUtils.optString(yiData.toString())
        viewBinding.tvYi.text = "${stringYi}"

        val jiData = todayData.jidata
        val stringJi = AlmanacStringUtils.optString(jiData.toString())
        viewBinding.tvJi.text = "${stringJi}"

        var tvJiShi = getJiShi(todayData)
        viewBinding.tvJiShi.text = "$tvJiShi"

        // Builds four lines, each a localized label followed by a direction string from the day's
        // data.
        viewBinding.tvJiWei.text =
            "${getString(R.string.alc_hl_home_luopan_xi)}：${todayData.xishenfwStr}" + "\n" + "${
                getString(
                    R.string.alc_hl_home_luopan_cai
                )
            }：${todayData.caishenfwStr}" + "\n" + "${
                getString(
                    R.string.alc_hl_home_luopan_gui
                )
            }：${todayData.guishenfwStr}" + "\n" + "${
                getString(
                    R.string.alc_hl_home_luopan_sheng
                )
            }：${todayData.shengmenfwStr}"
    }


    private fun switchVoice(isOn: Boolean) {
        if (isOn) {
            playMusic()
        } else {
            stopMusic()
        }

    }

    /**
     * The close button also comes through here, so both exits clear the flag before the default
     * back handling.
     */
    override fun onBackPressed() {
        isRunning = false
        super.onBackPressed()
    }

    /**
     * Checks the switch again whenever the screen returns, because permission or the preference
     * may have changed while it was hidden. Assigning isChecked fires the listener only when the
     * value actually changes.
     */
    override fun onResume() {
        super.onResume()
        val hasDrawOverLays =
            OverlayPermissionUtils.canDrawOverlays(this, false) && NotificationHelper.getNotifyFloat()
        if (hasDrawOverLays) {
            viewBinding.swFloat.isChecked = true
            dismissToolTip()
            viewBinding.llFloat.visibility = View.GONE
        } else {
            viewBinding.swFloat.isChecked = false
            showToolTip(viewBinding.llFloat)
            viewBinding.llFloat.visibility = View.VISIBLE
        }


    }

    /**
     * Covers the button paths as well, since those call finish() and skip onBackPressed.
     */
    override fun onDestroy() {
        isRunning = false
        super.onDestroy()
    }

}
