/*
 * Returns QiFuDataManager.queryAllGongPing() unchanged, so the result may be null.
 */
package mmc.fortunetelling.pray.elraro.util

import mmc.fortunetelling.pray.elraro.dao.GongPing

internal object GongPingQueryEmptyTask : Function0<List<GongPing>?> {
    override fun invoke(): List<GongPing>? {
        return QiFuDataManager.queryAllGongPing()
    }
}
