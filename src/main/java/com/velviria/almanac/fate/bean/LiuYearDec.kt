/*
 * Holds labels, each a value with a color, and turns the entry at an index into display text. The
 * four single-list getters share one pattern: a null list gives null, and an out-of-range index is
 * caught by runCatching and also gives null. zangGan's inner list is joined into one multi-line
 * spannable.
 */
package com.velviria.almanac.fate.bean

import android.text.SpannableStringBuilder

import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.getColorText

import java.io.Serializable

data class LiuYearDec(
    val diZhi: List<LiuYearBeanDecTextColor>? = null,
    val naYin: List<LiuYearBeanDecTextColor>? = null,
    val shiShen: List<LiuYearBeanDecTextColor>? = null,
    val tianGan: List<LiuYearBeanDecTextColor>? = null,
    val zangGan: List<List<LiuYearBeanDecTextColor>>? = null,
) : Serializable {

    fun getDiZhiColorText(index: Int): CharSequence? {
        return diZhi?.let {
            // An out-of-range it[index] throws; getOrNull turns that into null.
            kotlin.runCatching {
                it[index]?.let {
                    getColorText(it.value, it.color)
                }
            }.getOrNull()
        }
    }

    fun getNaYinColorText(index: Int): CharSequence? {
        return naYin?.let {
            kotlin.runCatching {
                it[index]?.let {
                    getColorText(it.value, it.color)
                }
            }.getOrNull()
        }
    }

    fun getShiShenColorText(index: Int): CharSequence? {
        return shiShen?.let {
            kotlin.runCatching {
                it[index]?.let {
                    getColorText(it.value, it.color)
                }
            }.getOrNull()
        }
    }

    fun getTianGanColorText(index: Int): CharSequence? {
        return tianGan?.let {
            kotlin.runCatching {
                it[index]?.let {
                    getColorText(it.value, it.color)
                }
            }.getOrNull()
        }
    }

    fun getZangGanText(index: Int): CharSequence? {
        return kotlin.runCatching {
            // If zangGan is null, the empty builder is returned, not null; only a bad index yields
            // null.
            val text = SpannableStringBuilder()
            zangGan?.let {
                it[index]?.forEach {
                    // The separator goes in only once text is non-empty. For example, entries a,
                    // b, c give a\nb\nc, and an empty first value adds no newline before the next
                    // one.
                    if (text.isNotEmpty()) {
                        text.append("\n")
                    }
                    text.appendColorText(it.value, it.color)
                }
            }
            text
        }.getOrNull()
    }
}
