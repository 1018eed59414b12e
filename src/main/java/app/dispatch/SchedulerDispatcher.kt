/*
 * Exposes a replaceable CoroutineScheduler as both a coroutine dispatcher and an Executor. Every
 * dispatch path forwards to whichever scheduler the field holds at that moment.
 * usePrivateScheduler swaps the field for a fresh scheduler built from the same constructor
 * values.
 */
package app.dispatch

import java.util.concurrent.Executor

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.scheduling.CoroutineScheduler

/**
 * 调度器调度程序。
 */
internal open class SchedulerDispatcher(
    private val corePoolSize: Int = CORE_POOL_SIZE,
    private val maxPoolSize: Int = MAX_POOL_SIZE,
    private val idleWorkerKeepAliveNs: Long = IDLE_WORKER_KEEP_ALIVE_NS,
    private val schedulerName: String = "CoroutineScheduler"
) : ExecutorCoroutineDispatcher() {

    /**
     * The getter reads the field on each access, so callers get the new scheduler after a swap.
     */
    override val executor: Executor
        get() = scheduler

    private var scheduler = createScheduler()

    private fun createScheduler() =
        CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // Passes tailDispatch = true, which is the only difference from dispatch.
        scheduler.dispatch(block, tailDispatch = true)
    }

    internal fun dispatchWithContext(block: Runnable, context: Boolean, tailDispatch: Boolean) {
        scheduler.dispatch(block, context, tailDispatch)
    }

    /**
     * Shuts down the current scheduler and replaces it with a new one.
     */
    @Synchronized
    internal fun usePrivateScheduler() {
        // The old scheduler is shut down with a 1000 timeout before its replacement is built. The
        // lock keeps this sequence from interleaving with shutdown.
        scheduler.shutdown(1_000)
        scheduler = createScheduler()
    }

    /**
     * Replaces the current scheduler with a new one.
     */
    internal fun restore() {
        // This does exactly what usePrivateScheduler does, shutdown included, and takes that
        // method's lock.
        usePrivateScheduler()
    }

    /**
     * Shuts down the current scheduler with the given timeout.
     */
    @Synchronized
    internal fun shutdown(timeout: Long) = scheduler.shutdown(timeout)

    override fun close() {
        scheduler.close()
    }
}
