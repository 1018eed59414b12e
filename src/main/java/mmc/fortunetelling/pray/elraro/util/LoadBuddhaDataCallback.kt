/*
 * Handles an OkGo string response carrying the god list. Cached and network bodies both take one
 * success path, which unwraps the body with BuddhaDataManage.parseResponse and decodes its content
 * into God objects with Gson. The list is then sent to the callback at once, saved first, or
 * replaced by a local query, and BuddhaDataManage.dealThread runs each of these tasks with its
 * callback.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.GsonUtils
import mmc.fortunetelling.pray.elraro.dao.God
import com.lzy.okgo.callback.StringCallback
import net.elrarix.HttpResult as CallResult

class LoadBuddhaDataCallback(
    private val context: Context,
    private val callback: Function2<List<God>?, String?, Unit>?
) : StringCallback() {
    override fun onCacheSuccess(response: CallResult<String?>?) {
        super.onCacheSuccess(response)
        // Cached bodies reuse the network success path.
        this.onSuccess(response)
    }

    override fun onError(response: CallResult<String?>?) {
        super.onError(response)
        // On a network error, a local query runs, and GodErrorCallback reports its result together
        // with the failed response.
        BuddhaDataManage.dealThread(context, GodQueryOnErrorTask, GodErrorCallback(callback, response))
    }

    override fun onSuccess(response: CallResult<String?>?) {
        val body = response?.body()
        val parseResponseBean = BuddhaDataManage.parseResponse(body)

        if (parseResponseBean.isSuccess) {
            val list =
                GsonUtils.fromJson<MutableList<God>>(
                    parseResponseBean.content,
                    object : TypeToken<MutableList<God>>() {}.type
                )
            if (list != null) {
                // A cached or null response delivers the list at once; only a fresh network list
                // is saved, and the callback runs after the save task.
                if (response == null || response.isFromCache()) {
                    callback?.invoke(list, null)
                } else {
                    BuddhaDataManage.dealThread(context, GodSaveTask(list), GodSaveCallback(callback, list))
                }
            } else {
                // Content that Gson decodes to null falls back to reading the stored gods.
                BuddhaDataManage.dealThread(context, GodQueryEmptyTask, GodListCallback(callback))
            }
        } else {
            // A wrapper that is not a success also falls back to the stored gods, reported with
            // the data-error message when that read is null.
            BuddhaDataManage.dealThread(context, GodQueryTask, GodFailureCallback(callback))
        }
    }
}
