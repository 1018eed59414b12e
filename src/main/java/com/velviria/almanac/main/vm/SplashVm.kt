/*
 * Backs the splash screen by loading the user's record list into archivesList and fetching splash
 * advertising data. The ad request runs only when the splash image preference is on. The first
 * returned item goes to liveADData and liveIsShowAD turns true; any other outcome calls the
 * caller's noDataCallback instead.
 */
package com.velviria.almanac.main.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.seltetor.SelteTorConfig
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.AlmanacPreferences
import kotlinx.coroutines.delay
import login.config.LoginManager
import ad.request.DialogDataLoader
import oms.mmc.repository.dto.model.BCData

class SplashVm : LoadingViewModel() {
    val liveIsShowAD = MutableLiveData<Boolean>(false)
    val liveADData = MutableLiveData<BCData>()
    private val maxShowLaunchTime = 8 * 1000L
    private val showLaunchTime = 4 * 1000L
    val archivesList = MutableLiveData<List<RecordModel>>()

    /**
     * 启动屏最长显示时间
     */
    @Suppress("unused")
    private fun startToEnd(finishCallback: () -> Unit) {
        doUILaunch {
            delay(maxShowLaunchTime)
            finishCallback()
        }
    }

    fun loadRecordList() {
        doUILaunch {
            doIOResult {
                ApiClient.getRecordModelList(getLoadPage(true), 2)
            }.onCheckSuccess {
                val list = it.list
                // A null list is stored as an empty list, and a failed request stores one too, so
                // observers always receive a non-null list but cannot tell failure from having no
                // records.
                archivesList.value = if (list == null) arrayListOf() else list
            }.onCheckError {
                archivesList.value = arrayListOf()
            }
        }
    }


    /**
     * 获取启动屏广告图
     */
    fun showLunchPhoto(context: Context, noDataCallback: () -> Unit) {
        // With the preference off the callback fires at once and no request is made.
        if (!AlmanacPreferences.getEnableSplashImg(context)) {
            noDataCallback()
            return
        }
        val selteTorConfig = SelteTorConfig()
        // The token is read through this lambda, which is invoked once when the request arguments
        // are built below.
        selteTorConfig.accessToken = { LoginManager.getMsgHandler().getToken() }
        selteTorConfig.timing = "wnl_gm_splash"
        selteTorConfig.isCache = false

        DialogDataLoader.getBCData(
            SelteTorConfig.IS_TEST,
            selteTorConfig.channel, selteTorConfig.timing,
            selteTorConfig.accessToken?.invoke(), selteTorConfig.isCache, selteTorConfig.cacheMode
        ) { model ->
            doUILaunch {
                val bcModel = model?.data
                // A null model, null data or a null or empty list all lead to noDataCallback; when
                // items exist, only the first entry is used.
                if (!bcModel?.list.isNullOrEmpty()) {
                    val bcData = bcModel?.list!![0]
                    liveADData.value = bcData
                    liveIsShowAD.value = true
                } else {
                    noDataCallback()
                }
            }
        }
    }
}
