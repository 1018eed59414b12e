/*
 * Renders each RecordBean as a display-only row: the animal image, a labelled name, a labelled
 * quantity and the created_at text exactly as received.
 */
package com.velviria.almanac.torranix.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.torranix.bean.RecordBean
import com.velviria.almanac.torranix.databinding.SlgItemFangshengRecordBinding
import image.loader.load

class FangShengRecordAdapter : BaseBindingAdapter<RecordBean, SlgItemFangshengRecordBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SlgItemFangshengRecordBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: SlgItemFangshengRecordBinding, data: RecordBean) {
        binding.ivIcon.load(data.animal_img)
        // The labels are fixed prefixes. If name or buy_num is null, the string template prints
        // the word null.
        binding.tvName.text = "放生：${data.name}"
        binding.tvNum.text = "数量：${data.buy_num}"
        // The time string is shown without any formatting.
        binding.tvTime.text = data.created_at
    }
}
