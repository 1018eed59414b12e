/*
 * Renders an ad block as a two-line text link taken from the first ad entry, whose title and
 * subtitle come from that entry's extend JSON string. onBindViewHolder sets the block's margins in
 * dp, fills both texts through extendString, and forwards a click with the block and entry to the
 * page config's listener. The JSONObject is parsed once and stored on the content model, so the
 * second lookup reuses it.
 */
package ad.binder

import ui.binding.adapter.ViewBindingItemBinderBase
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockTextLinkBinding
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.utils.getDp
import oms.mmc.repository.dto.model.AdJsonData
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

class AdBlockTextLinkBinder constructor(
    private val pageConfig: BCPageConfig
) :
    ViewBindingItemBinderBase<AdBlockModel, BaseBinderBlockTextLinkBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBinderBlockTextLinkBinding {
        return BaseBinderBlockTextLinkBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockTextLinkBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        // An empty or null list leaves the view unchanged.
        if (data.adList.isNullOrEmpty()) return
        binding.root.layoutParams = binding.root.layoutParams.apply {
            // Throws ClassCastException unless the parent's layout params support margins.
            this as ViewGroup.MarginLayoutParams
            setMargins(getDp(data.left), getDp(data.top), getDp(data.right), getDp(data.bottom))
        }
        // Safe to force-unwrap here because the early return excluded an empty list.
        val content = data.adList!![0]
        with(binding) {
            tvTitle.text = extendString(content, "title")
            tvSubTitle.text = extendString(content, "subTitle")
            root.setMultipleClick {
                handleClick(data, content, it)
            }
        }
    }

    // Reads a string from the content's extend JSON, parsing it on first use; null when absent or invalid
    private fun extendString(content: AdContentModel, key: String): String? {
        if (content.json == null) {
            content.json = AdJsonData()
        }
        val json = content.json ?: return null
        val extend = content.extend
        if (TextUtils.isEmpty(extend)) return null
        return try {
            // The cache check means only the first successful lookup parses the string; a parse
            // error leaves it null and is tried again later.
            if (json.extendJson == null) {
                json.extendJson = JSONObject(extend)
            }
            // A missing key gives null from opt, and a non-string value fails the cast into the
            // catch, so both yield null text.
            json.extendJson?.opt(key) as String?
        } catch (e: Exception) {
            e.message
            null
        }
    }

    private fun handleClick(
        data: AdBlockModel,
        item: AdContentModel,
        view: View
    ) {
        // Passes position 0 for the only entry shown; nothing happens when the listener is null.
        pageConfig.listener?.onClick(data, 0, item)
    }
}
