/*
 * Turns the callback-based user-god loader into a suspend call. The coroutine stays suspended
 * until UserGodListCallback, which holds the continuation, resumes it with the list result.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlinx.coroutines.suspendCancellableCoroutine
import mmc.fortunetelling.pray.elraro.util.BuddhaOfferManager
import mmc.fortunetelling.pray.elraro.util.UserGodListCallback

/**
 * 请求用户供奉的神明
 */
suspend fun BuddhaVM.requestUserDataUserBuddhaBean(
    isFirstFormDB: Boolean,
    isMustRefreshNet: Boolean,
) = suspendCancellableCoroutine<CoroutineResultBean<List<UserGod>>> {
    // Both flags pass unchanged to loadBuddhaUserData, which decides whether data comes from the
    // database or the network.
    BuddhaOfferManager.loadBuddhaUserData(
        getActivity(), isFirstFormDB, isMustRefreshNet, UserGodListCallback(it)
    )
}
