/*
 * Maps almanac pages to dates by counting days from a fixed 1901 base, so page index N is the date
 * N days after that base. It also lets subclasses make a pager as tall as its current page. The
 * private calendar is one shared instance that subclasses read and change through
 * getCurrentCalendar.
 */
package almanac.calendar2

import android.view.View
import android.view.View.MeasureSpec
import com.drakeet.multitype.ItemViewBinder
import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.base.adapter.RecyclerHolder
import java.util.Calendar

/**
 * 黄历翻页适配器基类
 */
abstract class HuangLiBaseAdapter : ItemViewBinder<AlmanacMode, RecyclerHolder>() {

    /**
     * Holds the current time when the adapter is created. getCurrentCalendar returns this same
     * object, so setTimeInMillis on that result changes what later reads see.
     */
    private var calendar: Calendar = Calendar.getInstance()

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacMode) {

    }

    /**
     * 等高
     *
     * @param other  基准view
     * @param target 待定view
     */
    private fun matchHeight(other: View/*baseview*/, target: View /*target*/) {
        // An exact width with an unspecified height makes the view report its natural content
        // height for its current width.
        other.measure(
                MeasureSpec.makeMeasureSpec(other.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val othHeight: Int = other.getMeasuredHeight()
        // The height is reassigned only when it differs, so an unchanged height does not ask for a
        // new layout.
        if (target.getLayoutParams().height != othHeight) {
            target.getLayoutParams().height = othHeight
            // Passing the params back is what asks the view to lay itself out again with the new
            // height.
            target.setLayoutParams(target.getLayoutParams())
        }
    }

    protected fun getCurrentCalendar(): Calendar {
        return calendar
    }

    protected fun daysSince1901(c: Calendar): Int {
        // Gives the page index for a date: the base date is index 0 and the next day is 1. The
        // Long day count is cut to Int.
        return LunarConverter.daysBetween(HuangLiFactory.DATE_1901, c).toInt()
    }

    protected fun dateAtOffset(offset: Int): Calendar {
        val c = Calendar.getInstance()
        c.setTimeInMillis(HuangLiFactory.TIME_INMILLIS_1901)
        // Does the reverse of daysSince1901 for page positions. Offset 0 returns the base instant
        // and offset 2 returns two days later, as a new Calendar each time.
        c.add(Calendar.DAY_OF_MONTH, offset)
        return c
    }

    protected fun matchHeightLater(from: View?, pager: View) {
        if (from != null) {
            // Posting runs the measure after the pending layout pass, so getWidth returns the
            // laid-out width. A null view does nothing.
            from.post { matchHeight(from, pager) }
        }
    }
}
