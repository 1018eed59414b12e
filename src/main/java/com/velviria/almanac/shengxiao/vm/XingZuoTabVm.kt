/*
 * Fetches a zodiac animal's constellation or blood-type reading for the current year and turns it
 * into a one-item list for display. Each load method clears tasks, shows loading, calls ApiClient
 * inside doIOResult and, on success, publishes the reading to xingZuoInfo or bloodInfo. A caller
 * then hands that reading to postTabUpdate or postBloodTabUpdate, which wrap it, cache it and push
 * it to itemsData. Both post methods write the same itemsData, so the last call decides its
 * content.
 */
package com.velviria.almanac.shengxiao.vm

import androidx.lifecycle.MutableLiveData
import app.zodiac.ZodiacCompatibilityDelegate
import app.zodiac.ZodiacConstellationAdapter
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.shengxiao.R
import java.util.ArrayList
import java.util.Calendar

class XingZuoTabVm : LoadingViewModel() {

    /**
     * Each binder holds the last item built by its post method and stays null until that method
     * first gets data.
     */
    var xingzuoBinder: ZodiacCompatibilityDelegate.ZodiacCompatibilityItem? = null
    var bloodBinder: ZodiacConstellationAdapter.ConstellationItem? = null

    val xingZuoInfo: MutableLiveData<ShengXiaoQuataTor.XingZuo> = MutableLiveData()
    val bloodInfo: MutableLiveData<ShengXiaoQuataTor.BloodType> = MutableLiveData()
    /**
     * Starts empty and holds at most one item after any post call.
     */
    val itemsData: MutableLiveData<List<Any>> = MutableLiveData(ArrayList())

    /**
     * Three fixed tabs with ids 0, 1 and 2, tied to the total, male and female strings.
     */
    val xingGeTabs: List<XingGeTabVm.XingGeTab> = ArrayList<XingGeTabVm.XingGeTab>().apply {
        add(XingGeTabVm.XingGeTab(0, R.string.shengxiao_total_xingge))
        add(XingGeTabVm.XingGeTab(1, R.string.shengxiao_male_xingge))
        add(XingGeTabVm.XingGeTab(2, R.string.shengxiao_female_xingge))
    }


    fun loadBloodData(animalsIndex: Int, bloodType: Int) {
        taskClear()
        loading()

        doUILaunch {
            var mResult = doIOResult {
                // The year comes from the device clock when the request runs, not when the view
                // model was created.
                val year = Calendar.getInstance().get(Calendar.YEAR)
                ApiClient.getShengXiaoData(
                    animalsIndex, year,
                    arrayOf(9),
                    null, null, null, null,
                    bloodType
                )
            }

            // A non-null value from onCheckSuccess goes to onCheckError with the pull error
            // consumer; loadingSuccess runs only in the success consumer.
            onCheckSuccess(mResult, dataConsumer {
                bloodInfo.value = it.animalsBlood
                loadingSuccess()
            })?.apply {
                onCheckError(this, pullErrorConsumer())
            }
        }
    }

    fun loadShengXiaoData(animalsIndex: Int, xingzuo: Int) {
        taskClear()
        loading()

        doUILaunch {
            var mResult = doIOResult {
                val year = Calendar.getInstance().get(Calendar.YEAR)
                // Unlike the blood request, the constellation index fills the seventh argument and
                // the last one stays null.
                ApiClient.getShengXiaoData(
                    animalsIndex, year, arrayOf(10),
                    null, null, null, xingzuo, null
                )
            }

            onCheckSuccess(mResult, dataConsumer {
                xingZuoInfo.value = it.animalsConstellation
                loadingSuccess()
            })?.apply {
                onCheckError(this, pullErrorConsumer())
            }
        }
    }

    fun postBloodTabUpdate(data: ShengXiaoQuataTor.BloodType?) {
        val array = ArrayList<Any>()
        array.clear()
        // without new data the previous binder is shown again
        data?.let { bloodBinder = ZodiacConstellationAdapter.ConstellationItem(it) }

        bloodBinder?.apply {
            array.add(this)
        }
        // With null data and no earlier binder, an empty list is posted, replacing what the other
        // tab had set.
        itemsData.value = array
    }

    fun postTabUpdate(data: ShengXiaoQuataTor.XingZuo?) {

        val array = ArrayList<Any>()
        array.clear()
        // without new data the previous binder is shown again
        data?.let { xingzuoBinder = ZodiacCompatibilityDelegate.ZodiacCompatibilityItem(it) }

        xingzuoBinder?.apply {
            array.add(this)
        }
        itemsData.value = array
    }

}
