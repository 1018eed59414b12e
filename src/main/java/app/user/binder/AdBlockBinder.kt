/*
 * Renders an ad block as a card that holds its own nested list of ad contents. The outer binder
 * gives each card a child adapter that draws AdContentModel items. Tapping a child calls that
 * adapter's onChildItemClick, which the outer bind sets to pass the block, the position and the
 * content on to the page config's listener.
 */
package app.user.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.user.databinding.UserBinderCardsBinding
import com.velviria.almanac.user.databinding.UserBinderCardsMenuBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 广告
 */
class AdBlockBinder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

	override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
		val binding = holder.binding as UserBinderCardsBinding

		binding.data = item
		// Set again on every bind so that a recycled card reports the block it now shows; if the
		// page config has no listener, the tap is dropped.
		binding.adapter?.onChildItemClick = { position, data ->
			pageConfig.listener?.onClick(item, position, data as AdContentModel)
		}
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
		val binding = UserBinderCardsBinding.inflate(inflater, parent, false)
		val mAdapter = BaseMultiTypeAdapter()
		mAdapter.register(AdContentModel::class.java, AdContentBinder())
		binding.adapter = mAdapter
		return RecyclerHolder(binding)
	}

	private inner class AdContentBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
		override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
			(holder.binding as UserBinderCardsMenuBinding).data = item

			// The callback and bindingAdapterPosition are both read at tap time, so the tap uses
			// whatever callback the outer bind set most recently.
			holder.itemView.setMultipleClick {
				(adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
			}
		}

		override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
			val binding = UserBinderCardsMenuBinding.inflate(inflater, parent, false)
			return RecyclerHolder(binding)
		}
	}
}
