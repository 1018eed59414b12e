/*
 * Renders the golden-talisman-scripture section. The holder holds the shared details layout with
 * an inner adapter for TextItemBinder.ItemData. Each bind sets the title and banner, then uses the
 * day's jinfujing index to pick one name and description from two resource arrays. Banner taps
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
import almanac.router.PushMessageHandler
import almanac.tabdata.AlmanacTabData

/**
 * 描述: 金符经绑定
 *
 */
class AlmanacJinFuJingBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacBinderDetailsBinding.inflate(inflater, parent, false)
        // The inner adapter is created for each holder and only knows ItemData, so binding only
        // needs to assign a list.
        val adapter = BaseMultiTypeAdapter()
        adapter.register(TextItemBinder.ItemData::class.java, TextItemBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.title = item.tabText
        binding.bannerUrl = item.adContent?.img
        bindJinFuJingItems(binding, item.data)
        binding.ivBanner.setMultipleClick { view ->
            item.adContent?.let {
                PushMessageHandler().handleEvent(view.context, it.contentType, it.content)
            }
        }
    }

    /**
     * 重绑金符经模块
     */
    private fun bindJinFuJingItems(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val fujingArr = ToastUtils.getStringArray(R.array.alc_data_jinfujing)
        val fujingDescArr = ToastUtils.getStringArray(R.array.alc_data_jinfujing_desc)
        // One index feeds both parallel arrays, so it must be valid for each; for example, 0 gives
        // the first name and the first description.
        val title = fujingArr[data.jinfujing]
        val content = fujingDescArr[data.jinfujing]
        // A single item, which replaces the holder's previous list.
        binding.itemList = arrayListOf(TextItemBinder.ItemData(title, content))
    }

}
