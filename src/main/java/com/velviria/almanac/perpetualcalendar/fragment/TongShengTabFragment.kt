/*
 * Shows one day's almanac in a calendar tab. Each value observed on the activity-scoped
 * CalendarDetailViewModel goes to setData, which fills the header and picks the day's sixty-jiazi
 * hour table. It then calls setBottomInfo, which fills the day fields and the surrounding
 * solar-term ranges and ends by calling setHourDataView for the selected two-hour period. A tap in
 * the hour list changes currentShiChen and reruns setHourDataView on the stored almanacData. An
 * orientation sensor, registered in onResume and removed in onStop, feeds azimuth and tilt into
 * the compass view.
 */
package com.velviria.almanac.perpetualcalendar.fragment

import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import almanac.calendar.DateUtils
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.AlmanacStarCalculator
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.getCurrentSolarTerms
import com.velviria.almanac.expansion.getJiStr
import com.velviria.almanac.expansion.getNaYinStr
import com.velviria.almanac.expansion.getTaiShenStr
import com.velviria.almanac.expansion.getYiStr
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.adapter.TotalShiChenAdapter
import com.velviria.almanac.perpetualcalendar.binder.view.BaseLunarView.Companion.setTextData
import com.velviria.almanac.perpetualcalendar.databinding.CalendarFragmentTongshengBinding
import com.velviria.almanac.perpetualcalendar.vm.CalendarDetailViewModel
import com.velviria.almanac.perpetualcalendar.vm.TotalTabViewModel
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import almanac.festival2.AlmanacLauncher
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.sin

/**
 * 同胜版 日历tab
 */
class TongShengTabFragment : BaseBindingFragment<CalendarFragmentTongshengBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(data: Long): TongShengTabFragment {
            // Stores the given Long under the "DATE" argument key; the day shown by this class
            // comes from the observed view model, not from this argument.
            val fragment = TongShengTabFragment()
            val bundle = Bundle()
            bundle.putLong("DATE", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Last day passed to setData; the adapter callback dereferences it with !!, so a tap must not
     * arrive before the first setData.
     */
    private var almanacData: AlmanacData? = null

    /**
     * Selected period, set by setBottomInfo to the current hour (or the first entry) and by
     * adapter taps; setHourDataView reads its name.
     */
    private var currentShiChen: ShiChen? = null

    private var mSensorManager: SensorManager? = null
    private var mSensorEventListener: SensorEventListener? = null
    /**
     * True only when initViews found an orientation sensor; re() and unre() check it before
     * touching the listener.
     */
    private var mIsSupportSensor = false
    private var mSensor: Sensor? = null
    /**
     * Azimuth last forwarded to the compass; sensorChanged compares new readings against it.
     */
    private var mTemp = 0f

    /**
     * Twelve clock ranges read by the adapter's selected position, so their order must match the
     * order of the list from getShiChenList; index 0 is the period spanning midnight.
     */
    private val TIME_ARRAY = arrayOf(
        "晚上11-1", "凌晨1-3", "凌晨3-5", "凌晨5-7",
        "上午7-9", "上午9-11", "中午11-1", "下午1-3",
        "下午3-5", "下午5-7", "晚上7-9", "晚上9-11"
    )
    /**
     * Returns the sines of the two tilt angles in swapped order, angleY first. sensorChanged
     * passes values[1] as angleX and values[2] as angleY, so a 30° values[2] gives 0.5 in slot 0.
     */
    private fun caculatePos(angleX: Float, angleY: Float): DoubleArray {
        return doubleArrayOf(
            sin(Math.toRadians(angleY.toDouble())),
            sin(Math.toRadians(angleX.toDouble()))
        )
    }

    /**
     * Scoped to this fragment; supplies the hour list.
     */
    private val viewModel by viewModels<TotalTabViewModel>()

    /**
     * Shared with the host activity, which publishes the day to show through currentAlmanac.
     */
    private val detailViewModel by activityViewModels<CalendarDetailViewModel>()

    /**
     * 六十甲子
     */
    private val sixtyJiaZiList = mutableListOf<String>()

    /**
     * Lazy so it is built on first use in initViews; each tap stores the chosen period and redraws
     * only the hour section.
     */
    private val shiChenAdapter by lazy {
        TotalShiChenAdapter { item ->
            currentShiChen = item
            setHourDataView(almanacData!!)
        }
    }
    /**
     * 当前时辰 的 定局（根据当前日期的六十甲子找到对应的定局，然后根据时辰选择对应的字符串）
     */
    private var currentShiChenJu = arrayOf<String>()

    /**
     * 二十四节气中 节 的索引
     */
    private val JIE_ARR = arrayOf(2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 0)


    private fun re() {
        // All four checks must pass; without a sensor the listener is never registered, and the
        // rest of the tab still works.
        if (mIsSupportSensor && mSensorManager != null && mSensorEventListener != null && mSensor != null) {
            mSensorManager!!.registerListener(
                mSensorEventListener,
                mSensor,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    private fun sensorChanged(sensorEvent: SensorEvent) {
        // Readings whose azimuth moved less than one degree from mTemp are dropped, e.g. 120.4
        // after 120.0 is ignored, 121.2 is drawn.
        if (abs(mTemp - sensorEvent.values[0]) < 1) return
        mTemp = sensorEvent.values[0]
        // 最后更新
        viewBinding.compassView.update(
            sensorEvent.values[0],
            caculatePos(sensorEvent.values[1], sensorEvent.values[2])
        )
    }

    private fun setBottomInfo(data: AlmanacData) {
        // Any exception from building the hour list is swallowed and an empty list used instead.
        val shiChenList = try {
            viewModel.getShiChenList(requireContext(), data)
        } catch (e: Exception) {
            mutableListOf()
        }
        // Every detail field below passes this flag along; it is true for VIP users or when the
        // day is today.
        val isShowDetail = PayManager.isVip() || DateUtils.isSameDay(data.solar)

        viewBinding.run {
            /*获取当前时辰下标*/
            var currentSelect = shiChenList.indexOfFirst { it.isCurrentHour }
            // When no period is flagged as the current hour (e.g. a past or future day) the first
            // entry is selected.
            currentSelect = if (currentSelect < 0) 0 else currentSelect
            shiChenAdapter.currentSelect = currentSelect
            shiChenAdapter.resetNotify(shiChenList)
            // The selection is stored on the adapter before currentShiChen is read, because
            // setHourDataView later indexes TIME_ARRAY and currentShiChenJu with the same
            // position.
            currentShiChen = shiChenList[shiChenAdapter.currentSelect]


            tvYi.setTextData(data.getYiStr(1), isShowDetail)
            tvJi.setTextData(data.getJiStr(1), isShowDetail)

            tvNaYin.setTextData(data.getNaYinStr(), isShowDetail)
            tvJianChu.setTextData(data.jianChuStr, isShowDetail)
            tvXiShen.setTextData(data.xishenfwStr, isShowDetail)
            tvCaiShen.setTextData(data.caishenfwStr, isShowDetail)
            tvFuShen.setTextData(data.fushenfwStr, isShowDetail)
            tvSha.setTextData(data.animalfwStr, isShowDetail)
            // Drops the first three characters of the clash text before showing it.
            tvChong.setTextData(data.animalzcStr.substring(3), isShowDetail)

            tvGuiRenDengTianDay.setTextData(
                AlmanacStarCalculator.getGuiRenDengTian(data),
                isShowDetail
            )
            tvFourJiShiDay.setTextData(
                AlmanacStarCalculator.getFourJiShi(data),
                isShowDetail
            )
            tvPengZu.setTextData(data.pzGanLabel + "\n" + data.pzZhiLabel, isShowDetail)
            tvTaiShen.setTextData(data.getTaiShenStr(), isShowDetail)
            tvJiShen.setTextData(
                data.jishen.replace("#", " "),
                isShowDetail
            )
            tvXiongSha.setTextData(
                data.xiongshen.replace("#", " "),
                isShowDetail
            )

            tvDayGanZhi.text = "${data.cyclicalDayStr.replace("#", "")}日"
            // Reduces the cyclical month to 0–11 for the month-star lookups; e.g. 14 becomes 2.
            val month = data.cyclicalMonth % 12
            tvYearGanZhi.text = "${data.cyclicalYearStr}年 ${data.cyclicalMonthStr}月"

            // 月神
            tvYuePo.setTextData(AlmanacStarCalculator.getPo(month), isShowDetail)
            tvYueXing.setTextData(AlmanacStarCalculator.getXing(month), isShowDetail)
            tvYueHai.setTextData(AlmanacStarCalculator.getHai(month), isShowDetail)
            tvYueDe.setTextData(AlmanacStarCalculator.getYueDe(month), isShowDetail)
            tvTianDe.setTextData(AlmanacStarCalculator.getTianDe(month), isShowDetail)
            tvTianDeHe.setTextData(AlmanacStarCalculator.getTianDeHe(month), isShowDetail)
            tvTianDao.setTextData(AlmanacStarCalculator.getTianDao(month), isShowDetail)
            tvYueKong.setTextData(AlmanacStarCalculator.getYueKong(month), isShowDetail)
            tvJieSha.setTextData(AlmanacStarCalculator.getJieSha(month), isShowDetail)
            tvZaiSha.setTextData(AlmanacStarCalculator.getZaiSha(month), isShowDetail)

            tvJieSha.setTextData(AlmanacStarCalculator.getJieSha(month), isShowDetail)
            tvZaiSha.setTextData(AlmanacStarCalculator.getZaiSha(month), isShowDetail)

            tvYueSha.setTextData(AlmanacStarCalculator.getYueSha(month), isShowDetail)
            tvYueYan.setTextData(AlmanacStarCalculator.getYueYan(month), isShowDetail)

            tvYueJiang.setTextData(AlmanacStarCalculator.getYueJiang(data), isShowDetail)
            tvJiShi.setTextData(AlmanacStarCalculator.getFourJiShi(data), isShowDetail)

            // ============== 节气 ==============
            // 当前的节气
            val jieqi = data.getCurrentSolarTerms()
            // Loads the full almanac for the current solar term's date; its jieqi index (0–23)
            // decides which branch below runs.
            val jieQiAlmanac = AlmanacDataProvider.getFullData(activity, jieqi)
            val jieIndex = jieQiAlmanac.jieqi

            // 清空节气文本
            tvJie.text = ""
            tvQi.text = ""
            // Both term lines stay empty unless the detail flag is set.
            if (isShowDetail) {
                // 展示当前节气前后的节与气
                if (JIE_ARR.contains(jieIndex)) {
                    // 下一个节的索引
                    val nextJieIndex = (if (jieIndex >= 22) 0 else jieIndex + 2)

                    // Even indices in JIE_ARR are 节. The next 节 is two steps on, wrapping from 22
                    // to 0 in the following year: index 22 yields term 0 of solarYear + 1.
                    val jieCalendar =
                        Lunar.getSolarTermCalendar(if (jieIndex >= 22) data.solarYear + 1 else data.solarYear, nextJieIndex)

                    val jieAlmanac = AlmanacDataProvider.getFullData(activity, jieCalendar)
                    // 第一个节气
                    tvJie.appendColorText(
                        jieQiAlmanac.jieQiName,
                        Color.parseColor("#F24A3E")
                    )
                    // The current term's time text has its first three characters and last
                    // character cut off before being appended to its date.
                    tvJie.append(
                        "${jieQiAlmanac.solar.format("MM月dd日")}${
                            jieQiAlmanac.jieQiTimeStr.substring(
                                3,
                                jieQiAlmanac.jieQiTimeStr.length - 1
                            )
                        } 至 "
                    )
                    // 第二个节气
                    tvJie.appendColorText(
                        jieAlmanac.jieQiName,
                        Color.parseColor("#F24A3E")
                    )
                    tvJie.append("${jieCalendar!!.format("MM月dd日 HH:mm")}")

                    // 当前节气所在的 气
                    val qiIndex = if (jieIndex > 0) jieIndex - 1 else 23
                    // The preceding 气 is one step back; for index 0 it is term 23 of the previous
                    // year.
                    val qiCalendar =
                        Lunar.getSolarTermCalendar(if (jieIndex > 0) data.solarYear else data.solarYear - 1, qiIndex)
                    val qiAlmanac = AlmanacDataProvider.getFullData(activity, qiCalendar)
                    // The following 气 is one step forward in the same year; index 22 gives 23, so
                    // no wrap is needed here.
                    val qiCalendar1 =
                        Lunar.getSolarTermCalendar(data.solarYear, jieIndex + 1)
                    val qiAlmanac1 = AlmanacDataProvider.getFullData(activity, qiCalendar1)
                    // 第三个气
                    tvQi.appendColorText(qiAlmanac.jieQiName, Color.parseColor("#489D7E"))
                    tvQi.append("${qiCalendar!!.format("MM月dd日 HH:mm")} 至 ")
                    // 第四个气
                    tvQi.appendColorText(qiAlmanac1.jieQiName, Color.parseColor("#489D7E"))
                    tvQi.append("${qiCalendar1!!.format("MM月dd日 HH:mm")}")
                } else {
                    // 当前节气所在的 节
                    val prevJieIndex = jieIndex - 1
                    // Odd indices are 气, so the 节 that opened this span is one step back, e.g. 5
                    // gives 4, always within the same year.
                    val jieCalendar =
                        Lunar.getSolarTermCalendar(jieQiAlmanac.solarYear, prevJieIndex)

                    val jieAlmanac = AlmanacDataProvider.getFullData(activity, jieCalendar)

                    // The 节 closing the span is one step on, wrapping 23 to 0 in the next year.
                    val jieIndex1 = if (jieIndex >= 23) 0 else jieIndex + 1
                    val jieCalendar1 =
                        Lunar.getSolarTermCalendar(if (jieIndex >= 23) jieQiAlmanac.solarYear + 1 else jieQiAlmanac.solarYear, jieIndex1)
                    val jieAlmanac1 = AlmanacDataProvider.getFullData(activity, jieCalendar1)
                    // 第一个节气
                    tvJie.appendColorText(jieAlmanac.jieQiName, Color.parseColor("#F24A3E"))
                    tvJie.append(jieCalendar!!.format("MM月dd日 HH:mm") + " 至 ")
                    // 第二个节气
                    tvJie.appendColorText(jieAlmanac1.jieQiName, Color.parseColor("#F24A3E"))
                    tvJie.append("${jieCalendar1!!.format("MM月dd日 HH:mm")}")


                    // 下一个气
                    val qiIndex = ((if (jieIndex >= 22) 1 else jieIndex + 2))
                    // The next 气 is two steps on; 23 wraps to 1 in the next year, e.g. 5 gives 7,
                    // 23 gives 1 of solarYear + 1.
                    val qiCalendar =
                        Lunar.getSolarTermCalendar(if (jieIndex >= 22) jieQiAlmanac.solarYear + 1 else jieQiAlmanac.solarYear, qiIndex)
                    val qiAlmanac = AlmanacDataProvider.getFullData(activity, qiCalendar)

                    // 第三个气
                    tvQi.appendColorText(jieQiAlmanac.jieQiName, Color.parseColor("#13BC40"))
                    tvQi.append(
                        "${jieQiAlmanac.solar.format("MM月dd日")} ${
                            jieQiAlmanac.jieQiTimeStr.substring(
                                3,
                                jieQiAlmanac.jieQiTimeStr.length - 1
                            )
                        }至 "
                    )

                    // 第四个气
                    tvQi.appendColorText(qiAlmanac.jieQiName, Color.parseColor("#13BC40"))
                    tvQi.append("${qiCalendar!!.format("MM月dd日 HH:mm")}")
                }
            }
            // ============== 节气 ==============end
            setHourDataView(data)
        }

    }


    /**
     * 设置今日宜忌中的各项数值
     */
    private fun setData(data: AlmanacData) {
        // Kept for later adapter taps, which redraw with this data.
        this.almanacData = data
        viewBinding.run {
            // A lunar month with 30 days is labelled 大, any other length 小.
            val depth = if(data.maxLunarDays == 30) "大" else "小"
            val date = data.lunarMonthStr + "(${depth})" + Lunar.getLunarDayString(data.lunarDay)
            tvDate.text = date
            // 第二行文字

            val weekInYear =
                getString(R.string.alc_card_week_in_year, data.solar.get(Calendar.WEEK_OF_YEAR))

            // 今日干支
            val baziToday = getString(
                R.string.alc_yueli_gz2,
                data.cyclicalYearStr,
                data.cyclicalMonthStr,
                AlmanacStringUtils.optStringWithSpace(data.cyclicalDayStr),
                data.cyclicalTimeStr
            )
            tvLunarDate.text = String.format("$weekInYear\t\t${data.weekCNStr}")
            tvLunarDate.appendColorText("\t\t$baziToday", Color.parseColor("#999999"))


            // A jieqi of -1 means the day is not itself a solar term, so the label counts the days
            // to the next term instead of showing the term's time.
            if (data.jieqi == -1) {
                val jieCalendar = FestivalHelper.getNextSolarTerms(data, true)
                tvData1.text = String.format(
                    "距%s%s天",
                    Lunar.getJieQiString(jieCalendar.jieqi),
                    DateUtils.absOffsetDays(data.solar, jieCalendar.solar)
                )
            } else {
                tvData1.text = data.jieQiTimeStr
            }
            // 设置伏九数据
            if (!data.fujiuStr.isNullOrEmpty()) {
                // Turns 月 into a dot and drops 日 before adding the text on a second line.
                val texts = data.fujiuStr!!.replace("月", ".").replace("日", "")
                tvData1.append("\n$texts")
            }
            // 设置定局小时
            val day = data.cyclicalDayStr
            // Finds the day's position among the sixty jiazi, ignoring any # in the day text; if
            // nothing matches, currentShiChenJu keeps its earlier value.
            for (i in sixtyJiaZiList.indices) {
                val jiaZi: String = sixtyJiaZiList.get(i)
                if (day.replace("#", "") == jiaZi) {
                    // 获取对应定局时辰（资源编号从1开始）
                    val arrayId = ResourceUtils.getIdentifier(
                        requireContext(),
                        "array",
                        "alc_shichen_dingju_${i + 1}"
                    )
                    // The resource is looked up by name with index + 1, so position 0 loads
                    // alc_shichen_dingju_1.
                    currentShiChenJu =
                        resources.getStringArray(arrayId)
                    break
                }
            }
            // Runs last, after currentShiChenJu is set, because it ends in setHourDataView, which
            // reads that table.
            setBottomInfo(data)
        }
    }

    /**
     * 设置当前选中时辰对应的视图内容
     */
    private fun setHourDataView(data: AlmanacData) {
        // Recomputed here because adapter taps call this method directly rather than through
        // setBottomInfo.
        val isShowDetail = PayManager.isVip() || DateUtils.isSameDay(data.solar)

        viewBinding.run {
            tvShiChen.text = "${currentShiChen?.name ?: ""}時"
            // Shows the period name from its second character on, then the clock range at the
            // adapter's selected position.
            tvShiChenTime.text =
                "${currentShiChen?.name?.substring(1) ?: ""}時 ${TIME_ARRAY.get(shiChenAdapter.currentSelect)}"

            // 四大吉时 获取数据
            val fourJiShi = AlmanacStarCalculator.getFourJiShi(data)
            // The badge shows when the four-good-hours text contains the name from its second
            // character; with no selection "-" is searched.
            tvSiDaJiShi.visibility =
                if (fourJiShi.contains(currentShiChen?.name?.substring(1) ?: "-")) View.VISIBLE else View.GONE

            // 贵人登天
            val guiRenDengTian = AlmanacStarCalculator.getGuiRenDengTian(data)
            // Only the single second character of the name is matched against the 贵人登天 text.
            tvGuiRenDengTian.visibility =
                if (guiRenDengTian.contains(currentShiChen?.name?.substring(1, 2) ?: "-")) View.VISIBLE else View.GONE
            if (currentShiChenJu.isNotEmpty()) {
                // Each table entry is one string per period, with good stars before # and bad
                // stars after it.
                val shiChenDataStr = currentShiChenJu[shiChenAdapter.currentSelect]
                val tempArray = shiChenDataStr.split("#")
                // 时辰吉星、凶星
                tvHourJiXing.setTextData(tempArray[0], isShowDetail)
                tvHourJiXing.visibility =
                    if (tvHourJiXing.text == null || tvHourJiXing.text.isEmpty()) View.GONE else View.VISIBLE
                tvHourJi.visibility =
                    if (tvHourJiXing.text == null || tvHourJiXing.text.isEmpty()) View.GONE else View.VISIBLE
                // When the entry has no # part, the bad-star text is cleared, and its label is
                // hidden along with it below.
                if (tempArray.size > 1) {
                    tvHourXiongXing.setTextData(tempArray[1], isShowDetail)// 有些时辰只有吉星没有凶星
                } else {
                    tvHourXiongXing.text = ""
                }
                tvHourXiongXing.visibility =
                    if (tvHourXiongXing.text == null || tvHourXiongXing.text.isEmpty()) View.GONE else View.VISIBLE
                tvHourXiongLabel.visibility =
                    if (tvHourXiongXing.text == null || tvHourXiongXing.text.isEmpty()) View.GONE else View.VISIBLE

            }
            // Index of the name's first character in DATA_GAN, -1 when it is absent or no period
            // is selected; the three direction lookups use it.
            val gan: Int = Lunar.DATA_GAN.indexOf(currentShiChen?.name?.substring(0, 1))
            // 设置时辰的财神吉位
            tvHourCaiShen.setTextData(AlmanacStarCalculator.getCaiShenDirection(gan), isShowDetail)
            tvHourXiShen.setTextData(AlmanacStarCalculator.getXiShenDirection(gan), isShowDetail)
            tvHourFuShen.setTextData(AlmanacStarCalculator.getFuShenDirection(gan), isShowDetail)
        }
    }

    private fun unre() {
        try {
            // Exceptions from unregistering are caught and ignored.
            if (!mIsSupportSensor || mSensorManager == null || mSensorEventListener == null) return
            mSensorManager!!.unregisterListener(mSensorEventListener)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    override fun initViews() {

        viewBinding.rvHours.adapter = shiChenAdapter

        // Looked up once per view setup; context may be null here, which leaves the manager and
        // sensor null.
        mSensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        mSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        if (mSensor == null) {
            mIsSupportSensor = false
            // The rest of the setup still runs. re() and unre() skip the listener when the
            // sensor is unsupported.
        } else {
            mIsSupportSensor = true
        }
        mSensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(sensorEvent: SensorEvent) {
                this@TongShengTabFragment.sensorChanged(sensorEvent)
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        }

        // 六十甲子
        sixtyJiaZiList.clear()
        // Pairs stem i % 10 with branch i % 12 for i in 0..59, e.g. i = 10 gives stem 0 with
        // branch 10; the list order is what setData's resource index relies on.
        for (i in 0..59) {
            val tian = i % 10
            val di = i % 12
            sixtyJiaZiList.add(Lunar.DATA_GAN[tian] + Lunar.DATA_ZHI[di])
        }

        // Tied to the fragment's own lifecycle; each new day triggers the full redraw chain
        // through setData.
        detailViewModel.currentAlmanac.observe(this, Observer { setData(it!!) })

        // Opens the launcher with the current time, not the day shown in the tab.
        viewBinding.compassView.setOnClickListener {
            AlmanacLauncher.launchLupPan(context, Calendar.getInstance())
        }
    }

    override fun onResume() {
        super.onResume()
        // Listener added on resume and removed in onStop.
        re()
    }

    override fun onStop() {
        super.onStop()
        unre()
    }
}
