/*
 * Binds a card with up to two rows derived from AlmanacData.luHu and luJin. Each of these is
 * either an index into a string array or -1, which means its row is left out. The per-holder
 * adapter made in onCreateViewHolder renders the rows. onBindViewHolder sets the title and banner,
 * fills the list and wires the banner click to PushMessageHandler; it does not call
 * setDescription.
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
import com.velviria.almanac.util.res.ResourceUtils
import almanac.router.PushMessageHandler
import almanac.tabdata.AlmanacTabData

/**
 * 日禄
 */
class AlmanacRiLuBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * 填充 日禄 卡片内容
     */
    private fun fillRiLuItems(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        // The result holds zero, one or two rows: the luHu row first, then the luJin row. With
        // both values at -1 the list is empty.
        val mItems = ArrayList<TextItemBinder.ItemData>()
        //禄呼
        if (-1 != data.luHu) {
            // When luHu is not -1 it must be a valid index into the di zhi array. For example,
            // luHu = 3 fills the hulu template with diZhis[3].
            val diZhis = ToastUtils.getStringArray(R.array.oms_mmc_di_zhi)
            // This row is given an empty description, so only its formatted title carries text.
            mItems.add(
                TextItemBinder.ItemData(
                    ResourceUtils.getString(
                        R.string.alc_card_feixing_hulu,
                        diZhis[data.luHu]
                    ),
                    ""
                )
            )
        }
        //金禄
        if (-1 != data.luJin) {
            // The same tian gan entry fills both the title template and the description template,
            // so the two always name the same entry.
            val tianGan = ToastUtils.getStringArray(R.array.oms_mmc_tian_gan)[data.luJin]
            mItems.add(
                TextItemBinder.ItemData(
                    ResourceUtils.getString(R.string.alc_card_feixing_jinlu, tianGan),
                    ResourceUtils.getString(R.string.alc_card_feixing_jinlu_desc, tianGan)
                )
            )
        }
        binding.setItemList(mItems)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding: AlmanacBinderDetailsBinding = holder.binding as AlmanacBinderDetailsBinding
        binding.setTitle(item.tabText)
        binding.setBannerUrl(item.adContent?.img)
        //日禄赋值
        fillRiLuItems(binding, item.data)
        binding.ivBanner.setMultipleClick {
            // The ad is read at click time; a null adContent makes the click a no-op.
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
