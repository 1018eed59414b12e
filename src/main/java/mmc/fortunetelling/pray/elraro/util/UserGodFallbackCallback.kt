/*
 * Handles a network user-god result: a non-null list goes straight to the callback, while null
 * starts a local read whose outcome UserGodMsgCallback reports along with the original message.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod

internal class UserGodFallbackCallback(
    private val context: Context,
    private val callback: Function2<List<UserGod>?, String?, kotlin.Unit>?
) : Function2<List<UserGod>?, String?, Unit> {
    override fun invoke(userGods: List<UserGod>?, message: String?) {
        if (userGods == null) {
            BuddhaDataManage.dealThread(context, UserGodQueryFallbackTask, UserGodMsgCallback(callback, message))
        } else {
            callback?.invoke(userGods, null)
        }
    }
}
