/*
 * Decides whether the given user GongPing list can be returned as is or the network must be asked.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import mmc.fortunetelling.pray.elraro.dao.UserGongPing

internal class LoadPropUserDataCallback(val context: Context,private val  callback: ((List<UserGongPing>?, String?) -> Unit)? ,
                               private val isMustRefreshNet:Boolean): (List<UserGongPing>?) -> Unit {

    override fun invoke(list: List<UserGongPing>?) {
        if (list != null && list.isNotEmpty() && !isMustRefreshNet) {
            // 数据库里有，且无需强制刷新，那么直接返回数据
            callback?.invoke(list,null)
        } else {
            // This branch runs for a null or empty list, or whenever isMustRefreshNet is true, and
            // the same callback is passed on.
            BuddhaDataManage.requestUserPropData(context,callback)
        }
    }
}
