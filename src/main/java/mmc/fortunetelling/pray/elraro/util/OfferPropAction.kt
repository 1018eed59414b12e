/*
 * Runs one offering of a prop to a god and reports through a six-argument callback. If the prop is
 * already active for that god, it fails at once with a message chosen by type. Otherwise it clears
 * or keeps the existing prop, stores the new one and finishes the offer task, and only then
 * reports success.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData

internal class OfferPropAction(private val callback: (isSuccess:Boolean,isUpdate:Boolean, allNeedAddScore:Int, addScore:Int,
                                             addPref: Int,errorMsg:String?) -> Unit, private val propData: BuddhaPropData?,
                                             private val userGod: UserGod?, private val context: Context?):
    (BuddhaPropData,@BuddhaPropCategory Int,UserGod) -> Unit{

    override fun invoke(offer: BuddhaPropData,type:Int,mGod:UserGod) {
        if (BuddhaDataManage.isPropActive(type,mGod)){
            // 状态异常，失败，并提示无法供奉
            if (type == 3 && (mGod.taocanId.toInt() > 0)){
                callback(false, false,0,0,0, getStringForResExt(R.string.qifu_guide_text7))
            }else{
                if (type == 3 && BuddhaDataManage.getPropSecondType(mGod,3) > 1){
                    callback(false, false,0,0,0, getStringForResExt(R.string.qifu_guide_text7))
                }else {
                    if (type == 3){
                        callback(false, false,0,0,0, getStringForResExt(R.string.qifu_guide_text6))
                    }else {
                        callback(false, false,0,0,0, getStringForResExt(R.string.qifu_guide_text5))
                    }
                }
            }

        }else{
            val callA = { isSuccess:Boolean, isUpdate:Boolean,  addScore:Int, addPref: Int,errorMsg:String? ->
                if (isSuccess){
                    // For example, grant_score_num "10" with addScore 5 and addPref 2 gives 17,
                    // and a null or non-numeric grant counts as 0, giving 7.
                    val propNeed = propData?.grant_score_num?.toIntOrNull() ?: 0
                    val allNeedCount = propNeed + addScore + addPref
                    // The constructor's propData is stored against mGod from invoke, and the
                    // callback waits for the store to complete.
                    BuddhaDataManage.addPropGodToDB(context,propData,type,offer.id ?: 0,mGod,isUpdate) {
                        BuddhaDataManage.finishOfferTask(offer,false)
                        callback(true,isUpdate,allNeedCount,addScore,addPref,null)
                    }
                }else{
                    callback(false,isUpdate,0,0,0,errorMsg)
                }
            }
            // Type 7 goes through notClearOfferProp and all other types through clearOfferProp,
            // and both report back via callA.
            if (type == 7){
                BuddhaDataManage.notClearOfferProp(propData,userGod,callA)
            }else {
                BuddhaDataManage.clearOfferProp(propData,userGod,callA)
            }
        }
    }
}
