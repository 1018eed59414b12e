/*
 * Renders the duty-star-spirit section. The holder gets the shared details layout with an inner
 * adapter for TextItemBinder.ItemData, and each bind sets the title and banner, picks the
 * explanatory text for the day's star spirit, and routes banner taps to PushMessageHandler.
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
 * 值日星神binder
 *
 */
class AlmanacHuangDaoBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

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
		bindXingShenItems(binding, item.data)
		binding.ivBanner.setMultipleClick { view ->
			item.adContent?.let {
				PushMessageHandler().handleEvent(view.context, it.contentType, it.content)
			}
		}
	}

	/**
	 * 重绑值日星神模块
	 */
	private fun bindXingShenItems(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
		val stringArray = ToastUtils.getStringArray(R.array.almanac_zhirixingshen_analysis)
		val xingShenItems = mutableListOf<TextItemBinder.ItemData>()
		// Linear scan that keeps only the first entry beginning with data.xingshenStr, and the
		// content keeps that prefix. If no entry matches, the list stays empty and the section
		// shows no items.
		for (item in stringArray) {
			if (item.startsWith(data.xingshenStr)) {
				xingShenItems.add(TextItemBinder.ItemData(data.xingshenStr, item))
				break
			}
		}
		// Assigning a new list replaces the items from any earlier bind of this holder.
		binding.itemList = xingShenItems
	}
}
