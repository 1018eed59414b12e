/*
 * Callback that receives the chosen view, date item, date list and index.
 */
package calendar

import android.view.View
import calendar.model.DateItem

interface OnDateSetListener {

    fun onDateSetListener(view: View, dateItem: DateItem, dateList: List<DateItem>, index: Int)

}
