/*
 * Renders an ad block as one teacher card built from the first ad entry: name, message, button
 * text and a circular avatar, all read from that entry's extend JSON string. onBindViewHolder
 * applies the block's margins in dp, fills the views through extendString, and sends clicks to the
 * page config's listener. The parsed JSON is cached on the content model, so the four lookups
 * parse it once.
 */
package ad.binder

import ui.binding.adapter.ViewBindingItemBinderBase
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockTeacherBinding
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.utils.getDp
import image.loader.loadCircle
import oms.mmc.repository.dto.model.AdJsonData
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

class AdBlockTeacherBinder constructor(
    private val pageConfig: BCPageConfig
) : ViewBindingItemBinderBase<AdBlockModel, BaseBinderBlockTeacherBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBinderBlockTeacherBinding {
        return BaseBinderBlockTeacherBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockTeacherBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        // Returns before margins, text or click are set.
        if (data.adList.isNullOrEmpty()) return
        binding.root.layoutParams = binding.root.layoutParams.apply {
            // The parent must supply MarginLayoutParams, or this cast throws ClassCastException.
            this as ViewGroup.MarginLayoutParams
            setMargins(getDp(data.left), getDp(data.top), getDp(data.right), getDp(data.bottom))
        }
        // Only the first entry is shown; the check above guarantees it exists.
        val content = data.adList!![0]
        with(binding) {
            tvName.text = extendString(content, "name")
            tvMessage.text = extendString(content, "message")
            tvBtn.text = extendString(content, "buttonText")
            ivAvatar.loadCircle(extendString(content, "avatarUrl"))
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
            // Parses only while extendJson is null, so later keys reuse the cached object; a
            // failed parse leaves it null and is retried next call.
            if (json.extendJson == null) {
                json.extendJson = JSONObject(extend)
            }
            // A non-string value makes the cast throw, and the catch returns null;
            // {"name":"Ann","age":3} gives "Ann" for name and null for age.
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
        // Index 0 matches the single entry bound above; with no listener nothing happens.
        pageConfig.listener?.onClick(data, 0, item)
    }
}
