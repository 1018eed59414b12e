/*
 * Binds a card that lists three label/description pairs taken directly from AlmanacData, with no
 * lookup or formatting. onCreateViewHolder attaches a per-holder adapter that renders
 * TextItemBinder.ItemData rows. onBindViewHolder sets the title and banner and passes a null
 * description, then fills that list and routes banner clicks through PushMessageHandler.
 */
package com.velviria.almanac.feature.almanac.binder

import almanac.binder.TextItemBinder
import android.view.LayoutInflater
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import almanac.router.PushMessageHandler
import almanac.tabdata.AlmanacTabData

/**
 * 彭祖百忌 卡片
 */
class AlmanacPengZuBaiJiBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * 填充 彭祖百忌 卡片内容
     */
    private fun fillPengZuBaiJiItems(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        // Rows always come in the order gan, zhi, jianchu. The values are passed through as they
        // are, so whatever AlmanacData holds is what the rows show.
        val mItems = ArrayList<TextItemBinder.ItemData>()
        //添加彭祖百忌列表
        mItems.add(TextItemBinder.ItemData(data.pzGanLabel, data.pzGanDesc))
        mItems.add(TextItemBinder.ItemData(data.pzZhiLabel, data.pzZhiDesc))
        mItems.add(TextItemBinder.ItemData(data.pzJianchuLabel, data.pzJianchuDesc))
        binding.setItemList(mItems)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.setTitle(item.tabText)
        binding.setBannerUrl(item.adContent?.img)
        // A null is passed here so that a recycled holder shows no description left over from an
        // earlier bind.
        binding.setDescription(null)
        //彭祖百忌赋值
        fillPengZuBaiJiItems(binding, item.data)
        binding.ivBanner.setMultipleClick {
            // The ad is looked up at click time; without adContent the click returns early.
            val ad = item.adContent ?: return@setMultipleClick
            PushMessageHandler().handleEvent(it.context, ad.contentType, ad.content)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacBinderDetailsBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(TextItemBinder.ItemData::class.java, TextItemBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }
}
