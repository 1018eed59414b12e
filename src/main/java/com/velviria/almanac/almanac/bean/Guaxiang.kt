/*
 * Holds three nullable text fields, with a title that depends on VIP status and a check that all
 * fields are empty.
 */
package com.velviria.almanac.almanac.bean

data class Guaxiang(
        val gua_advice: String? = null,
        val gua_des: String? = null,
        val gua_title: String? = null
) {
    fun getTitle(isVip: Boolean): String? {
        if (isVip) {
            return gua_title
        }
        // Non-VIP titles lose every 卦 character, so "乾卦" becomes "乾"; null stays null.
        return gua_title?.replace("卦","")
    }

    fun isEmpty(): Boolean {
        return gua_advice.isNullOrEmpty() &&
                gua_des.isNullOrEmpty() &&
                gua_title.isNullOrEmpty()
    }
}
