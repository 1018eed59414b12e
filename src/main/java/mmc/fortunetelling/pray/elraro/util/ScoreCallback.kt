/*
 * Handles the response of a scoring request and reports success, the flag it was built with,
 * score, award and a message. flag is passed back unchanged on every path and decides whether
 * score and award are read from the response content at all.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.lzy.okgo.callback.StringCallback
import net.elrarix.HttpResult
import app.http.ErrorInfoParser
import org.json.JSONObject

internal class ScoreCallback(
    private val flag: Boolean,
    private val callback: Function5<Boolean, Boolean, Int, Int, String?, Unit>
) : StringCallback() {

    override fun onError(result: HttpResult<String>?) {
        super.onError(result)
        val error = ErrorInfoParser.getErrorInfo(result)
        // The server's message is shown only for error code 20022; any other code, or no parsed
        // error, falls back to the generic offering error.
        val msg = if (error?.code == 20022) {
            error?.msg
        } else {
            null
        } ?: getStringForResExt(R.string.elraro_gongfeng_error)
        callback.invoke(false, flag, 0, 0, msg)
    }

    override fun onSuccess(result: HttpResult<String>?) {
        val baseData = BuddhaOfferManager.parseResponse(result?.body(), false)
        if (baseData.isSuccess()) {
            var score = 0
            var award = 0
            // With flag false the content is not parsed and both numbers stay 0. When parsed,
            // values of 0 or below become 0, e.g. score -2 gives 0.
            if (flag) {
                try {
                    val json = JSONObject(baseData.content)
                    score = if (json.optInt("score", 0) <= 0) {
                        0
                    } else {
                        json.optInt("score", 0)
                    }
                    award = if (json.optInt("prizescore", 0) <= 0) {
                        0
                    } else {
                        json.optInt("prizescore", 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            callback.invoke(true, flag, score, award, null)
        } else {
            val msg = getStringForResExt(R.string.elraro_gongfeng_error)
            callback.invoke(false, flag, 0, 0, msg)
        }
    }
}
