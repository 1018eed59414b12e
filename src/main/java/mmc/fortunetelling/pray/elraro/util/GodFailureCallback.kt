/*
 * Converts a one-argument God list result into the optional two-argument callback, adding a
 * localized data-error message when the list is null.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.elraro.dao.God

internal class GodFailureCallback(val callback: Function2<List<God>?, String?, Unit>?) :
        Function1<List<God>?, Unit> {
    override fun invoke(list: List<God>?) {
        if (callback != null) {
            // An empty but non-null list counts as data and gets a null message.
            val msg = when {
                list == null -> getStringForResExt(R.string.lingji_data_error)
                else -> null
            }
            callback.invoke(list, msg)
        }
    }
}
