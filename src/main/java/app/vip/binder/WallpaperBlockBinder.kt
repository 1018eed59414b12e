/*
 * Shows an AdBlockModel as a block that holds a nested list of AdContentModel children, and
 * forwards child clicks to the page listener. Each block holder gets its own BaseMultiTypeAdapter
 * when it is created. Binding a block stores a click callback on that adapter. A child click then
 * travels through the adapter's onChildItemClick to pageConfig.listener, together with the parent
 * block, the position and the child.
 */
package app.vip.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderBlockWallpaperBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockWallpaperChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 描述：壁纸广告位
 */
class WallpaperBlockBinder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderBlockWallpaperBinding.inflate(inflater, parent, false)
        // Created once per holder, not per bind, so a recycled holder keeps this adapter and only
        // its data and click callback change.
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, WallpaperChildBinder())
        }
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockWallpaperBinding
        binding.data = item
        // Reassigned on every bind so the callback captures the block now shown; otherwise a
        // recycled holder would report clicks against the block it showed before.
        binding.adapter?.onChildItemClick = { position, data -> dispatchChildClick(item, position, data) }
    }

    private fun dispatchChildClick(parent: AdBlockModel, position: Int, data: Any) {
        // The cast matches what WallpaperChildBinder passes, an AdContentModel. Nothing happens
        // when the page config has no listener.
        pageConfig.listener?.onClick(parent, position, data as AdContentModel)
    }

    /**
     * Its adapter property is the nested BaseMultiTypeAdapter it was registered with, which is how
     * a child click reaches the block's callback.
     */
    private inner class WallpaperChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = VipBinderBlockWallpaperChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as VipBinderBlockWallpaperChildBinding
            binding.data = item
            holder.itemView.setMultipleClick { dispatchClick(holder, item, it) }
        }

        /**
         * Reads bindingAdapterPosition at click time, giving the child's index within the nested
         * adapter. If the adapter is not a BaseMultiTypeAdapter or has no callback, the click is
         * dropped.
         */
        private fun dispatchClick(holder: RecyclerHolder, data: AdContentModel, view: View) {
            (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
        }
    }
}
