/*
 * Shows a list of strings as options. The row at mSelectPosition gets white text on a filled
 * background; every other row gets coloured text on an outlined background.
 */
package com.velviria.almanac.torranix.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgAdapterChangeTimeBinding

class ZuoChanChangeTimeAdapter : BaseBindingAdapter<String, SlgAdapterChangeTimeBinding>() {
    /**
     * Public so callers can set the selection. The adapter never changes it or refreshes rows
     * itself, so the highlight moves only after the caller notifies the adapter.
     */
    var mSelectPosition = 0

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SlgAdapterChangeTimeBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: SlgAdapterChangeTimeBinding, data: String) {
        binding.vTvContent.text = data
        // Checked against layoutPosition at bind time, so 0 highlights the first row and an index
        // outside the list highlights none.
        if (mSelectPosition == holder.layoutPosition) {
            binding.vTvContent.setTextColor(Color.parseColor("#ffffff"))
            binding.vTvContent.setBackgroundResource(R.drawable.slg_shape_d2a771_r4)
        } else {
            binding.vTvContent.setTextColor(Color.parseColor("#D2A771"))
            binding.vTvContent.setBackgroundResource(R.drawable.slg_shape_stroke_d2a771_r4)
        }
    }
}
