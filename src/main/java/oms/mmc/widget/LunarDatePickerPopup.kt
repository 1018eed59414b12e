/*
 * Shows a LunarDateTimeView in a full-width popup with a confirm text above it. The listener and
 * default year are passed to the view once, in init. Tapping the confirm text makes the view
 * report its current selection to that listener, then closes the popup. setAccurateHour only
 * forwards to the view, so it can be called at any point before the confirm text is tapped.
 */
package oms.mmc.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * 从屏幕底部弹出的生日选择，点“確定”把所选日期交给 listener 并关闭
 */
class LunarDatePickerPopup(
    context: Context,
    defaultYear: Int,
    listener: LunarDateTimeView.OnDateSetListener
) : PopupWindow(context) {

    private val dateView = LunarDateTimeView(context)

    init {
        dateView.listener = listener
        dateView.setDefaultYear(defaultYear)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val confirm = TextView(context).apply {
            text = "確定"
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
            setOnClickListener {
                // The view reads its pickers and calls the listener before the popup is dismissed.
                dateView.confirm()
                dismiss()
            }
        }
        root.addView(confirm, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(dateView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        contentView = root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable so the popup receives key events, such as back, while it shows.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setAccurateHour(accurate: Boolean) {
        dateView.setAccurateHour(accurate)
    }
}
