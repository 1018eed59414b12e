/*
 * Supplies today's almanac data and turns a HuangLi day into five direction values. getCurrentDate
 * loads full data for the current Calendar instant into almanacData. getFangWei(HuangLi) reads the
 * day's direction codes from HuangLiFactory tables and maps each one to an index from 0 to 7,
 * multiplied by 45.
 */
package com.velviria.almanac.torranix.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.alg.huangli.core.HuangLi
import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import java.util.Calendar

class DaPaiViewModel : LoadingViewModel() {

    val almanacData = MutableLiveData<AlmanacData>()


    /**
     * Maps codes 1–3 to 5–7 and codes 4–7 to 0–3, and any other value to 4; for example, 6 → 2 and
     * 0 → 4.
     */
    private fun getFangWei(fangwei: Int): Int {
        return when (fangwei) {
            1 -> {
                5
            }
            2 -> {
                6
            }
            3 -> {
                7
            }
            4 -> {
                0
            }
            5 -> {
                1
            }
            6 -> {
                2
            }
            7 -> {
                3
            }
            else -> {
                4
            }
        }
    }

    fun getCurrentDate() {
        val cal = Calendar.getInstance()
        val almanacData = AlmanacDataProvider.getFullData(Utils.getApp(), cal)
        this.almanacData.value = almanacData
    }

    /**
     * DATA_FANWEI is indexed by cyclicalDay % 10, but the shengmen table is indexed by the full
     * cyclicalDay, so that table needs an entry for every cyclicalDay value. The result is ordered
     * xiShen, fuShen, caiShen, shengMen, taiShui, and each value lies between 0 and 315 in steps
     * of 45; for example, code 1 → 5 → 225.
     */
    fun getFangWei(huangli: HuangLi): IntArray {
        val fangWei = IntArray(5)
        val fw = HuangLiFactory.DATA_FANWEI[huangli.cyclicalDay % 10]
        val xiShen = getFangWei(fw[4]) //喜神方位
        val fuShen = getFangWei(fw[3]) //福神方位
        val caiShen = getFangWei(fw[0]) //财神方位
        val shengMen = getFangWei(HuangLiFactory.DATA_FANWEI_SHENGMEN[huangli.cyclicalDay]) //胜门方位
        val taiShui = getFangWei(fw[2]) //太岁方位
        fangWei[0] = xiShen * 45
        fangWei[1] = fuShen * 45
        fangWei[2] = caiShen * 45
        fangWei[3] = shengMen * 45
        fangWei[4] = taiShui * 45
        return fangWei
    }

}
