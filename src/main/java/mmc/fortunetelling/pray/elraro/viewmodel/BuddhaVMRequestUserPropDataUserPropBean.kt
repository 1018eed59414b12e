/*
 * Turns the callback-based loader for the user's offerings into a suspend call. The coroutine
 * stays suspended until UserGongPingListCallback, which holds the continuation, resumes it with
 * the list result.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlinx.coroutines.suspendCancellableCoroutine
import mmc.fortunetelling.pray.elraro.dao.UserGongPing
import mmc.fortunetelling.pray.elraro.util.BuddhaOfferManager
import mmc.fortunetelling.pray.elraro.util.UserGongPingListCallback

/**
 * 请求用户供品
 */
suspend fun BuddhaVM.requestUserPropDataUserPropBean(
    isFirstFormDB: Boolean,
    isMustRefreshNet: Boolean,
) = suspendCancellableCoroutine<CoroutineResultBean<List<UserGongPing>>> {
    // Both flags pass unchanged to loadPropUserData, which decides between the database and the
    // network.
    BuddhaOfferManager.loadPropUserData(
        getActivity(), isFirstFormDB, isMustRefreshNet, UserGongPingListCallback(it)
    )
}
