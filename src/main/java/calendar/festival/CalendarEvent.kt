/*
 * Holds a labelled calendar entry with an integer type, dated now unless a Calendar is given.
 */
package calendar.festival

import java.util.Calendar

class CalendarEvent(
        val type: Int,
        val label: String,
        val calendar: Calendar = Calendar.getInstance(),
        val fesId: String = ""
) {
    companion object {
        const val TAG_JIEQI = -1
        const val TAG_FESTIVAL = 0
    }
}
