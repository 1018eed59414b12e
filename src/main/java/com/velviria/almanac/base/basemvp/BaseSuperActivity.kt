/*
 * Abstract activity base whose onCreate runs a fixed setup sequence: the subclass builds its view,
 * the bars are coloured, every BaseSuperPresenter in presenterList is bound, and then initView,
 * initListener and initData run in that order. Activity results are passed on to the same
 * presenters. It also keeps one loading dialog, created lazily, and wraps ActivityRequest for
 * reading intent extras and starting other pages.
 */
package com.velviria.almanac.base.basemvp

import android.content.Intent
import android.os.Bundle
import app.loading.LoadingDialog
import app.util.ActivityRequest
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.getColorForResExt
import oms.mmc.app.BaseActionBarActivity
import com.velviria.fengshui.lib_base.ljms.setNavColorExt
import com.velviria.fengshui.lib_base.ljms.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.basemvp.IBaseSuperView

abstract class BaseSuperActivity : BaseActionBarActivity(),  IBaseSuperView {
    /**
     * Assigned after onCreateView has run, so it is still null inside onCreateView.
     */
    var mSavedInstanceState: Bundle? = null

    /**
     * Entries that are not BaseSuperPresenter are skipped. A null list means no presenter is bound
     * or notified.
     */
    protected abstract val presenterList: MutableList<Any>?

    /**
     * 创建页面
     */
    abstract fun onCreateView()

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化监听
     */
    abstract fun initListener()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * Reads key from the Bundle stored under the "intentValueKey" extra through
     * ActivityRequest.get, passing t along with it.
     */
    protected fun <T> getBundleValue(key: String, t: T): T? {
        val bundleExtra = getIntent().getBundleExtra("intentValueKey")
        return ActivityRequest.get(bundleExtra, key, t)
    }

    /**
     * Override to return true so that onCreate makes the status bar transparent.
     */
    open fun isHideStatus(): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenterList?.forEach {
            if (it is BaseSuperPresenter<*>) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateView()
        if (isHideStatus()) {
            setStatusBarColorExt(this, getColorForResExt(R.color.transparent))
        }
        // The navigation bar colour is set whatever isHideStatus returns.
        setNavColorExt(this, getColorForResExt(R.color.alc_base_red))
        mSavedInstanceState = savedInstanceState
        presenterList?.forEach {
            if (it is BaseSuperPresenter<*>) {
                // The cast matches onBindActivity's view type. This activity is passed as both
                // arguments.
                @Suppress("UNCHECKED_CAST")
                (it as BaseSuperPresenter<IBaseSuperView>).onBindActivity(this, this)
            }
        }
        // The init hooks run only after every presenter is bound.
        initView()
        initListener()
        initData()
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * 显示加载框
     * isCancelable： 是否可直接点击外部关闭
     */
    override fun showLoading(isCancelable: Boolean) {
        // The dialog is built only once, so the isCancelable value from the first call stays in
        // place and later values are not applied.
        if (loadingDialog == null) {
            // If activity is null, no dialog is built, show does nothing, and the next call tries
            // again.
            loadingDialog = activity?.let { LoadingDialog(it) }
            loadingDialog?.setAnyCancelable(false)
            loadingDialog?.setCancelable(isCancelable)
        }
        loadingDialog?.show()
    }

    /**
     * 隐藏加载框
     */
    override fun hideLoading() {
        // Does nothing if showLoading never built a dialog.
        loadingDialog?.dismiss()
    }

    override fun useFragment(): Boolean = true

    /**
     * 跳转到指定的页面
     */
    protected fun sendToActivity(clz: Class<*>, requestCode: Int = -1, flags: Int = -1): ActivityRequest.ActivityRequestParams {
        return ActivityRequest.sendToActivity(this, clz, requestCode, flags)
    }

    /**
     * 按类名跳转到指定的页面
     */
    protected fun sendToActivity(clzName: String, requestCode: Int = -1, flags: Int = -1): ActivityRequest.ActivityRequestParams {
        // Same as the Class overload, but it looks the target up by name and passes the activity
        // property instead of this.
        return ActivityRequest.sendToActivity(activity, clzName, requestCode, flags)
    }
}
