/*
 * Festival-category picker in which currentSelectList holds the chosen festival types and each row
 * shows a name with a check mark. Replacing the list redraws every row. A row click flips its
 * check, toggles the type in the list, then saves the selected types in display order through
 * NotificationHelper. Once only one type remains selected, that type can no longer be unchecked.
 */
package com.velviria.almanac.main.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.main.data.RemindFestival
import com.velviria.almanac.main.databinding.MainItemGuideFestivalBinding
import com.velviria.almanac.util.NotificationHelper

class GuideFestivalAdapter : BaseBindingAdapter<RemindFestival, MainItemGuideFestivalBinding>() {

    var currentSelectList = mutableListOf<Int>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * On a MutableList<Int>, remove(type) removes the element equal to type, not the item at that
     * index, so this toggles membership by value before redrawing all rows.
     */
    private fun selectItem(type: Int) {
        if (currentSelectList.contains(type)) {
            currentSelectList.remove(type)
        } else {
            currentSelectList.add(type)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MainItemGuideFestivalBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: MainItemGuideFestivalBinding, data: RemindFestival) {
        binding.tvName.text = data.name
        binding.ivCheck.setSelected(currentSelectList.contains(data.type))
        binding.root.setMultipleClick {
            // The last selected festival cannot be unchecked
            if (binding.ivCheck.isSelected && currentSelectList.size <= 1) {
                return@setMultipleClick
            }
            // The check view is flipped at once, and selectItem then updates the list and rebinds
            // every row, so the view and the list stay in step.
            binding.ivCheck.setSelected(!binding.ivCheck.isSelected)
            selectItem(data.type)
            // The saved list is built by walking adapterItems, so it follows display order, not
            // click order; for example, items with types [1, 2, 3] and selection [3, 1] store [1,
            // 3].
            val existFestivalList = mutableListOf<Int>()
            for (festival in adapterItems) {
                if (currentSelectList.contains(festival.type)) {
                    existFestivalList.add(festival.type)
                }
                NotificationHelper.setFestivalNotifyList(existFestivalList)
            }
        }
    }
}
