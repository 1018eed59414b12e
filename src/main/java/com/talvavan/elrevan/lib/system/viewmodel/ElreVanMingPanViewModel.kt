/*
 * Holds two LiveData fields that ElreVanDataRequest fills: elreVanData for one request of any
 * type, and dailyData for today's and tomorrow's dailyYunCheng entries. requestElreVanData turns
 * the callback request into a suspending call. It reads name, birthday and gender from the current
 * RecordManager archive and drives the inherited loading states. loadData and loadDailyYun call
 * loading() first, then launch a coroutine that awaits the request before assigning the result.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.mvvm.LoadingViewModel

import java.util.Calendar

import kotlin.coroutines.resume

import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType

import dateutil.DateStrHelper
import app.network.DecryptedJsonCallback
import net.elrarix.HttpResult
import elrevan.request.ElreVanDataRequest

class ElreVanMingPanViewModel: LoadingViewModel() {
    val elreVanData = MutableLiveData<DataBean>()
    val dailyData=MutableLiveData<List<ElreVanDailyYunChengBean>>()

    /**
     * Suspends until a response with data resumes it; an error, a response without data, or no
     * current archive cancels it.
     */
    private suspend fun requestElreVanData(type:String,year:Int=0,months:Int=-1,quatatorTime:String= "")= suspendCancellableCoroutine<DataBean> { cont ->
        if (RecordManager.currentArchives.value == null) cont.cancel()
        // This block runs only when an archive exists, because the null check above cancels first.
        RecordManager.currentArchives.value?.let {
            // Drops the last four characters of birthday, so a 16-character value sends its first
            // 12. A birthday shorter than four characters makes substring throw.
            val lunarTime = it.birthday.substring(0,it.birthday.length-4)
            val gender=it.gender
            ElreVanDataRequest.instance.requestElrevanData(it.name, lunarTime, gender,year,months,quatatorTime,type, QuataTorTabViewModel::class.java.name).execute(object : DecryptedJsonCallback<ElreVanDataBean>() {
                override fun onCacheSuccess(response: HttpResult<ElreVanDataBean>) {
                    // A cached response takes the same path as a fresh one, so it also resumes the
                    // coroutine and ends loading.
                    super.onCacheSuccess(response)
                    onSuccess(response)
                }

                override fun onError(response: HttpResult<ElreVanDataBean>) {
                    super.onError(response)
                    // Marks loading as failed before cancelling, so the awaiting caller gets no
                    // value and its LiveData stays unchanged.
                    loadingError()
                    cont.cancel()
                }

                override fun onSuccess(response: HttpResult<ElreVanDataBean>) {
                    loadingSuccess()
                    // A null body or null data cancels instead of resuming, so callers only
                    // receive a non-null DataBean.
                    response.body()?.data?.let { bean->
                        cont.resume(bean)
                    } ?: cont.cancel()
                }
            })
        }
    }

    fun loadDailyYun(currentDate: Calendar){
        loading()
        doUILaunch {
            val today= DateStrHelper.getDateStr(currentDate)
            // Changes the caller's Calendar, which now points one day later. For example, 31
            // January becomes 1 February because add rolls the month.
            currentDate.add(Calendar.DATE,1)
            val tomorrow= DateStrHelper.getDateStr(currentDate)
            // Each async is awaited at once, so the two requests run one after the other. A
            // cancelled request makes await throw, which skips the rest and leaves dailyData
            // unchanged.
            val tData= async {
                requestElreVanData(ElreVanRequestType.dailyYunCheng.toString(),quatatorTime = today!!)
            }.await()
            val tMData= async {
                requestElreVanData(ElreVanRequestType.dailyYunCheng.toString(),quatatorTime = tomorrow!!)
            }.await()
            // Today's entry comes first, then tomorrow's, and an entry whose dailyYunCheng is null
            // is left out.
            val list= arrayListOf<ElreVanDailyYunChengBean>()
            tData?.dailyYunCheng?.let {
                list.add(it)
            }
            tMData?.dailyYunCheng?.let {
                list.add(it)
            }
            dailyData.value=list
        }
    }

    fun loadData(type: String, year: Int= 0, months: Int=-1, quatatorTime: String= ""){
        loading()
       doUILaunch {
           val lData= async{
               requestElreVanData(type, year, months, quatatorTime)
           }.await()
           elreVanData.value=lData
       }
    }

}
