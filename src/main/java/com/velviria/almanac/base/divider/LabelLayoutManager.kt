/*
 * Caps the flex lines Flexbox computes by trimming the list in place, so lines past maxLines are
 * dropped.
 */
package com.velviria.almanac.base.divider

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 标签布局管理器
 * - Flexble布局管理器添加最大行数的限制
 */
class LabelLayoutManager(context: Context, val maxLines: Int) : FlexboxLayoutManager(context) {

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val flexLines = super.getFlexLinesInternal()
        val flexSize = flexLines.size
        if (maxLines in 1 until flexSize) {
            flexLines.subList(maxLines, flexSize).clear()
        }
        return flexLines
    }
}
