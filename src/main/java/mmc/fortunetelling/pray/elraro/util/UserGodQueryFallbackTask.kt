/*
 * Returns QiFuDataManager.queryAllUserGods() unchanged, so the result may be null.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.bean.qifu.UserGod

internal object UserGodQueryFallbackTask : Function0<List<UserGod>?> {
    override fun invoke(): List<UserGod>? {
        return QiFuDataManager.queryAllUserGods()
    }
}
