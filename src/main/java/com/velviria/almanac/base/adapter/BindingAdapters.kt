@file:JvmName("BindingAdapters")

package com.velviria.almanac.base.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Shows the list's non-null entries joined by [split] ("\n" unless given); a null list clears the
 * text. ["a", null, "b"] with " " shows "a b".
 */
@BindingAdapter(value = ["listToString", "listSplit"], requireAll = false)
fun TextView.listToString(list: List<String?>?, split: String? = "\n") {
    text = list?.filterNotNull()?.joinToString(split ?: "\n") ?: ""
}

/**
 * Puts [list] into the RecyclerView's MultiTypeAdapter (RAdapter, BaseMultiTypeAdapter...) and
 * redraws it; a null list empties it. Without a MultiTypeAdapter nothing happens.
 */
@BindingAdapter("recyclerViewData")
fun setRecyclerViewData(recyclerView: RecyclerView, list: List<Any?>?) {
    val adapter = recyclerView.adapter as? MultiTypeAdapter ?: return
    val items = list?.filterNotNull() ?: emptyList()
    if (adapter is BaseMultiTypeAdapter) {
        adapter.resetNotify(items, false)
    } else {
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}

/**
 * Sets the text colour from a colour string such as "#E04F4C"; a null or unparsable string leaves
 * the colour as it is.
 */
@BindingAdapter("strToTextColor")
fun TextView.setStrToTextColor(color: String?) {
    if (color.isNullOrBlank()) return
    try {
        setTextColor(Color.parseColor(color.trim()))
    } catch (e: IllegalArgumentException) {
        // keep the current colour
    }
}

/**
 * GONE when [gone] is true, VISIBLE otherwise.
 */
@BindingAdapter("goneByBool")
fun View.goneByBool(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * Shows [html] rendered (Html.fromHtml), e.g. "a<br>b" on two lines; null clears the text.
 */
@BindingAdapter("htmlToStr")
fun TextView.htmlToStr(html: String?) {
    text = if (html == null) "" else android.text.Html.fromHtml(html)
}
