/*
 * Reports itself as focused at all times, so marquee scrolling in this TextView keeps running even
 * when another view holds the real focus.
 */
package mmc.qifumainview.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that always reports focus so its marquee keeps scrolling.
 */
class MarqueeTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr)

    override fun isFocused(): Boolean {
        return true
    }
}
