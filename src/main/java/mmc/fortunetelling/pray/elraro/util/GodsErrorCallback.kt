/*
 * Adapts a list-reading result to the two-argument callback and adds an error message only when no
 * list came back.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.elrarix.HttpResult as CallResult
import l3.PermissionsHelper
import mmc.fortunetelling.pray.elraro.dao.God

/**
 *
 * @desc 列表数据，错误回调
 */
class GodsErrorCallback(private val callback: ((List<God>?, String?) -> Unit)?, private val response: CallResult<String>) : (List<God>?) -> Unit {
    /**
     * A null list means failure, and the message comes from the response's error info or the
     * data-error string. An empty list still counts as data, so msg stays null.
     */
    override fun invoke(datas: List<God>?) {
        if (callback != null) {
            var msg:String? = null
            if (datas == null) {
                msg = PermissionsHelper.getErrorInfo(response)?.msg ?: R.string.lingji_data_error.getStringForResExt()
            }
            callback(datas, msg)
        }
    }
}
