/*
 * Top-level forms of the span helpers in TextExt. getColorText starts from an empty builder, so
 * null or empty text gives an empty result. A bad colour string gives plain text.
 */
package com.velviria.almanac.expansion

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.velviria.almanac.utils.Utils

fun getColorText(text: CharSequence?, color: Int): CharSequence =
    SpannableStringBuilder().appendColorText(text, color)

fun getColorText(text: CharSequence?, color: String?): CharSequence =
    SpannableStringBuilder().appendColorText(text, color)

/**
 * Evaluates text before color, and each only once.
 */
fun getColorText(text: () -> CharSequence?, color: () -> String?): CharSequence = getColorText(text(), color())

/**
 * Appends into the given builder and returns that same builder.
 */
fun appendColorText(builder: SpannableStringBuilder, text: CharSequence?, color: Int): SpannableStringBuilder =
    builder.appendColorText(text, color)

fun appendColorText(textView: TextView, text: CharSequence?, color: Int) = textView.appendColorText(text, color)

fun appendColorAndSizeTextForResource(builder: SpannableStringBuilder, text: CharSequence?, color: Int, sizeRes: Int): SpannableStringBuilder =
    builder.appendColorAndSizeTextForResource(text, color, sizeRes)
