/*
 * Handles the response of a score check with the same five-argument callback shape as
 * ScoreCallback, but never reports a score: the second argument is always false and both numbers
 * are always 0, so only success and message vary.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.lzy.okgo.callback.StringCallback
import net.elrarix.HttpResult
import app.http.ErrorInfoParser

internal class ScoreCheckCallback(
    private val callback: Function5<Boolean, Boolean, Int, Int, String?, Unit>
) : StringCallback() {
    override fun onError(result: HttpResult<String>?) {
        super.onError(result)
        val error = ErrorInfoParser.getErrorInfo(result)
        // Only error code 20022 lets the server's message through; otherwise the generic offering
        // error is used.
        val msg = if (error?.code == 20022) {
            error?.msg
        } else {
            null
        } ?: getStringForResExt(R.string.elraro_gongfeng_error)
        callback.invoke(false, false, 0, 0, msg)
    }

    override fun onSuccess(result: HttpResult<String>?) {
        val baseData = BuddhaOfferManager.parseResponse(result?.body())
        if (baseData.isSuccess()) {
            callback.invoke(true, false, 0, 0, null)
        } else {
            callback.invoke(
                false,
                false,
                0,
                0,
                getStringForResExt(R.string.elraro_gongfeng_error)
            )
        }
    }

}
