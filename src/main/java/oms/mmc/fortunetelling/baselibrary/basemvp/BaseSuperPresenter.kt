/*
 * Base presenter that keeps references to its view and host activity and observes the view's
 * lifecycle when the view is a LifecycleOwner. onBindActivity stores both references and registers
 * the observer. onLifeDestroy calls onBeforeDestroyPresenter, then the parent teardown, then
 * clears both references. Subclasses override the empty lifecycle hooks and onActivityResult,
 * which the fragment base forwards.
 */
package oms.mmc.fortunetelling.baselibrary.basemvp

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.velviria.almanac.base.ext.BaseCoroutineScopeExt

open class BaseSuperPresenter<T : IBaseSuperView> : BaseCoroutineScopeExt(), LifecycleObserver {

    /**
     * Activity和Presenter双向持有
     */
    var mActivity: Activity? = null

    /**
     * View和Presenter双向持有
     */
    var mView: T? = null

    /**
     * 绑定View层
     * @param iBaseSuperView：Activity或Fragment的统称
     */
    open fun onBindActivity(iBaseSuperView: T, mActivity: Activity?) {
        // Both references are set before registering, because addObserver dispatches any lifecycle
        // events already passed to the new observer right away.
        this.mView = iBaseSuperView
        this.mActivity = mActivity

        /**
         * 注册生命周期
         */
        (iBaseSuperView as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onLifeDestroy() {
        // The hook runs before the parent teardown and before the references are cleared, so
        // subclasses can still use mView and mActivity there.
        onBeforeDestroyPresenter()

        super.onLifeDestroy()

        // Clearing the references drops the presenter's hold on the view and activity after
        // teardown.
        mView = null
        mActivity = null
    }

    open fun onBeforeDestroyPresenter() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * 生命周期监听
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onLifeCreate() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onLifeStart() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onLifeResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onLifePause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifeStop() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onLifeAny() {}

}
