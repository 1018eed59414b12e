package com.velviria.pagerCard

import android.widget.ImageView
import android.widget.TextView

import com.velviria.almanac.perpetualcalendar.view.monthview.DatePickedListener

/**
 * Implementations receive the shown page's views and may restyle them directly.
 */
interface PagerChangeListener {
    /**
     * @param redPoint 轮播中的红点提示
     * @param img      轮播中的图片
     * @param title    轮播文字
     *
     *
     * 轮播页切换时回调
     */
    fun pagerChange(redPoint: TextView, img: ImageView, title: TextView, pager: DatePickedListener)
}
