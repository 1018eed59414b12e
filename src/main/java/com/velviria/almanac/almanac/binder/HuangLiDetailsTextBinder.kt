/*
 * Binds a single 宜忌 text item into a layout whose text color is fixed per binder instance. The
 * default color is #E04F4C, and callers may pass another.
 */
package com.velviria.almanac.almanac.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.almanac.bean.HuangLiDetails
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliDetailsTextBinding
import com.velviria.almanac.base.adapter.RecyclerHolder

/**
 * 单个的宜忌文本
 */
class HuangLiDetailsTextBinder(val color: Int = Color.parseColor("#E04F4C")) :
    ViewBindingItemBinderBase<HuangLiDetails, AlmanacItemHuangliDetailsTextBinding>() {

    /**
     * The color is applied once at inflation because it never varies per item; each view from this
     * binder keeps it.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacItemHuangliDetailsTextBinding {
        return AlmanacItemHuangliDetailsTextBinding.inflate(inflater, parent, false).also {
            it.setTextColor(color)
        }
    }

    override fun onBindViewHolder(
        binding: AlmanacItemHuangliDetailsTextBinding,
        data: HuangLiDetails,
        holder: RecyclerHolder
    ) {
        // Only the data variable changes between binds; the layout's expressions render it.
        binding.data = data
    }
}
