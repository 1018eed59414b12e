package year

import android.content.Context
import com.velviria.alg.lunar.LunarConverter
import java.util.Calendar

/**
 * The liunian (流年) year: the lunar year that today falls in.
 */
object YearCalculator {

    @JvmStatic
    fun liuYear(context: Context): Int {
        return LunarConverter.solarToLundar(Calendar.getInstance()).lunarYear
    }
}
