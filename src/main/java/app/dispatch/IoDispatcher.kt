/*
 * Sends every coroutine block to DefaultScheduler through dispatchWithContext, passing true as the
 * second argument in both paths. Normal dispatch and yield differ only in the third argument.
 * Parallelism requests are capped at MAX_POOL_SIZE.
 */
package app.dispatch

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.checkParallelism
import kotlinx.coroutines.internal.namedOrThis

internal object IoDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        DefaultScheduler.dispatchWithContext(block, true, false)
    }

    @InternalCoroutinesApi
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // Yield passes true as the third argument, which is the only difference from dispatch
        // above.
        DefaultScheduler.dispatchWithContext(block, true, true)
    }

    /**
     * Returns this dispatcher (named if a name is given) once the requested
     * parallelism reaches the maximum pool size.
     */
    override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher {
        // Parallelism is validated before either branch runs, so an invalid value never reaches
        // the comparison.
        parallelism.checkParallelism()
        return if (parallelism >= MAX_POOL_SIZE) namedOrThis(name) else super.limitedParallelism(parallelism, name)
    }

    override fun toString(): String = "Dispatchers.IO"
}
