/*
 * Turns a two-argument god-list callback into a coroutine resume: each call resumes the held
 * continuation with a CoroutineResultBean built from the list and message.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlinx.coroutines.CancellableContinuation
import mmc.fortunetelling.pray.elraro.dao.God
import kotlin.Result

class BuddhaBeanContinuationCallback(
    private val continuation: CancellableContinuation<CoroutineResultBean<List<God>?>>
) : Function2<List<God>?, String?, Unit> {
    override fun invoke(
        gods: List<God>?,
        message: String?
    ) {
        // Always resumes with success; the boolean passed is true only when gods is non-null, so a
        // null list never becomes an exception.
        continuation.resumeWith(
            Result.success(
                CoroutineResultBean(gods, gods != null, message)
            )
        )
    }
}
