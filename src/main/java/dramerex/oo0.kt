/*
 * Runs as a suspend block that ignores its scope and passes b a new error, with a fixed message
 * and a null third argument, on each invocation.
 */
package dramerex

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

/** Reports an [FullScreenContentError.ErrorCode.AD_REUSED] error to [b]. */
class oo0(@JvmField val b: ro0) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    b.a(
      FullScreenContentError(
        FullScreenContentError.ErrorCode.AD_REUSED,
        "This ad has already been shown.",
        null,
      )
    )
  }
}
