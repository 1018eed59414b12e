/*
 * Shows each AnimalPay as one choice in a single-select list of amounts, labelled with its
 * animal_num and the optional unit. Binding the selected row stores its data in currentPay. A
 * click moves the selection and rebinds every row so only one stays highlighted.
 */
package com.velviria.almanac.torranix.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.torranix.bean.AnimalPay
import com.velviria.almanac.torranix.databinding.SlgLayoutAnimalNumBinding

class AnimalNumAdapter(val unit: String?) : BaseBindingAdapter<AnimalPay, SlgLayoutAnimalNumBinding>() {
    /**
     * Layout position of the highlighted row; it starts at the first item.
     */
    private var currentSelect = 0
    var currentPay: AnimalPay? = null

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SlgLayoutAnimalNumBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: SlgLayoutAnimalNumBinding, data: AnimalPay) {
        // currentPay is set only here or on click, so it stays null until the selected row is
        // bound.
        if (currentSelect == holder.layoutPosition) {
            currentPay = data
        }
        binding.tvNum.isSelected = currentSelect == holder.layoutPosition
        binding.tvNum.text = "${data.animal_num}${unit ?: ""}"
        binding.root.setMultipleClick {
            currentSelect = holder.layoutPosition
            currentPay = data
            // Rebinding all rows clears the old highlight and draws the new one.
            notifyDataSetChanged()
        }
    }
}
