/*
 * Stateless helpers that cut short display text out of bean string fields. They split on colon and
 * separator characters, and return an empty string or 0f when the bean or field is null.
 * getLiuYueRangeDate instead gives the solar start and end of the current lunar month as
 * "M.D-M.D".
 */
package app.analytics4

import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import java.util.Calendar
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanZhuXingLableBean

object ElreVanTextFormatter {

    fun getMingPanJiXiong(it: ElreVanMingPanDetailBean?): String {
        it?.let {
            it.part_midle?.gong_wei_ji_xiong?.let {
                // Takes the text after the first ASCII colon (or the whole string if there is
                // none), splits it on double spaces and returns the second piece; "a:b  c" gives
                // "c", so at least one double space is needed.
                val i = it.substring(it.indexOf(":") + 1).split("  ")
                return i[1]
            }
        }
        return ""
    }

    fun getMingPanJiXiongPercent(it: ElreVanMingPanDetailBean?): Float {
        it?.let {
            it.part_midle?.gong_wei_ji_xiong?.let {
                // Parses the text between the colon and '%', so "x:85%" gives 85.0; a '%' must
                // follow the colon.
                return it.substring(it.indexOf(":") + 1, it.indexOf("%")).toFloat()
            }
        }
        return 0f
    }

    /**
     * 获取日期范围
     */
    fun getLiuYueRangeDate(): String {
        val lunar = Lunar.getInstance()

        // Turns the month's last day into a solar date, then steps back monthDays - 1 days to
        // reach the first day. With 30 days ending on March 9 of a non-leap year, the start is Feb
        // 8, giving "2.8-3.9"; Calendar months count from 0, hence the +1.
        val monthDays = LunarConverter.getLunarMonthDays(lunar.lunarYear, lunar.lunarMonth)
        val lundarToSolar =
            LunarConverter.lundarToSolar(lunar.lunarYear, lunar.lunarMonth, monthDays)
        val startCalendar = Calendar.getInstance()
        startCalendar.time = lundarToSolar.time
        startCalendar.add(Calendar.DATE, -monthDays + 1)
        val startMonth = startCalendar.get(Calendar.MONTH) + 1
        val startDay = startCalendar.get(Calendar.DAY_OF_MONTH)

        val endMonth = lundarToSolar.get(Calendar.MONTH) + 1
        val endDay = lundarToSolar.get(Calendar.DAY_OF_MONTH)

        return "${startMonth}.$startDay-${endMonth}.$endDay"
    }

    /**
     * 获取运势标题
     */
    fun getQuataTorLabel(index: Int, zpBean: ElreVanDailyYunChengBean?): String {
        zpBean?.let {
            it.seft_info?.getOrNull(index)?.let {
                // getOrNull makes an index out of range give "". Only the full-width colon is
                // removed.
                return it.titleText.replace("：", "")
            }
        }
        return ""
    }

    /**
     * 获取主星
     */
    fun getZhuXing(bean: ElreVanZhuXingLableBean?): String {
        bean?.let {
            it.zhuxing?.let {
                // Removes every occurrence of that character, not just a trailing one.
                return it.replace("星", "")
            }
        }
        return ""
    }

    /**
     * 获取凶星
     */
    fun getXiongXing(bean: ElreVanMingPanDetailBean?): String {
        bean?.let {
            it.part_midle?.xiong_xing?.let {
                // Unlike the percent fields, this splits after the full-width colon, on the
                // enumeration comma, and keeps only the first item; getJiXing follows the same
                // rule.
                val i = it.substring(it.indexOf("：") + 1).split("、")
                return i[0]
            }
        }
        return ""
    }

    /**
     * 获取吉星
     */
    fun getJiXing(bean: ElreVanMingPanDetailBean?): String {
        bean?.let {
            it.part_midle?.ji_xing?.let {
                val i = it.substring(it.indexOf("：") + 1).split("、")
                return i[0]
            }
        }
        return ""
    }

    /**
     * 获取吉凶
     */
    fun getJiXiong(bean: ElreVanMingPanDetailBean?): String {
        bean?.let {
            it.part_midle?.gong_wei_ji_xiong?.let {
                // Keeps everything after the ASCII colon with all spaces removed.
                return it.substring(it.indexOf(":") + 1).replace(" ", "")
            }
        }
        return ""
    }
}
