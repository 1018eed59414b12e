/*
 * Bridges the two-argument god list callback to a suspended coroutine. Each call resumes the
 * continuation with a result bean whose success flag is true exactly when the list is non-null.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import mmc.fortunetelling.pray.elraro.dao.God

class GodListContinuation(private val continuation: CancellableContinuation<CoroutineResultBean<List<God>>>) : Function2<List<God>?, String?, Unit> {
    override fun invoke(gods: List<God>?, message: String?) {
        val resultBean = CoroutineResultBean<List<God>>(gods, gods != null, message)
        continuation.resume(resultBean)
    }
}
