package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import mmc.fortunetelling.pray.elraro.dao.God

/**
 * Resumes the coroutine with the list, success meaning a non-null list, and the message.
 */
class GodListContinuation(private val continuation: CancellableContinuation<CoroutineResultBean<List<God>>>) : Function2<List<God>?, String?, Unit> {
    override fun invoke(p1: List<God>?, p2: String?) {
        val resultBean = CoroutineResultBean<List<God>>(p1, p1 != null, p2)
        continuation.resume(resultBean)
    }
}
