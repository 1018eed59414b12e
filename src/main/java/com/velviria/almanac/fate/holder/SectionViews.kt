package com.velviria.almanac.fate.holder

import android.graphics.Typeface
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateHolderSectionBinding

/**
 * One part of a section card: an optional sub-title over an optional text. Text that looks like
 * HTML (it holds a tag such as <br> or <font>) is shown through Html.fromHtml.
 */
data class SectionPart(val subtitle: CharSequence?, val content: CharSequence?)

/**
 * Fills a fate_holder_section card. The reading holders that the server texts feed (ming ge,
 * health, business, yin yuan...) use it to show a title and its parts; empty parts are skipped.
 */
object SectionViews {

    /**
     * Shows [title] and [parts] in [binding]. With [locked] the lock box (which opens the VIP page
     * on click) is shown below the parts, with [lockTitle] as its title when given.
     */
    fun bind(
        binding: FateHolderSectionBinding,
        title: CharSequence?,
        parts: List<SectionPart>,
        locked: Boolean = false,
        lockTitle: String? = null
    ) {
        binding.vTvTitle.text = title
        binding.vTvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        val box = binding.vLlContent
        box.removeAllViews()
        parts.forEach { part ->
            if (!part.subtitle.isNullOrEmpty()) {
                box.addView(textView(box, part.subtitle, 15f, true))
            }
            if (!part.content.isNullOrEmpty()) {
                box.addView(textView(box, toText(part.content), 14f, false))
            }
        }
        binding.vLockBox.visibility = if (locked) View.VISIBLE else View.GONE
        if (locked && lockTitle != null) binding.vLockBox.setTitle(lockTitle)
    }

    /**
     * Joins the non-blank lines with blank lines between them; null for an empty or null list.
     */
    fun join(lines: List<String?>?, sep: String = "\n\n"): String? {
        val list = lines?.filterNotNull()?.filter { it.isNotBlank() } ?: return null
        return if (list.isEmpty()) null else list.joinToString(sep)
    }

    private fun toText(content: CharSequence): CharSequence {
        val s = content.toString()
        return if (s.contains("<br") || s.contains("<font") || s.contains("<p>") || s.contains("<b>")) {
            Html.fromHtml(s)
        } else {
            content
        }
    }

    private fun textView(parent: LinearLayout, text: CharSequence, sp: Float, bold: Boolean): TextView {
        val context = parent.context
        val tv = TextView(context)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, if (bold) 12f else 6f, context.resources.displayMetrics
        ).toInt()
        tv.layoutParams = lp
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        tv.setLineSpacing(0f, 1.3f)
        tv.setTextColor(
            ContextCompat.getColor(
                context,
                if (bold) R.color.quatator_color_333333 else R.color.quatator_color_666666
            )
        )
        if (bold) tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.text = text
        return tv
    }
}
