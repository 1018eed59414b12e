/*
 * Keeps the omen shown in the solve dialog and a per-id record of which omens have been unlocked.
 * onChangeData swaps the current omen and re-sends the map, so observers of unLockMap run isUnLock
 * again for the new entry.
 */
package com.velviria.almanac.feature.folklore.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.util.VideoAdPolicy
import com.velviria.almanac.bean.folklore.OmenData
import com.velviria.almanac.mvvm.LoadingViewModel

class SolveDialogVm : LoadingViewModel() {

    /**
     * 当前解析数据
     */
    val omenData: MutableLiveData<OmenData> = MutableLiveData()

    /**
     * 解锁状态
     */
    val unLockMap: MutableLiveData<HashMap<String, Boolean>> = MutableLiveData(hashMapOf())

    /**
     * Returns true outright when VideoAdPolicy needs no video ad. Otherwise it returns true only
     * when the current omen has an id and the map stores true for that id. A null omen, null id,
     * null map or missing key all give false.
     */
    fun isUnLock(map: HashMap<String, Boolean>?): Boolean {
        if (!VideoAdPolicy.isNeedVideoAd()) return true
        val data = omenData.value
        var unlock = false
        if (data != null) {
            val id = data.id
            if (id != null && map != null) {
                unlock = map[id] ?: false
            }
        }
        return unlock
    }

    fun onChangeData(data: OmenData) {
        omenData.value = data
        // Reassigning the same map changes nothing in it. It only makes LiveData notify observers,
        // so the unlock state is recomputed for the newly set omen.
        unLockMap.value = unLockMap.value
    }

    fun unlockData() {
        val data = omenData.value
        if (data != null && data.id != null) {
            // The map starts as an empty HashMap and is changed in place. It is then reassigned so
            // that observers see the new entry.
            val last = unLockMap.value!!
            last[omenData.value!!.id!!] = true
            unLockMap.value = last
        }
    }

    fun showVideo(context: Activity) {

    }
}
