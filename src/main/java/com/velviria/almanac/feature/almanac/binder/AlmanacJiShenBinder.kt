/*
 * Renders the auspicious-spirits section. Each holder gets the shared details layout with an inner
 * adapter for TextItemBinder.ItemData. Each bind sets the title, banner and a fixed description,
 * then turns the day's jishen string into one text item for each name it contains. Banner taps
 * forward the ad's type and content to PushMessageHandler.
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
 * 吉神binder
 *
 */
class AlmanacJiShenBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacBinderDetailsBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(TextItemBinder.ItemData::class.java, TextItemBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.title = item.tabText
        binding.bannerUrl = item.adContent?.img
        binding.description = ToastUtils.getResString(R.string.almanac_jishen_yichu_analysis)
        bindJiShenItems(binding, item.data)
        binding.ivBanner.setMultipleClick { view ->
            item.adContent?.let {
                PushMessageHandler().handleEvent(view.context, it.contentType, it.content)
            }
        }
    }


    /**
     * 重绑吉神宜趋模块
     */
    private fun bindJiShenItems(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        // key and value are parallel arrays: the name at key[i] is explained by value[i].
        val key = ToastUtils.getStringArray(R.array.almanac_jishen_yichu_key)
        val value = ToastUtils.getStringArray(R.array.almanac_jishen_yichu_value)
        val jiShenItems = arrayListOf<TextItemBinder.ItemData>()
        // A null or empty jishen string skips splitting and leaves the list empty.
        if (data.jishen.isNullOrEmpty().not()) {
            val items = AlmanacStringUtils.spiltString(data.jishen)
            items.forEach {
                // Exact match against the key array; a name at index 3 gets value[3] as its
                // content.
                val indexOf = key.indexOf(it)
                // Names missing from the key array are still listed with empty content, so every
                // name from the data appears in the order it was split.
                if (indexOf == -1)  {
                    jiShenItems.add(TextItemBinder.ItemData(it, ""))
                } else {
                    jiShenItems.add(TextItemBinder.ItemData(it, value[indexOf]))
                }
            }
        }
        binding.description = ToastUtils.getResString(R.string.almanac_jishen_yichu_analysis)
        binding.itemList = jiShenItems
    }
}
