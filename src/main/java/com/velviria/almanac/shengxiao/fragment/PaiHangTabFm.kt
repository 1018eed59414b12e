/*
 * Shows one ranking list in a tab. initBinding reads a type and an optional ranking from the
 * fragment arguments, binds this fragment's own view model and a multi-type adapter with two item
 * renderers to the layout, adds 16dp item spacing, and then posts one side of the ranking to the
 * view model.
 */
package com.velviria.almanac.shengxiao.fragment

import app.zodiac.ZodiacPairAdapter
import app.zodiac.ZodiacTraitAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPaihangTabBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm
import oms.mmc.fast.multitype.RAdapter

class PaiHangTabFm : BaseBindingFragment<ShengxiaoPaihangTabBinding>() {
    companion object {
        /**
         * The keys "TYPE" and "Data" must match the ones read in initBinding. A null data value
         * means no ranking is posted.
         */
        fun newInstance(type: Int, data: ShengXiaoQuataTor.PaiHang?): PaiHangTabFm {
            val fm = PaiHangTabFm()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            bundle.putSerializable("Data", data)
            fm.arguments = bundle
            return fm
        }
    }

    /**
     * viewModels() scopes this to the fragment, so each tab instance has its own view model.
     */
    private val tabViewModel: ShengXiaoPeiDuiVm by viewModels()

    private var currentType = 0
    private var currentPaiHang: ShengXiaoQuataTor.PaiHang? = null

    override fun initBinding(binding: ShengxiaoPaihangTabBinding) {
        // Without arguments, the type stays 0 and the ranking stays null.
        arguments?.run {
            currentType = getInt("TYPE")
            currentPaiHang = getSerializable("Data") as ShengXiaoQuataTor.PaiHang?
        }
        binding.vm = tabViewModel
        binding.adapter = RAdapter().apply {
            register(ZodiacTraitAdapter.TraitItem::class.java, ZodiacTraitAdapter())
            register(ZodiacPairAdapter.PairItem::class.java, ZodiacPairAdapter())
        }
        binding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(16f))
        // type 0 shows the male ranking, type 1 the female one
        currentPaiHang?.run {
            // Any type other than 0 or 1 posts nothing.
            when (currentType) {
                0 -> tabViewModel.postPaiHangUpdate(malePaiHang)
                1 -> tabViewModel.postPaiHangUpdate(femalePaiHang)
            }
        }
    }
}
