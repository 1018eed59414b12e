/*
 * Looks up date-selection entries in string-array resources by matching them against a day's stem
 * and branch. One method scans twelve arrays that it finds by name and collects every entry with a
 * matching branch. The other two each search one fixed array and return the first entry that
 * contains the stem plus branch, or an empty string.
 */
package app.almanac2

import android.content.Context
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.feature.R
import com.velviria.almanac.util.res.ResourceUtils

object ZeriDays {

    @JvmStatic
    fun getDongGongZeRi(context: Context, dayZhi: String?): List<String> {
        val dgzrList = ArrayList<String>()
        // Arrays are found by the suffix 1 to 12, and i - 1 also picks the month label for each
        // entry.
        for (i in 1..12) {
            try {
                val arrayRes =
                    ResourceUtils.getIdentifier(context, "array", "alc_donggong_zeri_$i")
                val strArr = context.resources.getStringArray(arrayRes)
                strArr.forEach { str ->
                    val ganZhi = str.split("#")[1]
                    // Entries have the form 'x#ganzhi', and the branch is the second character
                    // after '#'. An entry without '#' throws, which ends the scan.
                    val dizhi = ganZhi.substring(1, 2)
                    if (dizhi == dayZhi) {
                        dgzrList.add("${Lunar.DATA_MOTH_LUNAR[i - 1]}\n$ganZhi\n")
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as a missing array, stops the scan and returns whatever was
                // collected so far.
                break
            }
        }
        return dgzrList
    }

    @JvmStatic
    fun getFaShiZeRi(context: Context, gan: String?, zhi: String?): String {
        try {
            val dataArr = context.resources.getStringArray(R.array.alc_fashi_zeri)
            for (data in dataArr) {
                // Matching is by substring, so the first entry that contains the two characters
                // anywhere is returned.
                if (data.contains(gan + zhi)) return data
            }
        } catch (e: Exception) {
        }
        return ""
    }

    @JvmStatic
    fun getXuZhenJunZeRi(context: Context, gan: String?, zhi: String?): String {
        try {
            val dataArr = context.resources.getStringArray(R.array.alc_xuzhenjun_zeri)
            for (data in dataArr) {
                if (data.contains(gan + zhi)) return data
            }
        } catch (e: Exception) {
        }
        return ""
    }
}
