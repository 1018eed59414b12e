/*
 * Builds spanned text. Each helper appends one piece to a SpannableStringBuilder through
 * appendWithSpans, adding colour and size spans. The TextView forms append that piece to the
 * view's current text. Colours may be given as ints or strings, and sizes as dimen resource ids.
 */
package com.velviria.almanac.expansion

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.velviria.almanac.utils.Utils

/**
 * "#RRGGBB" 形式的颜色，空或不合法时为 null
 */
private fun parseColor(color: String?): Int? =
    if (color.isNullOrEmpty()) null else runCatching { Color.parseColor(color) }.getOrNull()

/**
 * Dimension in whole pixels, read from the application resources.
 */
private fun sizePx(sizeRes: Int): Int = Utils.getApp().resources.getDimensionPixelSize(sizeRes)

private fun SpannableStringBuilder.appendWithSpans(text: CharSequence?, vararg spans: Any): SpannableStringBuilder {
    // Null or empty text adds nothing and sets no span.
    if (text.isNullOrEmpty()) return this
    val start = length
    append(text)
    // Spans cover only the new piece: "Day " followed by "Wu" gives a span from 4 to 6. The
    // exclusive ends keep text appended later outside the span.
    spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}

fun CharSequence.getColorText(color: Int): CharSequence = getColorText(this, color)

fun CharSequence.getColorText(color: String?): CharSequence = getColorText(this, color)

fun SpannableStringBuilder.appendColorText(text: CharSequence?, color: Int): SpannableStringBuilder =
    appendWithSpans(text, ForegroundColorSpan(color))

fun SpannableStringBuilder.appendColorText(text: CharSequence?, color: String?): SpannableStringBuilder {
    // An unparsable colour string still appends the text, just without colour.
    val c = parseColor(color) ?: return appendWithSpans(text)
    return appendColorText(text, c)
}

fun TextView.appendColorText(text: CharSequence?, color: Int) {
    append(SpannableStringBuilder().appendColorText(text, color))
}

fun TextView.appendColorText(text: CharSequence?, color: String?) {
    append(SpannableStringBuilder().appendColorText(text, color))
}

/**
 * 追加一段指定颜色、字号（dimen 资源）的文字
 */
fun SpannableStringBuilder.appendColorAndSizeTextForResource(text: CharSequence?, color: Int, sizeRes: Int): SpannableStringBuilder =
    appendWithSpans(text, ForegroundColorSpan(color), AbsoluteSizeSpan(sizePx(sizeRes)))

fun TextView.appendColorAndSize(text: CharSequence?, color: Int, sizeRes: Int) {
    append(SpannableStringBuilder().appendColorAndSizeTextForResource(text, color, sizeRes))
}

fun appendSizeTextForRes(textView: TextView, text: CharSequence?, sizeRes: Int) {
    textView.append(SpannableStringBuilder().appendWithSpans(text, AbsoluteSizeSpan(sizePx(sizeRes))))
}

