package com.velviria.almanac.base.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding helpers called by the generated binding classes (AdapterUtils.xxx(view, value)); they do
 * what the same-named functions of BindingAdapters do.
 */
object AdapterUtils {

    @JvmStatic
    fun goneByBool(view: View, gone: Boolean) = view.goneByBool(gone)

    @JvmStatic
    fun listToString(view: TextView, list: List<String?>?, split: String?) = view.listToString(list, split)

    @JvmStatic
    fun setRecyclerViewData(recyclerView: RecyclerView, list: List<Any?>?) =
        com.velviria.almanac.base.adapter.setRecyclerViewData(recyclerView, list)

    /**
     * Sets the text only when [value] has something to show: null, blank and "none" (any case)
     * leave the current text as it is.
     */
    @JvmStatic
    fun setTextIfNotNoneOrNull(view: TextView, value: CharSequence?) {
        if (value.isNullOrBlank() || value.toString().trim().equals("none", ignoreCase = true)) return
        view.text = value
    }

    /**
     * Shows the number as text, e.g. 1990 as "1990"; null clears the text.
     */
    @JvmStatic
    fun setTextInt(view: TextView, value: Int?) {
        view.text = value?.toString() ?: ""
    }

    /**
     * The same for a number that comes as text, e.g. the year "1990"; null clears the text.
     */
    @JvmStatic
    fun setTextInt(view: TextView, value: String?) {
        view.text = value ?: ""
    }
}
