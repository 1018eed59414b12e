package oms.mmc.fastlist.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The area of a list screen that holds its loading, empty and error views.
 */
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
