/*
 * Once saving finishes, passes the saved list to callback with no error message; the incoming
 * value is ignored.
 */
package mmc.fortunetelling.pray.elraro.util

import mmc.fortunetelling.pray.elraro.dao.God

class GodsSavedCallback(private val callback: ((List<God>?, String?) -> Unit)?, private val list: List<God>) : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {
        callback?.invoke(list,null)
    }
}
