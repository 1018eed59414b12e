/*
 * Bridges the (list, error) callback style into a coroutine: invoking it resumes the held
 * continuation with a CoroutineResultBean.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import mmc.fortunetelling.pray.elraro.dao.GongPing

internal class LoadPropDataResume(private val continution:CancellableContinuation<CoroutineResultBean<List<GongPing>?>>):
    (List<GongPing>?, String?) -> Unit {

    override fun invoke(bean :List<GongPing>?, error: String?) {
        // Success is just bean != null, and an error never resumes exceptionally.
        val result : CoroutineResultBean<List<GongPing>?> = CoroutineResultBean(bean,bean!=null,msg = error)
        continution.resumeWith(Result.success(result))
    }

}
