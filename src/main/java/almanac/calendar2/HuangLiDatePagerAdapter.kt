/*
 * Puts a page-turning almanac view into a multitype list. The outer row holds a PageWidget whose
 * inner adapter makes one page per day offset from the 1901 base. Creating the row scrolls to the
 * constructor calendar's index and sends page changes to onDateChange. Binding scrolls to the base
 * class's current calendar, which updateHuangLiView sets, and then matches the pager height to the
 * visible page. A VIP mask covers the row for users who are not VIP.
 */
package almanac.calendar2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacNewHuangliBinding
import com.velviria.almanac.almanac.view.FoHuangliContainer
import com.velviria.almanac.almanac.view.PageWidget
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import almanac.router.ModuleRouter
import almanac3.HuangLiListener
import java.util.Calendar

/**
 * 黄历日期翻页适配器
 */
class HuangLiDatePagerAdapter constructor(
    calendar: Calendar,
    newHuangLiCallback: HuangLiListener,
    onDateChange: Function2<Calendar, Boolean, Unit>
) : HuangLiBaseAdapter() {
    val newHuangLiCallback: HuangLiListener
    val onDateChange: Function2<Calendar, Boolean, Unit>
    /**
     * Used only when the row is created, to pick the first page. Binding reads getCurrentCalendar
     * instead, which is a separate Calendar instance.
     */
    val calendar: Calendar
    private inner class FoHuangLiItemAdapter constructor(private val callback: HuangLiListener) :
        RecyclerView.Adapter<RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            // The position is a day offset, so position 0 shows the 1901 base date.
            val c = dateAtOffset(position)
            val almanacData: AlmanacData = AlmanacDataProvider.getFullData(holder.getContext(), c)
            (holder.itemView as FoHuangliContainer).setData(almanacData)
            // The tags are keyed by resource ids, so code that holds only the page view can read
            // back that page's almanac data and its date.
            holder.itemView.setTag(R.string.huangli_tag_almanacdata, almanacData)
            holder.itemView.setTag(R.string.huangli_tag_calendar, c)
        }

        public override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerHolder {
            val v = FoHuangliContainer(parent.getContext(), callback)
            v.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return RecyclerHolder(v)
        }

        public override fun getItemCount(): Int {
            return 73049
        }
    }

    init {
        this.newHuangLiCallback = newHuangLiCallback
        this.onDateChange = onDateChange
        this.calendar = calendar
    }

    public override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerHolder {
        val binding: AlmanacNewHuangliBinding = AlmanacNewHuangliBinding.inflate(inflater, parent, false)
        binding.ivTear.setVisibility(View.VISIBLE)
        // The start index comes from the constructor calendar. The scroll is done after the
        // adapter is set, so that position already exists.
        val currentIndex: Int = daysSince1901(calendar)
        binding.pageWidget.setPageMode(3)
        binding.pageWidget.setAdapter(FoHuangLiItemAdapter(newHuangLiCallback))
        // Each page change reports that page's date, always with false as the second argument.
        binding.pageWidget.setPageChangeListener { index -> onDateChange.invoke(dateAtOffset(index), false) }
        binding.pageWidget.scrollToPosition(currentIndex)
        return RecyclerHolder(binding.getRoot())
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        item: AlmanacMode
    ) {
        // The base implementation is empty.
        super.onBindViewHolder(holder, item)
        //show vip mask view
        holder.getView<View>(R.id.blockVipMask).setVisibility(if (PayManager.isVip()) View.GONE else View.VISIBLE)
        // The mask shows only when PayManager.isVip() is false. Clicking it opens the VIP intro
        // page using the clicked view's context.
        ViewClickUtils.setMultipleClick(holder.getView<View>(R.id.blockVipMask)) { openVipIntro(it) }
        val currentIndex: Long = LunarConverter.daysBetween(HuangLiFactory.DATE_1901, getCurrentCalendar())
        val pageWidget: PageWidget = holder.getView(R.id.pageWidget)
        // Posting runs the scroll after the row has been attached and laid out.
        pageWidget.post { scrollToCurrentPage(pageWidget, currentIndex) }
    }

    private fun scrollToCurrentPage(pageWidget: PageWidget, index: Long) {
        pageWidget.scrollToPosition(index.toInt())
        // Any exception from reading the current page or from scheduling the height match is
        // printed and swallowed, so binding carries on.
        try {
            val currentView: View? = pageWidget.getCurrentView()
            if (currentView != null) {
                matchHeightLater(currentView, pageWidget)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun openVipIntro( view: View) {
        ModuleRouter.openVipIntroPage(view.getContext())
    }

    /**
     * 更新黄历数据
     *
     * @param calendar 新的日期
     */
    fun updateHuangLiView(calendar: Calendar) {
        // Only copies the time into the shared calendar. Nothing is rebound here, so the pager
        // moves to this date at the next onBindViewHolder.
        getCurrentCalendar().setTimeInMillis(calendar.getTimeInMillis())
    }
}
