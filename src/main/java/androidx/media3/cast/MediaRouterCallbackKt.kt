/*
 * Keeps a MediaRouter callback registered for as long as the caller stays suspended, passing route
 * events to onEvent. observeCallback switches to the main looper when needed. observeCallbackImpl
 * then adds the callback inside a cancellable suspension that never returns normally, and removes
 * it in finally.
 */
package androidx.media3.cast

import android.os.Looper
import androidx.core.os.HandlerCompat
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun MediaRouter.observeCallback(
    selector: MediaRouteSelector,
    onEvent: () -> Unit,
): Nothing {
    // The callback is always registered from the main looper.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // withContext returns only by exception, since observeCallbackImpl returns Nothing.
        withContext(HandlerCompat.createAsync(Looper.getMainLooper()).asCoroutineDispatcher()) {
            observeCallbackImpl(selector, onEvent)
        }
    } else {
        observeCallbackImpl(selector, onEvent)
    }
}

private suspend fun MediaRouter.observeCallbackImpl(
    selector: MediaRouteSelector,
    onEvent: () -> Unit,
): Nothing {
    // It is lateinit because it is assigned inside the suspension block but read in finally.
    lateinit var callback: MediaRouterCallback
    try {
        suspendCancellableCoroutine<Nothing> { continuation ->
            callback = MediaRouterCallback(onEvent, continuation)

            continuation.invokeOnCancellation {
                callback.isCancelled().set(true)
            }

            addCallback(selector, callback)
        }
    } finally {
        // This runs on cancellation or on any exception, so the callback does not stay registered
        // on the router.
        removeCallback(callback)
    }
}
