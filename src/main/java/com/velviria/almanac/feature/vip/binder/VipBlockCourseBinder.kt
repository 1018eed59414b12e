/*
 * Renders a course block: an AdBlockModel row with a sub title and a nested list of AdContentModel
 * entries. onCreateViewHolder builds one nested BaseMultiTypeAdapter per holder and stores it in
 * the binding. onBindViewHolder then points that adapter's callback at pageConfig.listener for the
 * current block. A tap on an entry goes from the child binder through that callback to the
 * listener, while a tap on the whole row reaches the listener with a null child.
 */
package com.velviria.almanac.feature.vip.binder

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

class VipBlockCourseBinder(
    private val pageConfig: BCPageConfig
) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    /**
     * Binds one course entry; inside this inner class, adapter is the binder's own adapter,
     * meaning the nested list it was registered in, not the outer list.
     */
    inner class VipBlockCourseChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as VipBinderBlockCourseChildBinding
            binding.data = item

            // The callback is read at tap time, so it reports whichever block was bound last to
            // the enclosing row.
            holder.itemView.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }

        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = VipBinderBlockCourseChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockCourseBinding
        binding.data = item

        // Ensures there is an object to cache the parsed extend JSON on, so the let block below
        // always runs.
        if (item.json == null) item.json = AdJsonData()

        // The sub title is read from the block's "extend" JSON, parsed lazily once
        var subTitle: String? = null
        item.json?.let { json ->
            val extend = item.extend
            if (!TextUtils.isEmpty(extend)) {
                try {
                    // If parsing throws, extendJson stays null, so a malformed extend string is
                    // parsed again on each bind and the sub title stays null.
                    if (json.extendJson == null) json.extendJson = JSONObject(extend)
                    subTitle = json.extendJson?.optString("sub_title")
                } catch (e: Exception) {
                    e.message
                }
            }
        }

        binding.subTitle = subTitle

        // Reassigned on every bind because a recycled holder keeps its nested adapter while the
        // block it shows changes.
        binding.adapter?.onChildItemClick = { position, childItem ->
            pageConfig.listener?.onClick(item, position, childItem as AdContentModel)
        }

        // Here the position is the block's place in the outer list, not a child position.
        holder.itemView.setMultipleClick {
            pageConfig.listener?.onClick(item, holder.bindingAdapterPosition, null)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderBlockCourseBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        // Registering only AdContentModel means the cast in the callback above fits every child
        // this adapter can show.
        adapter.register(AdContentModel::class.java, VipBlockCourseChildBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

}
