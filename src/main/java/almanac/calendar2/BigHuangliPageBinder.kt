/*
 * Shows almanac data one day per page in a PageWidget, hosted in a single outer list row that also
 * carries a membership promotion mask. onCreateViewHolder builds the row once, installs the inner
 * adapter and opens on the constructor's date. Each later bind reads the shared current calendar
 * and, in a posted task, scrolls there and fits the row's height to the visible page. Page turns
 * go back out as dates through onPageChanged to onDateChange.
 */
package almanac.calendar2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import almanac.router.ModuleRouter

import almanac3.HuangLiListener

import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacNewHuangliBinding
import com.velviria.almanac.almanac.view.BigHuangliContainer
import com.velviria.almanac.almanac.view.PageWidget
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ViewClickUtils

import com.velviria.alg.lunar.LunarConverter

import java.util.Calendar

class BigHuangliPageBinder(val calendar: Calendar, val newHuangLiCallback: HuangLiListener, val onDateChange: (Calendar) -> Unit) : HuangLiBaseAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacNewHuangliBinding.inflate(inflater, parent, false)

        binding.ivTear.visibility = View.VISIBLE
        // The first page comes from the constructor's calendar, not from getCurrentCalendar(),
        // which rebinds use.
        val position = this.daysSince1901(this.calendar).toInt()

        binding.pageWidget.setPageMode(3)

        binding.pageWidget.setAdapter(BigHuangliAdapter(this.newHuangLiCallback))
        binding.pageWidget.setPageChangeListener { this.onPageChanged(it) }
        binding.pageWidget.scrollToPosition(position)

        return RecyclerHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacMode) {
        val vipMaskView = holder.getView<View>(R.id.blockVipMask) // 会员宣传蒙层
        // Hidden for VIP users and shown over the page for everyone else; tapping it opens the
        // membership intro page.
        vipMaskView.visibility = if (PayManager.isVip()) View.GONE else View.VISIBLE
        ViewClickUtils.setMultipleClick(vipMaskView) {
            ModuleRouter.openVipIntroPage(it.context)
        }

        // Day offset from HuangLiFactory.DATE_1901 as a Long, taken from the current calendar, so
        // a date set through updateHuangLiView applies here.
        val position = LunarConverter.daysBetween(HuangLiFactory.DATE_1901, this.getCurrentCalendar())
        val pageWidget = holder.getView(R.id.pageWidget) as PageWidget
        // Posted so the scroll and height match run on a later message-queue turn, after this bind
        // has returned.
        pageWidget.post { scrollToDayAndNotify(pageWidget, position, this) }
    }

    fun updateHuangLiView(calendar: Calendar) {
        // Changes the shared calendar in place instead of replacing it. Nothing scrolls until the
        // row is bound again.
        this.getCurrentCalendar().timeInMillis = calendar.timeInMillis
    }

    private fun onPageChanged(position: Int) {
        val calendar = this.dateAtOffset(position)
        onDateChange(calendar)
    }

    /**
     * Scrolls even when the widget is already on that page, then fits the height to the page now
     * shown.
     */
    private fun scrollToDayAndNotify(pageWidget: PageWidget, position: Long, adapter: BigHuangliPageBinder) {
        pageWidget.scrollToPosition(position.toInt())

        try {
            // A null currentView skips the height match. Any throwable is printed and swallowed,
            // so binding goes on.
            pageWidget.currentView?.let { adapter.matchHeightLater(it, pageWidget) }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private inner class BigHuangliAdapter(huangLiCallback: HuangLiListener) : RecyclerView.Adapter<RecyclerHolder>() {
        private val huangLiCallback = huangLiCallback

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val view = BigHuangliContainer(parent.context, this.huangLiCallback)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            return RecyclerHolder(view)
        }

        /**
         * Fixed page count. Each position is an offset that dateAtOffset turns back into a date.
         */
        override fun getItemCount() = 73049

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            // An inner class, so it can reach the outer binder's dateAtOffset.
            val calendar = this@BigHuangliPageBinder.dateAtOffset(position)
            val almanacData = AlmanacDataProvider.getFullData(holder.context, calendar)

            (holder.itemView as BigHuangliContainer).setData(almanacData)
            // Stores the bound data on the view under this key, so code holding only the view can
            // read it back with getTag.
            holder.itemView.setTag(R.string.huangli_tag_almanacdata, almanacData)
        }
    }
}
