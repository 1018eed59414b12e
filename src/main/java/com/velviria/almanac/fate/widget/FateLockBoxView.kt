/*
 * Shows a lock panel whose title and subtitle come from XML attributes, and opens BaziVIPActivity
 * when the panel is tapped. The constructor reads the attributes, inflates the layout into this
 * LinearLayout, then attaches the click listener. A missing title hides the title view, and
 * setTitle updates the title after construction.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaziVIPActivity
import com.velviria.almanac.fate.databinding.FateViewLockBinding

class FateLockBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var title: String? = null
    private var subtitle: String? = null
    private lateinit var viewBinding: FateViewLockBinding

    /**
     * Missing attributes leave the fields null; the styled attribute array is recycled once both
     * strings are read.
     */
    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val obtainStyledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FateLockBoxView,
            defStyleAttr,
            0
        )
        this.title = obtainStyledAttributes.getString(R.styleable.FateLockBoxView_lockTitle)
        this.subtitle = obtainStyledAttributes.getString(R.styleable.FateLockBoxView_lockSubtitle)
        obtainStyledAttributes.recycle()
    }

    private fun initClickListener() {
        this.setOnClickListener {
            BaziVIPActivity.start(context)
        }
    }

    private fun inflateBinding() {
        viewBinding = FateViewLockBinding.inflate(LayoutInflater.from(context), this, true)
        // A null title collapses its view with GONE, so it takes no space.
        if (title == null) {
            viewBinding.vTvTitle.visibility = View.GONE
        } else {
            viewBinding.vTvTitle.visibility = View.VISIBLE
            viewBinding.vTvTitle.text = title
        }
        this.subtitle?.run {
            viewBinding.vTvSubtitle.text = this
        }
    }

    /**
     * Relies on viewBinding, which is assigned during construction, and reapplies the current
     * subtitle as well.
     */
    fun setTitle(str: String) {
        this.title = str
        if (title == null) {
            viewBinding.vTvTitle.visibility = View.GONE
        } else {
            viewBinding.vTvTitle.visibility = View.VISIBLE
            viewBinding.vTvTitle.text = this.title
        }
        this.subtitle?.run {
            viewBinding.vTvSubtitle.text = this
        }
    }

    init {
        // Attributes must be read before inflating, because inflateBinding uses title and subtitle
        // to fill the views.
        readAttributes(attrs, defStyleAttr)
        inflateBinding()
        initClickListener()
    }
}
