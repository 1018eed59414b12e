/*
 * A base class for dialog fragments that pair a dialog with a ViewBinding. onCreate applies the
 * style first. onCreateDialog then sizes, pads, positions and styles the window through
 * overridable hooks. onCreateView builds the binding and runs initView, initListener and initData
 * in that order. show, dismiss and onCancel wrap the framework calls in try/catch and report each
 * outcome, with any exception, to the optional StatusListener.
 */
package com.velviria.almanac.qifu.dialog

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
import com.velviria.almanac.qifu.R
import listener.StatusListener
import oms.mmc.util.AlbumUtils

/**
 * Dialog的基类
 */
abstract class BaseFragmentDialog<T : ViewBinding> : DialogFragment() {

    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException, and hiddenSoftKeyBoard reads it.
     */
    lateinit var viewBinding: T
        private set

    /**
     * Passed to onDismiss when dismiss succeeds. It stays false unless a caller or subclass sets
     * it.
     */
    var isSuccess: Boolean = false
    /**
     * Read by initDialog while the dialog is being created, so it must be set before that, as the
     * subclasses do before super.onCreate.
     */
    var isTouchOutside: Boolean = true

    var statusListener: StatusListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so an override of initStyle decides the theme the dialog is
        // later built with.
        initStyle()
        super.onCreate(savedInstanceState)
    }

    open fun initStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.mainDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        initDialog(dialog)
        return dialog
    }

    open fun initDialog(dialog: Dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(isTouchOutside)
        // TRANSPARENT (-1) keeps the theme's window background. Any other value is used as a
        // drawable resource id.
        if(getBackground() != TRANSPARENT)
            dialog.window?.setBackgroundDrawableResource(getBackground())
        // Padding hooks return dp, converted to pixels here. All default to 0.
        dialog.window?.decorView?.setPadding(AlbumUtils.dipTopx(context, getPaddingLeft()),
                AlbumUtils.dipTopx(context, getPaddingTop()),
                AlbumUtils.dipTopx(context, getPaddingRight()),
                AlbumUtils.dipTopx(context, getPaddingBottom()))
        // Sizes are in dp unless they equal the WRAP_CONTENT (-2) or MATCH_PARENT (-1) flags,
        // which pass through unconverted. For example, 300 becomes dipTopx(300) pixels, while -2
        // stays -2.
        val height = if (getDialogHeight() != ViewGroup.LayoutParams.WRAP_CONTENT && getDialogHeight() != ViewGroup.LayoutParams.MATCH_PARENT) AlbumUtils.dipTopx(context, getDialogHeight()) else getDialogHeight()
        val width = if (getDialogWidth() != ViewGroup.LayoutParams.WRAP_CONTENT && getDialogWidth() != ViewGroup.LayoutParams.MATCH_PARENT) AlbumUtils.dipTopx(context, getDialogWidth()) else getDialogWidth()
        dialog.window?.setLayout(width, height)

        val windowParams = dialog.window?.attributes
        // The attributes are changed on a copy-like reference and then assigned back below, so the
        // gravity and dim changes take effect.
        windowParams?.dimAmount = 0.0f // 取消背景变暗

        windowParams?.gravity = getPosition()
        dialog.window?.attributes = windowParams
    }

    open fun getBackground(): Int {
        return R.drawable.fate_shape_dialog_round_corner_bg
    }

    open fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 设置位置
     */
    open fun getPosition(): Int {
        return Gravity.CENTER
    }

    /**
     * 设置距离四周的距离
     */
    open fun getPaddingLeft(): Int {
        return 0
    }

    open fun getPaddingTop(): Int {
        return 0
    }

    open fun getPaddingRight(): Int {
        return 0
    }

    open fun getPaddingBottom(): Int {
        return 0
    }


    /**
     * The order matters: the binding must exist before initView and initListener receive it, and
     * initData runs only after the listeners are attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = bindView(inflater)

        val rootView = viewBinding.root

        initView(viewBinding)

        initListener(viewBinding)

        initData()

        return rootView
    }


    /**
     * Must return a new binding. Its root becomes the fragment's view.
     */
    abstract fun bindView(inflater: LayoutInflater):T

    abstract fun initView(view: T)

    abstract fun initListener(view: T)

    abstract fun initData()


    /**
     * Reports true when the framework cancel completes, or false with the caught exception.
     */
    override fun onCancel(dialog: DialogInterface) {
        try {
            super.onCancel(dialog)
            this.statusListener?.onCancel(true)
        } catch (e: Exception) {
            this.statusListener?.onCancel(false, e)
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
            // Reports isSuccess only when super.dismiss did not throw.
            this.statusListener?.onDismiss(this.isSuccess)

        } catch (e: java.lang.Exception) {
            this.statusListener?.onDismiss(false, e)
        }
    }

    /**
     * Uses the given manager, otherwise the host activity's supportFragmentManager. When neither
     * exists, nothing is shown and the listener is not told.
     */
    open fun show(activityManager: FragmentManager? = null) {
        if (activityManager != null) {
            this.show(activityManager, this.tag)
        } else if (activity?.supportFragmentManager != null) {
            this.show(activity!!.supportFragmentManager, this.tag)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // dialog is null until the fragment has created it, so the first call always proceeds.
        // Later calls stop here only while the window is visible.
        if (dialog?.isShowing == true) return
        try {
            // 优化多次点击会触发多次dialog的问题
            super.show(manager, tag)
            this.statusListener?.onShow(manager, tag, true)
        } catch (e: Exception) {
            this.statusListener?.onShow(manager, tag, false, e)
        }
    }


    /**
     * 隐藏系统键盘
     */
    fun hiddenSoftKeyBoard() {
        // Returns silently when the fragment is not attached to an activity.
        val hostActivity = activity ?: return
        var manager: InputMethodManager = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (manager.isActive) {
            manager.hideSoftInputFromWindow(viewBinding.root.windowToken, 0)
        }
    }

    fun showSoftKeyBoard(view: View) {
        val hostActivity = activity ?: return
        val manager: InputMethodManager? = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager?.showSoftInput(view, 0)
    }

    companion object {
        /**
         * Sentinel for getBackground, checked in initDialog.
         */
        const val TRANSPARENT = -1
        const val CORNER = 11
    }
}
