package com.velviria.almanac.perpetualcalendar.binder.view

import android.content.Context
import android.view.View
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacStarCalculator
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.getNaYinStr
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.activity.CalendarDetailActivity
import com.velviria.almanac.perpetualcalendar.adapter.TotalShiChenAdapter
import com.velviria.almanac.perpetualcalendar.binder.LunarDayBinder
import com.velviria.almanac.perpetualcalendar.databinding.CalendarTabTongshengViewBinding
import com.velviria.almanac.util.res.ResourceUtils
import almanac.calendar.DateUtils
import app.analytics2.EventTracker

/**
 * Shows one day's almanac card. setData stores the day and wires the click, setBottomInfo fills
 * the day-level fields and picks the starting hour, and setHourDataView fills the fields that
 * depend on the selected hour, running again whenever the hour list reports a tap.
 */
class TongShengView(context: Context) :
    BaseLunarView(context) {

    private val viewBinding =
        CalendarTabTongshengViewBinding.inflate(layoutInflater, this, true)


    /**
     * Pairs stem i%10 with branch i%12, so i=10 gives stem 0 with branch 10 and i=59 gives stem 9
     * with branch 11. Only same-parity pairs ever meet, which yields 60 distinct strings.
     */
    private val sixtyJiaZiList = ArrayList<String>().apply {
        clear()
        for (i in 0 until 60) {
            val ten_gan = Lunar.DATA_GAN[i % 10]
            val di_zhi = Lunar.DATA_ZHI[i % 12]
            add("$ten_gan$di_zhi")
        }
    }

    /**
     * The callback stores the tapped hour and refreshes only the hour-dependent views, reading
     * almanacData at tap time.
     */
    private val shiChenAdapter: TotalShiChenAdapter by lazy {
        TotalShiChenAdapter {
            currentShiChen = it
            setHourDataView(almanacData)
        }
    }
    /**
     * The selected hour whose name drives the four-hour, ascension and hourly direction fields. It
     * is null until a day's list has loaded.
     */
    private var currentShiChen: ShiChen? = null

    /**
     * Holds one "good#bad" text per hour of the day, indexed by the adapter's selected position.
     * It stays empty until a day matches the cycle.
     */
    private var currentShiChenJu = arrayOf<String>()

    private fun AlmanacData.setBottomInfo() {

        // A failing lookup is treated like an empty list, which returns before any view is
        // touched.
        var shiChenList: List<ShiChen> = try {
            getShiChenList(this)
        } catch (e: Exception) {
            arrayListOf()
        }

        if (shiChenList.isEmpty()) return

        val vip = PayManager.isVip()
        val isUnlocked = vip || DateUtils.isSameDay(solar)

        viewBinding.rvHours.adapter = shiChenAdapter
        // Starts on the entry flagged as the current hour, or on the first entry when none is
        // flagged.
        var i = shiChenList.indexOfFirst { it.isCurrentHour }
        if (i < 0) {
            i = 0
        }

        shiChenAdapter.currentSelect = i
        shiChenAdapter.resetNotify(shiChenList)
        currentShiChen = shiChenList[shiChenAdapter.currentSelect]

        var ganZhiStr = getNaYinStr()
        // Drops the first two characters before display. Shorter strings are shown as they are.
        if (ganZhiStr.length >= 2) {
            ganZhiStr = ganZhiStr.substring(2)
        }
        setTextData(viewBinding.tvNaYin, ganZhiStr, isUnlocked)

        //建除
        setTextData(viewBinding.tvJianChu, jianChuStr, isUnlocked)

        setTextData(viewBinding.tvXiShen, xishenfwStr, isUnlocked)

        setTextData(viewBinding.tvCaiShen, caishenfwStr, isUnlocked)

        setTextData(viewBinding.tvFuShen, fushenfwStr, isUnlocked)

        //冲煞
        val chongStr = animalzcStr.substring(3)
        setTextData(viewBinding.tvChong, chongStr, isUnlocked)
        //煞
        setTextData(viewBinding.tvSha, animalfwStr, isUnlocked)

        // 按当日干支在六十甲子中的序号（从 1 开始）取对应的时辰吉凶数组
        for ((index, s) in sixtyJiaZiList.withIndex()) {
            // The match's zero-based index plus one names the resource, so index 0 loads
            // alc_shichen_dingju_1. Without a match, currentShiChenJu keeps its earlier value.
            if (cyclicalDayStr.replace("#", "") == s) {
                val resId = ResourceUtils.getIdentifier(
                    context, "array",
                    "alc_shichen_dingju_${index + 1}"
                )
                currentShiChenJu = context.resources.getStringArray(resId)
                break
            }
        }
        // Runs last because it reads both currentShiChen and currentShiChenJu set above.
        setHourDataView(this)
    }

    private fun setHourDataView(data: AlmanacData) {
        val vip = PayManager.isVip()
        // The unlock check is repeated here because the adapter callback calls this method
        // directly.
        val isUnlocked = vip || DateUtils.isSameDay(data.solar)
        data.run {
            //四计时
            var arr = AlmanacStarCalculator.getFourJiShi(this)
            // The hour name without its first character is looked up in the four-hour list. With
            // no hour selected, "-" is used instead.
            if ((currentShiChen?.name?.substring(1) ?: "-") in arr && isUnlocked) {
                viewBinding.tvFourJiShi.visibility = View.VISIBLE
            } else {
                viewBinding.tvFourJiShi.visibility = View.GONE
            }

            //登天时
            arr = AlmanacStarCalculator.getGuiRenDengTian(this)
            // Only the second character of the hour name is matched against the ascension hours.
            if ((currentShiChen?.name?.substring(1, 2) ?: "-") in arr && isUnlocked) {
                viewBinding.tvDengTian.visibility = View.VISIBLE
            } else {
                viewBinding.tvDengTian.visibility = View.GONE
            }

            //吉凶
            if (currentShiChenJu.isNotEmpty()) {
                // Indexes by the adapter's selection, so this array and the hour list must share
                // the same order.
                val jiXiongList = currentShiChenJu[shiChenAdapter.currentSelect].split("#")
                setTextData(viewBinding.tvJiXing, jiXiongList[0], isUnlocked)
                // Visibility is judged from the text left after setTextData, so the label and the
                // value hide together.
                viewBinding.tvJiXing.visibility =
                    if (viewBinding.tvJiXing.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewBinding.tvJiLabel.visibility =
                    if (viewBinding.tvJiXing.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                // When there is no "#", there is no bad part, so the text is cleared and the bad
                // row hides.
                if (jiXiongList.size > 1) {
                    viewBinding.tvXiongXing.text = jiXiongList[1]
                    setTextData(viewBinding.tvXiongXing, jiXiongList[1], isUnlocked)
                } else {
                    viewBinding.tvXiongXing.text = ""
                }
                viewBinding.tvXiongXing.visibility =
                    if (viewBinding.tvXiongXing.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewBinding.tvXiongLabel.visibility =
                    if (viewBinding.tvXiongXing.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            //时辰的财神，喜神，福神
            var tg =
                currentShiChen?.name?.substring(0, 1) ?: ""
            // The hour's first character is its stem. Its DATA_GAN position, or -1 when it is
            // absent, selects all three directions.
            var index = Lunar.DATA_GAN.indexOf(tg)
            setTextData(
                viewBinding.tvHourCaiShen,
                AlmanacStarCalculator.getCaiShenDirection(index),
                isUnlocked
            )
            setTextData(viewBinding.tvHourXiShen, AlmanacStarCalculator.getXiShenDirection(index), isUnlocked)
            setTextData(viewBinding.tvHourFuShen, AlmanacStarCalculator.getFuShenDirection(index), isUnlocked)
        }
    }


    override fun setData(data: LunarDayBinder.CalendarItem) {
        // Stored first because both the click listener and setBottomInfo read almanacData.
        almanacData = data.data
        viewBinding.root.setMultipleClick {
            EventTracker.onEvent(
                context,
                "V239_home_wnl_card_click",
                "主页_万年历卡片_点击_4"
            )
            CalendarDetailActivity.start(
                context,
                4,
                almanacData.solar.timeInMillis
            )
        }

        // Refills every view for the new day, and the hour selection restarts at the current hour.
        data.data.setBottomInfo()
    }
}
