/*
 * Shows a single recommendation card built from the first ad content of a block. Its name,
 * message, button text and avatar URL are read as string keys from that content's extend JSON. The
 * parsed JSONObject is cached on the content's json holder, so parsing happens once and later
 * lookups reuse it. Tapping the card reports position 0 and that content to the page listener.
 */
package com.velviria.almanac.base.block

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockTeacherBinding
import com.velviria.almanac.expansion.setMultipleClick
import image.loader.loadCircle
import app.text2.dp
import oms.mmc.repository.dto.model.AdJsonData
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import org.json.JSONObject

// 老师推荐
// 展示的内容取自第一条内容 extend 字段里的 JSON：name、message、buttonText、avatarUrl
class BaseBlockTeacher(private val pageConfig: BCPageConfig) :
    ViewBindingItemBinderBase<AdBlockModel, BaseBinderBlockTeacherBinding>() {
    override fun onBindViewHolder(
        binding: BaseBinderBlockTeacherBinding,
        data: AdBlockModel,
        holder: RecyclerHolder,
    ) {
        val contentList = data.adList
        // When the block has no content, the method returns before margins, texts or the click
        // handler are touched.
        if (contentList.isNullOrEmpty()) return
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(data.left.dp, data.top.dp, data.right.dp, data.bottom.dp)
        }

        // Only the first item is shown. The empty check above guarantees it exists.
        val content = data.adList!![0]

        // The holder is created if it is missing, so the parsed extend JSON has a place to be
        // cached across lookups and later binds.
        if (content.json == null) {
            content.json = AdJsonData()
        }
        binding.tvName.text = content.json?.let {
            val extend = content.extend
            if (!extend.isNullOrEmpty()) {
                try {
                    // The parse runs only while nothing is cached. If extend is not valid JSON,
                    // the exception is caught, nothing is cached, and each later field tries again
                    // and also gets null.
                    if (it.extendJson == null) {
                        it.extendJson = JSONObject(extend)
                    }
                    // The opt call gives null for a missing key. A value that is not a string
                    // fails the cast inside the try and also gives null. For example,
                    // {"name":"Li","message":"Hi"} sets tvName to Li and tvMessage to Hi, and
                    // leaves the button text null.
                    it.extendJson?.opt("name") as String?
                } catch (e: Exception) {
                    e.message
                    null
                }
            } else {
                null
            }
        }

        if (content.json == null) {
            content.json = AdJsonData()
        }
        binding.tvMessage.text = content.json?.let {
            val extend = content.extend
            if (!extend.isNullOrEmpty()) {
                try {
                    if (it.extendJson == null) {
                        it.extendJson = JSONObject(extend)
                    }
                    it.extendJson?.opt("message") as String?
                } catch (e: Exception) {
                    e.message
                    null
                }
            } else {
                null
            }
        }
        if (content.json == null) {
            content.json = AdJsonData()
        }
        binding.tvBtn.text = content.json?.let {
            val extend = content.extend
            if (!extend.isNullOrEmpty()) {
                try {
                    if (it.extendJson == null) {
                        it.extendJson = JSONObject(extend)
                    }
                    it.extendJson?.opt("buttonText") as String?
                } catch (e: Exception) {
                    e.message
                    null
                }
            } else {
                null
            }
        }
        if (content.json == null) {
            content.json = AdJsonData()
        }
        // The avatar URL follows the same lookup. A missing key or bad JSON passes null to
        // loadCircle.
        binding.ivAvatar.loadCircle(content.json?.let {
            val extend = content.extend
            if (!extend.isNullOrEmpty()) {
                try {
                    if (it.extendJson == null) {
                        it.extendJson = JSONObject(extend)
                    }
                    it.extendJson?.opt("avatarUrl") as String?
                } catch (e: Exception) {
                    e.message
                    null
                }
            } else {
                null
            }
        })

        // The position is always 0 because only the first content is shown. The content passed is
        // that same item.
        binding.root.setMultipleClick {
            pageConfig.listener?.onClick(data, 0, content)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseBinderBlockTeacherBinding {
        return BaseBinderBlockTeacherBinding.inflate(inflater, parent, false)
    }
}
