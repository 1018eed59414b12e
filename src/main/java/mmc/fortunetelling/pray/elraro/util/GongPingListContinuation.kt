/*
 * Adapts the GongPing list callback into a coroutine result. Each call resumes the suspended
 * caller with the list, a success flag true only for a non-null list, and the message.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import mmc.fortunetelling.pray.elraro.dao.GongPing

class GongPingListContinuation(private val continuation: CancellableContinuation<CoroutineResultBean<List<GongPing>>>) : Function2<List<GongPing>?, String?, Unit> {
    override fun invoke(gongPings: List<GongPing>?, message: String?) {
        val resultBean = CoroutineResultBean<List<GongPing>>(gongPings, gongPings != null, message)
        continuation.resume(resultBean)
    }
}
