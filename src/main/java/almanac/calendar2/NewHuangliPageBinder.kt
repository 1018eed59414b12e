/*
 * Shows one day of almanac data per page in a PageWidget that sits in a single outer list row;
 * unlike the other binders here, it has no membership mask. The row is set up once, opening on the
 * constructor's date with page mode 2. Each bind posts a scroll to the shared current calendar,
 * followed by a height match to the visible page. Page turns become dates passed to onDateChange.
 * Each page view is tagged with its data and its calendar.
 */
package almanac.calendar2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import almanac3.HuangLiListener

import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacNewHuangliBinding
import com.velviria.almanac.almanac.view.NewHuangliContainer
import com.velviria.almanac.almanac.view.PageWidget
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider

import java.util.Calendar

class NewHuangliPageBinder(val calendar: Calendar, val newHuangLiCallback: HuangLiListener, val onDateChange: (Calendar)->Unit) : HuangLiBaseAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacNewHuangliBinding.inflate(inflater, parent, false)

        binding.ivTear.visibility = View.VISIBLE
        // The initial page uses the constructor's calendar, whereas binds follow
        // getCurrentCalendar().
        val position = this.daysSince1901(this.calendar).toInt()

        // This binder alone passes 2 here; the other two pass 3.
        binding.pageWidget.setPageMode(2)

        binding.pageWidget.setAdapter(this.NewHuangliAdapter(this.newHuangLiCallback))
        binding.pageWidget.setPageChangeListener { this.onPageChanged(it) }
        binding.pageWidget.scrollToPosition(position)

        return RecyclerHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacMode) {
        // A Long day count from the 1901 reference, read from the shared calendar that
        // updateHuangLiView changes.
        val position = LunarConverter.daysBetween(HuangLiFactory.DATE_1901, this.getCurrentCalendar())
        val pageWidget = holder.getView(R.id.pageWidget) as PageWidget
        // Posted so scrolling and measuring happen after this bind pass, on a later turn of the
        // message queue.
        pageWidget.post { scrollToDayAndNotify(pageWidget, position, this) }
    }

    fun updateHuangLiView(calendar: Calendar) {
        // The shared calendar is changed in place. The visible page follows only when the row is
        // rebound.
        this.getCurrentCalendar().timeInMillis = calendar.timeInMillis
    }

    private fun onPageChanged(position: Int) {
        val calendar = this.dateAtOffset(position)
        // Maps the page index back to a date through the same dateAtOffset mapping the inner
        // adapter uses for binding.
        this.onDateChange(calendar)
    }

    private fun scrollToDayAndNotify(pageWidget: PageWidget, position: Long, adapter: NewHuangliPageBinder) {
        // No check of the current page, so this always scrolls, even to the page already shown.
        pageWidget.scrollToPosition(position.toInt())
        try {
            // A null currentView skips the height match. Any throwable from it is printed and not
            // rethrown.
            pageWidget.currentView?.let { adapter.matchHeightLater(it, pageWidget) }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private inner class NewHuangliAdapter(huangLiCallback: HuangLiListener) : RecyclerView.Adapter<RecyclerHolder>() {
        private val huangLiCallback = huangLiCallback

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val view = NewHuangliContainer(parent.context, this.huangLiCallback)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            return RecyclerHolder(view)
        }

        /**
         * Fixed number of pages, each a position that dateAtOffset converts to a date.
         */
        override fun getItemCount() = 73049

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val calendar = this@NewHuangliPageBinder.dateAtOffset(position)
            val almanacData = AlmanacDataProvider.getFullData(holder.context, calendar)

            (holder.itemView as NewHuangliContainer).setData(almanacData)
            holder.itemView.setTag(R.string.huangli_tag_almanacdata, almanacData)
            // Keeps the page's date on the view next to its data, readable later through getTag
            // with this key.
            holder.itemView.setTag(R.string.huangli_tag_calendar, calendar)
        }
    }
}
