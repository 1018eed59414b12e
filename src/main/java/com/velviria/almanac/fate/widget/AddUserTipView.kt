/*
 * Inflates a fixed layout into a LinearLayout and, at construction, reads one integer style
 * attribute into a private field.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateViewAddNoneUserAddBinding

class AddUserTipView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attributes are read before the layout is inflated; addUserType falls back to 0 when
        // neither the XML, the default style nor the theme sets it.
        initAttributes(attrs, defStyleAttr)
        // With attachToRoot true, the inflated views are added directly as children of this
        // LinearLayout.
        mViewBinding = FateViewAddNoneUserAddBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private lateinit var mViewBinding: FateViewAddNoneUserAddBinding

    private var addUserType: Int = 0

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.AddUserTipView, defStyleAttr, 0)
        addUserType = typedArray.getInt(R.styleable.AddUserTipView_addUserType, 0)
        typedArray.recycle()
    }
}
