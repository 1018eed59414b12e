/*
 * Keeps the year in its own currentYear field rather than in the bound data. A bind writes the
 * data value into the label but sets the arrow visibility from currentYear. Each arrow tap changes
 * currentYear by one, calls onYearChange, and updates the label and arrows on the same binding
 * without a rebind. If a bind's data differs from currentYear, the label shows the data year while
 * the arrows and the next step follow currentYear.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velviria.almanac.base.adapter.RecyclerHolder

import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderTopYearBinding

import elrevan.ElrevanVipConfig

import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * Year stepper bounded to 2024..ElrevanVipConfig.MAX_YEAR. onYearChange fires once per step with the
 * new year.
 */
class YearSwitchBinder(val onYearChange: ((year: Int) -> Unit)) :
    ViewBindingItemBinderBase<Int, ElrevanBinderTopYearBinding>() {

    /**
     * Starts at the lower bound, 2024, so a fresh binder hides the previous arrow.
     */
    var currentYear: Int = 2024

    private fun onPrevClick(binding: ElrevanBinderTopYearBinding, view: View) {
        // At the lower bound a tap does nothing and sends no callback.
        if (currentYear <= 2024) {
            return
        }
        // The order is step, notify, refresh: from 2025 a tap gives 2024, calls
        // onYearChange(2024), and hides the previous arrow because 2024 <= 2024.
        currentYear--
        onYearChange.invoke(currentYear)
        binding.tvYear.text = "${currentYear}年"
        binding.ivPrev.visibility = if (currentYear <= 2024) View.GONE else View.VISIBLE
        binding.ivNext.visibility =
            if (currentYear >= ElrevanVipConfig.MAX_YEAR) View.GONE else View.VISIBLE
    }

    private fun onNextClick(binding: ElrevanBinderTopYearBinding, view: View) {
        // At MAX_YEAR a tap does nothing, so the year never goes above that value.
        if (currentYear >= ElrevanVipConfig.MAX_YEAR) {
            return
        }
        currentYear++
        onYearChange.invoke(currentYear)
        binding.tvYear.text = "${currentYear}年"
        binding.ivPrev.visibility = if (currentYear <= 2024) View.GONE else View.VISIBLE
        binding.ivNext.visibility =
            if (currentYear >= ElrevanVipConfig.MAX_YEAR) View.GONE else View.VISIBLE
    }

    override fun onBindViewHolder(
        binding: ElrevanBinderTopYearBinding,
        data: Int,
        holder: RecyclerHolder
    ) {
        // Visibility comes from currentYear, not from data, so the arrows match the year the next
        // tap will step from.
        binding.ivPrev.visibility = if (currentYear <= 2024) View.GONE else View.VISIBLE
        binding.ivNext.visibility =
            if (currentYear >= ElrevanVipConfig.MAX_YEAR) View.GONE else View.VISIBLE

        binding.tvYear.text = "${data}年"
        binding.ivPrev.setOnClickListener { onPrevClick(binding, it) }
        binding.ivNext.setOnClickListener { onNextClick(binding, it) }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderTopYearBinding {
        return ElrevanBinderTopYearBinding.inflate(inflater, parent, false)
    }
}
