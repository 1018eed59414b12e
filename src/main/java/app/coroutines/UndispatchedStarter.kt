@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts this coroutine with the given [receiver] and [completion] as it completion continuation.
 * This function has a bit different behavior comparing to [startCoroutineCancellable]:
 * It starts executing block "undispatched", that is, it doesn't first scheduled for execution by a dispatcher
 * but executes until the first suspension point right in the current invoker thread.
 */
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = actualCompletion.context
        // Thread context elements are installed only for the synchronous run up to the first
        // suspension. The finally block restores them even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            probeCoroutineResumed(actualCompletion)
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // An exception thrown before the first suspension completes the coroutine with failure
        // instead of reaching the caller. The return skips the success path.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // On suspension, the coroutine resumes completion itself later.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

// Runs the block in place and returns its unboxed result, or COROUTINE_SUSPENDED while it or its children are pending.
internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (t: Throwable) {
        // The exception is wrapped so that makeCompletingOnce records it as a failed state.
        CompletedExceptionally(t)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // This returns COMPLETING_WAITING_CHILDREN while children are still running. The caller then
    // suspends and receives the result later.
    val state = makeCompletingOnce(result)

    return if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    } else {
        if (state is CompletedExceptionally) {
            throw state.cause
        }
        // This strips the internal wrapper so the caller gets the plain value.
        state.unboxState()
    }
}

// Like startUndispatchedOrReturn, but a timeout of this very coroutine is not rethrown; the block's own result is returned.
internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturnIgnoreTimeout(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (t: Throwable) {
        CompletedExceptionally(t)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state  = makeCompletingOnce(result)
    return if (state === COMPLETING_WAITING_CHILDREN) {
        COROUTINE_SUSPENDED
    } else {
        if (state is CompletedExceptionally) {
            val cause = state.cause
            // A timeout raised for this very coroutine is not rethrown. The block's own outcome
            // wins, and it is rethrown only if the block itself threw. A timeout from another
            // coroutine propagates.
            if (cause is TimeoutCancellationException && cause.coroutine === this) {
                if (result is CompletedExceptionally)
                    throw result.cause
                return result
            } else {
                throw cause
            }
        }
        state.unboxState()
    }
}
