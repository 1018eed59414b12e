/*
 * After a one-second pause, sets the view model's refresh-user-prop flag and broadcasts the
 * lj_action_wish_main_fudenum_update action.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay

/**
 * desc : Go To Shop Detail
 */
suspend fun goToShopDetail(vm: BuddhaVM, activity: AppCompatActivity) {
    delay(1000)
    vm.mIsNeedShowRefreshUserPropNet.value = true
    activity.sendBroadcast(Intent("lj_action_wish_main_fudenum_update"))
}
