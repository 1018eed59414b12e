/*
 * Fills this FrameLayout with a ScrollView whose scrollbar size is 0 and puts one
 * NewHuangliContainer inside it. The container is built once during construction with the
 * constructor's callback. setData only forwards the data to that stored container.
 */
package com.velviria.almanac.almanac.view

import android.content.Context
import android.widget.FrameLayout
import android.widget.ScrollView
import almanac3.HuangLiListener
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

/**
 * 可以滑动的黄历视图
 *
 */
class HuangliScrollLayout @JvmOverloads constructor(
    context: Context,
    val callback: HuangLiListener?
) : FrameLayout(context) {

    private var huangliContainer :NewHuangliContainer ? = null

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val huangliContainer = NewHuangliContainer(context,callback)
        this.huangliContainer = huangliContainer
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val sv = ScrollView(context)
        sv.setScrollBarSize(0)
        sv.addView(huangliContainer)
        addView(sv, lp)
    }

    fun setData(almanacData: AlmanacData) {
        huangliContainer?.setData(almanacData)
    }
}
