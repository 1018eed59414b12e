/*
 * Builds a dailyYunCheng request for today's date from a RecordModel's name, birthday and gender.
 * It publishes the dailyYunCheng part of the response through quatatorData, and it does not use
 * the inherited loading states.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.mvvm.LoadingViewModel

import java.util.Calendar

import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType

import dateutil.DateStrHelper
import app.network.DecryptedJsonCallback
import net.elrarix.HttpResult
import elrevan.request.ElreVanDataRequest

class ElreVanWidgetViewModel :LoadingViewModel(){
    val quatatorData=MutableLiveData<ElreVanDailyYunChengBean>()

    /**
     * 获取运势数据
     */
    fun getElreVanQuataTorData(context: Context?, record: RecordModel?) {
        val date = Calendar.getInstance()
        val year = date[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so March reads as 2 and is sent as 3.
        val month = date[Calendar.MONTH] + 1
        val day = date[Calendar.DAY_OF_MONTH]
        // This is null when record or its birthday is null; otherwise the last four characters are
        // removed.
        val lunarTime = record?.birthday?.substring(0, record.birthday.length - 4)
        // A null record and an isMale of false both yield female.
        val gender = if (record?.isMale == true) "male" else "female"
        val quatatorTime = DateStrHelper.getDateStr(year, month, day)
       // 0 and -1 match the year and months defaults in ElreVanMingPanViewModel.
       ElreVanDataRequest.instance.requestElrevanData(record?.name, lunarTime, gender,0,-1,quatatorTime!!, ElreVanRequestType.dailyYunCheng.toString(), QuataTorTabViewModel::class.java.name)
            .execute(object : DecryptedJsonCallback<ElreVanDataBean?>() {

                override fun onCacheSuccess(response: HttpResult<ElreVanDataBean?>) {
                    super.onCacheSuccess(response)
                    // Cached responses are posted through onSuccess as well.
                    onSuccess(response)
                }

                // Errors go only to the superclass, so quatatorData keeps its previous value.
                override fun onError(response: HttpResult<ElreVanDataBean?>) {
                    super.onError(response)
                }

                override fun onSuccess(response: HttpResult<ElreVanDataBean?>) {
                    // postValue lets the callback deliver from any thread. A missing body or
                    // missing data posts nothing.
                    response.body()?.data?.let { it ->
                        quatatorData.postValue(it.dailyYunCheng)
                    }
                }
            })
    }
}
