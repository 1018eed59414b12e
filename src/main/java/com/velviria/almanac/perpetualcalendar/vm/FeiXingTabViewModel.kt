/*
 * Builds a nine-palace flying-star chart for one almanac day and publishes it through feixingData.
 * Year and month stars come from the calculator as values whose decimal strings are split into
 * single digits. Day stars are taken from the day's nested feixing data, and hour stars come from
 * the calculator using the solar time. All four lists go into a JiuGongChart together with the
 * solar date.
 */
package com.velviria.almanac.perpetualcalendar.vm

import androidx.lifecycle.MutableLiveData
import app.almanac.model.JiuGongChart
import com.velviria.almanac.base.algorithmic.FeiXingGongCalculator
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils

class FeiXingTabViewModel : LoadingViewModel() {

    /**
     * 飞星数据
     */
    val feixingData = MutableLiveData<JiuGongChart>()


    fun onCalendarPicker(huangli: AlmanacData) {
        val calculator = FeiXingGongCalculator.getInstance(Utils.getApp())
        val feixingYM = calculator.getFeixingYM(huangli.lunar)
        val yArray = feixingYM[0].toString()
        val yList = arrayListOf<Int>()
        for (element in yArray.indices) {
            // Each character becomes one number, so "123" gives [1, 2, 3]; a non-digit character
            // such as '-' becomes 0.
            yList.add(yArray[element].toString().toIntOrNull() ?: 0)
        }
        val mArray = feixingYM[1].toString()
        val mList = arrayListOf<Int>()
        for (element in mArray.indices) {
            mList.add(mArray[element].toString().toIntOrNull() ?: 0)
        }

        val dList = arrayListOf<Int>()
        // A null feixing leaves dList empty.
        huangli.feixing?.forEach { t -> t.forEach { dList.add(it) } }

        val hArray = calculator.getFeiXingGongHour(huangli.solar, true)
        val hList = arrayListOf<Int>()
        hArray.forEach { t -> t.forEach { hList.add(it) } }

        val jiuGongChart = JiuGongChart(huangli.solar, yList, mList, dList, hList)

        // Setting value directly means this must be called on the main thread.
        feixingData.value = jiuGongChart

    }
}
