/*
 * Shows subscribed festivals in the default layout with a day-and-month cover, the festival name,
 * the full date and a countdown. Every field comes from bean.getCalendar() and bean.diff.
 */
package com.velviria.almanac.almanac.adapter

import androidx.core.content.ContextCompat
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.base.ext.setMatchingColorText
import com.velviria.almanac.expansion.appendSizeTextForRes
import com.velviria.almanac.expansion.format
import java.util.Calendar
import java.util.HashMap

class SubscriptionRvAdapter : BaseRvAdapter<SubscribedFestivalBean>() {
    /**
     * No extra view types are registered, so every row uses getDefaultLayout.
     */
    override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {}

    override fun getDefaultLayout(): Int {
        return R.layout.note_item_my_subscribe_festival
    }

    override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, bean: SubscribedFestivalBean) {
        val calendar = bean.getCalendar()
        // The day comes first with a trailing newline, then the month is appended at R.dimen.sp10
        // size. For example, 5 March gives "5\n3月".
        holder.getTextView(R.id.tvCover).text = "${calendar.get(Calendar.DAY_OF_MONTH)}\n"
        appendSizeTextForRes(
            holder.getTextView(R.id.tvCover),
            "${calendar.get(Calendar.MONTH) + 1}月",
            R.dimen.sp10
        )
        holder.getTextView(R.id.tvName).text = bean.festival
        holder.getTextView(R.id.tvDate)
            .text = format(calendar.time, "yyyy年MM月dd日")
        // diff is compared as text, so only exactly "0" shows the fixed label. Any other value
        // goes to the string resource, coloured in the primary colour.
        if (bean.diff == "0") {
            holder.getTextView(R.id.tvDateCount).text = "今天"
        } else {
            holder.getTextView(R.id.tvDateCount)
                .setMatchingColorText(
                    R.string.note_festival_day_interval, bean.diff,
                    ContextCompat.getColor(holder.itemView.context, R.color.alc_base_colorPrimary)
                )
        }
    }
}
