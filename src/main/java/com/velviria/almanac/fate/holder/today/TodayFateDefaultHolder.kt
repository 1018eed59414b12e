/*
 * Row adapter for the four daily scores: it names its layout by resource id and sets the whole
 * FortunePluginBean as the binding's bean. A null binding skips the bind.
 */
package com.velviria.almanac.fate.holder.today

import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.FortunePluginBean
import com.velviria.almanac.fate.databinding.FateHolderTodayScoreBinding
import oms.mmc.fast.multitype.BindingViewAdapter
import oms.mmc.fast.multitype.RViewHolder

/**
 * 今日运势的四项分数（感情、健康、事业、财运）
 */
class TodayFateDefaultHolder : BindingViewAdapter<FortunePluginBean, FateHolderTodayScoreBinding>() {

    override fun getLayoutId(): Int = R.layout.fate_holder_today_score

    override fun onBindViewHolder(binding: FateHolderTodayScoreBinding?, item: FortunePluginBean, holder: RViewHolder) {
        binding?.bean = item
    }
}
