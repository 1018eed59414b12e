/*
 * Resumes a suspended coroutine with the UserGod list or error delivered through the two-argument
 * callback.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class LoadUserBuddhaDataResume(private val continution:CancellableContinuation<CoroutineResultBean<List<UserGod>?>>):
    (List<UserGod>?, String?) -> Unit {
    override fun invoke(bean :List<UserGod>?, error: String?) {
        // Resuming a CancellableContinuation a second time throws, so this must be invoked at most
        // once.
        val result : CoroutineResultBean<List<UserGod>?> = CoroutineResultBean(bean,bean!=null,msg = error)
        continution.resumeWith(Result.success(result))
    }

}
