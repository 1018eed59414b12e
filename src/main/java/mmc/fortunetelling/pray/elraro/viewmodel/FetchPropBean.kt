/*
 * Bridges BuddhaOfferManager's callback-based prop loading into a suspend call: the caller stays
 * suspended until GongPingListContinuation resumes it with a result bean for the view model's
 * activity.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlinx.coroutines.suspendCancellableCoroutine
import mmc.fortunetelling.pray.elraro.dao.GongPing
import mmc.fortunetelling.pray.elraro.util.BuddhaOfferManager
import mmc.fortunetelling.pray.elraro.util.GongPingListContinuation

/**
 * desc : Fetch Prop Bean Coroutine
 */
suspend fun fetchPropBean(vm: BuddhaVM): CoroutineResultBean<List<GongPing>> {
    return suspendCancellableCoroutine { continuation ->
        BuddhaOfferManager.loadPropData(vm.activity, GongPingListContinuation(continuation))
    }
}
