/*
 * Binds NewFeast items into festival rows: a cover with the day and month, the name, a formatted
 * full date, and then either a day count or a subscribe view, depending on the FestivalType given
 * to setType. Clicks on the subscribe view are forwarded with the item and its position to the
 * callback given to setClickCallback. setType only affects rows bound after it is called, so it
 * must be set before data is shown or be followed by a rebind.
 */
package com.velviria.almanac.almanac.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.bean.FestivalType
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.ext.setMatchingColorText
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.TextColorUtils
import almanac.calendar.DateUtils
import java.util.Calendar

/**
 * 节日列表展示
 *
 */
class FestivalRvAdapter : BaseRvAdapter<NewFeast>() {

    var activity: Activity? = null

    override fun getDefaultLayout() = R.layout.note_item_festival_list

    /**
     * Defaults to a no-op, so clicks before setClickCallback is called do nothing.
     */
    private var mClickCallback: (item: NewFeast, position: Int) -> Unit = { _, _ -> }

    fun setClickCallback(clickCallback: (item: NewFeast, position: Int) -> Unit) {
        this.mClickCallback = clickCallback
    }

    /**
     * Read on every bind; rows already on screen keep the branch chosen under the old value until
     * they are rebound.
     */
    private var type: FestivalType = FestivalType.ChuYiShiWu

    fun setType(type: FestivalType) {
        this.type = type
    }

    override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: NewFeast) {
        with(holder.itemView) {
            // Calendar.MONTH is zero-based, hence the +1: an item on the 5th of March shows 5 on
            // the first line with 3月 appended below it.
            findViewById<TextView>(R.id.tvCover).text = "${any.calendar.get(Calendar.DATE)}\n"
            TextColorUtils.appendSizeTextForRes(
                findViewById<TextView>(R.id.tvCover),
                "${any.calendar.get(Calendar.MONTH) + 1}月",
                R.dimen.sp10,
            )
            findViewById<TextView>(R.id.tvName).text = any.name
            findViewById<TextView>(R.id.tvDate).text =
                DateFormatUtils.format(any.calendar.timeInMillis, "yyyy年MM月dd日")

            findViewById<TextView>(R.id.tvSubscribed).isSelected = any.isSubscribed
            // QianQiu and JieQi rows show a day count from DateUtils.offsetDays between the item
            // date and now, with 今天 for zero; every other type shows the subscribe view, labelled
            // by isSubscribed. Each branch sets the visibility of both views, so recycled rows do
            // not keep the other type's state.
            if (type == FestivalType.QianQiu || type == FestivalType.JieQi) {
                val calendar = any.calendar
                val diffDay =
                    DateUtils.offsetDays(calendar, Calendar.getInstance())
                if (diffDay == 0) {
                    findViewById<TextView>(R.id.tvDateCount).text = "今天"
                } else {
                    findViewById<TextView>(R.id.tvDateCount).setMatchingColorText(
                        R.string.note_festival_day_interval,
                        "$diffDay",
                        ContextCompat.getColor(context, R.color.alc_base_colorPrimary),
                    )
                }
                findViewById<TextView>(R.id.tvDateCount).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvSubscribed).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvDateCount).visibility = View.GONE
                findViewById<TextView>(R.id.tvSubscribed).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvSubscribed).setText(if (any.isSubscribed) R.string.note_festival_subscribed else R.string.note_festival_subscribe)
            }
            // The listener is set in both branches, even while tvSubscribed is GONE, and captures
            // this bind's item and position.
            findViewById<TextView>(R.id.tvSubscribed)
                .setOnClickListener { mClickCallback.invoke(any, position) }
        }
    }

    override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {}
}
