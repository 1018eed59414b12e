/*
 * Converts a GongPing list result into the optional two-argument callback, explaining a null list
 * with error text from the HTTP response held at construction.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.elraro.dao.GongPing
import app.http.ErrorInfoParser
import net.elrarix.HttpResult

internal class GongPingErrorCallback(
    private val callback: Function2<List<GongPing>?, String?, Unit>?,
    private val response: HttpResult<String>?
) : Function1<List<GongPing>?, Unit> {
    override fun invoke(list: List<GongPing>?) {
        if (callback != null) {
            val msg = when {
                // Uses the msg that ErrorInfoParser extracts from the response; if the parser
                // returns null or its msg is null, the localized data-error string is used
                // instead.
                list == null -> (ErrorInfoParser.getErrorInfo(response)?.msg
                    ?: getStringForResExt(R.string.lingji_data_error))
                else -> null
            }
            callback.invoke(list, msg)
        }
    }
}
