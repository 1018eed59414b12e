package viewutils

import android.graphics.Typeface
import android.widget.TextView

/** Shows the text in bold. */
fun setTextBold(textView: TextView) {
    textView.setTypeface(textView.typeface, Typeface.BOLD)
}

/** Shows the text in the normal weight again. */
fun setTextNormal(textView: TextView) {
    textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL)
}
