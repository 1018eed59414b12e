/*
 * Renders each Dream as one row of the DreamItemHotBinding layout, with a string resource label
 * placed in front of the item's keyword. The base adapter asks for a binding for each new row,
 * then calls onBindViewHolder with the row's holder, binding and data item.
 */
package com.velviria.almanac.feature.dream.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.bean.dream.Dream
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.DreamItemHotBinding

class DreamHotAdapter : BaseBindingAdapter<Dream, DreamItemHotBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // Inflating against the parent gives the row its layout params, and false leaves attaching
        // the view to the caller.
        return DreamItemHotBinding.inflate(getLayoutInflater(parent), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: DreamItemHotBinding, data: Dream) {
        // The label comes first and the keyword follows with no separator.
        binding.content = holder.getString(R.string.dream_label_hot)+data.keyword
    }
}
