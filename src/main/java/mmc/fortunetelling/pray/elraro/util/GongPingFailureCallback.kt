/*
 * Converts a GongPing list result into the optional two-argument callback, attaching the localized
 * data-error message only when the list is null.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.elraro.dao.GongPing

internal class GongPingFailureCallback(val callback: Function2<List<GongPing>?, String?, Unit>?) :
        Function1<List<GongPing>?, Unit> {
    override fun invoke(list: List<GongPing>?) {
        if (callback != null) {
            // Any non-null list, including an empty one, is passed on with a null message.
            val msg = when {
                list == null -> getStringForResExt(R.string.lingji_data_error)
                else -> null
            }
            callback.invoke(list, msg)
        }
    }
}
