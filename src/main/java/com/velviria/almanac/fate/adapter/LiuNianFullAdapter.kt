/*
 * Shows liunian years grouped under dayun rows. Each outer row has its own inner list adapter,
 * which is refilled with that row's liuNian list on every bind. Both levels share one selectYear,
 * because the inner adapter is an inner class and reads the outer field. A tap on a year sets
 * selectYear and redraws the inner list. The outer lambda then redraws every row and reports the
 * item's index and the row's dayun index through onSelect.
 */
package com.velviria.almanac.fate.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.bean.PaiPanDataDaYunXiaoYunBean
import com.velviria.almanac.fate.databinding.FateAdapterLiunianFullItemBinding
import com.velviria.almanac.fate.databinding.FateAdapterLiunianFullSubitemBinding

class LiuNianFullAdapter(val onSelect: (yearNum: Int, daYunIndex: Int) -> Unit) : BaseBindingAdapter<PaiPanDataDaYunXiaoYunBean, FateAdapterLiunianFullItemBinding>() {
    /**
     * Year of the highlighted item, shared across all rows; -1 means nothing has been chosen yet.
     */
    var selectYear = -1
    /**
     * When true, each row's dayun index is reduced by one before it is handed to the inner
     * adapter.
     */
    var hasXiaoYun = false

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterLiunianFullItemBinding.inflate(parent.getLayoutInflater(), parent, false)
                .apply {
                    // Made once per row view, so a recycled view keeps this adapter and
                    // onBindViewHolder must reset its index and data.
                    rvGanZhi.adapter = LiuNianFullItemAdapter { index, daYunIndex ->
                        notifyDataSetChanged()
                        onSelect.invoke(index, daYunIndex)
                    }
                }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterLiunianFullItemBinding, data: PaiPanDataDaYunXiaoYunBean) {
        if (selectYear == -1) { //默认用第一个大运年代
            selectYear = data.year
        }
        binding.start = data.year
        // Last year of the row: year 1990 with 10 liuNian entries gives 1999, and a null list
        // gives 1989.
        binding.end = data.year + (data.liuNian?.size ?: 0) - 1

        (binding.rvGanZhi.adapter as LiuNianFullItemAdapter).daYunIndex = if(hasXiaoYun) data.index - 1 else data.index

        (binding.rvGanZhi.adapter as LiuNianFullItemAdapter).resetNotify(data.liuNian)
    }

    inner class LiuNianFullItemAdapter(val onItemSelect: (yearNum: Int, daYunIndex: Int) -> Unit) : BaseBindingAdapter<PaiPanDataDaYunXiaoYunBean, FateAdapterLiunianFullSubitemBinding>() {

        /**
         * Stays -1 until the outer bind assigns the row's index.
         */
        var daYunIndex = -1
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
                FateAdapterLiunianFullSubitemBinding.inflate(parent.getLayoutInflater(), parent, false)

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterLiunianFullSubitemBinding, data: PaiPanDataDaYunXiaoYunBean) {
            binding.data = data
            binding.isSelect = selectYear == data.year
            binding.tvGanZhi.isSelected = selectYear == data.year
            binding.root.setMultipleClick {
                selectYear = data.year
                notifyDataSetChanged()
                // Reports the item's own index rather than its year, together with the row's dayun
                // index.
                onItemSelect.invoke(data.index, daYunIndex)
            }
        }
    }

}
