/*
 * Abstract fragment base that inflates a subclass-supplied layout, binds each presenter from
 * presenterList to itself and its host activity, then runs initView, initListener and initData in
 * that order once the view exists. Activity results are forwarded to the same presenters. A
 * loading dialog, created on first use, backs showLoading and hideLoading. loadLazyData runs on
 * the first resume after each view creation, because onDestroyView resets the flag that guards it.
 */
package oms.mmc.fortunetelling.baselibrary.basemvp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.loading.LoadingDialog
import oms.mmc.app.fragment.BaseFragment
import app.util.ActivityRequest

abstract class BaseSuperFragment : BaseFragment(), IBaseSuperView, View.OnTouchListener {

    /**
     * 加载动画
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * 布局ID
     */
    protected abstract val layoutId: Int

    /**
     * 获取需要绑定、感知生命周期的presenter
     */
    protected abstract val presenterList: List<Any>?

    protected abstract fun initView()

    protected abstract fun initListener()

    protected abstract fun initData()

    /**
     * The dialog is built only on the first call that finds an attached activity, and its
     * cancelable setting is fixed then, so later calls with a different isCancelable reuse the
     * first value; with no activity the dialog stays null and nothing is shown.
     */
    override fun showLoading(isCancelable: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = activity?.let {
                LoadingDialog(it)
            }
            loadingDialog?.run {
                setAnyCancelable(false)
                setCancelable(isCancelable)
            }
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Presenters are bound before initView so the init methods can already use them; list
        // items that are not a BaseSuperPresenter are skipped silently.
        presenterList?.forEach { presenter ->
            (presenter as? BaseSuperPresenter<IBaseSuperView>)?.onBindActivity(this, activity)
        }
        initView()
        initListener()
        initData()

        //点击穿透：避免窗口底层的点击事件生效
        view.setOnTouchListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the flag makes loadLazyData run again on the next resume after the view is
        // recreated.
        isFirstLoad = true
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenterList?.forEach { presenter ->
            (presenter as? BaseSuperPresenter<IBaseSuperView>)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 获取Activity的Bundle值
     */
    protected fun <T> getActivityBundleValue(key: String, defaultValue: T): T {
        // Values come from the nested bundle stored under the "intentValueKey" extra, not from the
        // intent's top-level extras; without an activity or that extra, bundle is null when passed
        // on.
        val bundle = activity?.intent?.getBundleExtra("intentValueKey")
        return ActivityRequest.get(bundle, key, defaultValue)
    }

    /**
     * Fragment跳转Activity的方法
     * @param clz Class<*>：Activity的反射类
     * @param requestCode Int：onActivityResult的Code
     * @param resultCode Int：onActivityResult的Code
     * @return ActivityRequest.ActivityRequestParams：Activity参数，包括putExtra
     */
    protected fun sendToActivity(clz: Class<*>,
                                 requestCode: Int = -1,
                                 resultCode: Int = -1): ActivityRequest.ActivityRequestParams {
        return ActivityRequest.sendToActivity(activity, clz, requestCode, resultCode)
    }

    /**
     * Fragment跳转Activity的方法
     * @param clzName String：Activity的类名
     * @param requestCode Int：onActivityResult的Code
     * @param resultCode Int：onActivityResult的Code
     * @return ActivityRequest.ActivityRequestParams：Activity参数，包括putExtra
     */
    protected fun sendToActivity(clzName: String,
                                 requestCode: Int = -1,
                                 resultCode: Int = -1): ActivityRequest.ActivityRequestParams {
        return ActivityRequest.sendToActivity(activity, clzName, requestCode, resultCode)
    }

    override fun onResume() {
        super.onResume()

        // Only the first resume for each created view loads data; later resumes, such as coming
        // back from another activity, skip it.
        if (isFirstLoad) {
            isFirstLoad = false
            loadLazyData()
        }
    }

    private var isFirstLoad = true

    protected open fun loadLazyData() {}
}
