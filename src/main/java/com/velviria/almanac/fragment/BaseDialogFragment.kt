/*
 * A DialogFragment base that adds loading-dialog support through LoadingDialogKt and a
 * fragment-result channel keyed on the concrete class name. The showNow overloads find a
 * FragmentManager from a View or take one directly. When a listener is given, they register it on
 * that manager under the same key before showing. This lets dismissForResult deliver its bundle to
 * that listener. View-based calls silently do nothing when no manager or lifecycle owner is found.
 */
package com.velviria.almanac.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velviria.almanac.dialog.LoadingDialog
import com.velviria.almanac.expansion.getChildFragmentManager
import com.velviria.almanac.mvp.base.LoadingDialogKt
import kotlinx.coroutines.Job

/**
 * DialogFragment 基类，拥有显示 Loading 的能力
 */
open class BaseDialogFragment : DialogFragment(), LoadingDialogKt {

    /** setFragmentResult() / setFragmentResultListener() 默认的 requestKey */
    private val resultKey by lazy { javaClass.name }

    override var loadingDialog: LoadingDialog? = null

    /**
     * requireContext throws if the dialog is not attached to a context.
     */
    override fun getIContext(): Context {
        return requireContext()
    }

    open fun setFragmentResult(bundle: Bundle) {
        setFragmentResult(resultKey, bundle)
    }

    /**
     * setFragmentResult후关闭弹窗
     */
    open fun dismissForResult(bundle: Bundle) {
        setFragmentResult(resultKey, bundle)
        // The result is posted before dismissal, and the state-loss variant avoids throwing when
        // dismissed after state is saved.
        dismissAllowingStateLoss()
    }

    /**
     * 显示弹窗
     *
     * @param tag 弹窗的tag
     */
    open fun showNow(view: View, tag: String = javaClass.name) {
        val fm = view.getChildFragmentManager() ?: return
        showNow(fm, tag)
    }

    open fun showNow(view: View, tag: String = javaClass.name, listener: FragmentResultListener) {
        val fm = view.getChildFragmentManager() ?: return
        // Both a manager and a lifecycle owner are required, or nothing is shown.
        val owner = view.findViewTreeLifecycleOwner() ?: return
        showNow(owner, fm, tag, listener)
    }

    fun showNow(fragmentManager: FragmentManager) {
        showNow(fragmentManager, javaClass.name)
    }

    open fun showNow(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        tag: String = javaClass.name,
        listener: FragmentResultListener
    ) {
        // The listener is registered before showing, under the key dismissForResult uses, and is
        // bound to lifecycleOwner.
        fragmentManager.setFragmentResultListener(resultKey, lifecycleOwner, listener)
        super.showNow(fragmentManager, tag)
    }

    /**
     * These overrides only delegate to the interface defaults.
     */
    override fun showLoadingDialog(scope: Job?, cancelable: Boolean, tag: String?) {
        super.showLoadingDialog(scope, cancelable, tag)
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
    }

    override fun getShowLoadingDialog(): LoadingDialog? {
        return super.getShowLoadingDialog()
    }
}
