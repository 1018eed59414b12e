package calendar

import android.view.View
import calendar.model.DateItem

/**
 * oldView is null when no item was clicked before.
 */
interface OnDateItemClickListener {

    /**
     * @param currentView  视图
     * @param dateItem     这个对象从点击事件里拿，就可以拿到点击的日期。
     * @param dateList     在使用的时候有额外的需求，可使用。
     * @param index        位置
     * @param oldView      上次点击过的视图
     */
    fun onDateItemClickListener(currentView: View, dateItem: DateItem, dateList: List<DateItem>, index: Int, oldView: View?)
}
