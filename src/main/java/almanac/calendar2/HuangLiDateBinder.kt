/*
 * Renders one almanac row that holds a day-by-day pager over 1901 through 2100, with one page per
 * day. The row is inflated once with a HuangLiPageAdapter and scrolled to the constructor's
 * calendar. Each later bind scrolls to whatever getCurrentCalendar() holds, so updateHuangLiView
 * followed by a rebind moves the pager. Page turns go back out as a Calendar through onDateChange,
 * and each page loads its own almanac data when it is bound.
 */
package almanac.calendar2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import almanac3.HuangLiListener
import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacNewHuangliBinding
import com.velviria.almanac.almanac.view.DetailHuangliContainer
import com.velviria.almanac.almanac.view.PageWidget
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.alg.lunar.LunarConverter
import almanac.router.ModuleRouter
import java.util.Calendar

class HuangLiDateBinder(val calendar: Calendar, val newHuangLiCallback: HuangLiListener, val onDateChange: (Calendar) -> Unit) : HuangLiBaseAdapter() {

    /**
     * Only the instant is copied into the shared calendar. Nothing is refreshed here, so the new
     * date is shown on the next onBindViewHolder, which reads getCurrentCalendar().
     */
    fun updateHuangLiView(calendar: Calendar){
        getCurrentCalendar().timeInMillis = calendar.timeInMillis
    }
    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacMode) {
        // The mask is checked again on every bind, so a change in VIP status shows on the next
        // rebind.
        holder.getView<View>(R.id.blockVipMask).visibility = if (PayManager.isVip()) View.GONE else View.VISIBLE
        holder.getView<View>(R.id.blockVipMask).setMultipleClick {
            ModuleRouter.openVipIntroPage(it.context)
        }
        // This day count from DATE_1901 to the current date is the pager position that
        // scrollToPosition uses below.
        val daysSince1901 = LunarConverter.daysBetween(HuangLiFactory.DATE_1901, getCurrentCalendar())

        val pageWidget = holder.getView<PageWidget>(R.id.pageWidget)
        // Posted so the scroll and height matching run later on the UI thread, after this bind
        // returns. If currentView is null, only the scroll happens. Any failure in
        // matchHeightLater is caught and printed so it cannot crash the bind.
        pageWidget.post {
            pageWidget.scrollToPosition(daysSince1901.toInt())
            try {
                pageWidget.currentView?.let { v ->
                    matchHeightLater(v, pageWidget)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Turns a page offset into a date with dateAtOffset and passes it to the constructor's lambda;
     * onDateChange.invoke resolves to that function-typed property, not back to this method.
     */
    private fun onDateChange(offset: Int) {
        onDateChange.invoke(dateAtOffset(offset))
    }
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacNewHuangliBinding.inflate(inflater, parent, false)
        binding.ivTear.visibility = View.VISIBLE

        // 计算目标日期偏移量
        val todayOffset = daysSince1901(calendar)

        binding.pageWidget.setPageMode(3)
        binding.pageWidget.setAdapter(HuangLiPageAdapter(callback = newHuangLiCallback))
        // Page changes from the widget leave this binder only as dates, through the private
        // onDateChange(offset).
        binding.pageWidget.setPageChangeListener { offset ->
            onDateChange(offset)
        }

        // 定位到目标日期
        binding.pageWidget.scrollToPosition(todayOffset)
        return RecyclerHolder(binding.root)
    }

    private inner class HuangLiPageAdapter(val callback: HuangLiListener) :
        RecyclerView.Adapter<RecyclerHolder>() {
        // itemCount = (2101/01/01 - 1901/01/01) / 1day
        override fun getItemCount(): Int = 73049

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val view = DetailHuangliContainer(parent.context, callback).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            return RecyclerHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            // Data is fetched on every bind, not cached, so a recycled page always shows the
            // almanac for its own date.
            val date = dateAtOffset(position)

            val almanacData = AlmanacDataProvider.getFullData(holder.context, date)
            (holder.itemView as DetailHuangliContainer).setData(almanacData)
            // The almanac data is also stored on the view under a string-resource key, so code
            // that holds only the view can read it back.
            holder.itemView.setTag(R.string.huangli_tag_almanacdata, almanacData)
        }

    }


}
