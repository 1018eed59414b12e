package com.velviria.almanac.shengxiao.vm

import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.BaseWidgetViewModel

class ShengXiaoConfigVm : BaseWidgetViewModel() {
    val quatatorInfo = MutableLiveData<ShengXiaoQuataTor.DayQuataTor>()

    // Loads today's fortune for the given zodiac animal and year
    fun loadShengXiaoData(animalsIndex: Int, year: Int) {
        // The request runs inside doIOResult, and its result is handled back in the doUILaunch
        // block.
        doUILaunch {
            val result = doIOResult {
                ApiClient.getShengXiaoData(animalsIndex, year, arrayOf(0, 1))
            }
            result.onCheckSuccess(dataConsumer {
                // Only todayQuataTor from the response is published, and observers receive it before
                // loadingSuccess() runs.
                quatatorInfo.value = it.todayQuataTor
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())

        }
    }


}
