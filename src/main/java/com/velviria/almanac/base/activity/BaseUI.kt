/*
 * Action-bar activity that also takes on the status-bar and view contracts, supplies itself as the
 * context, and sends the two status-bar height methods to StatusBarConfig's default
 * implementations.
 */
package com.velviria.almanac.base.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.config.StatusBarConfig
import com.velviria.almanac.dialog.LoadingDialog
import com.velviria.almanac.mvp.base.BaseView
import oms.mmc.app.BaseActionBarActivity

open class BaseUI : BaseActionBarActivity(), StatusBarConfig, BaseView {

    override var loadingDialog: LoadingDialog? = null

    override fun getIContext(): Context = this

    /**
     * The qualified super call picks StatusBarConfig's implementation by name, so the call does
     * not depend on which other supertype also declares the method.
     */
    override fun initMarginStatusBarHeight(view: View) {
        super<StatusBarConfig>.initMarginStatusBarHeight(view)
    }

    override fun initStatusBarHeight(linearLayout: ViewGroup) {
        super<StatusBarConfig>.initStatusBarHeight(linearLayout)
    }
}
