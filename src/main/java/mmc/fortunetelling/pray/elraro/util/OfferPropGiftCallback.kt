/*
 * Handles the server reply to offering a gift prop. A successful reply is read for score and
 * prizescore, the gift is stored and the offer task finished, and then the callback gets the
 * totals. A network error or an unsuccessful reply reports failure with the same error string and
 * zero scores.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData
import org.json.JSONObject

internal class OfferPropGiftCallback(private val propData:BuddhaPropData,private val context:Context, private val userGod: UserGod,
                            private val callback: (isSuccess:Boolean, allNeedAddScore:Int, addScore:Int, addPref: Int, errorMsg:String?) -> Unit):
    com.lzy.okgo.callback.StringCallback() {

    override fun onError(result: net.elrarix.HttpResult<String>?) {
        super.onError(result)
        callback(false,0,0,0, getStringForResExt(R.string.elraro_gongfeng_error))
    }

    override fun onSuccess(result: net.elrarix.HttpResult<String>?) {
        val baseResult = BuddhaDataManage.parseResponse(result?.body(), false)
        if (baseResult.isSuccess) {
            var addScore = 0;var addpref= 0
            // A malformed JSON body is only logged, so both bonuses stay 0 and the offer still
            // counts as successful.
            try {
                val obj = JSONObject(baseResult.content)
                var tempAddScore = obj.optInt("score", 0)
                var tempAddPref = obj.optInt("prizescore", 0)
                // Negative bonuses are clamped to 0.
                if (tempAddScore <= 0) tempAddScore = 0
                if (tempAddPref <= 0) tempAddPref = 0
                addScore = tempAddScore
                addpref = tempAddPref
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val propNeed = propData.grant_score_num?.toIntOrNull() ?: 0
            // For example, grant "20" with score 3 and prizescore -1 gives 20 + 3 + 0 = 23.
            val allNeedCount = propNeed+addScore+addpref
            BuddhaDataManage.addPropGiftGodToDB(context,userGod,propData) {
                BuddhaDataManage.finishOfferTask(propData,true)
                callback(true,allNeedCount,addScore,addpref,null)
            }
        } else {
            callback(false,0,0,0, getStringForResExt(R.string.elraro_gongfeng_error))
        }
    }
}
