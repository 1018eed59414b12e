package app.text2

import android.graphics.Paint
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView

val Any?.isNull: Boolean
    get() = this == null

val Any?.isNotNull: Boolean
    get() = isNull.not()

fun TextUtils.isNotEmpty(text: CharSequence): Boolean = TextUtils.isEmpty(text).not()

/**
 * Flag 0 is legacy mode; !! throws if the result is null.
 */
fun String.fromHtml(): Spanned = Html.fromHtml(this, 0)!!

/** Draws a line through the text, keeping the paint's other flags. */
fun TextView.setStrikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/** Underlines the text, keeping the paint's other flags. */
fun TextView.setUnderLine() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
