/*
 * Row adapter for today's summary and energies. Of the whole FortunePluginBean it binds only
 * data.today, so a null data or today leaves the binding's bean null. A null binding skips the
 * bind.
 */
package com.velviria.almanac.fate.holder.today

import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.FortunePluginBean
import com.velviria.almanac.fate.databinding.FateHolderTodayMultipleBinding
import oms.mmc.fast.multitype.BindingViewAdapter
import oms.mmc.fast.multitype.RViewHolder

/**
 * 今日运势的综述与正负能量
 */
class TodayFateSecondHolder : BindingViewAdapter<FortunePluginBean, FateHolderTodayMultipleBinding>() {

    override fun getLayoutId(): Int = R.layout.fate_holder_today_multiple

    override fun onBindViewHolder(binding: FateHolderTodayMultipleBinding?, item: FortunePluginBean, holder: RViewHolder) {
        binding?.bean = item.data?.today
    }
}
