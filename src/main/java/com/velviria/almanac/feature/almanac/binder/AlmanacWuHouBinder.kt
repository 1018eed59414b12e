/*
 * Shows one detail row whose title and text come from two string arrays read at the same index,
 * data.wuhou. Each holder owns a nested adapter made in onCreateViewHolder, and every bind
 * replaces its item list, banner image and click action.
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
 * 五侯详情的Binder
 */
class AlmanacWuHouBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * data.wuhou must be a valid index into both arrays. A negative value, or one past the end of
     * either array, throws instead of showing a blank row.
     */
    private fun bindWuHou(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val resultArr = ToastUtils.getStringArray(R.array.alc_data_wuhou)
        val result = resultArr[data.wuhou]

        val descArr = ToastUtils.getStringArray(R.array.alc_data_wuhou_desc)
        val desc = descArr[data.wuhou]

        val items = mutableListOf(TextItemBinder.ItemData(result, desc))
        binding.setItemList(items)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.setTitle(item.tabText)
        binding.bannerUrl = item.adContent?.img
        bindWuHou(binding, item.data)
        // A new PushMessageHandler is made for each click, and nothing happens when the item has
        // no adContent.
        binding.ivBanner.setMultipleClick { view ->
            item.adContent?.let {
                val eventHandler = PushMessageHandler()
                eventHandler.handleEvent(view.context, it.contentType, it.content)
            }
        }
    }

    /**
     * The view is inflated without attaching it to parent, because RecyclerView adds it itself.
     * The adapter registered here renders the ItemData rows that bindWuHou passes to setItemList.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val viewBinding = AlmanacBinderDetailsBinding.inflate(inflater, parent, false)

        val adapter = BaseMultiTypeAdapter()
        adapter.register(TextItemBinder.ItemData::class.java, TextItemBinder())
        viewBinding.adapter = adapter

        return RecyclerHolder(viewBinding)
    }
}
