package app.text2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

// Clickable span that draws its text without an underline
internal class ClickSpan(val click: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        click.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super applies the link colour and underline; only the underline is then removed.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
