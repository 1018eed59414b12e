/*
 * Base activity that splits screen setup into binding, view, adapter, listener and data steps, and
 * runs them in that fixed order from the single initView hook. By default it makes the status bar
 * transparent with dark icons, and a subclass opts out by overriding isHideStatus.
 */
package com.velviria.almanac.base.activity

import android.os.Build
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import oms.mmc.fast.base.BaseFastActivity
import util.StatusBarIconUtils

abstract class BaseActivity<T : ViewBinding> : BaseFastActivity<T>() {

    override fun setupViewBinding(): T = bindView()
    abstract fun bindView(): T
    abstract fun initView(viewBinding: T)
    abstract fun initListener(viewBinding: T)
    abstract fun initData(viewBinding: T)
    open fun initAdapter(viewBinding: T) {}

    override fun initView() {
        if (isHideStatus()) {
            StatusBarIconUtils.setStatusTransparent(this)
            StatusBarIconUtils.setDarkStatusIcon(this, true)
        }
        initView(getViewBinding())
        // On API 35 and later, sets the root's bottom padding to the navigation-bar inset and its
        // top padding to zero, so content is not drawn under the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(getViewBinding().root) { v, insets ->
                val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                v.setPadding(v.paddingLeft, 0, v.paddingRight, navigationBar)
                insets
            }
        }
        initAdapter(getViewBinding())
        initListener(getViewBinding())
        initData(getViewBinding())
    }
    open fun isHideStatus(): Boolean = true
}
