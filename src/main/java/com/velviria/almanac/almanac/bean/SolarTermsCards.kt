/*
 * Holds one solar-term card and builds display text from its tags and detail lines. getTagsText
 * and getDetailText each join their lists with newlines and return null only when the list itself
 * is null. getIntroString puts the tags text before the detail text with a blank line between
 * them, then converts the result to traditional script unless the language code is ZH_CN.
 */
package com.velviria.almanac.almanac.bean

import app.helper.LanguageHelper
import com.velviria.almanac.expansion.ExpansionTextUtils

data class SolarTermsCards(
        val title: String? = null,
        val tags: List<SolarTermsTag>? = null,
        val detail: List<String>? = null
) {
    fun getDetailText(): String? {
        detail ?: return null
        val sb = StringBuilder()
        // The separator is added only once the builder holds text, so there is no trailing
        // newline; for ["", "a"] the result is just "a".
        detail.forEach {
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
            sb.append(it)
        }
        return sb.toString()
    }

    fun getTagsText(): String? {
        tags ?: return null
        val sb = StringBuilder()
        tags.forEach {
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
            sb.append(it.title + "：" + it.value)
        }
        return sb.toString()
    }

    fun getIntroString(): String {
        val sb = StringBuilder()
        val tagsText = getTagsText()
        if (tagsText != null && tagsText.isNotEmpty()) {
            sb.append(tagsText)
        }
        val detailText = getDetailText()
        if (detailText != null && detailText.isNotEmpty()) {
            if (sb.isNotEmpty()) {
                sb.append("\n\n")
            }
            sb.append(detailText)
        }
        val intro = sb.toString()
        // If simpleToTraditional yields null, the unconverted intro is returned instead.
        return if (LanguageHelper.LANGUAGECODE == LanguageHelper.ZH_CN) intro else LanguageHelper.simpleToTraditional(intro)
                ?: intro
    }

    /**
     * 简介不能切换为繁体
     */
    fun isChangeEnable(): Boolean {
        return !ExpansionTextUtils.textToSimpleEquals(title, "简介")
    }

    fun getTitleTr(): String? {
        return if (LanguageHelper.LANGUAGECODE == LanguageHelper.ZH_CN) title else LanguageHelper.simpleToTraditional(title)
                ?: title
    }
}
