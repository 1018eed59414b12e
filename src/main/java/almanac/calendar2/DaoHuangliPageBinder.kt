/*
 * Pages through almanac days in a PageWidget held by one outer list row, with a membership mask
 * over it for users who are not VIP. The row is created once, opening on the constructor's date.
 * Later binds post a scroll to the shared current calendar, but only if the widget isn't already
 * on that page, and then match the row height to the visible page. Page turns report the date
 * through onDateChange, always with false as the second argument. Each page view is tagged with
 * both its data and its calendar.
 */
package almanac.calendar2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import almanac.router.ModuleRouter

import almanac3.HuangLiListener

import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacNewHuangliBinding
import com.velviria.almanac.almanac.view.DaoHuangliContainer
import com.velviria.almanac.almanac.view.PageWidget
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ViewClickUtils

import java.util.Calendar

class DaoHuangliPageBinder(val calendar: Calendar, val newHuangLiCallback: HuangLiListener, val onDateChange: (Calendar, Boolean) -> Unit) : HuangLiBaseAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacNewHuangliBinding.inflate(inflater, parent, false)

        binding.ivTear.visibility = View.VISIBLE
        // Opens on the constructor's calendar; rebinds use getCurrentCalendar() instead.
        val position = this.daysSince1901(this.calendar).toInt()

        binding.pageWidget.setPageMode(3)
        binding.pageWidget.setAdapter(this.DaoHuangliAdapter(this.newHuangLiCallback))
        binding.pageWidget.setPageChangeListener { this.onPageChanged(it) }
        binding.pageWidget.scrollToPosition(position)

        return RecyclerHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacMode) {
        val vipMaskView = holder.getView<View>(R.id.blockVipMask) // 会员宣传蒙层
        // VIP users see no mask. Others get a covering mask whose tap opens the membership intro
        // page.
        vipMaskView.visibility = if (PayManager.isVip()) View.GONE else View.VISIBLE
        ViewClickUtils.setMultipleClick(vipMaskView) {
            ModuleRouter.openVipIntroPage(it.context)
        }

        val calendar = this.getCurrentCalendar()
        // Uses daysSince1901 directly as an Int, so this index is the same kind used for
        // onCreateViewHolder's first scroll.
        val position = daysSince1901(calendar).toInt()
        val pageWidget = holder.getView(R.id.pageWidget) as PageWidget
        // Deferred to a later message-queue turn so the widget can finish the current bind before
        // it is scrolled and measured.
        pageWidget.post {
            scrollToDayAndNotify(pageWidget, position, this)
        }
    }

    fun updateHuangLiView(calendar: Calendar) {
        // Copies the time into the shared calendar object. The page moves only at the next bind of
        // this row.
        this.getCurrentCalendar().timeInMillis = calendar.timeInMillis
    }

    private fun onPageChanged(position: Int) {
        val calendar = this.dateAtOffset(position)
        // The flag is always false on this path, so a listener can tell a page swipe from any
        // other caller that passes true.
        this.onDateChange.invoke(calendar,false)
    }

    private fun scrollToDayAndNotify(pageWidget: PageWidget, position: Int, adapter: DaoHuangliPageBinder) {
        // Skips the scroll when already on the page, which avoids a redundant jump on repeated
        // binds. The height match still runs either way.
        if (pageWidget.pagePosition != position) pageWidget.scrollToPosition(position)

        try {
            // With no current view, nothing is measured. Errors are printed and swallowed rather
            // than thrown from the posted task.
            pageWidget.currentView?.let { adapter.matchHeightLater(it, pageWidget) }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private inner class DaoHuangliAdapter(huangLiCallback: HuangLiListener) : RecyclerView.Adapter<RecyclerHolder>() {
        private val huangLiCallback = huangLiCallback

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val view = DaoHuangliContainer(parent.context, this.huangLiCallback)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            return RecyclerHolder(view)
        }

        /**
         * Constant page count; positions map to dates only through dateAtOffset.
         */
        override fun getItemCount() = 73049

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            // The inner class gives this adapter access to the outer binder's date mapping.
            val calendar = this@DaoHuangliPageBinder.dateAtOffset(position)
            val almanacData = AlmanacDataProvider.getFullData(holder.context, calendar)

            (holder.itemView as DaoHuangliContainer).setData(almanacData)
            holder.itemView.setTag(R.string.huangli_tag_almanacdata, almanacData)
            // The calendar is tagged alongside the data, so a holder of the view can recover both
            // its date and its content.
            holder.itemView.setTag(R.string.huangli_tag_calendar, calendar)
        }
    }
}
