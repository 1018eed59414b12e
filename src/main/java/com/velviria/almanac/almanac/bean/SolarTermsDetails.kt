/*
 * Describes one solar term with names, image fields and cards; getNameTr converts name to
 * traditional script outside ZH_CN, falling back to name.
 */
package com.velviria.almanac.almanac.bean

import app.helper.LanguageHelper

data class SolarTermsDetails(
        val name: String? = null,
        val sub_name: String? = null,
        val background_img: String? = null,
        val appoint_bg: String? = null,
        val cards: List<SolarTermsCards>? = null
) {
    fun getNameTr(): String? {
        return if (LanguageHelper.LANGUAGECODE == LanguageHelper.ZH_CN) name else LanguageHelper.simpleToTraditional(name)
                ?: name
    }
}
