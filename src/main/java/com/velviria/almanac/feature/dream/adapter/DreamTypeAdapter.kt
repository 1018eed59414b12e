/*
 * Renders each DreamCate as a row of the DreamItemTypeBinding layout, with the category's value
 * followed by a label. The base adapter creates the binding first, then binds each category item
 * into it.
 */
package com.velviria.almanac.feature.dream.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.bean.dream.DreamCate
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.DreamItemTypeBinding

class DreamTypeAdapter : BaseBindingAdapter<DreamCate, DreamItemTypeBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // The parent supplies the layout params, and false leaves attaching to the caller.
        return DreamItemTypeBinding.inflate(getLayoutInflater(parent), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: DreamItemTypeBinding, data: DreamCate) {
        // Here the order is reversed from the dream adapters: the value comes first and the
        // category label is appended after it.
        binding.content = data.value + holder.getString(R.string.dream_label_cate)
    }

}
