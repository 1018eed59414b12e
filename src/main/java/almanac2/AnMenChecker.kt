/*
 * Decides whether an almanac day counts as a favourable or an unfavourable 暗门 day. isAnMenDay only
 * dispatches on the flag. The unfavourable test scans the day's yi and ji text for fixed phrases
 * and also checks the day's cyclical index. The favourable test picks a lunar-day list by month
 * length and then requires the unfavourable test to fail, so no day can be both.
 */
package almanac2

import com.velviria.almanac.expansion.ExpansionTextUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.alg.lunar.LunarConverter
import kotlin.jvm.JvmStatic

/**
 * 暗门日判断器
 */
object AnMenChecker {

    /**
     * 判断是否是暗门日
     *
     * @param isYi true 判断宜暗门日，false 判断忌暗门日
     * @param huangli 黄历数据
     * @return 是否是暗门日
     */
    @JvmStatic
    fun isAnMenDay(isYi: Boolean, huangli: AlmanacData): Boolean {
        return if (isYi) {
            isAnMenYiDay(huangli)
        } else {
            isAnMenJiDay(huangli)
        }
    }

    /**
     * 判断是否是忌暗门日：宜忌文字含特定凶日描述，或为庚寅日
     */
    @JvmStatic
    fun isAnMenJiDay(almanacData: AlmanacData): Boolean {
        val cyclicalDay = almanacData.cyclicalDay
        // Stem and branch positions both come straight from cyclicalDay by remainder; for example
        // 26 gives 6 and 2, and 26 is the only value below 60 that does.
        val tianGanIndex = cyclicalDay % 10
        val diZhiIndex = cyclicalDay % 12

        // 检查黄历数据中是否有相关描述（宜/忌）
        val yiText = almanacData.yidata?.toString() ?: ""
        // Missing yi or ji data becomes empty text, so the phrase checks need no null handling.
        val jiText = almanacData.jidata?.toString() ?: ""

        // One match is enough; some phrases are searched only in the yi text, one only in the ji
        // text, and one in both.
        return ExpansionTextUtils.textToSimpleContains(yiText, "日值月破") ||
                ExpansionTextUtils.textToSimpleContains(yiText, "日值岁破") ||
                ExpansionTextUtils.textToSimpleContains(yiText, "日值上朔") ||
                ExpansionTextUtils.textToSimpleContains(yiText, "日值四废") ||
                ExpansionTextUtils.textToSimpleContains(yiText, "日值四离") ||
                ExpansionTextUtils.textToSimpleContains(yiText, "日值四绝") ||
                ExpansionTextUtils.textToSimpleContains(yiText, "诸事不宜") ||
                ExpansionTextUtils.textToSimpleContains(jiText, "诸事不利") ||
                ExpansionTextUtils.textToSimpleContains(yiText, "大事勿用") ||
                ExpansionTextUtils.textToSimpleContains(jiText, "大事勿用") ||
                (tianGanIndex == 6 && diZhiIndex == 2) // 庚寅日
    }

    /**
     * 判断是否是宜暗门日：按大小月取特定农历日，且不是忌暗门日
     */
    @JvmStatic
    fun isAnMenYiDay(almanacData: AlmanacData): Boolean {
        // A result above 29 is treated as a 30-day month and selects the longer day list.
        val lunarMonthDay = LunarConverter.getLunarMonthDays(almanacData.lunarYear, almanacData.lunarMonth)
        val lunarDay = almanacData.lunarDay

        // Example: lunar day 3 qualifies only in a 30-day month, day 6 only in a shorter one, and
        // either is still rejected when isAnMenJiDay holds.
        return if (lunarMonthDay > 29) {
            // 大月：1 2 3 7 8 11 13 14 18 19 20 24 25 29 30
            (lunarDay == 1 || lunarDay == 2 || lunarDay == 3 || lunarDay == 7 || lunarDay == 8 ||
                    lunarDay == 11 || lunarDay == 13 || lunarDay == 14 || lunarDay == 18 || lunarDay == 19 ||
                    lunarDay == 20 || lunarDay == 24 || lunarDay == 25 || lunarDay == 29 || lunarDay == 30)
                    && !isAnMenJiDay(almanacData)
        } else {
            // 小月：1 2 6 7 11 12 13 17 18 19 23 24 28 29
            (lunarDay == 1 || lunarDay == 2 || lunarDay == 6 || lunarDay == 7 ||
                    lunarDay == 11 || lunarDay == 12 || lunarDay == 13 || lunarDay == 17 || lunarDay == 18 ||
                    lunarDay == 19 || lunarDay == 23 || lunarDay == 24 || lunarDay == 28 || lunarDay == 29)
                    && !isAnMenJiDay(almanacData)
        }
    }
}
