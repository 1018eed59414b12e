/*
 * Abstract base for frameless, centered dialog fragments that also serve as a BaseView. The
 * lifecycle hooks run in order: onCreate applies initStyle before the superclass runs, then
 * onCreateDialog hands the new dialog to initDialog for window setup. Apart from getIContext and
 * loadingDialog, the BaseView overrides forward to that interface's own implementations, and show
 * skips a dialog that is already visible.
 */
package com.velviria.almanac.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.base.R
import com.velviria.almanac.mvp.base.BaseView

import kotlinx.coroutines.Job

abstract class BaseAlmanacDialog : DialogFragment(),
    BaseView {

    /**
     * Throws a NullPointerException if called while the fragment has no context, so call it only
     * while the fragment is attached.
     */
    override fun getIContext(): Context {
        return context!!
    }

    /**
     * This override and each one below it, through showSuccess, pass their arguments unchanged to
     * BaseView's own implementation.
     */
    override fun showLoadingDialog(
        scope: Job?,
        cancelable: Boolean,
        loadingMsg: String?
    ) {
        super.showLoadingDialog(scope, cancelable, loadingMsg)
    }

    override fun getShowLoadingDialog(): LoadingDialog? {
        return super.getShowLoadingDialog()
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
    }

    override fun getPullView(): PullRecyclerView? {
        return super.getPullView()
    }

    override fun pullError(
        refresh: Boolean,
        message: String?,
        code: Int
    ) {
        super.pullError(refresh, message, code)
    }

    override fun pullSuccess(
        refresh: Boolean,
        hasMore: Boolean
    ) {
        super.pullSuccess(refresh, hasMore)
    }

    override fun showError(
        message: String,
        code: Int
    ) {
        super.showError(message, code)
    }

    override fun showToastMsg(msg: String?) {
        super.showToastMsg(msg)
    }

    override fun showSuccess(msg: String?) {
        super.showSuccess(msg)
    }

    //loading dialog
    override var loadingDialog: LoadingDialog? = null

    /**
     * Subclasses may override this to pick another style; it runs before super.onCreate, while
     * setStyle still takes effect.
     */
    open fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.DialogStyle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initStyle()
        super.onCreate(savedInstanceState)
    }

    /**
     * The window settings from initDialog are applied before the dialog is returned to the
     * fragment for display.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        initDialog(dialog)
        return dialog
    }

    open fun initDialog(dialog: Dialog) {
        //去掉 dialog的title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //设置可在外部点击取消
        dialog.setCanceledOnTouchOutside(true)
        //设置 dialog的背景
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_round_corner_bg)
        //设置dialog四周的边距
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        //设置 Windows 属性
        val lp = dialog.window?.attributes
        if (lp != null) {
            //设置 高度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            //设置 宽度
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            //设置显示位置
            lp.gravity = Gravity.CENTER
        }
        // Writing the attributes back applies the changed size and gravity; if the window is null,
        // the safe call does nothing.
        dialog.window?.attributes = lp
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A call made while the dialog is already showing is ignored, and any exception from
        // super.show is caught and dropped.
        if (dialog == null || !dialog!!.isShowing) {
            try {
                super.show(manager, tag)
            } catch (e: Exception) {
            }
        }
    }
}
