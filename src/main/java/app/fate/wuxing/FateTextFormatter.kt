/*
 * Builds display text, colours and icons from fate-chart data. The list formatters put one entry
 * per line and drop the final newline; a null or empty list gives an empty result. getWuXing and
 * getQianZao split '#'-separated strings, and the two-argument colour and icon overloads pass
 * getWuXing's piece to the single-string lookups.
 */
package app.fate.wuxing

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.velviria.almanac.expansion.ExpansionTextUtils.textToSimpleEquals
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.DecX
import com.velviria.almanac.fate.bean.ShenSha
import com.velviria.almanac.fate.bean.ZhiShen
import com.velviria.almanac.util.res.ResourceUtils

object FateTextFormatter {

    /**
     * Each entry becomes zangGan plus wuxing on its own line, with entry.color parsed into a
     * foreground span over the first two characters; a colour string Color.parseColor rejects
     * prints its stack trace and leaves color null.
     */
    fun getCangGan(zhi: List<ZhiShen>?): CharSequence {
        val sb = SpannableStringBuilder()
        zhi?.forEach {
            val zangGan = it.zangGan + it.wuxing + "\n"
            val span = SpannableStringBuilder(zangGan)
            val color = kotlin.runCatching {
                ForegroundColorSpan(Color.parseColor(it.color))
            }
                .onFailure { it.printStackTrace() }
                .getOrNull()
            span.setSpan(color, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(span)
        }
        // Removes only the trailing newline, so two entries "AB" and "CD" give "AB\nCD" with no
        // empty last line.
        if (sb.isNotEmpty()) {
            sb.delete(sb.length - 1, sb.length)
        }
        return sb
    }

    /**
     * "金#水" gives "金" for index 0 and "水" for index 1, while "金" with index 1 gives null; any
     * index other than 0 or 1 also gives null.
     */
    fun getWuXing(ganzhiWuXing: String?, index: Int): String? {
        val wuxing = ganzhiWuXing?.split("#") ?: return null
        if (wuxing.isEmpty()) return null
        return when (index) {
            0 -> wuxing[0]
            1 -> wuxing.getOrNull(1)
            else -> null
        }
    }

    /**
     * Joins each value on its own line with no trailing newline; a null list gives an empty
     * string.
     */
    fun getShenSha(zhi: List<ShenSha>?): CharSequence {
        val sb = StringBuilder()
        zhi?.forEach {
            sb.append(it.value + "\n")
        }
        if (sb.isNotEmpty()) {
            sb.delete(sb.length - 1, sb.length)
        }
        return sb.toString()
    }

    /**
     * Same joining as getShenSha, applied to ZhiShen values.
     */
    fun getFuXing(zhi: List<ZhiShen>?): CharSequence {
        val sb = StringBuilder()
        zhi?.forEach {
            sb.append(it.value + "\n")
        }
        if (sb.isNotEmpty()) {
            sb.delete(sb.length - 1, sb.length)
        }
        return sb.toString()
    }

    /**
     * A null dec or null biZhong gives 0.
     */
    fun getWuXingProgress(dec: DecX?): Int {
        return dec?.biZhong?.toInt() ?: 0
    }

    /**
     * The checks run in order and the first match wins. A null or unmatched str falls back to
     * quatator_color_333333.
     */
    fun getWuXingColor(str: String?): Int {
        // The when yields a colour resource id or null, and the elvis swaps null for the fallback
        // id before the one ResourceUtils.getColor call.
        return ResourceUtils.getColor(
            when {
                textToSimpleEquals(
                    ResourceUtils.getString(R.string.quatator_bzmp_gold),
                    str
                ) -> R.color.quatator_color_jin
                textToSimpleEquals(
                    ResourceUtils.getString(R.string.quatator_bzmp_mu),
                    str
                ) -> R.color.quatator_color_mu
                textToSimpleEquals(
                    ResourceUtils.getString(R.string.quatator_bzmp_shui),
                    str
                ) -> R.color.quatator_color_shui
                textToSimpleEquals(
                    ResourceUtils.getString(R.string.quatator_bzmp_huo),
                    str
                ) -> R.color.quatator_color_huo
                textToSimpleEquals(
                    ResourceUtils.getString(R.string.quatator_bzmp_tu),
                    str
                ) -> R.color.quatator_color_tu
                else -> null
            } ?: R.color.quatator_color_333333
        )
    }

    /**
     * Checks the same five strings in the same order as getWuXingColor; with no match it returns
     * null without calling ResourceUtils.getDrawable.
     */
    fun getWuXingIcon(str: String?): Drawable? {
        return when {
            textToSimpleEquals(
                ResourceUtils.getString(R.string.quatator_bzmp_gold),
                str
            ) -> R.drawable.quatator_bzpp_wuxing_jin
            textToSimpleEquals(ResourceUtils.getString(R.string.quatator_bzmp_mu), str) -> R.drawable.quatator_bzpp_wuxing_mu
            textToSimpleEquals(
                ResourceUtils.getString(R.string.quatator_bzmp_shui),
                str
            ) -> R.drawable.quatator_bzpp_wuxing_shui
            textToSimpleEquals(ResourceUtils.getString(R.string.quatator_bzmp_huo), str) -> R.drawable.quatator_bzpp_wuxing_huo
            textToSimpleEquals(ResourceUtils.getString(R.string.quatator_bzmp_tu), str) -> R.drawable.quatator_bzpp_wuxing_tu
            else -> null
        }?.let { return ResourceUtils.getDrawable(it) }
    }

    /**
     * An index other than 0 or 1, or a missing second piece, reaches the lookup as null and so
     * gets the fallback colour.
     */
    fun getWuXingColor(ganzhiWuXing: String?, index: Int): Int {
        return getWuXingColor(getWuXing(ganzhiWuXing, index))
    }

    fun getWuXingIcon(ganzhiWuXing: String?, index: Int): Drawable? {
        return getWuXingIcon(getWuXing(ganzhiWuXing, index))
    }

    /**
     * Unlike getWuXing, any index is tried: "a#b#c" with index 2 gives "c", while an index past
     * the end or below zero is caught, its stack trace printed and null returned.
     */
    fun getQianZao(qianzao: String?, index: Int): String? {
        val aa = qianzao?.split("#") ?: return null
        if (aa.isEmpty()) return null
        return kotlin.runCatching {
            aa[index]
        }.onFailure { it.printStackTrace() }.getOrNull()
    }
}
