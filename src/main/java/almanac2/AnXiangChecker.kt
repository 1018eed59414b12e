/*
 * Tests whether a HuangLi day suits or forbids 安香. The unfavourable test is a chain of substring
 * checks on the yi and ji text. The favourable test passes a day only when its cyclical day and
 * 金符经 value are in fixed lists, its day branch is not barred for the year stem, and the
 * unfavourable test fails.
 */
package almanac2

import com.velviria.alg.huangli.core.HuangLi
import com.velviria.alg.lunar.Lunar
import kotlin.jvm.JvmStatic

object AnXiangChecker {

    /**
     * 宜安香的日干支索引
     */
    val YZJ_AN_XIANG = intArrayOf(0, 1, 4, 5, 8, 11, 16, 21, 30, 31, 35, 39, 41, 43, 45, 51, 56)


    /**
     * 宜安香的金符经值
     */
    val JFJ_AN_XIANG = intArrayOf(3, 4, 7)

    /**
     * 忌安香的日支索引，按年干索引取行
     * 
     */
    val JSQS = arrayOf<IntArray>(
        intArrayOf(6, 7),
        intArrayOf(4, 5),
        intArrayOf(0, 1, 2, 3),
        intArrayOf(10, 11),
        intArrayOf(8, 9),
        intArrayOf(6, 7),
        intArrayOf(4, 5),
        intArrayOf(0, 1, 2, 3),
        intArrayOf(10, 11),
        intArrayOf(8, 9)
    )



    /**
     * 判断是否是安香日：isYi 为 true 时判断宜安香，否则判断忌安香
     */
    @JvmStatic
    fun isAnXiangDay(isYi: Boolean, huangli: HuangLi): Boolean {
        return if (isYi) {
            isAnXiangLuck(huangli)
        } else {
            isAnXiangBad(huangli)
        }
    }

    /**
     * 是否忌安香日
     */
    @JvmStatic
    fun isAnXiangBad(huangli: HuangLi): Boolean {
        val yiText = huangli.yidata?.toString() ?: ""
        val jiText = huangli.jidata?.toString() ?: ""
        // Any occurrence of 日值 in the yi text is enough; traditional spellings such as 諸事 and 餘事
        // are checked beside the simplified ones below.
        if (yiText.contains("日值")) {
            return true
        }
        if (yiText.contains("诸事") || yiText.contains("諸事") ||
            yiText.contains("大事") ||
            jiText.contains("诸事") || jiText.contains("諸事")) {
            return true
        }
        if (yiText.contains("餘事")||yiText.contains("余事")) {
            return true
        }
        if (jiText.contains("祈福")) {
            return true
        }
        return false
    }

    /**
     * 是否是安香日
     */
    @JvmStatic
    fun isAnXiangLuck(huangli: HuangLi): Boolean {
        // Checks run in order and each can reject; the year stem index picks a JSQS row, whose ten
        // rows repeat every five, so it must lie within 0 to 9.
        if (!YZJ_AN_XIANG.contains(huangli.cyclicalDay)) {
            return false
        }
        if (!JFJ_AN_XIANG.contains(huangli.jinfujing)) {
            return false
        }
        val tianGanIndex = Lunar.getTianGanIndex(huangli.cyclicalYear)
        val diZhiIndex = Lunar.getDiZhiIndex(huangli.cyclicalDay)
        if (JSQS[tianGanIndex].contains(diZhiIndex)) {
            return false
        }
        if (isAnXiangBad(huangli)) {
            return false
        }
        return true
    }

}
