/*
 * After incense is offered, waits one second, then flags the offerings for a network refresh and
 * broadcasts the merit-count update action through the given activity.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay

/**
 * 上香后延迟一秒触发刷新
 */
suspend fun BuddhaVM.notifyIncenseUpdateAfterDelay(activity: Activity) {
    delay(1000L) // 延迟一秒
    mIsNeedShowRefreshUserPropNet.value = true // 标记需要刷新供品数量
    val intent = Intent("lj_action_wish_main_fudenum_update")
    activity.sendBroadcast(intent) // 发送福德数更新广播
}
