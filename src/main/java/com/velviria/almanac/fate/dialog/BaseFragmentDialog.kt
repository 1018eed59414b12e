/*
 * Abstract DialogFragment base that builds its window from overridable hooks and a view binding,
 * and reports the outcome of each show, cancel and dismiss to an optional callback. onCreate
 * applies initStyle before super. onCreateDialog then lets initDialog shape the window from the
 * background, padding, size and gravity hooks. onCreateView inflates through bindView and then
 * calls initView, initListener and initData in that order. viewBinding exists only once
 * onCreateView has run, so any member that reads it depends on that order.
 */
package com.velviria.almanac.fate.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.fate.R
import dialog.DialogCallback
import oms.mmc.util.AlbumUtils

abstract class BaseFragmentDialog<T : ViewBinding> : DialogFragment() {

    companion object {
        const val CORNER: Int = 11
        /**
         * Sentinel for getBackground that leaves the window background untouched; initDialog
         * compares against it before setting any drawable.
         */
        const val TRANSPARENT: Int = -1 // 透明
    }

    /**
     * Assigned in onCreateView from bindView. Reading it earlier throws
     * UninitializedPropertyAccessException, and only this class can reassign it.
     */
    lateinit var viewBinding: T
        private set

    /**
     * Optional receiver of show, cancel and dismiss results; when null, outcomes are not reported
     * anywhere.
     */
    var statusListener: DialogCallback? = null

    /**
     * Uses the given manager when non-null, otherwise the host activity's supportFragmentManager;
     * with neither available the call does nothing. Both paths go through the overridden show
     * below with the fragment's current tag.
     */
    fun show(childFragment: FragmentManager? = null) {
        if (childFragment != null) {
            this.show(childFragment, this.tag)
        } else {
            activity?.supportFragmentManager?.apply {
                this@BaseFragmentDialog.show(this, this@BaseFragmentDialog.tag)
            }
        }
    }

    /**
     * Reports onDismiss(false) after a successful dismiss; if super.dismiss throws, the exception
     * is caught and passed along with the same flag instead of propagating.
     */
    override fun dismiss() {
        try {
            super.dismiss()
            statusListener?.onDismiss(false)
        } catch (e: java.lang.Exception) {
            statusListener?.onDismiss(false, e)
        }
    }

    open fun getBackground(): Int {
        return R.drawable.fate_shape_dialog_round_corner_bg
    }

    /**
     * WRAP_CONTENT and MATCH_PARENT pass through unchanged; initDialog treats any other value as
     * dp and converts it to pixels.
     */
    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Same rule as getDialogHeight: layout flags are kept, plain numbers are dp.
     */
    open fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * The four padding hooks are in dp; initDialog converts each to pixels before applying it to
     * the decor view.
     */
    open fun getPaddingBottom(): Int {
        return 0
    }

    open fun getPaddingLeft(): Int {
        return 0
    }

    open fun getPaddingRight(): Int {
        return 0
    }

    open fun getPaddingTop(): Int {
        return 0
    }

    open fun getPosition(): Int {
        return Gravity.CENTER
    }

    /**
     * Hides the keyboard for the binding root's window only while the input method is active, and
     * does nothing when no activity is attached.
     */
    fun hiddenSoftKeyBoard() {
        activity?.let {
            val im = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (im.isActive) {
                im.hideSoftInputFromWindow(viewBinding.root.windowToken, 0)
            }
        }
    }

    /**
     * 可重写
     * 配置
     */
    open fun initDialog(dialog: Dialog) {
        // A window feature must be requested before content is set, so this runs while the dialog
        // is still being created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        // 背景色
        if (getBackground() != TRANSPARENT) {
            // Any value other than TRANSPARENT is treated as a drawable resource id.
            dialog.window?.setBackgroundDrawableResource(getBackground())
        }
        // 边距
        dialog.window?.decorView?.setPadding(
            AlbumUtils.dipTopx(context, getPaddingLeft()),
            AlbumUtils.dipTopx(context, getPaddingTop()),
            AlbumUtils.dipTopx(context, getPaddingRight()),
            AlbumUtils.dipTopx(context, getPaddingBottom())
        )
        // 获取宽高
        val h = if (getDialogHeight() != ViewGroup.LayoutParams.WRAP_CONTENT && getDialogHeight() != ViewGroup.LayoutParams.MATCH_PARENT) {
            AlbumUtils.dipTopx(context, getDialogHeight())
        } else {
            getDialogHeight()
        }

        val w = if (getDialogWidth() != ViewGroup.LayoutParams.WRAP_CONTENT && getDialogWidth() != ViewGroup.LayoutParams.MATCH_PARENT) {
            AlbumUtils.dipTopx(context, getDialogWidth())
        } else {
            getDialogWidth()
        }
        // 宽高
        dialog.window?.setLayout(w, h)
        // 设置
        val windowManager = dialog.window?.attributes
        // Removes the dim behind the window. The attributes are read, changed and written back so
        // the window applies them.
        windowManager?.dimAmount = 0.0F
        windowManager?.gravity = getPosition()
        dialog.window?.attributes = windowManager
    }

    /**
     * 可重写
     */
    open fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.mainDialogStyle)
    }

    /**
     * Reports true after a successful cancel, or false with the caught exception.
     */
    override fun onCancel(dialog: DialogInterface) {
        try {
            super.onCancel(dialog)
            statusListener?.onCancel(true)
        } catch (e: Exception) {
            statusListener?.onCancel(false, e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super so that the style is already in place when the dialog is created.
        initStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AlcBaseDialog)
        initDialog(dialog)
        return dialog
    }

    /**
     * bindView fills viewBinding first because initView and initListener receive it and later code
     * reads it; initData runs last.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = bindView(inflater)
        val view = viewBinding.root
        initView(viewBinding)
        initListener(viewBinding)
        initData()
        return view
    }

    /**
     * Returns early while the dialog is already showing, so a repeated call does not add it twice.
     * Otherwise it reports the result of super.show: true on success, or false with the exception.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (dialog?.isShowing == true) {
            return
        }
        try {
            super.show(manager, tag)
            statusListener?.onShow(manager, tag, true)
        } catch (e: Exception) {
            statusListener?.onShow(manager, tag, false, e)
        }
    }

    /**
     * Must inflate and return the binding; its root becomes the dialog's content view.
     */
    abstract fun bindView(inflater: LayoutInflater): T

    abstract fun initData()

    abstract fun initListener(view: T)

    abstract fun initView(view: T)
}
