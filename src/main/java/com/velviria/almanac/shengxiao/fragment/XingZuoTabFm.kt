/*
 * Shows one tab of compatibility rows. newInstance packs a type code and an optional serializable
 * XingZuo into the arguments, and initBinding unpacks them, binds the view model and an adapter,
 * then posts the data. The type is read before the adapter is built because the compatibility
 * delegate takes it when it is created.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.zodiac.ZodiacCompatibilityDelegate
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXingzuoTabBinding
import com.velviria.almanac.shengxiao.vm.XingZuoTabVm
import oms.mmc.fast.multitype.RAdapter

/**
 * 星座的Tab界面
 */
class XingZuoTabFm : BaseBindingFragment<ShengxiaoXingzuoTabBinding>() {

    companion object {

        fun newInstance(type: Int, data: ShengXiaoQuataTor.XingZuo?): XingZuoTabFm {
            val fm = XingZuoTabFm()

            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            bundle.putSerializable("Data", data)
            fm.arguments = bundle
            return fm
        }
    }

    private val tabViewModel: XingZuoTabVm by viewModels()

    private var currentType = 0
    private var currentXingZuo: ShengXiaoQuataTor.XingZuo? = null

    override fun initBinding(binding: ShengxiaoXingzuoTabBinding) {
        // With no arguments, the type stays 0 and the data stays null.
        arguments?.apply {
            currentType = getInt("TYPE")
            currentXingZuo = getSerializable("Data") as ShengXiaoQuataTor.XingZuo?
        }

        binding.vm = tabViewModel

        binding.adapter = RAdapter().apply {
            register(ZodiacCompatibilityDelegate.ZodiacCompatibilityItem::class.java, ZodiacCompatibilityDelegate(currentType))
        }

        // Only non-null data is posted to the view model.
        currentXingZuo?.apply { tabViewModel.postTabUpdate(this) }
    }
}
