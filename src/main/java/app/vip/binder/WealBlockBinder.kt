/*
 * Renders an AdBlockModel as a welfare block containing its own list of AdContentModel entries,
 * and passes entry clicks up to the page listener. The nested BaseMultiTypeAdapter is made when
 * the block holder is created. Every bind points that adapter's onChildItemClick at the current
 * block, and a tapped entry calls that callback, which forwards the block, the entry index and the
 * entry to pageConfig.listener.
 */
package app.vip.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderBlockWealBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockWealChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 描述：福利广告位
 */
class WealBlockBinder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderBlockWealBinding.inflate(inflater, parent, false)
        // One nested adapter per block holder; recycling reuses it, and only the bound data and
        // callback are swapped.
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, WealChildBinder())
        }
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockWealBinding
        binding.data = item
        // Set again on each bind because the lambda captures item; keeping an older lambda would
        // attach clicks to a previously shown block.
        binding.adapter?.onChildItemClick = { position, data -> dispatchChildClick(item, position, data) }
    }

    private fun dispatchChildClick(parent: AdBlockModel, position: Int, data: Any) {
        // Entries come from WealChildBinder as AdContentModel, so the cast matches. A missing
        // listener makes the click a no-op.
        pageConfig.listener?.onClick(parent, position, data as AdContentModel)
    }

    /**
     * Binds one entry; the adapter it sees is the nested one registered in onCreateViewHolder, not
     * the outer list's adapter.
     */
    private inner class WealChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = VipBinderBlockWealChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as VipBinderBlockWealChildBinding
            binding.data = item
            holder.itemView.setMultipleClick { dispatchClick(holder, item, it) }
        }

        /**
         * The position is taken when the tap happens, relative to the nested list. The click goes
         * nowhere if that adapter lacks a callback or is another adapter type.
         */
        private fun dispatchClick(holder: RecyclerHolder, data: AdContentModel, view: View) {
            (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
        }
    }
}
