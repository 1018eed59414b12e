/*
 * Kotlin extensions that resolve resource IDs (strings, colors, drawables, bitmaps, integers)
 * through the shared context from AppContextHolder, convert dp and sp values to pixels, and attach
 * color, style or click spans to a SpannableString. The span helpers mark only the first match of
 * a substring, change the receiver in place and return it, so calls can be chained.
 */
package app.text2

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.adapt.AppContextHolder
import kotlin.jvm.JvmOverloads

fun Int.getString(): String = AppContextHolder.instance.context.getString(this)

fun Int.getString(vararg formatArgs: Any): String =
    AppContextHolder.instance.context.getString(this, *formatArgs)

fun Int.getStringArray(): Array<String> =
    AppContextHolder.instance.context.resources.getStringArray(this)

/**
 * Adds 0.5 before the result is used so that truncation rounds to the nearest pixel. The Float
 * form keeps that offset: 10f at density 2 gives 20.5f.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this,
        AppContextHolder.instance.context.resources.displayMetrics
    ) + 0.5F

/**
 * With density 1.5, 3.dp is 4.5 + 0.5 = 5.0, which truncates to 5.
 */
val Int.dp: Int
    get() = (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(),
        AppContextHolder.instance.context.resources.displayMetrics
    ) + 0.5F).toInt()

val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this,
        AppContextHolder.instance.context.resources.displayMetrics
    ) + 0.5F

val Int.sp: Int
    get() = (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, toFloat(),
        AppContextHolder.instance.context.resources.displayMetrics
    ) + 0.5F).toInt()

fun Int.getColor(): Int = ContextCompat.getColor(AppContextHolder.instance.context, this)

fun Int.getColorStateList(): ColorStateList? =
    ContextCompat.getColorStateList(AppContextHolder.instance.context, this)

fun Int.getDrawable(): Drawable? = ContextCompat.getDrawable(AppContextHolder.instance.context, this)

@JvmOverloads
fun Int.getBitmap(opts: BitmapFactory.Options? = null): Bitmap? =
    BitmapFactory.decodeResource(AppContextHolder.instance.context.resources, this, opts)

fun Int.getInteger(): Int = AppContextHolder.instance.context.resources.getInteger(this)

/**
 * indexOf finds only the first match. If the text is absent, the receiver comes back unchanged.
 * The span covers index until index + text.length.
 */
fun SpannableString.defineColor(text: String, color: Int): SpannableString {
    val index = toString().indexOf(text)
    return if (index == -1) {
        this
    } else {
        setSpan(ForegroundColorSpan(color), index, index + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this
    }
}

fun SpannableString.defineStyle(text: String, style: Int): SpannableString {
    val index = toString().indexOf(text)
    return if (index == -1) {
        this
    } else {
        setSpan(StyleSpan(style), index, index + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this
    }
}

/**
 * The TextView needs a movement method such as LinkMovementMethod before a tap reaches
 * ClickSpan.onClick.
 */
fun SpannableString.defineClick(text: String, onClick: () -> Unit): SpannableString {
    val index = toString().indexOf(text)
    return if (index == -1) {
        this
    } else {
        setSpan(ClickSpan(onClick), index, index + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this
    }
}
