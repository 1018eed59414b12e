/*
 * Calls deleteAllGongPing before saveGongPingList, so the save follows a clear and does not add to
 * earlier rows.
 */
package mmc.fortunetelling.pray.elraro.util

import mmc.fortunetelling.pray.elraro.dao.GongPing

internal class GongPingSaveTask(val list: MutableList<GongPing>?) : Function0<Unit> {
    override fun invoke() {
        QiFuDataManager.deleteAllGongPing()
        QiFuDataManager.saveGongPingList(list)
    }
}
