package oms.mmc.fortunetelling.independent.elrevan.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import oms.mmc.fortunetelling.fate.elrevan2014.library.R

/**
 * A small waiting dialog (a spinner and "请稍候…") shown while a VIP request runs; it can't be
 * cancelled by a touch outside.
 */
class ElrevanProgressDialog(context: Context) : Dialog(context) {

    init {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(ProgressBar(context))
        val text = TextView(context)
        text.setText(R.string.elrevan_plug_watting)
        text.setPadding(padding, 0, 0, 0)
        layout.addView(text)
        setContentView(layout)
        setCanceledOnTouchOutside(false)
    }
}
