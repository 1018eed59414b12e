/*
 * Bridges BuddhaOfferManager's callback-based god list loading into a suspend call: the caller
 * waits until GodListContinuation resumes the coroutine with a result bean for the view model's
 * activity.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlinx.coroutines.suspendCancellableCoroutine
import mmc.fortunetelling.pray.elraro.dao.God
import mmc.fortunetelling.pray.elraro.util.BuddhaOfferManager
import mmc.fortunetelling.pray.elraro.util.GodListContinuation

/**
 * desc : Fetch Buddha Bean Coroutine
 */
suspend fun fetchBuddhaBean(vm: BuddhaVM): CoroutineResultBean<List<God>> {
    return suspendCancellableCoroutine { continuation ->
        BuddhaOfferManager.loadBuddhaData(vm.activity, GodListContinuation(continuation))
    }
}
