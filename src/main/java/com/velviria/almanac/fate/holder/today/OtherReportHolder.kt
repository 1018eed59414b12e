/*
 * Builds the other-reports row as a full-width, wrap-height OtherReportView, removing the report
 * of type once when the view is created. The row's String item is not read.
 */
package com.velviria.almanac.fate.holder.today

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.velviria.almanac.fate.widget.OtherReportView
import oms.mmc.fast.multitype.RViewHolder

/**
 * 列表末尾的“其他报告”入口，去掉当前所在的那一项
 */
class OtherReportHolder(private val type: OtherReportView.OtherReportType) : ItemViewDelegate<String, RViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val view = OtherReportView(context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.removeReport(type)
        return RViewHolder(view)
    }

    /**
     * Nothing is bound here, so a recycled view keeps the removal it got when it was created.
     */
    override fun onBindViewHolder(holder: RViewHolder, item: String) {
    }
}
