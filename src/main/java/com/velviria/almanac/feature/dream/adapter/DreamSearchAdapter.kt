/*
 * Renders each Dream as one row of the DreamItemSearchBinding layout, with a label in front of the
 * item's keyword. It follows the same two steps as the hot list: first create the binding, then
 * set content from the data item.
 */
package com.velviria.almanac.feature.dream.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.bean.dream.Dream
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.DreamItemSearchBinding

class DreamSearchAdapter : BaseBindingAdapter<Dream, DreamItemSearchBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // The parent supplies the layout params, and false keeps the inflater from attaching the
        // row itself.
        return DreamItemSearchBinding.inflate(getLayoutInflater(parent), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: DreamItemSearchBinding, data: Dream) {
        // This uses the same dream_label_hot resource as the hot list, so the two row layouts show
        // the same prefix.
        binding.content = holder.getString(R.string.dream_label_hot)+data.keyword
    }
}
