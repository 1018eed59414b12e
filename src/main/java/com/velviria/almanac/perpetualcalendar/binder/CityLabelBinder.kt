/*
 * Binds each CityInfo into a tab-style label in a RecyclerView list. The label shows the city name
 * and is highlighted when isCitySelected returns true. A tap on the entry whose cityId is "-1"
 * opens the picker through showCityPicker instead of selecting it. A tap on any other unselected
 * entry reports the city and its adapter position to onPickerCity, then rebinds every item so each
 * label asks isCitySelected again.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthLabelBinding
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * 切换城市 Tab
 *
 * @property showCityPicker Function0<Unit>
 * @property isCitySelected Function1<CityInfo, Boolean>
 * @property onPickerCity Function2<CityInfo, Int, Unit>
 */
internal class CityLabelBinder(
    private val showCityPicker: () -> Unit,
    private val isCitySelected: (data: CityInfo) -> Boolean,
    private val onPickerCity: (data: CityInfo, position: Int) -> Unit
) : ViewBindingItemBinderBase<CityInfo, CalendarBlockMonthLabelBinding>() {
    override fun onBindViewHolder(binding: CalendarBlockMonthLabelBinding, data: CityInfo, holder: RecyclerHolder) {
        binding.tvLabel.isSelected = isCitySelected(data)
        binding.tvLabel.text = data.city
        binding.tvLabel.setMultipleClick {
            if ("-1" == data.cityId) {
                // show city picker
                showCityPicker()
            } else {
                // This reads the selected state set during binding, so tapping the city that is
                // already chosen does nothing.
                if (!binding.tvLabel.isSelected) {
                    onPickerCity(data, holder.bindingAdapterPosition)
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockMonthLabelBinding {
        return CalendarBlockMonthLabelBinding.inflate(inflater, parent, false)
    }
}
