/*
 * Adapts the UserGongPing (list, error) callback into a coroutine resume, always as
 * Result.success.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import mmc.fortunetelling.pray.elraro.dao.UserGongPing

internal class LoadUserPropDataResume(private val continution:CancellableContinuation<CoroutineResultBean<List<UserGongPing>?>>):
    (List<UserGongPing>?, String?) -> Unit {

    override fun invoke(bean :List<UserGongPing>?, error: String?) {
        // A null list yields a failed bean carrying the error message, while a non-null list, even
        // an empty one, counts as success.
        val result : CoroutineResultBean<List<UserGongPing>?> = CoroutineResultBean(bean,bean!=null,msg = error)
        continution.resumeWith(Result.success(result))
    }

}
