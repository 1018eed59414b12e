/*
 * Builds a temporary record from the entered name, sex, time and hour flag, saves it through the
 * API while a loading dialog shows, and reports the outcome as true or false on result.
 */
package com.velviria.almanac.fate.viewModel

import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.mvvm.LoadingViewModel
import java.util.Calendar

class FateUserViewModel : LoadingViewModel() {
    val result: MutableLiveData<Boolean> = MutableLiveData(false)

    fun addRecord(name: String, sex: String, calendar: Calendar?, isDefaultHour: Boolean) {
        // The calendar must be non-null; a null one throws here, before any dialog or request
        // starts.
        val record = RecordManager.getTempRecordModel(name, sex, calendar!!, isDefaultHour)
        showLoadingDialog(doUILaunch {
            doIOResult {
                return@doIOResult ApiClient.addUserProfile(record)
            }.checkResult({
                // The server-assigned id goes onto the local record before RecordManager receives
                // it as the picked record.
                record.id = it.id
                dismissLoadingDialog()
                RecordManager.onPickerRecord(record)
                result.value = true
            }, {
                errorConsumer()
                result.value = false
            })
        })
    }
}
