/*
 * Ignores the save task's result and passes the list captured at construction to the optional
 * callback with a null message.
 */
package mmc.fortunetelling.pray.elraro.util

import mmc.fortunetelling.pray.elraro.dao.GongPing

internal class GongPingSaveCallback(
    private val callback: Function2<List<GongPing>?, String?, Unit>?,
    private val list: List<GongPing>?
) : Function1<Unit?, Unit> {
    override fun invoke(result: Unit?) {
        callback?.invoke(list, null)
    }
}
