/*
 * Data-binding adapters that let layout XML set a TextView from bound values: a string list
 * becomes formatted text, a tag becomes either a background image or plain text, and a colour
 * string recolours the text for non-zero types.
 */
@file:JvmName("FateTextBindingAdapters")

package com.velviria.almanac.fate.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.velviria.almanac.fate.R

import app.almanac.text.htmlToText
import app.almanac.text.reMark

@BindingAdapter("reMark")
fun TextView.reMark(list: List<String>?) {
    if (list != null) {
        htmlToText(list.reMark())
    }
}

@BindingAdapter("baziTag")
fun TextView.setBaZiTabTag(text: String?) {
    // A null or empty tag hides the view, so each branch below must set VISIBLE again to undo
    // that.
    if (text == null || text.isEmpty()) {
        this.visibility = View.GONE
        return
    }

    // "P" and "N" show a background drawable with no text. Any other tag is shown as text with no background.
    when (text) {
        "P" -> {
            this.visibility = View.VISIBLE
            this.text = null
            this.setBackgroundResource(R.drawable.fate_good_peach)
        }

        "N" -> {
            this.visibility = View.VISIBLE
            this.text = null
            this.setBackgroundResource(R.drawable.fate_bad_peach)
        }

        else -> {
            this.visibility = View.VISIBLE
            this.background = null
            this.text = text
        }
    }
}

@BindingAdapter("baziGZColor", "baziType")
fun TextView.setGZColor(color: String?, baziType: Int) {
    // Color.parseColor throws IllegalArgumentException on a malformed string; a null colour or
    // baziType 0 leaves the current colour unchanged.
    if (color != null && baziType != 0)
        this.setTextColor(Color.parseColor(color))
}
