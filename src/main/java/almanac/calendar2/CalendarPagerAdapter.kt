/*
 * Shows almanac days as a swipeable pager inside one outer list row. The outer adapter builds a
 * PageWidget and gives it a DayDetailAdapter with one page per day offset. It keeps that widget on
 * the page for getCurrentCalendar(): updateHuangLiView writes that calendar, and onBindViewHolder
 * turns it into a page index with daysSince1901 and scrolls there. Each inner page maps its
 * position to a date with dateAtOffset, loads that day's AlmanacData, fills the classic layout and
 * routes taps to ModuleRouter screens. Swipes report the new date through onDateChange, while the
 * previous/next arrows scroll the widget one page.
 */
package almanac.calendar2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import almanac.calendar.DateUtils
import almanac.festival2.AlmanacLauncher
import almanac.router.ModuleRouter
import almanac3.HuangLiListener
import calendar.festival.CalendarEvent
import com.velviria.alg.huangli.core.HuangLi
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.card.adapter.FestivalTagAdapter
import com.velviria.almanac.almanac.card.adapter.ShiChenAdapter
import com.velviria.almanac.almanac.databinding.AlmanacBinderHuangliModeClassicBinding
import com.velviria.almanac.almanac.databinding.AlmanacNewHuangliBinding
import com.velviria.almanac.almanac.view.PageWidget
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.expansion.getJiXingArray
import com.velviria.almanac.expansion.getJinFuJingStr
import com.velviria.almanac.expansion.getLiuYaoStr
import com.velviria.almanac.expansion.getNaYinStr
import com.velviria.almanac.expansion.getShiChenSimpleArray
import com.velviria.almanac.expansion.getTaiShenStr
import com.velviria.almanac.expansion.getXiongXingArray
import com.velviria.almanac.expansion.isRed
import com.velviria.almanac.expansion.maxDate
import com.velviria.almanac.expansion.minDate
import com.velviria.almanac.expansion.nextDay
import com.velviria.almanac.expansion.previousDay
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.ResourceUtils
import java.util.Calendar

/**
 * newHuangLiCallback is passed to every DayDetailAdapter for compass taps; onDateChange receives
 * the date of each page the PageWidget settles on, with false as its second argument.
 */
class CalendarPagerAdapter(val calendar: Calendar, val newHuangLiCallback: HuangLiListener, val onDateChange: Function2<Calendar, Boolean, Unit>) : HuangLiBaseAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacNewHuangliBinding.inflate(inflater, parent, false)
        // The starting page comes from the shared current calendar, so a holder created after
        // updateHuangLiView opens on that date rather than on page 0.
        val currentPagePosition = daysSince1901(getCurrentCalendar())

        binding.pageWidget.setPageMode(2)
        // Inside DayDetailAdapter, the name onDateChange means this lambda, not the outer
        // Function2. An arrow tap therefore only moves the widget one page, and the outer listener
        // hears about it through the page change listener below.
        binding.pageWidget.setAdapter(DayDetailAdapter(newHuangLiCallback) { isNext ->
            if (isNext) {
                binding.pageWidget.scrollToPosition(binding.pageWidget.pagePosition+1)
            } else {
                binding.pageWidget.scrollToPosition(binding.pageWidget.pagePosition-1)
            }
        })
        // Converts the settled page back to a Calendar with dateAtOffset, the same mapping the
        // inner adapter uses to bind that page, so the reported date matches what is shown.
        binding.pageWidget.setPageChangeListener({ position ->
            val selectedCalendar = dateAtOffset(position)
            onDateChange.invoke(selectedCalendar, false)
        })
        binding.pageWidget.scrollToPosition(currentPagePosition)
        return RecyclerHolder(binding.root)
    }

    /**
     * The AlmanacMode item is not read; the page to show depends only on getCurrentCalendar().
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacMode) {
        val position = daysSince1901(getCurrentCalendar())
        val pageWidget = holder.getView<PageWidget>(R.id.pageWidget)
        // Scrolls only when the index differs, so rebinding a holder already on the right day
        // leaves its page alone.
        if (pageWidget.pagePosition != position) {
            pageWidget.scrollToPosition(position)
        }
        // The catch covers only the post call itself; the posted block runs later, outside this
        // try.
        try {
            // Posting lets the scroll above take effect first, so currentView is the page for the
            // new position when its height is matched.
            pageWidget.post { refreshCurrentPage(pageWidget, this) }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * If the widget has no current view yet, nothing is measured; given is the adapter whose
     * matchHeightLater is used.
     */
    private fun refreshCurrentPage(pageWidget: PageWidget, given: CalendarPagerAdapter) {
        pageWidget.currentView?.let { view ->
            given.matchHeightLater(view, pageWidget)
        }
    }

    /**
     * Only copies the time into the shared current calendar. Nothing here scrolls the pager, so
     * the new day appears when onBindViewHolder next runs and compares the page index.
     */
    fun updateHuangLiView(calendar: Calendar, isScrolling: Boolean) {
        getCurrentCalendar().timeInMillis = calendar.timeInMillis;
    }

    private inner class DayDetailAdapter(
            private val callback: HuangLiListener,
            private val onDateChange: ((
                    isNext: Boolean
            ) -> Unit)
    ) : RecyclerView.Adapter<RecyclerHolder>() {

        /**
         * Picks which solar term to open: the day's own term when jieqi is 0 or more, otherwise
         * the next one. For example, on a day with jieqi -1 the id and time both come from
         * FestivalHelper.getNextSolarTerms, so the page opens on the upcoming term.
         */
        private fun showSolarTermsDetails(context: Context, almanacData: AlmanacData) {
            var jieqi = almanacData.jieqi
            var nextJieQi: HuangLi? = null
            if (jieqi < 0) {
                nextJieQi = FestivalHelper.getNextSolarTerms(almanacData)
                jieqi = nextJieQi.jieqi
            }
            // The jieqi index must fall inside the alc_jieqi_id array, or this lookup throws.
            val id = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[jieqi]
            // Falls back to the day's own date when no next term was fetched or the fetched one
            // has no solar date.
            val solarTermCalendar = if (nextJieQi == null || nextJieQi.solar == null) {
                almanacData.solar?.timeInMillis
            } else {
                nextJieQi.solar.timeInMillis
            }
            ModuleRouter.openSolarTermsDetails(context, id, solarTermCalendar, null)
        }

        /**
         * A fixed page count, so valid positions are 0 to 73048 and each one goes through
         * dateAtOffset.
         */
        override fun getItemCount() = 73049

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            // The cast relies on onCreateViewHolder below building every holder from this binding
            // type.
            val binding = holder.binding as AlmanacBinderHuangliModeClassicBinding
            val day = dateAtOffset(position)

            // The non-null assertion makes a missing day throw here instead of leaving a
            // half-filled page.
            val almanacData = AlmanacDataProvider.getFullData(holder.context, day)!!

            // The root's selected state follows isRed() for the bound day and is reset on each
            // bind, so a reused holder never keeps the previous day's state.
            binding.root.isSelected = almanacData.isRed()
            binding.root.setOnClickListener {
                // 消费点击事件，不做处理
            }

            // When yidata or jidata is null, the text is cleared rather than left over from a
            // recycled page.
            binding.tvYi.text = almanacData.yidata?.toString()?.replace("#", " ")
            binding.tvJi.text = almanacData.jidata?.toString()?.replace("#", " ")

            val lunarDetail = binding.tvLunarDetail
            val weekIndexStr = holder.getString(R.string.alc_card_week_in_year, almanacData.solar.get(Calendar.WEEK_OF_YEAR))
            val weeks = holder.context.resources.getStringArray(R.array.calendar_week_array)
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday, so minus one gives a zero-based index;
            // a Wednesday (4) reads weeks[3], which means the array must start at Sunday.
            val weekStr = weeks[almanacData.solar.get(Calendar.DAY_OF_WEEK) - 1]
            // The cyclical year, month and day lose their '#' marks and get their unit characters;
            // together with the weekday and week-of-year text they form one line.
            val yearStr = String.format(almanacData.cyclicalYearStr.replace("#", "") + "年")
            val monthStr = " " + almanacData.cyclicalMonthStr.replace("#", "") + "月"
            val dayStr = " " + almanacData.cyclicalDayStr.replace("#", "") + "日"
            val desc = yearStr + monthStr + dayStr + " " + weekStr + " " + weekIndexStr
            lunarDetail.text = desc

            if (almanacData.jieqi == -1) {
                // 没有节气，显示 距离？天
                val nextJieQi = FestivalHelper.getNextSolarTerms(almanacData, true)
                // The gap is an absolute day count, so the label reads as a positive number of
                // days until the next term.
                val days = DateUtils.absOffsetDays(almanacData.solar, nextJieQi.solar)
                val str = String.format("距%s%s天", Lunar.getJieQiString(nextJieQi.jieqi), days)
                binding.tvSolarTerm.text = str
            } else {
                // When the day is itself a solar term, that term's time text is shown instead of a
                // countdown.
                binding.tvSolarTerm.text = almanacData.jieQiTimeStr
            }
            // 节气点击
            ViewClickUtils.setMultipleClick(binding.llSolarTerms) {
                showSolarTermsDetails(holder.context, almanacData)
            }
            // 入伏
            val fujiuStr = almanacData.fujiuStr
            if (fujiuStr != null && fujiuStr.isNotEmpty()) {
                // Turns text such as 7月15日 into 7.15; an empty or null value hides the row so a
                // recycled page does not show a stale date.
                binding.tvSanFu.text = fujiuStr.toString().replace("月", ".").replace("日", "")
                binding.tvSanFu.visibility = View.VISIBLE
            } else {
                binding.tvSanFu.visibility = View.GONE
            }

            val tvLunarDate = binding.tvLunarDate
            // A lunar month with 30 days is labelled 大; any other length, such as 29, gets 小.
            val monthType = if (almanacData.maxLunarDays == 30) "大" else "小"
            val tvLunarDateStr = "${almanacData.lunarMonthStr}($monthType)${almanacData.lunarDayStr}"
            tvLunarDate.text = tvLunarDateStr

            // 时辰适配 数据设置
            val siChenStrings = almanacData.getShiChenSimpleArray()
            // The hour grid's adapter is set in onCreateViewHolder. Its data is assigned before
            // resetNotify, so whatever the refresh reads belongs to this day.
            val shiChenAdapter = binding.rvHours.adapter as ShiChenAdapter?
            shiChenAdapter?.almanacData = almanacData
            (binding.rvHours.adapter as ShiChenAdapter?)?.resetNotify(siChenStrings)

            val tvPengZu = binding.tvPengZu
            // Spaces become line breaks, so each part of both labels sits on its own line, with
            // the gan lines above the zhi lines.
            val pzGan = almanacData.pzGanLabel.replace(" ", "\n")
            val pzZhi = almanacData.pzZhiLabel.replace(" ", "\n")
            tvPengZu.text = "${pzGan}\n${pzZhi}"

            binding.tvXi.text = almanacData.xishenfwStr
            binding.tvCai.text = almanacData.caishenfwStr
            binding.tvGui.text = almanacData.guishenfwStr
            binding.tvSheng.text = almanacData.shengmenfwStr

            binding.tvZhiShen.text = almanacData.xingshenStr
            binding.tvBadZodiac.text = almanacData.animalzcStr

            binding.tvTaiShen.text = almanacData.getTaiShenStr()
            // Cleared first because the loop only appends and holders are reused.
            binding.tvJiShen.text = ""
            for ((index, str) in almanacData.getJiXingArray().withIndex()) {
                // Starts a new line before every even index except the first, giving two entries
                // per line: five entries come out as "a b ", "c d ", "e ".
                if (index % 2 == 0 && index != 0) {
                    binding.tvJiShen.append("\n")
                }
                binding.tvJiShen.append("$str ")
            }
            // Same clearing and two-per-line layout as the lucky stars above.
            binding.tvXiongShen.text = ""
            for ((index, str) in almanacData.getXiongXingArray().withIndex()) {
                if (index % 2 == 0 && index != 0) {
                    binding.tvXiongShen.append("\n")
                }
                binding.tvXiongShen.append("$str ")
            }

            binding.tvLiuYao.text = almanacData.getLiuYaoStr()
            binding.tvWuXing.text = almanacData.getNaYinStr()

            // Formats the day's jianChu text with 日 appended.
            val jianchu = String.format(almanacData.jianChuStr + "日")
            binding.tvShiErShen.text = jianchu
            binding.tvXingXiu.text = almanacData.xingXiuFullStr
            binding.tvJinFuJing.text = almanacData.getJinFuJingStr()

            // 吉祥的三生肖
            val animals = ToastUtils.getStringArray(R.array.oms_mmc_animals)
            val luckyZodiacIds = almanacData.luckyzodiac
            // Reads the first three entries of luckyzodiac as indices into the animals array;
            // fewer than three entries, or an index outside the array, throws.
            val luckyZodiacStr = String.format("${animals[luckyZodiacIds[0]]} ${animals[luckyZodiacIds[1]]} ${animals[luckyZodiacIds[2]]}")
            binding.tvLuckZodiac.text = luckyZodiacStr


            binding.vTag.tvMore.setOnClickListener {
                ModuleRouter.openFestivalHelper(holder.context)
            }

            // Festival tags are rebuilt from this day's data on every bind, after the other fields
            // are filled.
            bindFestivalTags(binding, almanacData)

            ViewClickUtils.setMultipleClick(binding.tvYi) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.YiJi)
            }
            ViewClickUtils.setMultipleClick(binding.tvJi) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.YiJi)
            }

            // The row and the compass view share one handler, so either one reports the same
            // almanacData and code to the callback.
            ViewClickUtils.setMultipleClick(binding.llCompass) {
                callback.onItemClick(almanacData, 22)
            }
            ViewClickUtils.setMultipleClick(binding.compassView) {
                callback.onItemClick(almanacData, 22)
            }
            ViewClickUtils.setMultipleClick(binding.tvLunarDetail) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.SiZhu)
            }
            ViewClickUtils.setMultipleClick(binding.blockPengZu) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.PengZuBaiJi)
            }
            ViewClickUtils.setMultipleClick(binding.blockDirection) {
                ModuleRouter.openCompassUi(it.context, almanacData.solar)
            }
            ViewClickUtils.setMultipleClick(binding.tvZhiShenLabel) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.HuangDao)
            }
            ViewClickUtils.setMultipleClick(binding.tvZhiShen) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.HuangDao)
            }
            ViewClickUtils.setMultipleClick(binding.tvChongShaLabel) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.ChongSha)
            }
            ViewClickUtils.setMultipleClick(binding.tvBadZodiac) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.ChongSha)
            }
            ViewClickUtils.setMultipleClick(binding.blockTaiShen) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.TaiShen)
            }
            ViewClickUtils.setMultipleClick(binding.blockJiShen) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.JiShen)
            }
            ViewClickUtils.setMultipleClick(binding.blockXiongShen) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.XiongSha)
            }
            ViewClickUtils.setMultipleClick(binding.blockLiuYao) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.LiuYao)
            }
            ViewClickUtils.setMultipleClick(binding.tvWuXingLabel) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.WuXing)
            }
            ViewClickUtils.setMultipleClick(binding.tvWuXing) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.WuXing)
            }
            ViewClickUtils.setMultipleClick(binding.blockShiErShen) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.ShiErShen)
            }
            ViewClickUtils.setMultipleClick(binding.tvXingXiuLabel) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.ErShiBaXiu)
            }
            ViewClickUtils.setMultipleClick(binding.tvXingXiu) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.ErShiBaXiu)
            }
            ViewClickUtils.setMultipleClick(binding.blockJinFuJing) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.JinFuJing)
            }
            ViewClickUtils.setMultipleClick(binding.blockZodiacThree) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.XingYunShengXiao)
            }
            // Moves back only while the previous day is not before minDate(); at the lower bound
            // the tap does nothing.
            ViewClickUtils.setMultipleClick(binding.ivPrevDay) {
                val prevCalendar = almanacData.previousDay()
                if (prevCalendar.before(almanacData.minDate())) {
                    return@setMultipleClick
                }
                // This is the DayDetailAdapter's own lambda, so it scrolls the PageWidget back one
                // page.
                onDateChange.invoke(false)
            }
            // Mirrors the previous-day check: a next day after maxDate() is ignored, otherwise the
            // widget scrolls forward one page.
            ViewClickUtils.setMultipleClick(binding.ivNextDay) {
                val prevCalendar = almanacData.nextDay()
                if (prevCalendar.after(almanacData.maxDate())) {
                    return@setMultipleClick
                }
                onDateChange.invoke(true)
            }
            ViewClickUtils.setMultipleClick(binding.btnZeri) {
                AlmanacLauncher.launchZeriPush(it.context)
            }
            ViewClickUtils.setMultipleClick(binding.btnExplain) {
                ModuleRouter.openAlmanacDetailsUI(it.context, almanacData.solar, AlmanacType.YiJi)
            }
        }

        /**
         * A new FestivalTagAdapter is attached on every bind, so no tag list carries over from the
         * day a recycled holder last showed.
         */
        private fun bindFestivalTags(binding: AlmanacBinderHuangliModeClassicBinding, data: AlmanacData) {
            val festivalTagAdapter = FestivalTagAdapter()
            // Zero animation durations and no change animations make the tag list swap in place
            // when a page is rebound.
            binding.vTag.rvTag.itemAnimator?.moveDuration = 0
            binding.vTag.rvTag.itemAnimator?.addDuration = 0
            binding.vTag.rvTag.itemAnimator?.removeDuration = 0
            binding.vTag.rvTag.itemAnimator?.changeDuration = 0
            (binding.vTag.rvTag.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            binding.vTag.rvTag.adapter = festivalTagAdapter
            // The spacing decoration is added only once per holder; adding it on every bind would
            // stack the gaps.
            if (binding.vTag.rvTag.itemDecorationCount == 0) {
                binding.vTag.rvTag.addItemDecoration(LinearDecoration().setSizeDp(5f))
            }

            val festivalList = mutableListOf<CalendarEvent>()
            if (data.jieqi != -1) {
                // A solar term, when present, comes first with type -1 and its jieqi index as the
                // id, ahead of the day's festivals, which use type 0.
                festivalList.add(CalendarEvent(-1, data.jieQiName, data.solar, "${data.jieqi}"))
            }
            data.festivalList?.forEach {
                festivalList.add(CalendarEvent(0, it.name, data.solar, "${it.id}"))
            }

            // The whole tag block is hidden when the day has neither a solar term nor festivals.
            binding.vTag.root.visibility = if (festivalList.isEmpty()) View.GONE else View.VISIBLE

            // The list is filled in a post, after the visibility change above has been applied.
            binding.vTag.root.post {
                festivalTagAdapter.resetNotify(festivalList)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val binding = AlmanacBinderHuangliModeClassicBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
            // Twelve columns lay the hour entries out across the grid.
            binding.rvHours.layoutManager = GridLayoutManager(parent.context, 12)
            // Each holder gets its own ShiChenAdapter here; onBindViewHolder only swaps its data.
            binding.rvHours.adapter = ShiChenAdapter()
            binding.rvHours.itemAnimator = null
            return RecyclerHolder(binding)
        }
    }

}
