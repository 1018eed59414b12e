/*
 * Acts on user gods read from local storage: a null or empty result starts a network request that
 * answers the callback, while a non-empty result is delivered to the callback at once.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod

internal class UserGodCheckCallback(
    private val context: Context,
    private val callback: Function2<List<UserGod>?, String?, kotlin.Unit>?,
    private val isMustRefreshNet: Boolean
) : Function1<List<UserGod>?, Unit> {
    override fun invoke(userGods: List<UserGod>?) {
        if (userGods.isNullOrEmpty()) {
            BuddhaDataManage.requestUserBuddhaData(context, callback)
        } else {
            callback?.invoke(userGods, null)
            // With isMustRefreshNet, a network request with no callback follows the local
            // delivery.
            if (isMustRefreshNet) BuddhaDataManage.requestUserBuddhaData(context, null)
        }
    }
}
