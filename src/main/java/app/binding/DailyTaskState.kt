/*
 * Keeps a per-day completion flag for each of two daily tasks in shared preferences. Each flag's
 * key ends in today's date formatted as yyyy_MM_dd, so a new calendar day reads a fresh key and
 * gets false until set.
 */
package app.binding

import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.utils.SharedPrefs
import com.velviria.almanac.utils.Utils
import java.util.Calendar

object DailyTaskState {
    var todayGarraTixTaskState: Boolean
        get() = SharedPrefs.getPrefBoolean(Utils.getApp(), getGarratixKey(), false)
        set(finish) = SharedPrefs.setPrefBoolean(Utils.getApp(), getGarratixKey(), finish)

    fun getGarratixKey(): String {
        // The key is rebuilt from the current time on every call, so a read just after local
        // midnight cannot see a value written just before it.
        return  "today_garratix_task_" + DateFormatUtils.format(Calendar.getInstance().timeInMillis, "yyyy_MM_dd")
    }

    fun setTodayGalmeRioTaskState(finish: Boolean) {
        SharedPrefs.setPrefBoolean(Utils.getApp(), getGalmerioKey(), finish)
    }

    fun getGalmeRioQianTaskState(): Boolean {
        return SharedPrefs.getPrefBoolean(Utils.getApp(), getGalmerioKey(), false);
    }

    /**
     * Same per-day scheme as the garratix key, with its own prefix.
     */
    fun getGalmerioKey(): String {
        return  "today_galmerio_task_" + DateFormatUtils.format(Calendar.getInstance().timeInMillis, "yyyy_MM_dd")
    }
}
