/*
 * Defers a subclass refresh until the activity is on top: lazyShowRefreshData runs
 * dealLazyShowRefreshData at once when the activity is the top one, and otherwise sets a flag that
 * onResume uses to try again.
 */
package com.velviria.almanac.base.activity

import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.util.AppUtils

abstract class BaseSuperFastActivity<T : ViewBinding> : BindingBaseUI<T>() {

    private var isNeedOnResumeRefreshData = false

    protected fun lazyShowRefreshData() {
        if (AppUtils.checkIsTopActivity(this)) {
            isNeedOnResumeRefreshData = false
            dealLazyShowRefreshData()
        } else {
            isNeedOnResumeRefreshData = true
        }
    }

    open fun dealLazyShowRefreshData(){}

    override fun onResume() {
        super.onResume()
        if (isNeedOnResumeRefreshData) {
            lazyShowRefreshData()
        }
    }


}
