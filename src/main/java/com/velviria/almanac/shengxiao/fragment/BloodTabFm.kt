/*
 * Displays one blood-type tab. It reads a type code and an optional BloodType from its arguments.
 * It binds the view model and an RAdapter whose ConstellationItem rows are drawn by a
 * ZodiacConstellationAdapter built with that type code. When a BloodType was supplied, it is
 * posted to the view model after the binding is set up.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXingzuoTabBinding
import com.velviria.almanac.shengxiao.vm.XingZuoTabVm
import oms.mmc.fast.multitype.RAdapter
import app.zodiac.ZodiacConstellationAdapter

class BloodTabFm : BaseBindingFragment<ShengxiaoXingzuoTabBinding>() {

    /**
     * Falls back to 0 when "TYPE" is missing, because getInt defaults to 0.
     */
    private var currentType = 0
    private var currentBlood: ShengXiaoQuataTor.BloodType? = null

    // viewmodel
    private val tabViewModel by viewModels<XingZuoTabVm>()

    companion object {

        fun newInstance(type: Int, data: ShengXiaoQuataTor.BloodType?): BloodTabFm {
            return BloodTabFm().apply {
                val bundle = Bundle().apply {
                    putInt("TYPE", type)
                    putSerializable("Data", data)
                }

                arguments = bundle
            }
        }

    }

    override fun initBinding(binding: ShengxiaoXingzuoTabBinding) {

        arguments?.let {
            currentType = it.getInt("TYPE")
            // If "Data" is missing or null, currentBlood stays null and no update is posted to the
            // view model.
            currentBlood = it.getSerializable("Data") as ShengXiaoQuataTor.BloodType?
        }

        binding.vm = tabViewModel

        val radapter = RAdapter()
        // The arguments must be read before this line, because the item adapter receives
        // currentType when it is constructed.
        radapter.register(ZodiacConstellationAdapter.ConstellationItem::class.java, ZodiacConstellationAdapter(currentType))
        binding.adapter = radapter

        // 都创建好了
        currentBlood?.run {
            // This runs only after vm and adapter are set on the binding, so the update has a
            // bound layout to reach.
            tabViewModel.postBloodTabUpdate(this)
        }

    }


}
