/*
 * Turns an OkGo string response, cached or fresh, into a GongPing list for the caller's callback.
 * A parse failure, a null list and a successful list are each passed to
 * BuddhaDataManage.dealThread with their own block and UI object, except when the list may go
 * straight to the callback.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import mmc.fortunetelling.pray.elraro.dao.GongPing

internal class LoadPropDataCallback(val context:Context,private val callback: ((List<GongPing>?, String?) -> Unit)?):
    com.lzy.okgo.callback.StringCallback() {

    override fun onCacheSuccess(result: net.elrarix.HttpResult<String>?) {
        super.onCacheSuccess(result)
        // Cached bodies take the same parsing path as network ones.
        onSuccess(result)
    }

    override fun onError(result: net.elrarix.HttpResult<String>?) {
        super.onError(result)
        BuddhaDataManage.dealThread(context,LoadPropDataErrorBlock, LoadPropDataErrorUi(callback,result))
    }

    override fun onSuccess(result: net.elrarix.HttpResult<String>?) {
        // 数据成功
        val baseResult = BuddhaDataManage.parseResponse(result?.body())
        if (baseResult.isSuccess) {
            val list = PrayJsonUtil.getInstance().jsonGongPingToList(baseResult.content)
            if (list != null){
                // This is true for a null result as well as a cached one, so only a fresh network
                // list goes through dealThread, and a cached list reaches the callback at once.
                if (result?.isFromCache != false){
                    callback?.invoke(list,null)
                }else {
                    BuddhaDataManage.dealThread(context,LoadPropDataSuccessBlock(list), LoadPropDataSuccessUi(callback,list))
                }

            }else{
                BuddhaDataManage.dealThread(context,LoadPropDataNullBlock,LoadPropDataNullUi(callback))
            }

        } else {
            BuddhaDataManage.dealThread(context,LoadPropDataFailBlock,LoadPropDataFailUi(callback))
        }
    }
}
