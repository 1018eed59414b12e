/*
 * Gives the date-picking screen the same page-turning almanac row. Its pages are
 * ZeRiHuangliContainer views, one per day offset from the 1901 base. The row opens at the
 * constructor calendar's date and reports only the new date on each page change. Binding shows or
 * hides the VIP mask, then scrolls to the base class's current calendar, which updateHuangLiView
 * sets, and sizes the pager to the visible page.
 */
package almanac.calendar2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacNewHuangliBinding
import com.velviria.almanac.almanac.view.PageWidget
import com.velviria.almanac.almanac.view.ZeRiHuangliContainer
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import almanac.router.ModuleRouter
import almanac3.HuangLiListener
import com.velviria.alg.lunar.LunarConverter
import java.util.Calendar

/**
 * 择日黄历选择器
 */
class ZeRiHuangLiDatePagerAdapter constructor(
    calendar: Calendar,
    newHuangLiCallback: HuangLiListener,
    onDateChange: Function1<Calendar, Unit>
) : HuangLiBaseAdapter() {
    val newHuangLiCallback: HuangLiListener
    val onDateChange: Function1<Calendar, Unit>
    /**
     * Read only in onCreateViewHolder for the first page. Later scrolls use getCurrentCalendar, a
     * different instance.
     */
    val calendar: Calendar

    public override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerHolder {
        val binding: AlmanacNewHuangliBinding = AlmanacNewHuangliBinding.inflate(inflater, parent, false)
        binding.ivTear.setVisibility(View.VISIBLE)
        val currentIndex: Int = daysSince1901(calendar)
        binding.pageWidget.setPageMode(3)
        binding.pageWidget.setAdapter(ZeRiHuangLiItemAdapter(newHuangLiCallback))
        // Unlike HuangLiDatePagerAdapter, the callback gets only the date of the new page.
        binding.pageWidget.setPageChangeListener(label@{ index -> onDateChange.invoke(dateAtOffset(index)) })
        binding.pageWidget.scrollToPosition(currentIndex)
        return RecyclerHolder(binding.getRoot())
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        item: AlmanacMode
    ) {
        //show vip mask view
        holder.getView<View>(R.id.blockVipMask).setVisibility(if (PayManager.isVip()) View.GONE else View.VISIBLE)
        // The mask is visible unless PayManager.isVip() is true. Clicks open the VIP intro page.
        ViewClickUtils.setMultipleClick(holder.getView<View>(R.id.blockVipMask)) { openVipIntro(it) }
        val currentIndex: Long = LunarConverter.daysBetween(HuangLiFactory.DATE_1901, getCurrentCalendar())
        val pageWidget: PageWidget = holder.getView(R.id.pageWidget)
        // The scroll is deferred until the row has been laid out, with the index taken when
        // binding happens.
        pageWidget.post { scrollToCurrentPage(pageWidget, currentIndex) }
    }

    private fun scrollToCurrentPage(pageWidget: PageWidget, index: Long) {
        pageWidget.scrollToPosition(index.toInt())
        // An error while reading the current page is printed and ignored, so binding does not
        // fail.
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

    private inner class ZeRiHuangLiItemAdapter constructor(
        private val callback: HuangLiListener
    ) : RecyclerView.Adapter<RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            // A day offset from the 1901 base turns into that page's date.
            val c = dateAtOffset(position)
            val almanac: AlmanacData = AlmanacDataProvider.getFullData(holder.getContext(), c)
            (holder.itemView as ZeRiHuangliContainer).setData(almanac)
            // Only the almanac data is tagged here. Unlike HuangLiDatePagerAdapter, there is no
            // calendar tag.
            holder.itemView.setTag(R.string.huangli_tag_almanacdata, almanac)
        }

        public override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerHolder {
            val v = ZeRiHuangliContainer(parent.getContext(), callback)
            v.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return RecyclerHolder(v)
        }

        public override fun getItemCount(): Int {
            return 73049
        }
    }

    /**
     * 通知日历查看
     *
     * @param calendar 待查看的日期
     */
    fun updateHuangLiView(calendar: Calendar) {
        // Sets the shared calendar's time. The pager follows only at the next bind.
        getCurrentCalendar().setTimeInMillis(calendar.getTimeInMillis())
    }

    /**
     * constructor
     */
    init {
        // This runs during construction even though it sits last, because these vals have no
        // initializers and nothing earlier reads them.
        this.newHuangLiCallback = newHuangLiCallback
        this.onDateChange = onDateChange
        this.calendar = calendar
    }
}
