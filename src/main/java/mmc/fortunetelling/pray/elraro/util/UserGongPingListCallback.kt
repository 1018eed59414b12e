/*
 * Resumes the waiting coroutine with the gongping list; success is result != null, so an empty
 * list still succeeds. Only one invoke per continuation is allowed, as resuming twice throws.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import mmc.fortunetelling.pray.elraro.dao.UserGongPing

class UserGongPingListCallback(private val continuation: CancellableContinuation<CoroutineResultBean<List<UserGongPing>>>) :
    Function2<List<UserGongPing>?, String?, Unit> {
    override fun invoke(result: List<UserGongPing>?, msg: String?) {
        val bean = CoroutineResultBean(result, result != null, msg)
        continuation.resume(bean)
    }
}
