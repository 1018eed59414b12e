/*
 * Waits one second, then sets the view model's refresh-user-prop flag and broadcasts the same
 * update action as goToShopDetail.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay

/**
 * desc : Open TZX Detail
 */
suspend fun openTZXDetail(vm: BuddhaVM, activity: Activity) {
    delay(1000)
    vm.mIsNeedShowRefreshUserPropNet.value = true
    activity.sendBroadcast(Intent("lj_action_wish_main_fudenum_update"))
}
