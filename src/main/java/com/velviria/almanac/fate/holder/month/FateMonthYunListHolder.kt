/*
 * Binds a month's fortune section whose inner RecyclerView lists the LiuYueYunCheng entries of a
 * MonthData. Each bind replaces the inner rows, then checks RecordManager.isBaZiUnlock to either
 * show the lock overlay with the list clipped to 250dp or hide the overlay and let the list wrap
 * its content. The inner adapter styles each row by its position, not by its data.
 */
package com.velviria.almanac.fate.holder.month

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.fate.wuxing.BaZiFormatter
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.LiuYueYunCheng
import com.velviria.almanac.base.bean.MonthData
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.fate.databinding.FateAdapterMonthYunBinding
import com.velviria.almanac.fate.databinding.FateHolderMonthYunListBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import java.util.Calendar

/**
 * 每月的月运
 */
class FateMonthYunListHolder :
    ViewBindingItemBinderBase<FateMonthYunListHolder.MonthYunItem, FateHolderMonthYunListBinding>() {

    class MonthYunItem(var data: MonthData, val date: Calendar)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderMonthYunListBinding {
        val mBinding = FateHolderMonthYunListBinding.inflate(inflater, parent, false).apply {

            rvBlock.adapter = ItemAdapter()
            rvBlock.addItemDecoration(LinearDecoration().setSizeDp(12f))
        }
        return mBinding
    }

    override fun onBindViewHolder(binding: FateHolderMonthYunListBinding, item: MonthYunItem, holder: RecyclerHolder) {
        val data = item.data

        (binding.rvBlock.adapter as ItemAdapter).resetNotify(data.liuYueYunCheng)
        // Both branches set height and visibility because views are recycled; without the else
        // branch, a view bound while locked would keep its 250dp clip and overlay after unlocking.
        if (!RecordManager.isBaZiUnlock()) {
            binding.vLockBox.visibility = View.VISIBLE
            val layoutParams = binding.rvBlock.layoutParams
            layoutParams.height = dp2pxExt(250f)
            // Reassigning the params makes the view request a new layout, so the height change
            // takes effect.
            binding.rvBlock.layoutParams = layoutParams
        } else {
            binding.vLockBox.visibility = View.GONE
            val layoutParams = binding.rvBlock.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.rvBlock.layoutParams = layoutParams
        }
    }

    inner class ItemAdapter : BaseBindingAdapter<LiuYueYunCheng, FateAdapterMonthYunBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
            FateAdapterMonthYunBinding.inflate(getLayoutInflater(parent), parent, false)

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateAdapterMonthYunBinding,
            data: LiuYueYunCheng
        ) {
            // Rows map to categories by position: 0 emotion, 1 career, 2 wealth, 3 travel, and
            // every position from 4 up is health, so the category shown depends on the order of
            // liuYueYunCheng.
            val type = when (holder.layoutPosition) {
                0 -> "emotion"
                1 -> "career"
                2 -> "wealth"
                3 -> "travel"
                else -> "health"
            }
            binding.type = type
            binding.tvTitle.setBackgroundResource(BaZiFormatter.getQuataTorTypeBg(type))
            // The first two characters of the title are dropped; a null title stays null.
            binding.tvTitle.text = data.title?.substring(2)
            binding.bean = data
        }
    }

}
