/*
 * Binds a text-link block in a list. It takes the first ad item of the block, shows a title and a
 * subtitle read from that item's extend JSON, applies the block's margins, and sends a click on
 * the whole row to the page config listener. The private extension parses the extend string once
 * and keeps the parsed object on the item, so binding the same item again reuses it.
 */
package com.velviria.almanac.base.block

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockTextLinkBinding
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.utils.getDp
import oms.mmc.repository.dto.model.AdJsonData
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

class BaseBlockTextLink(private val pageConfig: BCPageConfig) :
    ViewBindingItemBinderBase<AdBlockModel, BaseBinderBlockTextLinkBinding>() {

    override fun onBindViewHolder(binding: BaseBinderBlockTextLinkBinding, data: AdBlockModel, holder: RecyclerHolder) {
        // When the list is null or empty, nothing is bound, so the view keeps whatever values it
        // already had.
        data.adList?.takeIf { it.isNotEmpty() }?.let { list ->
            binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(getDp(data.left), getDp(data.top), getDp(data.right), getDp(data.bottom))
            }

            // Only the first item is shown and any further items are ignored. The 0 passed to the
            // listener is that same index.
            list[0].let { item ->
                binding.tvTitle.text = item.optExtendStr("title")
                binding.tvSubTitle.text = item.optExtendStr("subTitle")

                binding.root.setMultipleClick {
                    pageConfig.listener?.onClick(data, 0, item)
                }
            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): BaseBinderBlockTextLinkBinding =
        BaseBinderBlockTextLinkBinding.inflate(inflater, parent, false);
}

/**
 * 从 extend 字段的 JSON 中读取字符串值，解析后的 JSON 缓存在 json 对象中；解析失败时返回 null。
 */
private fun AdContentModel.optExtendStr(key: String): String? {
    // The holder is created on first use and stored on the item, so later reads for other keys
    // share it.
    if (json == null) {
        json = AdJsonData()
    }
    val holder = json ?: return null
    val extendText = extend
    // A null or empty extend string returns null before any parsing, which leaves extendJson
    // unset.
    if (TextUtils.isEmpty(extendText)) {
        return null
    }
    return try {
        // Parsing happens at most once per item once it succeeds. If JSONObject throws, extendJson
        // stays null and the next call parses again.
        if (holder.extendJson == null) {
            holder.extendJson = JSONObject(extendText)
        }
        // optString gives an empty string, not null, for a missing key, so the text view is
        // cleared.
        holder.extendJson?.optString(key)
    } catch (e: Exception) {
        e.message
        null
    }
}
