/*
 * Returns whatever QiFuDataManager.queryAllGod yields, so callers must handle a null list.
 */
package mmc.fortunetelling.pray.elraro.util

import mmc.fortunetelling.pray.elraro.dao.God

internal object GodQueryTask : Function0<List<God>?> {
    override fun invoke(): List<God>? {
        return QiFuDataManager.queryAllGod()
    }

}
