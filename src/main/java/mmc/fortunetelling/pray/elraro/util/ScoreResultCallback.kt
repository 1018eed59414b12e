/*
 * Interprets the reply to a request that may return score values and passes success, withScore,
 * score, prize score and an error message to callback. Request errors follow the 20022 rule: only
 * that code shows the server's message, and every other case uses the gongfeng error string.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.lzy.okgo.callback.StringCallback
import net.elrarix.HttpResult as CallResult
import l3.PermissionsHelper
import org.json.JSONObject

class ScoreResultCallback(private val withScore: Boolean, private val callback: (Boolean, Boolean, Int, Int, String?) -> Unit) : StringCallback() {

    override fun onError(result: CallResult<String>?) {
        super.onError(result)
        callback.invoke(false, withScore, 0, 0, PermissionsHelper.getErrorInfo(result).let {
            // only code 20022 carries a message meant for the user
            if (it.code == 20022) it.msg else null
        }
                ?: R.string.elraro_gongfeng_error.getStringForResExt())
    }

    override fun onSuccess(result: CallResult<String>?) {
        val cModel = BuddhaDataManage.parseResult(result?.body(), false)
        if (cModel.isSuccess) {
            var score = 0
            var prizeScore = 0
            // Without withScore the content is never parsed and both counts stay 0.
            if (withScore) {
                try {
                    // The constructor throws when content is not a JSON object; the catch then
                    // leaves both counts at 0, and success is still reported.
                    val content = JSONObject(cModel.content)
                    score = content.optInt("score", 0)
                    // A missing key gives 0 through optInt, and negatives are clamped, so -5
                    // becomes 0.
                    if (score <= 0) {
                        score = 0
                    }
                    prizeScore = content.optInt("prizescore", 0)
                    if (prizeScore <= 0) {
                        prizeScore = 0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            callback.invoke(true, withScore, score, prizeScore, null)
        } else {
            callback.invoke(false, withScore, 0, 0, R.string.elraro_gongfeng_error.getStringForResExt())
        }
    }
}
