/*
 * Fetches the user's gongping records and stores them. A successful response has its content
 * parsed by Gson into a list, using UserGongPingListToken for the generic type. A list that passes
 * the kk.a_2 check goes to BuddhaDataManage.dealThread with a save action and a done callback, and
 * the done callback later delivers the list. Every failure path calls back with a null list and a
 * message.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context

import com.talvavan.pay.http.GsonUtils
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R

import com.lzy.okgo.callback.StringCallback

import net.elrarix.HttpResult as Response

import l3.b_2

import mmc.fortunetelling.pray.elraro.dao.UserGongPing

class UserGongPingCallback constructor(context: Context, callback: ((List<UserGongPing>?, String?) -> Unit)?) : StringCallback() {
    private val context: Context
    private val callback: ((List<UserGongPing>?, String?) -> Unit)?

    init {
        this.context = context
        this.callback = callback
    }

    override fun onError(result: Response<String>?) {
        super.onError(result)
        callback?.invoke(null, b_2.getErrorInfo(result)?.msg ?: R.string.lingji_data_error.getStringForResExt())
    }

    override fun onSuccess(result: Response<String>?) {
        val response = BuddhaDataManage.parseResponse(result?.body())
        if (response.isSuccess()) {
            // A raw List class would lose the element type, so the token's type is needed to build
            // UserGongPing objects.
            val userGoogPingList = GsonUtils.fromJson<List<UserGongPing>>(response.content, UserGongPingListToken().type)
            if (!kk.a_2.isNull(userGoogPingList)) {
                BuddhaDataManage.dealThread(context,
                    UserGongPingSaveAction(userGoogPingList),
                    UserGongPingDoneCallback(callback, userGoogPingList))
            } else {
                // A parsed list that fails the check is reported as the same data error as a
                // failed response.
                callback?.invoke(null, R.string.lingji_data_error.getStringForResExt())
            }
        } else {
            callback?.invoke(null, R.string.lingji_data_error.getStringForResExt())
        }
    }
}
