/*
 * Fills a month's good and bad fortune section. It hands the whole MonthData to the data-binding
 * layout and styles the two labels with backgrounds chosen from the data's type values. As in the
 * other month rows, every bind reapplies the lock overlay and the content height, both taken from
 * RecordManager's unlock state.
 */
package com.velviria.almanac.fate.holder.month

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.MonthData
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fate.databinding.FateHolderMonthYunBinding
import app.fate.wuxing.BaZiFormatter
import java.util.Calendar

class MonthYunHolder :
    ViewBindingItemBinderBase<MonthYunHolder.MonthYunItem, FateHolderMonthYunBinding>() {

    class MonthYunItem(
        var data: MonthData,
        val date: Calendar
    )

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FateHolderMonthYunBinding {
        return FateHolderMonthYunBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: FateHolderMonthYunBinding,
        item: MonthYunItem,
        holder: RecyclerHolder
    ) {
        val data = item.data

        binding.bean = data
        // The background drawables come from BaZiFormatter.getQuataTorTypeBg. It is given
        // positiveType for HaoYun and negativeType for MeiYun, so each label's style follows its
        // own type value.
        binding.tvHaoYun.setBackgroundResource(
            BaZiFormatter.getQuataTorTypeBg(data.positiveType)
        )
        binding.tvMeiYun.setBackgroundResource(
            BaZiFormatter.getQuataTorTypeBg(data.negativeType)
        )

        //是否已解锁八字详批
        if (!RecordManager.isBaZiUnlock()){
            // Locked: the overlay is shown and the content is held at 200dp.
            binding.vLockBox.visibility = View.VISIBLE
            binding.vContent.layoutParams = binding.vContent.layoutParams.apply {
                height = dp2pxExt(200f)
            }
        }else{
            // Unlocked: the height returns to WRAP_CONTENT so that a recycled row does not keep
            // the 200dp limit from an earlier locked bind.
            binding.vLockBox.visibility = View.GONE
            binding.vContent.layoutParams = binding.vContent.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
