/*
 * Replaces the stored God records with list: it deletes all of them first, then saves the new
 * list.
 */
package mmc.fortunetelling.pray.elraro.util

import mmc.fortunetelling.pray.elraro.dao.God

class SaveGodListAction(private val list: List<God>) : () -> Unit {
    override fun invoke() {
        QiFuDataManager.deleteAllGod()
        QiFuDataManager.saveGodList(list)
    }
}
