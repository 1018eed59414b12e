/*
 * Data binding adapters that let layout XML set custom attributes on views: images, clicks,
 * visibility, size, text colour and style, HTML and link text, backgrounds, a progress circle and
 * RecyclerView adapters. Each method is static so generated binding code can call it whenever its
 * bound expressions change. With requireAll = false, attributes left out arrive as null or as the
 * type default (0, false). The RecyclerView methods install an adapter once and afterwards only
 * push new lists into it.
 */
package app.binding.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import app.text2.setOnClickDebouncing
import oms.mmc.util.ImageLoader2
import app.text2.fromHtml
import app.text2.getString
import app.text2.setStrikeThrough
import app.text2.setUnderLine

import com.velviria.almanac.base.baserainadapter.BaseXRvBindingAdapter
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.base.ext.setColorTextClickExt
import com.velviria.almanac.base.ext.setRoundExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.widget.BaseTopView

import mmc.qifumainview.view.RainProgressCircleAndNumberView

import oms.mmc.fast.multitype.RAdapter

object BindingAdapters {
    @BindingAdapter(value = ["cImageUrl", "cPlaceHolder"], requireAll = false)
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeHolder: Int?) {
        // The view's context is cast to Activity, so the view must be inflated with an Activity
        // context or the cast throws ClassCastException; a null placeholder becomes 0.
        view.context.run {
            val ins = ImageLoader2.getInstance()
            ins.loadUrlImage(this as Activity, url, view, placeHolder ?: 0)
        }
    }

    @BindingAdapter(value = ["cAvatarUrl", "cPlaceHolder"], requireAll = false)
    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?, placeHolder: Int?) {
        // Same Activity requirement as loadImage, but the image goes through the loader's round
        // variant.
        view.context.run {
            val ins = ImageLoader2.getInstance()
            ins.loadUrlImageToRound(this as Activity, url, view, placeHolder ?: 0)
        }
    }

    @BindingAdapter("cOnClick")
    @JvmStatic
    fun onClickWithDebouncing(view: View, clickListener: View.OnClickListener?) {
        // The listener is wrapped rather than set directly, so a null listener still installs a
        // click handler that does nothing.
        view.setOnClickDebouncing { clickListener?.onClick(it) }
    }

    @BindingAdapter("cSelected")
    @JvmStatic
    fun selected(view: View, select: Boolean) {
        view.isSelected = select
    }

    @BindingAdapter("cRound")
    @JvmStatic
    fun setRound(view: View, radius: Float) {
        setRoundExt(view, radius)
    }

    /**
     * INVISIBLE keeps the view's space in layout; visible below is the GONE variant that frees it.
     */
    @BindingAdapter(value = ["cVisibility"])
    @JvmStatic
    fun visibility(view: View, visibility: Boolean) {
        view.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    @BindingAdapter(value = ["cVisible"])
    @JvmStatic
    fun visible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["cTopViewTitle"])
    @JvmStatic
    fun setBaseTopViewTitle(view: BaseTopView, text: String?) {
        // A null title is shown as an empty string rather than keeping the previous title.
        view.setTitle(text ?: "", true)
    }

    @JvmStatic
    @BindingAdapter(value = ["cShowDrawable", "cDrawableShowed"], requireAll = false)
    fun showDrawable(view: ImageView, showDrawable: Boolean, drawableShowed: Int) {
        // When cDrawableShowed is left out it arrives as 0; hiding swaps in the transparent colour
        // resource rather than clearing the image.
        val res = if (showDrawable) drawableShowed else android.R.color.transparent
        view.setImageResource(res)
    }

    @JvmStatic
    @BindingAdapter(value = ["cTextColor"])
    fun setTextColor(textView: TextView, textColor: Int) {
        // 0 means not set, so the colour 0x00000000 can never be applied through this attribute;
        // the current colour stays.
        if (textColor!= 0)
            textView.setTextColor(textColor)
    }

    @JvmStatic
    @BindingAdapter(value = ["cParseText", "cParseColorStr"], requireAll = false)
    fun setParseText(textView: TextView, allText: String?, colorText: String?) {
        // Text is set independently of the colour, so an unparsable colour such as "#12" only logs
        // the exception and the text keeps its previous colour.
        textView.text = allText

        if (!colorText.isNullOrEmpty()) {
            try {
                textView.setTextColor(Color.parseColor(colorText))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["cMultiTextAllText", "cMultiTextColorText", "cMultiTextColor", "cMultiTextSize"],
        requireAll = false
    )
    fun setMultiTextColor(
        textView: TextView, allText: String?, colorText: String?, color: Int, textSize: Float?
    ) {
        // Null texts become empty strings; the final argument is always null here.
        setColorTextClickExt(textView, allText ?: "", colorText ?: "", color, textSize, null)
    }

    @JvmStatic
    @BindingAdapter(value = ["cAdapter", "cUpList"], requireAll = false)
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, list: List<Any?>?) {
        // Once the RecyclerView holds a BaseXRvBindingAdapter, later binds ignore the passed
        // adapter and only push list to it. If it holds any other adapter or none, a non-null
        // passed adapter replaces it. A null adapter with nothing installed does nothing, and list
        // is passed on even when null.
        val adapter1 = recyclerView.adapter
        if (adapter1 is BaseXRvBindingAdapter<*, *>) {
            val adapter2 = recyclerView.adapter as? BaseXRvBindingAdapter<*, *>
            adapter2?.upData(list)
        } else {
            if (adapter != null) {
                recyclerView.adapter = adapter
                val adapter2 = adapter as? BaseXRvBindingAdapter<*, *>
                adapter2?.upData(list)
            }
        }

    }
    @JvmStatic
    @BindingAdapter(value = ["cAdapter2", "cUpList2"], requireAll = false)
    fun setAdapter2(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, list: List<Any?>?) {
        // Same install-once flow as setAdapter, keyed on BaseXRvRainAdapter.
        val adapter1 = recyclerView.adapter
        if (adapter1 is BaseXRvRainAdapter<*>) {
            val adapter2 = recyclerView.adapter as? BaseXRvRainAdapter<*>
            adapter2?.upData(list)
        } else {
            if (adapter != null) {
                recyclerView.adapter = adapter
                val adapter2 = adapter as? BaseXRvRainAdapter<*>
                adapter2?.upData(list)
            }
        }

    }

    @JvmStatic
    @BindingAdapter(
        value = ["cMAdapter", "cMUpList", "cMDiffCallback"],
        requireAll = false
    )
    fun setMultiAdapter(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        list: List<Any>?,
        callback: RAdapter.DiffCallback?
    ) {
        // Same install-once flow for RAdapter, except that a null list is skipped so swapData
        // never gets null; callback may be null.
        val adapter1 = recyclerView.adapter
        if (adapter1 is RAdapter) {
            val adapter2 = recyclerView.adapter as? RAdapter
            if (list != null) {
                adapter2?.swapData(list, callback)
            }
        } else {
            if (adapter != null) {
                recyclerView.adapter = adapter
                if (list != null) {
                    val adapter2 = adapter as? RAdapter
                    adapter2?.swapData(list, callback)
                }
            }
        }

    }

    @JvmStatic
    @BindingAdapter("cImageRes")
    fun setImageRes(imageView: ImageView, imageRes: Int) {
        imageView.setImageResource(imageRes)
    }

    @BindingAdapter("cFromHtml")
    @JvmStatic
    fun setFromHtml(textView: TextView, source: String?) {
        source?.let {
            // A null source leaves the current text untouched rather than clearing it.
            textView.text = it.fromHtml()
        }
    }
    @BindingAdapter("cHtmlText")
    @JvmStatic
    fun setHtmlText(textView: TextView, text: String?) {
        text?.let {
            // Same null rule as setFromHtml, but parsed with the platform Html class in legacy
            // mode.
            textView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    @BindingAdapter("cLinkText")
    @JvmStatic
    fun setLinkText(textView: TextView, text: SpannableString?) {
        textView.movementMethod = LinkMovementMethod()//实现链接的超链接点击,否则点击不会有反应
        // Unlike the HTML setters, a null here clears the text.
        textView.text = text
    }

    @JvmStatic
    @BindingAdapter(value = ["cAdjustHeight"])
    fun adjustHeight(view: View, adjustHeight: Int) {
        // The view must already have layout params, or lp is null and the next line throws.
        // Reassigning them requests a new layout; changing the field alone would not.
        val lp = view.layoutParams
        lp.height = adjustHeight
        view.layoutParams = lp
    }

    @JvmStatic
    @BindingAdapter(value = ["cAdjustWidth"])
    fun adjustWidth(view: View, adjustWidth: Int) {
        // Same as adjustHeight, for width.
        val lp = view.layoutParams
        lp.width = adjustWidth
        view.layoutParams = lp
    }

    @JvmStatic
    @BindingAdapter(value = ["cProgressCircleProcess",
        "cProgressCircleProcessBgColor",
        "cProgressCircleProcessColor",
        "cProgressCircleProcessText",
        "cProgressCircleProcessTextColor",
        "cProgressCircleProcessTextSize"
    ], requireAll = false)
    fun setRainProgressCircleAndNumberViewData(
        view: RainProgressCircleAndNumberView?,
        process: String?,
        processBgColor: Int?,
        processColor: Int?,
        processText: String?,
        processTextColor: Int?,
        processTextSize: Int?
    ) {
        // A null view does nothing. The three colours are passed on even when null, while text,
        // size and progress are applied only when present. process is parsed as an integer, so
        // "45" sets 45 and "4.5" or "" is ignored.
        view?.let { viewNonNull ->
            processText?.let { viewNonNull.setProgressText(it) }
            viewNonNull.setProgressBgColor(processBgColor)
            viewNonNull.setProgressColor(processColor)
            viewNonNull.setProgressTextColor(processTextColor)
            processTextSize?.let { viewNonNull.setProgressTextSize(it.toFloat()) }
            process?.toIntOrNull()?.let { viewNonNull.setProgress(it, true) }
        }
    }

    @JvmStatic
    @BindingAdapter("cTextIsVisibility")
    fun visibilityForTextEmpty(view: View, text: String?) {
        // An empty string counts the same as null here.
        view.visibility = if (text.isNullOrEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("cAnyIsVisibility")
    fun visibilityForAnyEmpty(view: View, any: Any?) {
        try {
            // Only null hides; an empty string or empty list still counts as present.
            view.visibility = if (any == null) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @BindingAdapter("cTextIsVisible")
    fun visibleForTextEmpty(view: View, text: String?) {
        // Like visibilityForTextEmpty but with GONE, so the hidden view takes no space.
        view.visibility = if (text.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("cAnyIsVisible")
    fun visibleForAnyEmpty(view: View, any: Any?) {
        try {
            view.visibility = if (any == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    @BindingAdapter("cBg")
    fun setViewBg(view: View, bg: Drawable) {
        view.background = bg
    }

    @JvmStatic
    @BindingAdapter("cBgRes")
    fun setViewBgRes(view: View, bgRes: Int) {
        view.setBackgroundResource(bgRes)
    }

    @JvmStatic
    @BindingAdapter("cTextStyle")
    fun setTextStyle(textView: TextView, style: String?) = textView.run {
        // style is compared with the text of the two string resources and must match exactly. Any
        // other value, including null, does nothing and does not undo a style set by an earlier
        // bind.
        when (style) {
            R.string.strikeThrough.getString() -> setStrikeThrough()
            R.string.underLine.getString() -> setUnderLine()
            else -> {}
        }
    }
}
