/*
 * Owns one main-thread coroutine scope. doUILaunch starts blocks on it, doIOAsyncAndAwait suspends
 * the caller while a block runs on the IO dispatcher, and onLifeDestroy cancels the scope.
 */
package com.velviria.almanac.base.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 协程作用域：在主线程启动任务、在 IO 线程执行并等待结果；onLifeDestroy 时取消全部任务
 */
open class BaseCoroutineScopeExt {

    /**
     * SupervisorJob keeps one failing launch from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun doUILaunch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch { block() }

    suspend fun <T> doIOAsyncAndAwait(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.IO) { block() }

    open fun onLifeDestroy() {
        scope.cancel()
    }
}
