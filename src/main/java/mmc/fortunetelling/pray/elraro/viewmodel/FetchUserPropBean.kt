/*
 * Suspends until BuddhaOfferManager loads the user's own prop list for the given context, with
 * UserGongPingListCallback resuming the coroutine with the result bean. The true and false flags
 * go unchanged to loadPropUserData.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import android.content.Context
import com.velviria.almanac.base.ext.CoroutineResultBean
import kotlinx.coroutines.suspendCancellableCoroutine
import mmc.fortunetelling.pray.elraro.dao.UserGongPing
import mmc.fortunetelling.pray.elraro.util.BuddhaOfferManager
import mmc.fortunetelling.pray.elraro.util.UserGongPingListCallback

/**
 * desc : Fetch User Prop Bean Coroutine
 */
suspend fun fetchUserPropBean(context: Context): CoroutineResultBean<List<UserGongPing>> {
    return suspendCancellableCoroutine { continuation ->
        BuddhaOfferManager.loadPropUserData(context, true, false, UserGongPingListCallback(continuation))
    }
}
