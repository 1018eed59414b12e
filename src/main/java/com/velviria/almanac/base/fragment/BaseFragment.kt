/*
 * Fits BaseFastFragment to subclasses: the binding comes from bindView, and initView is left empty
 * for them to override.
 */
package com.velviria.almanac.base.fragment

import androidx.viewbinding.ViewBinding
import oms.mmc.fast.base.BaseFastFragment

abstract class BaseFragment<T : ViewBinding> : BaseFastFragment<T>() {
    override fun initView() {

    }

    override fun setupViewBinding(): T {
        return bindView()
    }

    abstract fun bindView(): T


}
