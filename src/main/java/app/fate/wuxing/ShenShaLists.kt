/*
 * Sorts a shen-sha name into TYPE_JISHEN, TYPE_XIONGSHA or 0 by looking it up in two fixed name
 * lists. A name matches if it equals a list entry as given or after
 * LanguageHelper.traditionalToSimple.
 */
package app.fate.wuxing

import app.helper.LanguageHelper

object ShenShaLists {

    const val TYPE_JISHEN = 1
    const val TYPE_XIONGSHA = 2

    /**
     * The ji-shen list is checked first, so a name found in both lists would be typed 1.
     */
    fun getShenShaType(str: String?): Int = when {
        isJiShen(str) -> TYPE_JISHEN
        isXiongSha(str) -> TYPE_XIONGSHA
        else -> 0
    }

    private val JI_SHEN_LIST = mutableListOf(
        //吉神
        "天乙贵人", "天德贵人", "月德贵人",
        "文昌贵人", "福星贵人", "太极贵人",
        "德秀贵人", "天厨贵人", "天德合",
        "月德合", "禄神", "十灵日", "六秀日",
        "天赦", "天贵", "天和", "天医", "天权",
        "国印", "词馆", "驿马", "学堂", "红鸾", "天喜",
        "魁罡", "华盖", "将星", "金\u8207", "金神"
    )

    /**
     * Returns the backing mutable list itself, typed as read-only; no copy is made.
     */
    val jiShenList: List<String>
        get() = JI_SHEN_LIST

    val xiongShaList: List<String>
        get() = XIONG_SHA_LIST

    fun isJiShen(str: String?): Boolean {
        JI_SHEN_LIST.forEach {
            // Tries the name as given, then its converted form.
            if (it == str || LanguageHelper.traditionalToSimple(str) == it) {
                return true
            }
        }
        return false
    }

    /**
     * Searched by isXiongSha only when isJiShen has already returned false for the same name.
     */
    private val XIONG_SHA_LIST = mutableListOf(
        //凶煞
        "劫煞", "桃花", "羊刃",
        "丧门", "吊客", "天罗", "地网",
        "伤官", "飞刃", "亡神", "孤辰",
        "寡宿", "空亡", "血刃", "披麻",
        "天罗地网", "红艳煞", "流霞", "十恶大败",
        "元辰", "孤鸾煞", "阴差阳错", "童子煞",
        "勾绞煞", "天转", "地转", "八专", "九丑",
        "灾煞", "四废"
    )

    fun isXiongSha(str: String?): Boolean {
        XIONG_SHA_LIST.forEach {
            if (it == str || LanguageHelper.traditionalToSimple(str) == it) {
                return true
            }
        }
        return false
    }
}
