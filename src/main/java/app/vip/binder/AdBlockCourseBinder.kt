/*
 * Draws a VIP course block from an AdBlockModel: the block's data, a subtitle taken from its
 * extend JSON, and a nested list of AdContentModel children. Each inflated block gets its own
 * BaseMultiTypeAdapter with the child binder registered. Every bind swaps in a new
 * onChildItemClick, so a child click reports the current block, the child's position and the child
 * to pageConfig.listener. A click on the block itself reports a null child.
 */
package app.vip.binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderBlockCourseBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockCourseChildBinding

import oms.mmc.repository.dto.model.AdJsonData

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

import org.json.JSONObject

/**
 * VIP 页课程区块
 */
internal class AdBlockCourseBinder(private val pageConfig: BCPageConfig) :
    ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    private inner class AdCourseChildBinder :
        ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            (holder.binding as VipBinderBlockCourseChildBinding).also {
                it.data = item
            }
            holder.itemView.setMultipleClick {
                // this.adapter is the child binder's own adapter, the BaseMultiTypeAdapter it was
                // registered with in the outer onCreateViewHolder; its onChildItemClick is
                // installed by the outer bind.
                val adapter = this.adapter as? BaseMultiTypeAdapter
                // The position is inside the nested list, not the outer page, and is
                // RecyclerView.NO_POSITION (-1) while the holder is detached from its adapter.
                adapter?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerHolder {
            val binding = VipBinderBlockCourseChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderBlockCourseBinding.inflate(inflater, parent, false)
        // One child adapter per block holder; it stays with that holder across recycling, which is
        // why the click callback is set again on every bind.
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(
                AdContentModel::class.java,
                AdCourseChildBinder()
            )
        }
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockCourseBinding

        binding.data = item
        // Ensures json exists so that the parsed extend object can be cached on it.
        if (item.json == null) {
            item.json = AdJsonData()
        }
        var subTitle: String? = null
        if (item.json != null && !TextUtils.isEmpty(item.extend)) {
            try {
                // extend is parsed only once per item, and later binds reuse the cached
                // JSONObject, so a change to extend after the first bind is not read again.
                if (item.json!!.extendJson == null) {
                    item.json!!.extendJson = JSONObject(item.extend)
                }
                // Gives null when sub_title is missing or is not a string; for example
                // {"sub_title":5} yields null.
                subTitle = item.json!!.extendJson?.opt("sub_title") as? String
            } catch (e: Exception) {
                e.message
            }
        }
        // Set on every bind, including to null, so a recycled holder does not show the previous
        // block's subtitle.
        binding.subTitle = subTitle
        binding.adapter?.onChildItemClick = { position, data ->
            pageConfig.listener?.onClick(item, position, data as AdContentModel)
        }
        holder.itemView.setMultipleClick {
            // A null child marks a click on the block as a whole; the position is the block's own
            // position in the outer list.
            pageConfig.listener?.onClick(item, holder.bindingAdapterPosition, null)
        }
    }
}
