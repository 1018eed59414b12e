/*
 * Shows one tab of trait and chart rows. newInstance packs a type code and an optional
 * serializable XingGe into the arguments, and initBinding unpacks them, binds the view model and a
 * multi-type adapter, then posts the data to the view model. The arguments must be read before the
 * adapter is built, because the trait delegate takes the type when it is created.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.zodiac.ZodiacChartAdapter
import app.zodiac.ZodiacTraitAdapter2
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeTabBinding
import com.velviria.almanac.shengxiao.vm.XingGeTabVm
import oms.mmc.fast.multitype.RAdapter

/**
 * 星格的Tab界面
 */
class XingGeTabFm : BaseBindingFragment<ShengxiaoXinggeTabBinding>() {

    companion object {

        /**
         * These keys must match the ones read in initBinding. A null data is stored as it is and
         * later skips the view model update.
         */
        fun newInstance(type: Int, data: ShengXiaoQuataTor.XingGe?): XingGeTabFm {
            val fm = XingGeTabFm()

            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            bundle.putSerializable("Data", data)
            fm.arguments = bundle
            return fm
        }
    }

    private val tabViewModel: XingGeTabVm by viewModels()

    private var currentType: Int = 0
    private var currentXingGe: ShengXiaoQuataTor.XingGe? = null

    override fun initViews() {
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(16f))
    }

    override fun initBinding(binding: ShengxiaoXinggeTabBinding) {
        arguments?.apply {
            currentType = getInt("TYPE")
            currentXingGe = getSerializable("Data") as ShengXiaoQuataTor.XingGe?
        }

        binding.vm = tabViewModel

        binding.adapter = RAdapter().apply {
            register(ZodiacTraitAdapter2.TraitItem::class.java, ZodiacTraitAdapter2(currentType))
            register(ZodiacChartAdapter.ChartItem::class.java, ZodiacChartAdapter())
        }

        // Null data posts nothing to the view model.
        currentXingGe?.apply { tabViewModel.postTabUpdate(this) }
    }
}
