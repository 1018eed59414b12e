/*
 * Callback that receives the year, month, dates and index of a newly shown page.
 */
package calendar

import calendar.model.DateItem

interface OnDatePagerChangeListener {

    fun onDatePagerChange(year: Int, month: Int, dateList: List<DateItem>, pagerIndex: Int)

}
