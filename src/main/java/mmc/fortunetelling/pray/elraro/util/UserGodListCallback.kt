/*
 * Adapts the list callback to a suspended coroutine: the result is wrapped with success meaning
 * non-null, so an empty list still counts as success. Invoke at most once, since a continuation
 * cannot resume twice.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UserGodListCallback(private val continuation: CancellableContinuation<CoroutineResultBean<List<UserGod>>>) :
    Function2<List<UserGod>?, String?, Unit> {
    override fun invoke(result: List<UserGod>?, msg: String?) {
        val bean = CoroutineResultBean(result, result != null, msg)
        continuation.resume(bean)
    }
}
