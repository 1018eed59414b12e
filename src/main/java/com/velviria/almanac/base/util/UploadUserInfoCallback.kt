/*
 * An OkGo string callback that marks in MMKV storage that the user info upload succeeded. It also
 * reads the reply's JSON data object for a new_rewards flag.
 */
package com.velviria.almanac.base.util

import android.content.Context
import com.lzy.okgo.callback.StringCallback
import net.elrarix.HttpResult
import oms.mmc.util.MmkvStore
import org.json.JSONException
import org.json.JSONObject

/**
 * 上传用户信息回调
 */
class UploadUserInfoCallback(private val context: Context): StringCallback() {
    override fun onFinish() {
        super.onFinish()
    }

    override fun onSuccess(response: HttpResult<String>) {
        val result = response.body()

        // A malformed body only prints the JSONException, and the upload_user_info flag below is
        // still written.
        try {
            val resultObject = JSONObject(result)
            val dataObject = resultObject.optJSONObject("data")
            if (dataObject != null) {
                if (dataObject.optInt("new_rewards") == 1) {
                    // 有获取新的奖励
                    dataObject.optInt("integral")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // 记录该用户已上传成功
        MmkvStore.put(context, "upload_user_info", true)
    }
}
