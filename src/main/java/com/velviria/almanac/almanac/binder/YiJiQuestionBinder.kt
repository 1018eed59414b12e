/*
 * Shows the question banner at the top of the 黄历 details: the text comes from the content model's
 * "title" extend value. The close icon calls the caller's onClose callback. Tapping anywhere else
 * on the row forwards the model's content type and content to PushMessageHandler.
 */
package com.velviria.almanac.almanac.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.almanac.databinding.AlcBinderYijiQuestionBinding
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import oms.mmc.repository.dto.model.AdContentModel
import almanac.router.PushMessageHandler

/**
 * 用于显示黄历详情的顶部题目
 */
class YiJiQuestionBinder(
    val onClose: () -> Unit
) : ViewBindingItemBinderBase<YiJiQuestionBinder.YiJiQuestionItem, AlcBinderYijiQuestionBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlcBinderYijiQuestionBinding {
        return AlcBinderYijiQuestionBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: AlcBinderYijiQuestionBinding,
        data: YiJiQuestionItem,
        holder: RecyclerHolder
    ) {
        // A null model gives null text, so the banner shows empty.
        binding.tvContent.text = data.data?.getExtendValue<String>("title")
        // The binder only reports the close tap; removing the banner is left to the caller's
        // callback.
        binding.ivClose.setMultipleClick {
            onClose.invoke()
        }
        // With a null model, both contentType and content reach the handler as null.
        binding.root.setMultipleClick {
            PushMessageHandler().handleEvent(
                holder.context,
                data.data?.contentType,
                data.data?.content
            )
        }
    }

    /**
     * The model is nullable, so the row can be bound with no content behind it.
     */
    class YiJiQuestionItem(
        val data: AdContentModel?
    )
}
