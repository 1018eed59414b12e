/*
 * Binds time-period entries (gan, zhi and jiXiong text) into rows, and highlights the entry
 * flagged isCurrent with a selected container and white text. Tapping a row opens the ShiChen
 * screen through ModuleRouter.
 */
package com.velviria.almanac.almanac.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.almanac.bean.ShiChenJiXiong
import com.velviria.almanac.almanac.databinding.AlcAdapterShichenJixiongBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import calendar.isSameDay
import almanac.router.ModuleRouter
import java.util.Calendar

class ShiChenAdapter : BaseBindingAdapter<ShiChenJiXiong, AlcAdapterShichenJixiongBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        AlcAdapterShichenJixiongBinding.inflate(
            getLayoutInflater(parent),
            parent,
            false
        )


    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlcAdapterShichenJixiongBinding,
        data: ShiChenJiXiong
    ) {
        binding.llContent.isSelected = data.isCurrent
        // Colours are set in both branches so that a recycled row that was current does not keep
        // its white text.
        binding.tvGan.setTextColor(if (data.isCurrent) Color.WHITE else Color.BLACK)
        binding.tvZhi.setTextColor(if (data.isCurrent) Color.WHITE else Color.BLACK)
        binding.tvJiXiong.setTextColor(if (data.isCurrent) Color.WHITE else Color.parseColor("#EE7614"))
        binding.tvGan.text = data.gan
        binding.tvZhi.text = data.zhi
        binding.tvJiXiong.text = data.jiXiong

        binding.root.setOnClickListener {
            // When data.date passes isSameDay, the screen gets a fresh now instance that carries
            // the current time. Otherwise it gets the entry's own date.
            if (data.date.isSameDay())
                ModuleRouter.openShiChenUi(holder.context, Calendar.getInstance())
            else ModuleRouter.openShiChenUi(holder.context, data.date)
        }

    }
}
