/*
 * Reads every stored God from QiFuDataManager; the result may be null.
 */
package mmc.fortunetelling.pray.elraro.util

import mmc.fortunetelling.pray.elraro.dao.God

object ReadAllGodsOnError : () -> List<God>? {
    override fun invoke(): List<God>? {
        return QiFuDataManager.queryAllGod()
    }
}
