/*
 * Shows a day's 宜忌 details through data binding. Each inflated view gets a nested RAdapter in
 * which every HuangLiDetails item is drawn by HuangLiDetailsTextBinder in its default color.
 * Binding only hands over the HuangLiDetailsData; the layout's own expressions decide how it and
 * the adapter are used.
 */
package com.velviria.almanac.almanac.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.almanac.bean.HuangLiDetails
import com.velviria.almanac.almanac.bean.HuangLiDetailsData
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliDetailsBinding
import com.velviria.almanac.base.adapter.RecyclerHolder
import oms.mmc.fast.multitype.RAdapter

class HuangLiDetailsBinder : ViewBindingItemBinderBase<HuangLiDetailsData, AlmanacItemHuangliDetailsBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacItemHuangliDetailsBinding {
        // The adapter is created once per view, so recycled rows keep the same adapter and
        // registration.
        return AlmanacItemHuangliDetailsBinding.inflate(inflater, parent, false).also {
            it.adapter = RAdapter().apply {
                register(HuangLiDetails::class.java, HuangLiDetailsTextBinder())
            }
        }
    }

    override fun onBindViewHolder(
        binding: AlmanacItemHuangliDetailsBinding,
        data: HuangLiDetailsData,
        holder: RecyclerHolder
    ) {
        // Setting the data variable is the only per-row work; everything else was fixed at
        // inflation.
        binding.data = data
    }
}
