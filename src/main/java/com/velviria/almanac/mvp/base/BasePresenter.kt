/*
 * Base MVP presenter that holds its view weakly and runs coroutine work in a main-thread scope
 * tied to one SupervisorJob. attachView stores the view and, if it is a LifecycleOwner, registers
 * for lifecycle events so ON_DESTROY calls detachView. The do* helpers run blocks on the IO
 * dispatcher, either under the caller's job or as children of the presenter's job, and some wrap
 * outcomes in Result2. The consumer factories check BaseBean responses or turn a Throwable into
 * view calls.
 */
package com.velviria.almanac.mvp.base

import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.mvp.exception.DataCheckException
import app.http.parse
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.result.Result2

/**
 * 对View的依赖为弱引用，可通过taskClear移除所有子协程
 *
 * 如果Presenter的生命周期方法有增减，
 * 请不要在BasePresenter中增加对应的方法，而是在子类中实现
 */
open class BasePresenter<T : BaseView> : BasePresenter2<T>, LifecycleEventObserver {
    /**
     * Weak so the presenter does not keep the view alive; read it through mRootView, which becomes
     * null after detach or collection.
     */
    private var weakRootView: WeakReference<T>? = null
    /**
     * A SupervisorJob means one failing child does not cancel its siblings or the scope. Once
     * detachView cancels it, coroutines launched on uiScope are cancelled at once, so the
     * presenter is not reusable after detach.
     */
    private val viewModelJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun attachView(rootView: T) {
        this.weakRootView = WeakReference<T>(rootView)
        // Registering here lets ON_DESTROY detach the presenter without an explicit call.
        if (rootView is LifecycleOwner) (rootView as LifecycleOwner).lifecycle.addObserver(this)
    }

    fun <B> baseConsumer(next: (BaseBean<B>) -> Unit): Consumer<BaseBean<B>> {
        return Consumer { bean: BaseBean<B> ->
            if (!bean.httpCheck()) {
                // Failing httpCheck throws instead of calling next, so the stream's error path
                // receives a DataCheckException.
                throw DataCheckException(bean.msg.orEmpty(), 1006)
            } else {
                next(bean)
            }
        }
    }

    /**
     * With check false, null data is passed to next unchanged; only check true rejects it.
     */
    fun <B> checkConsumer(check: Boolean = false, next: (B?) -> Unit): Consumer<BaseBean<B?>> {
        return Consumer { bean ->
            if (check && bean.data == null) {
                throw DataCheckException(bean.msg ?: "data为null", 1006)
            }
            next(bean.data)
        }
    }

    /**
     * Use this before work that needs a view; it throws if none is attached or the view was
     * collected.
     */
    fun checkViewAttached() {
        if (mRootView == null) {
            throw MvpViewNotAttachedException()
        }
    }

    /**
     * 解绑View
     */
    override fun detachView() {
        weakRootView = null
        // Children are cancelled first, then the job itself, so pending and future uiScope work
        // stops.
        taskClear()
        viewModelJob.cancel()
    }

    suspend fun <T> doChildIO(block: suspend CoroutineScope.() -> T): T {
        // Runs under the caller's job, so the caller's cancellation cancels it, but detachView
        // does not.
        return withContext(Dispatchers.IO) { block() }
    }

    suspend fun <T> doIOAsync(block: suspend CoroutineScope.() -> T): Deferred<T> {
        // The async is a child of viewModelJob, not of the caller, so detachView cancels it and
        // cancelling the caller does not.
        return uiScope.async(Dispatchers.IO, block = block)
    }

    suspend fun <T> doIOAsyncAndAwait(block: suspend CoroutineScope.() -> T): T {
        return uiScope.async(Dispatchers.IO, block = block).await()
    }

    suspend fun <T> doIOAwait(block: suspend CoroutineScope.() -> T): T {
        // The Job from uiScope replaces the caller's job, so the block runs as a child of
        // viewModelJob and stops on detach.
        return withContext(uiScope.coroutineContext + Dispatchers.IO) { block() }
    }

    suspend fun <T> doIOLaunch(
        doIOBlock: suspend CoroutineScope.() -> T,
        doUIBlock: ((T) -> Unit)? = null
    ): Job {
        // The IO result is handed to doUIBlock on Main. A null doUIBlock means only the IO work
        // runs.
        return uiScope.launch(Dispatchers.IO) {
            val doIOBlockData = doIOBlock()
            withContext(Dispatchers.Main) {
                doUIBlock?.invoke(doIOBlockData)
            }
        }
    }

    suspend fun <T : Any> doIOResult(block: suspend CoroutineScope.() -> T): Result2<T> {
        return try {
            Result2.Success(doChildIO(block))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun <T : Any> doResult(block: suspend () -> T): Result2<T> {
        return try {
            // Unlike doIOResult, this stays on the caller's dispatcher and wraps every Exception,
            // including cancellation, as Failure.
            Result2.Success(block())
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /**
     * 在协程中处理回调，可以直接处理UI操作
     */
    fun doUILaunch(block: suspend (CoroutineScope, CoroutineContext) -> Unit): Job {
        // The block receives the launched coroutine's scope and context, so it can start nested
        // work or check whether it is active.
        return uiScope.launch(Dispatchers.Main) { block(this, coroutineContext) }
    }

    /**
     * 根据情况调用dismiss，加载错误提示toast,是否还有回调
     */
    fun errorConsumer(
        dismissDialog: Boolean = true,
        errorToast: Boolean = true,
        next: (String) -> Unit = {}
    ): Consumer<Throwable> {
        return Consumer { throwable ->
            val errorInfo = parse(throwable)
            // If the view is gone, nothing happens, and that includes not calling next.
            mRootView?.apply {
                // 需要关闭加载框
                if (dismissDialog) dismissLoadingDialog()
                // 是否需要显示弹框错误
                if (errorToast) showError(errorInfo.errorMsg, errorInfo.errorCode)
                // 提供错误回调，不建议用此回调操作UI,一般是提供类似列表停止刷新操作等
                next(errorInfo.errorMsg)
            }
        }
    }

    val mRootView: T?
        get() = weakRootView?.get()

    open fun onDestroy(owner: LifecycleOwner) {
        detachView()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only ON_DESTROY is acted on. Every other event is ignored.
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> {}
        }
    }

    fun pullErrorConsumer(
        isRefresh: Boolean = true,
        errorToast: Boolean = true,
        dismissDialog: Boolean = true,
        next: (String) -> Unit = {}
    ): Consumer<Throwable> {
        return Consumer { throwable ->
            // 格式化错误信息
            val errorInfo = parse(throwable)
            // 界面相关
            mRootView?.apply {
                // 需要关闭加载框
                if (dismissDialog) {
                    dismissLoadingDialog()
                }
                // 是否需要显示弹框错误
                if (errorToast) {
                    showError(errorInfo.errorMsg, errorInfo.errorCode)
                }
                // 通知ui刷新
                pullError(isRefresh, errorInfo.errorMsg, errorInfo.errorCode)
                // 如果有其他处理，回调出去，请注意不要写UI相关操作
                next(errorInfo.errorMsg)
            }
        }
    }

    /**
     * 清除所有的子协程
     */
    fun taskClear() {
        // Only the children are cancelled. The job stays active, so new tasks can still be started
        // afterwards.
        uiScope.coroutineContext.cancelChildren()
    }

    /**
     * Thrown by checkViewAttached when mRootView is null.
     */
    private class MvpViewNotAttachedException :
        RuntimeException("Please call IPresenter.attachView(IBaseView) before" + " requesting data to the IPresenter")
}
