/*
 * Drives the calendar-mode almanac screen: one row holding a month picker above a PageWidget that
 * pages day by day through almanac cards. The month picker and the pager are kept in step both
 * ways: picking a date writes it into the shared current calendar and scrolls the pager, and
 * turning a page moves the picker and reports the new date through onDateChange. Display toggles
 * for the picker are not applied at once; setShowSetting, updateWeekStart and updateFeastSetting
 * only raise refreshSetting, and the next onBindViewHolder applies and clears it. The inner
 * DateAdapter builds each day card from AlmanacDataProvider data and routes block clicks to detail
 * pages.
 */
package almanac.calendar2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import almanac3.HuangLiListener
import com.velviria.alg.huangli.core.HuangLi
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacBinderHuangliModeQuickBinding
import com.velviria.almanac.almanac.databinding.AlmanacNewHuangli2Binding
import com.velviria.almanac.almanac.view.PageWidget
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithmHelper
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo
import com.velviria.almanac.base.bean.DateJumpAction
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.getJiStr
import com.velviria.almanac.expansion.getJiXingArray
import com.velviria.almanac.expansion.getJinFuJingStr
import com.velviria.almanac.expansion.getNaYinStr
import com.velviria.almanac.expansion.getRiLuStr
import com.velviria.almanac.expansion.getTaiShenStr
import com.velviria.almanac.expansion.getWuHouStr
import com.velviria.almanac.expansion.getYiStr
import com.velviria.almanac.expansion.isRed
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.widget.monthview.DatePicker
import com.velviria.almanac.widget.monthview.WeekLabelLayout
import com.velviria.almanac.widget.monthview.cons.DPMode
import almanac.calendar.DateUtils
import app.provider.ModuleProviders
import almanac.router.ModuleRouter
import app.calendar.week.WeekItemFactory
import java.util.Calendar

/**
 * 日历模式适配器：上方月历，下方 PageWidget 按天翻页的黄历卡片
 */
class CalendarPageAdapter(
    val calendar: Calendar,
    val newHuangLiCallback: HuangLiListener,
    val onDateChange: (Calendar) -> Unit
) : HuangLiBaseAdapter() {

    /**
     * Last enable value given to setShowSetting, applied to the single toggle named by key on the
     * next refresh.
     */
    private var showSetting = false
    /**
     * Set by the public update methods and cleared at the end of every bind, so a pending change
     * is applied by exactly one following bind.
     */
    private var refreshSetting = false
    /**
     * Starts as the empty string, which matches no branch in the refresh switch; only a null key
     * makes a refresh reread all four toggles from the setting provider.
     */
    private var key: String? = ""

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerHolder {
        // Picker toggles start from the setting provider, and each falls back to false when no
        // provider is available.
        val binding = AlmanacNewHuangli2Binding.inflate(inflater, parent, false)
        binding.monthView.setMode(DPMode.SINGLE)
        binding.monthView.setShowGanzhi(ModuleProviders.getInstance().settingProvider?.isCalendarGanZhiEnable ?: false)
        binding.monthView.setShowJianChu(ModuleProviders.getInstance().settingProvider?.isCalendarShiErShenEnable ?: false)
        binding.monthView.setShowHuangDao(ModuleProviders.getInstance().settingProvider?.isCalendarHuangDaoEnable ?: false)
        binding.monthView.setShowNianBa(ModuleProviders.getInstance().settingProvider?.isCalendarNianBaEnable ?: false)

        binding.pageWidget.setPageMode(2)
        // Each created row gets its own DateAdapter, so its day cards are bound independently of
        // other rows.
        binding.pageWidget.setAdapter(DateAdapter())
        // Page turns flow into onPageChanged, which updates the picker and the onDateChange
        // callback; this is the pager-to-picker half of the two-way sync.
        binding.pageWidget.setPageChangeListener { position ->
            onPageChanged(binding, position)
        }

        // 会员遮罩点击跳转
        binding.blockVipMask.setMultipleClick {
            ModuleRouter.openVipIntroPage(it.context)
        }

        return RecyclerHolder(binding.root)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        item: AlmanacMode
    ) {
        // 会员遮罩：非会员显示，会员隐藏
        holder.getView<View>(R.id.blockVipMask).apply {
            // VIP state is read on every bind, so a change in membership shows after the row is
            // rebound.
            visibility = if (PayManager.isVip()) View.GONE else View.VISIBLE
            setMultipleClick { openVipPage(it) }
        }

        // Pager index for the stored current date, from the same mapping onDatePicked uses, so
        // both paths land on the same page.
        val days = daysSince1901(getCurrentCalendar())

        val pageWidget = holder.getView(R.id.pageWidget) as PageWidget
        val monthView = holder.getView(R.id.monthView) as DatePicker
        (holder.getView(R.id.weekIndicator) as WeekLabelLayout).update(WeekItemFactory.getWeekItems(Utils.getApp()))
        // Picker-to-pager half of the sync; picks are routed through onDatePicked with this row's
        // pageWidget.
        monthView.setOnDatePickedListener { calendar, isClick, isFling, clickType ->
            onDatePicked(pageWidget, calendar, isClick, isFling, clickType)
        }
        monthView.setDate(
            getCurrentCalendar().get(Calendar.YEAR),
            getCurrentCalendar().get(Calendar.MONTH),
            getCurrentCalendar().get(Calendar.DATE)
        )
        // Brings the pager to the stored date each bind, after the picker has been set to the same
        // day.
        pageWidget.scrollToPosition(days)
        // Example: setShowSetting("SETTING_CALENDAR_GANZHI", true) leaves key as that string and
        // showSetting true, so this bind calls only setShowGanzhi(true). The other toggles keep
        // their previous state.
        if (refreshSetting) {
            // updateWeekStart and updateFeastSetting do not touch key, so their refresh reuses
            // whatever key and value setShowSetting stored last.
            val keyType = key
            if (keyType == null) {
                ModuleProviders.getInstance()?.settingProvider?.apply {
                    monthView.setShowGanzhi(isCalendarGanZhiEnable)
                    monthView.setShowJianChu(isCalendarShiErShenEnable)
                    monthView.setShowHuangDao(isCalendarHuangDaoEnable)
                    monthView.setShowNianBa(isCalendarNianBaEnable)
                }
            } else {
                when (keyType) {
                    "SETTING_CALENDAR_NIANBA" -> {
                        monthView.setShowNianBa(showSetting)
                    }
                    "SETTING_CALENDAR_GANZHI" -> {
                        monthView.setShowGanzhi(showSetting)
                    }
                    "SETTING_CALENDAR_HUANGDAO" -> {
                        monthView.setShowHuangDao(showSetting)
                    }
                    "SETTING_CALENDAR_SHIERSHEN" -> {
                        monthView.setShowJianChu(showSetting)
                    }
                    else -> {}
                }
            }
            // Redraw is requested because the setters alone may not repaint the picker.
            monthView.postInvalidate()
        }
        // Cleared even when no refresh ran, so the flag never carries past one bind.
        refreshSetting = false
    }

    fun updateHuangLiView(calendar: Calendar) {
        // Copies the time into the existing calendar object instead of replacing it; the views
        // pick the new date up only on the next bind or the next pager scroll.
        this.getCurrentCalendar().setTimeInMillis(calendar.timeInMillis)
    }

    fun updateWeekStart() {
        this.refreshSetting = true
    }

    fun setShowSetting(key: String?, enable: Boolean) {
        // Only a change of key or value schedules a refresh. Repeating the last pair leaves the
        // flag as it is.
        if (this.key == key && enable == showSetting) {
            // Example: two calls with ("SETTING_CALENDAR_NIANBA", false) in a row raise the flag
            // only once; a later updateFeastSetting still raises it.
            return
        } else {
            this.key = key
            showSetting = enable
            refreshSetting = true
        }
    }

    fun updateFeastSetting() {
        refreshSetting = true
    }

    /** 打开会员介绍页 */
    private fun openVipPage(v: View) {
        ModuleRouter.openVipIntroPage(v.context)
    }

    private fun onDatePicked(
        pageWidget: PageWidget,
        calendar: CalendarDayInfo?,
        isClick: Boolean,
        isFling: Boolean,
        clickType: DateJumpAction?
    ) {
        // A null pick leaves the current date and pager untouched.
        if (calendar == null) return
        updateHuangLiView(calendar.solar)
        // Scrolls using the freshly updated current calendar, so the pager page matches the picked
        // day.
        pageWidget.scrollToPosition(daysSince1901(getCurrentCalendar()))
    }

    private fun onPageChanged(binding: AlmanacNewHuangli2Binding, position: Int) {
        // Does not write into the current calendar; only the picker and the onDateChange callback
        // learn the page's date.
        val cal = dateAtOffset(position)
        binding.monthView.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE))
        onDateChange(cal)
    }

    /**
     * PageWidget 的逐日黄历页适配器，使用 AlmanacBinderHuangliModeQuickBinding
     */
    private inner class DateAdapter : RecyclerView.Adapter<RecyclerHolder>() {
        /**
         * Created once per DateAdapter and reused for the stem and branch lookups in every card.
         */
        private val mLunarAlgorithm = AlmanacAlgorithmHelper(Utils.getApp())

        // 可翻页的总天数，每页对应一天
        override fun getItemCount() = 73049

        /**
         * Each position is turned into a date with dateAtOffset, the inverse direction of
         * daysSince1901, and the card is filled from data fetched fresh for that date.
         */
        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val vb = holder.binding as AlmanacBinderHuangliModeQuickBinding
            val calendar = dateAtOffset(position)
            val data = AlmanacDataProvider.getFullData(holder.context, calendar)
            // 红日以选中态显示
            vb.root.isSelected = data!!.isRed()
            vb.root.setOnClickListener { }// 防穿透

            vb.tvLunarDate.text = data.lunarMonthDay
            vb.tvLunarYear.text = String.format(data.lunarYearStr + "年")

            // 中英文星期
            vb.tvWeekCn.text = data.weekCNStr
            vb.tvWeekEn.text = data.weekENStr

            // 节气距离剩几天 ｜ 节气名称和时间
            if (data.jieqi == -1) {
                val nextJieQi = FestivalHelper.getNextSolarTerms(data, true)
                vb.tvSolarTerms.text = String.format(
                    "距%s%s天",
                    Lunar.getJieQiString(nextJieQi.jieqi),
                    DateUtils.absOffsetDays(data.solar, nextJieQi.solar)
                )
            } else {
                vb.tvSolarTerms.text = data.jieQiTimeStr
            }
            vb.tvSolarTerms.setMultipleClick { onSolarTermsClick(data, it) }

            vb.tvHuangDaoTitle.text = data.huangdaoStr
            vb.tvHuangDao.text = data.xingshenStr
            vb.tvBadZodiacTitle.text = data.animalzcStr
            vb.tvBadZodiac.text = data.animalcsnsStr
            // 今日生肖
            vb.ivTodayAnimal.setImageResource(getAnimalDrawableId(vb.root.context, data.animal))
            // 相冲生肖
            vb.ivChongAnimal.setImageResource(getAnimalDrawableId(vb.root.context, data.animalzc))
            // Each space becomes a line break, so every part of the text sits on its own line.
            vb.tvTaiShen.text = data.getTaiShenStr().replace(" ", "\n")

            vb.tvYi.text = data.getYiStr(2)
            vb.tvJi.text = data.getJiStr(2)
            vb.tvXi.text = data.xishenfwStr
            vb.tvCai.text = data.caishenfwStr
            vb.tvGui.text = data.guishenfwStr
            vb.tvSheng.text = data.shengmenfwStr
            // The day's cyclic number modulo 10 and modulo 12 selects the stem and branch strings
            // through the Lunar helpers.
            vb.tvWuXingGan.text = Lunar.getTianGanString(data.cyclicalDay % 10, mLunarAlgorithm)
            vb.tvWuXingZhi.text = Lunar.getDiZhiString(data.cyclicalDay % 12, mLunarAlgorithm)
            // Only the last character of the NaYin string is shown.
            vb.tvWuXingNaYin.text = data.getNaYinStr().takeLast(1)
            vb.tvXingXiu.text = data.xingXiuStr
            vb.tvWuXingShiErShen.text = data.jianChuStr
            // Three lines: stem text, branch text, then the fortune text for the hours.
            vb.tvShiChen.text = data.shichenGanStr
            vb.tvShiChen.append("\n")
            vb.tvShiChen.append(data.shichenZhiStr)
            vb.tvShiChen.append("\n")
            vb.tvShiChen.append(data.shichenjixiongStr)

            // The four pillar strings are joined after removing every "#".
            val sb = StringBuilder()
            sb.append(data.cyclicalYearStr.replace("#", ""))
                .append(data.cyclicalMonthStr.replace("#", ""))
                .append(data.cyclicalDayStr.replace("#", ""))
                .append(data.cyclicalTimeStr.replace("#", ""))

            val l1 = StringBuilder()
            val l2 = StringBuilder()
            // Characters alternate between two lines by index. Example: a joined string "ABCDEFGH"
            // gives l1 "A C E G" and l2 "B D F H".
            for ((index, item) in sb.withIndex()) {
                if (index % 2 == 0) {
                    if (l1.isNotEmpty()) l1.append(" ")
                    l1.append(item.toString())
                } else {
                    if (l2.isNotEmpty()) l2.append(" ")
                    l2.append(item.toString())
                }
            }
            vb.tvSiZhu.text = l1.toString()
            vb.tvSiZhu.append("\n$l2")

            vb.tvPengZu.text = String.format(
                data.pzGanLabel.replace("\u3000", " ") + "\n" + data.pzZhiLabel.replace("\u3000", " ")
            )
            // luckyzodiac must hold at least three indexes that are valid for the animals array.
            // The first index fills line one, and the other two share line two.
            val animals = ToastUtils.getStringArray(R.array.oms_mmc_animals)
            vb.tvLuckZodiac.text = animals[data.luckyzodiac[0]]
            vb.tvLuckZodiac.append("\n" + animals[data.luckyzodiac[1]] + " " + animals[data.luckyzodiac[2]])

            vb.tvRiLu.text = data.getRiLuStr()
            vb.tvWuHo.text = data.getWuHouStr()
            // Cleared first because the loop only appends, and a reused holder would otherwise
            // keep the previous day's stars.
            vb.tvLuckStar.text = ""
            // Example: stars a to h give "a b c " then a line break then "d e f "; the loop breaks
            // at the seventh star.
            for ((idx, s) in data.getJiXingArray().withIndex()) {
                if (idx < 6) { // 只显示六个
                    if (idx > 0 && idx % 3 == 0) vb.tvLuckStar.append("\n")
                    vb.tvLuckStar.append("$s ")
                } else {
                    break
                }
            }
            vb.tvJinFu.text = data.getJinFuJingStr()

            // Each listener captures this card's data, so a click opens details for the date shown
            // on that page.
            vb.blockYi.setMultipleClick { openYiDetails(data, it) }
            vb.blockJi.setMultipleClick { openJiDetails(data, it) }
            vb.blockHours.setMultipleClick { openShiChenDetails(data, it) }
            vb.blockSiZhu.setMultipleClick { openSiZhuDetails(data, it) }
            vb.blockPengZu.setMultipleClick { openPengZuDetails(data, it) }
            vb.blockDirection.setMultipleClick { openDirectionCallback(data, it) }
            vb.blockHuangDao.setMultipleClick { openHuangDaoDetails(data, it) }
            vb.blockBadZodiac.setMultipleClick { openChongShaDetails(data, it) }
            vb.blockTaiShen.setMultipleClick { openTaiShenDetails(data, it) }
            vb.blockRiLu.setMultipleClick { openRiLuDetails(data, it) }
            vb.blockWuHo.setMultipleClick { openWuHouDetails(data, it) }
            vb.blockLuckStar.setMultipleClick { openLuckStarDetails(data, it) }
            vb.blockJinFu.setMultipleClick { openJinFuDetails(data, it) }
            vb.blockLuckZodiac.setMultipleClick { openLuckZodiacDetails(data, it) }
            vb.blockWuXing.setMultipleClick { openWuXingDetails(data, it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            return RecyclerHolder(
                AlmanacBinderHuangliModeQuickBinding.inflate(
                    parent.layoutInflater, parent, false
                )
            )
        }

        /** 按名称 almanac_animal_green_<序号> 查找生肖图标的 resId */
        private fun getAnimalDrawableId(context: Context, animalIndex: Int): Int {
            // Looks the drawable up by a name built from the index in the app's own package; if
            // the lookup throws, the index-0 icon is used.
            return try {
                val name = "almanac_animal_green_$animalIndex"
                context.resources.getIdentifier(name, "drawable", context.packageName)
            } catch (e: Exception) {
                R.drawable.almanac_animal_green_0
            }
        }

        private fun openSolarTermsDetailsFor(context: Context, data: AlmanacData) {
            var jieqi = data.jieqi
            var mTo: HuangLi? = null
            // With no term on this day, the next solar term is looked up, and its index and time
            // are used in place of the day's own.
            if (jieqi < 0) {
                mTo = FestivalHelper.getNextSolarTerms(data)
                jieqi = mTo.jieqi
            }
            val jq = ResourceUtils.getStringArray(R.array.alc_jieqi_id)
            // jieqi indexes the term id array. The time passed is the next term's when one was
            // looked up, and the card date's otherwise.
            ModuleRouter.openSolarTermsDetails(context, jq[jieqi]!!, mTo?.solar?.timeInMillis ?: data.solar?.timeInMillis, null)
        }

        private fun onSolarTermsClick(data: AlmanacData, v: View) {
            openSolarTermsDetailsFor(v.context, data)
        }

        private fun openYiDetails(data: AlmanacData, view: View) {
            ModuleRouter.openAlmanacDetailsUI(view.context, data.solar, AlmanacType.YiJi)
        }

        private fun openJiDetails(data: AlmanacData, view: View) {
            ModuleRouter.openAlmanacDetailsUI(view.context, data.solar, AlmanacType.YiJi)
        }

        private fun openShiChenDetails(data: AlmanacData, view: View) {
            ModuleRouter.openShiChenUi(view.context, data.solar)
        }

        private fun openSiZhuDetails(data: AlmanacData, view: View) {
            ModuleRouter.openAlmanacDetailsUI(view.context, data.solar, AlmanacType.SiZhu)
        }

        private fun openPengZuDetails(data: AlmanacData, view: View) {
            ModuleRouter.openAlmanacDetailsUI(view.context, data.solar, AlmanacType.PengZuBaiJi)
        }

        private fun openDirectionCallback(data: AlmanacData, view: View) {
            // Hands the data to the HuangLiListener with item code 22 instead of routing to a
            // detail page.
            newHuangLiCallback?.onItemClick(data, 22)
        }

        private fun openHuangDaoDetails(data: AlmanacData, view: View) {
            ModuleRouter.openAlmanacDetailsUI(view.context, data.solar, AlmanacType.HuangDao)
        }

        private fun openChongShaDetails(data: AlmanacData, view: View) {
            ModuleRouter.openAlmanacDetailsUI(view.context, data.solar, AlmanacType.ChongSha)
        }

        private fun openTaiShenDetails(data: AlmanacData, view: View) {
            ModuleRouter.openAlmanacDetailsUI(view.context, data.solar, AlmanacType.TaiShen)
        }

        private fun openRiLuDetails(data: AlmanacData, view: View) {
            ModuleRouter.openAlmanacDetailsUI(view.context, data.solar, AlmanacType.RiLu)
        }

        private fun openWuHouDetails(data: AlmanacData, view: View) {
            ModuleRouter.openAlmanacDetailsUI(view.context, data.solar, AlmanacType.WuHou)
        }

        private fun openLuckStarDetails(data: AlmanacData, view: View) {
            ModuleRouter.openAlmanacDetailsUI(view.context, data.solar, AlmanacType.JiShen)
        }

        private fun openJinFuDetails(data: AlmanacData, view: View) {
            ModuleRouter.openAlmanacDetailsUI(view.context, data.solar, AlmanacType.JinFuJing)
        }

        private fun openLuckZodiacDetails(data: AlmanacData, view: View) {
            ModuleRouter.openAlmanacDetailsUI(view.context, data.solar, AlmanacType.XingYunShengXiao)
        }

        private fun openWuXingDetails(data: AlmanacData, view: View) {
            ModuleRouter.openAlmanacDetailsUI(view.context, data.solar, AlmanacType.WuXing)
        }
    }
}
