/*
 * Shows a qifu recommendation row under today's fortune. The binding is inflated by hand without
 * attaching it to the parent. Each bind fills the title and content from the first entry of the
 * item's zonghe list and sets the button to call the qifu provider's gotoElraRo with 0 and null.
 */
package com.velviria.almanac.fate.holder.today

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.provider.ModuleProviders
import com.velviria.almanac.base.bean.QifuFateBean
import com.velviria.almanac.fate.databinding.FateHolderTodayQifuBinding
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fast.multitype.ViewBindingAdapter2

/**
 * 今日运势下的祈福推荐：显示综合类的第一条，点按钮去祈福
 */
class TodayFateQifuHolder : ViewBindingAdapter2<QifuFateBean, FateHolderTodayQifuBinding>() {

    override fun setupViewBinding(context: Context, parent: ViewGroup): FateHolderTodayQifuBinding {
        return FateHolderTodayQifuBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindViewHolder(viewBinding: FateHolderTodayQifuBinding?, item: QifuFateBean, holder: RViewHolder) {
        val binding = viewBinding ?: return
        // An empty zonghe list gives null, so both texts are set to null instead of throwing.
        val first = item.zonghe.firstOrNull()
        binding.alcQifuTitle.text = first?.title
        binding.alcQifuContent.text = first?.content
        binding.fateQifuBtn.setOnClickListener {
            ModuleProviders.getInstance().qifuProvider.gotoElraRo(it.context, 0, null)
        }
    }
}
