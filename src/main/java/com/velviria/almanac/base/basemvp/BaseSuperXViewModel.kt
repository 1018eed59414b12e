/*
 * Base ViewModel that runs coroutines on a main-thread scope backed by a SupervisorJob, and
 * cancels that job in onCleared so all work it started stops. The IO helpers either await the
 * result, hand back the Deferred, or wrap success or failure in a CoroutineResultBean. doUILaunchX
 * launches on Main with an exception handler. The loading helpers forward to whichever loading API
 * the current activity offers.
 */
package com.velviria.almanac.base.basemvp

import com.velviria.almanac.base.R
import com.velviria.almanac.base.activity.BaseSuperFastActivity
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.util.CoroutineResultBean
import com.velviria.almanac.mvp.base.LoadingDialogKt
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import oms.mmc.fast.vm.BaseViewModel

open class BaseSuperXViewModel : BaseViewModel() {
    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings or the scope.
     */
    private val viewModelJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * 在 IO 线程执行异步操作，并等待其结果
     * @param block 要执行的异步操作
     * @return 异步操作的结果
     */
    suspend fun <T> doIOAsyncAndAwaitX(block: suspend CoroutineScope.() -> T?): T? {
        // The caller suspends until block finishes on IO, and an exception thrown by block is
        // rethrown at await.
        return uiScope.async(Dispatchers.IO) {
            block()
        }.await()
    }

    /**
     * 在 IO 线程执行异步操作，并返回 Deferred 对象
     * @param block 要执行的异步操作
     * @return 异步操作返回的 Deferred 对象
     */
    suspend fun <T> doIOAsyncX(block: suspend CoroutineScope.() -> T?): Deferred<T?>? {
        // Returns at once without waiting, so the caller must await the Deferred to get the value.
        return uiScope.async(Dispatchers.IO) {
            block()
        }
    }

    /**
     * 在 Disptachers.IO 中执行异步任务，并处理异常
     * @param block 执行的异步任务
     * @return 异步任务的结果
     */
    suspend fun <T> doIOLaunchX(block: suspend CoroutineScope.() -> T?): CoroutineResultBean<T>? {
        // suspendCoroutine suspends the caller until the launched coroutine resumes it, once in
        // either branch. For example, a block returning 5 yields CoroutineResultBean(5, true),
        // while a throwing block yields null, false and the network-error string.
        return suspendCoroutine {
            uiScope.launch(Dispatchers.IO) {
                try {
                    val result = block()
                    it.resume(CoroutineResultBean(result, true))
                } catch (e: Throwable) {
                    e.printStackTrace()
                    it.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_netword_unusual)))
                }
            }
        }
    }

    /**
     * 在 ViewModel 的协程作用域中启动一个协程，使用主线程调度器，并捕获异常打印堆栈信息。
     * @param block 要启动的协程
     * @param exceptionHandler 异常处理器，为空时只打印堆栈信息
     * @return Job 对象，可用于取消协程
     */
    fun doUILaunchX(
        exceptionHandler: CoroutineExceptionHandler? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // When no handler is given, uncaught exceptions are only printed. The handler is
        // registered under CoroutineExceptionHandler.Key so that the context treats it as the
        // exception handler.
        val handler = exceptionHandler ?: ExceptionPrintingHandler(CoroutineExceptionHandler.Key)
        return uiScope.launch(Dispatchers.Main + handler) {
            block()
        }
    }

    /**
     * Checks run in this order: LoadingDialogKt, then BaseSuperFastActivity, then
     * BaseSuperActivity. The first match wins.
     */
    fun hideLoading() {
        if (getActivity() is LoadingDialogKt) {
            (getActivity() as? LoadingDialogKt)?.dismissLoadingDialog()
        } else if (getActivity() is BaseSuperFastActivity<*>) {
            (getActivity() as? BindingBaseUI<*>)?.hideLoading()
        } else if (getActivity() is BaseSuperActivity?) {
            (getActivity() as? BaseSuperActivity)?.hideLoading()
        }

    }

    /**
     * 显示加载框
     * @param isCancelable 表示加载框是否可以被取消，如果为 true，则可以通过点击加载框外部来取消加载框。默认值为 true。
     */
    fun showLoading(isCancelable: Boolean = true) {
        // Here BaseSuperFastActivity is checked before LoadingDialogKt, the reverse of the order
        // in hideLoading.
        if (getActivity() is BaseSuperFastActivity<*>) {
            (getActivity() as? BindingBaseUI<*>)?.showLoading(isCancelable)
        } else if (getActivity() is LoadingDialogKt?) {
            (getActivity() as? LoadingDialogKt)?.showLoadingDialog(null, isCancelable)
        } else if (getActivity() is BaseSuperActivity) {
            (getActivity() as? BaseSuperActivity)?.showLoading(isCancelable)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine started through uiScope, including pending IO work.
        viewModelJob.cancel()
    }


}
