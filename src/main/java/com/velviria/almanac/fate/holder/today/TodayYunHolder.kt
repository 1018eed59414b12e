/*
 * Binds one daily-fortune card. Fixed labels come from string resources, and the QuatatorToday
 * record becomes the data-binding layout's bean. The good-luck and bad-luck badges get backgrounds
 * that BaZiFormatter picks from the record's positive and negative types. Last, the unlock flag
 * and the date offset decide whether the lock overlay covers the card.
 */
package com.velviria.almanac.fate.holder.today

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import almanac.calendar.DateUtils
import app.fate.wuxing.BaZiFormatter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateHolderDayYunBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import java.util.Calendar

/**
 * 每日运势
 */
class TodayYunHolder : ViewBindingItemBinderBase<TodayYunHolder.Item, FateHolderDayYunBinding>() {

    /**
     * data may be null; the layout bean is then null and both badge lookups receive null types.
     */
    class Item(
            var data: QuatatorToday? = null,
            var date: Calendar
    )

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderDayYunBinding =
            FateHolderDayYunBinding.inflate(inflater, parent, false)


    override fun onBindViewHolder(binding: FateHolderDayYunBinding, item: Item, holder: RecyclerHolder) {
        binding.tvTitle.setText(holder.context.getString(R.string.fate_today_yun))
        binding.tvHaoYunLabel.setText(holder.context.getString(R.string.fate_today_hao_yun))
        binding.tvMeiYunLabel.setText(holder.context.getString(R.string.fate_today_mei_yun))
        binding.tvXiaoJie.setText(holder.context.getString(R.string.fate_today_summary))
        binding.bean = item.data
        binding.tvHaoYun.setBackgroundResource(BaZiFormatter.getQuataTorTypeBg(item.data?.positiveType))
        binding.tvMeiYun.setBackgroundResource(BaZiFormatter.getQuataTorTypeBg(item.data?.negativeType))

        // 未解锁时，相差超过一天的日期锁定
        if (!RecordManager.isBaZiUnlock() && (DateUtils.offsetDays(item.date) > 1)) {
            // Both branches set visibility and height because a recycled view keeps the previous
            // card's state. With offsetDays returning 2 the card is locked and clipped to 200dp; 0
            // or 1 leaves it open at its natural height.
            binding.vLockBox.visibility = View.VISIBLE
            binding.vLlBox.layoutParams = binding.vLlBox.layoutParams.apply {
                height = dp2pxExt(200f)
            }
        } else {
            binding.vLockBox.visibility = View.GONE
            binding.vLlBox.layoutParams = binding.vLlBox.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
