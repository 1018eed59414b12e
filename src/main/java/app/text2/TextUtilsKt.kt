package app.text2

import android.text.Html
import android.text.Spanned
import android.text.TextUtils

val Any?.isNull: Boolean
    get() = this == null

val Any?.isNotNull: Boolean
    get() = isNull.not()

fun TextUtils.isNotEmpty(text: CharSequence): Boolean = TextUtils.isEmpty(text).not()

/**
 * Flag 0 is legacy mode; !! throws if the result is null.
 */
fun String.fromHtml(): Spanned = Html.fromHtml(this, 0)!!
