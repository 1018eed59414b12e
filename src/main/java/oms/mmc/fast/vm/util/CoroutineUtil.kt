/*
 * Shared coroutine helper whose single main-thread scope, backed by a supervisor job, runs IO work
 * as Deferred values, as context switches or as error-wrapped Response results, and runs UI
 * launches that report uncaught errors to a callback. Cancelling ends the scope for good.
 */
package oms.mmc.fast.vm.util

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import oms.mmc.fast.vm.model.Response

class CoroutineUtil {

    /** 监听协程异常回调 */
    var observeExceptionCallback: ((throwable: Throwable) -> Unit)? = null

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope.
     */
    private val supervisorJob = SupervisorJob()
    val uiScope = CoroutineScope(Dispatchers.Main + supervisorJob)
    val exceptionHandler:CoroutineExceptionHandler = ExceptionHandler()

    companion object {
        @JvmStatic
        val instance:CoroutineUtil by lazy {
            CoroutineUtil()
        }
    }

    /**
     * 协程异常
     */
    inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            observeExceptionCallback?.invoke(exception)
            exception.printStackTrace()
        }
    }

    fun cancel(){
        supervisorJob.cancel()
    }

    /**
     * Returns a Deferred right away; the block runs on IO and any exception surfaces on await.
     */
    suspend fun <T> doAsync(block: suspend CoroutineScope.() -> T?) = uiScope.async(Dispatchers.IO) {
        block()
    }

    suspend fun <T> doIOLaunch(block: suspend CoroutineScope.() -> T?) =
        withContext(uiScope.coroutineContext + Dispatchers.IO) {
            block()
        }

    /**
     * 达到协程执行但是不会回调异常到UI
     */
    suspend fun <T> doIOSuspend(block: suspend CoroutineScope.() -> T?):Response<T?> = suspendCoroutine {
        // ATOMIC start runs the body even if the scope was already cancelled, so the suspended
        // caller still gets resumed.
        uiScope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) {
            try {
                it.resume(Response(block(),null))
            }catch (e:Throwable){
                e.printStackTrace()
                // Failures, cancellation included, become a Response with null data instead of
                // propagating.
                it.resume(Response(null,e))
            }
        }
    }

    fun doUILaunch(
        handler: CoroutineExceptionHandler = exceptionHandler,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Adding the handler routes uncaught failures of this launch to it instead of the thread's
        // default handler.
        uiScope.launch(Dispatchers.Main + handler) {
            block()
        }
    }

}
