/*
 * Reports a local fallback read, passing on the stored message only when that read also produced
 * no list; a found list goes out with a null message.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.bean.qifu.UserGod

internal class UserGodMsgCallback(
    private val callback: Function2<List<UserGod>?, String?, kotlin.Unit>?,
    private val message: String?
) : Function1<List<UserGod>?, kotlin.Unit> {
    override fun invoke(userGods: List<UserGod>?) {
        if (userGods.isNull()) {
            callback?.invoke(null, message)
        } else {
            callback?.invoke(userGods, null)
        }
    }
}
