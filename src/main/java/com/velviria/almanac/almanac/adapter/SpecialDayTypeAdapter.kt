/*
 * Binds SpecialDay categories as rows that show the translated name. Tapping a row starts
 * SpecialDayDetailActivity with that category's id.
 */
package com.velviria.almanac.almanac.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.almanac.activity.SpecialDayDetailActivity
import com.velviria.almanac.almanac.bean.SpecialDay
import com.velviria.almanac.almanac.databinding.AlcItemSpecialDayTypeBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick

class SpecialDayTypeAdapter : BaseBindingAdapter<SpecialDay, AlcItemSpecialDayTypeBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        AlcItemSpecialDayTypeBinding.inflate(getLayoutInflater(parent), parent, false)


    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlcItemSpecialDayTypeBinding,
        data: SpecialDay
    ) {
        // A null name sets null text instead of calling translate.
        binding.tvType.text = data.name?.translate()
        // The listener captures the item bound at this moment, and each rebind replaces it with
        // one that carries the new item's id.
        binding.root.setMultipleClick {
            SpecialDayDetailActivity.start(holder.context, data.id)
        }
    }
}
