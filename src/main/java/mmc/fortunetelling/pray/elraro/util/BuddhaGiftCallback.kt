/*
 * Handles the response of a prop-offering request for a god and reports success, total, score,
 * award and message to the callback, in that order. On success it reads score and prizescore from
 * the response content, adds them to the prop's grant_score_num, and records the gift through
 * addPropGiftGodToDB before reporting. Every failure reports a fixed offering error with all three
 * numbers 0.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.lzy.okgo.callback.StringCallback
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData
import net.elrarix.HttpResult
import org.json.JSONObject

internal class BuddhaGiftCallback(
    private val data: BuddhaPropData,
    private val context: Context,
    private val god: UserGod,
    private val callback: Function5<Boolean, Int, Int, Int, String?, Unit>
) : StringCallback() {

    override fun onError(result: HttpResult<String>?) {
        super.onError(result)
        val errorStr = getStringForResExt(R.string.elraro_gongfeng_error)
        callback.invoke(false, 0, 0, 0, errorStr)
    }

    override fun onSuccess(result: HttpResult<String>?) {
        val baseData = BuddhaOfferManager.parseResponse(result?.body(), false)
        if (baseData.isSuccess()) {
            var score = 0
            var award = 0
            try {
                val json = JSONObject(baseData.content)
                score = json.optInt("score", 0)
                award = json.optInt("prizescore", 0)
                // Values of 0 or below become 0, e.g. score 5 and prizescore -3 give score 5 and
                // award 0; if the content is not valid JSON both stay 0 and success is still
                // reported.
                score = score.takeIf { it > 0 } ?: 0
                award = award.takeIf { it > 0 } ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A null or non-numeric grant_score_num counts as 0; with "10" and the values above,
            // total is 15.
            val base = data.grant_score_num?.toIntOrNull() ?: 0
            val total = base + score + award
            BuddhaOfferManager.addPropGiftGodToDB(context, god, data) {
                BuddhaOfferManager.finishOfferTask(data, true)
                callback.invoke(true, total, score, award, null)
            }
        } else {
            val errorStr = getStringForResExt(R.string.elraro_gongfeng_error)
            callback.invoke(false, 0, 0, 0, errorStr)
        }
    }
}
