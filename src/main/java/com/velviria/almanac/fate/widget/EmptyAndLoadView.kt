/*
 * A full-size, centered text view inside a frame shows the loading, error or empty text over the
 * content. The frame hides itself once content is shown. The loadStatus binding adapter turns a
 * status integer into one of these calls.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.velviria.almanac.fate.R

/**
 * 盖在内容上的加载/空/出错提示：加载中、出错、没有数据时显示文字，正常显示内容时自身隐藏
 */
class EmptyAndLoadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tipView = TextView(context).apply {
        gravity = Gravity.CENTER
    }

    init {
        addView(tipView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun onLoading() {
        show(context.getString(R.string.base_status_loading))
    }

    fun onLoadError() {
        show(context.getString(R.string.base_status_error))
    }

    fun onLoadEmpty() {
        show(context.getString(R.string.fate_load_empty))
    }

    /**
     * GONE rather than INVISIBLE, so the overlay takes no space and no touches. The next show call
     * makes it visible again.
     */
    fun onLoadNormal() {
        visibility = View.GONE
    }

    private fun show(text: String) {
        tipView.text = text
        visibility = View.VISIBLE
    }

    companion object {
        /** 与各 view model 的 status 一致 */
        const val STATUS_LOADING = 0
        const val STATUS_ERROR = 1
        const val STATUS_NORMAL = 2

        /**
         * 0 加载中，1 出错，2 正常显示内容
         */
        @JvmStatic
        @BindingAdapter("loadStatus")
        fun changeStatus(view: EmptyAndLoadView, status: Int) {
            // Any value other than 0 and 1 hides the view, whether 2 or not. onLoadEmpty is not
            // reached from here, so status 1 shows the error text.
            when (status) {
                STATUS_LOADING -> view.onLoading()
                STATUS_ERROR -> view.onLoadError()
                else -> view.onLoadNormal()
            }
        }
    }
}
