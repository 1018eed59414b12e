/*
 * Lists each name in data.xiongshen as a row, paired with the text at the same index in a value
 * array when the name equals an entry of the key array. Unlike the other detail binders, it also
 * sets a fixed description string on each bind. The nested adapter from onCreateViewHolder renders
 * the rows.
 */
package com.velviria.almanac.feature.almanac.binder

import almanac.binder.TextItemBinder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.AlmanacStringUtils
import almanac.router.PushMessageHandler
import almanac.tabdata.AlmanacTabData

/**
 * 神煞详情的Binder
 */
class AlmanacXiongShaBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {
    private fun bindXiongSha(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val xiongshenyijiStrArr = ToastUtils.getStringArray(R.array.almanac_xiongshen_yiji_key)
        val xiongshenyijiResultArr = ToastUtils.getStringArray(R.array.almanac_xiongshen_yiji_value)

        val items = arrayListOf<TextItemBinder.ItemData>()
        // A null or empty xiongshen still passes an empty list to setItemList rather than leaving
        // the previous list in place.
        if (data.xiongshen?.isNotEmpty() == true) {
            val xiongsha = AlmanacStringUtils.spiltString(data.xiongshen)
            var index: Int
            for (str in xiongsha) {
                // indexOf needs an exact match and returns the first one. Names missing from the
                // key array still get a row with empty text, and repeated names give repeated
                // rows.
                index = xiongshenyijiStrArr.indexOf(str)
                if (index == -1) {
                    items.add(TextItemBinder.ItemData(str, ""))
                } else {
                    items.add(TextItemBinder.ItemData(str, xiongshenyijiResultArr[index]))
                }
            }
        }
        binding.setItemList(items)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.setTitle(item.tabText)
        binding.bannerUrl = item.adContent?.img
        binding.setDescription(ToastUtils.getResString(R.string.almanac_xiongshen_yiji_analysis))
        bindXiongSha(binding, item.data)
        binding.ivBanner.setMultipleClick { view ->
            item.adContent?.let {
                val eventHandler = PushMessageHandler()
                eventHandler.handleEvent(view.context, it.contentType, it.content)
            }
        }
    }

    /**
     * One adapter is made per holder here and kept for all later binds of that holder.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val viewBinding = AlmanacBinderDetailsBinding.inflate(inflater, parent, false)

        val adapter = BaseMultiTypeAdapter()
        adapter.register(TextItemBinder.ItemData::class.java, TextItemBinder())
        viewBinding.adapter = adapter

        return RecyclerHolder(viewBinding)
    }

}
