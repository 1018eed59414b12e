/*
 * Renders one chart card per ChartItem: the item's type picks the title and the bar orientation,
 * the numeric strings in data.dec become bars, and data.subDec fills a nested description list.
 * onCreateBinding gives each card its own DescAdapter, which onBindViewHolder refills through
 * resetNotify on every bind. The chart is hidden when dec is null or empty, so buildChartData only
 * runs when there is at least one value.
 */
package app.zodiac

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemXinggeChartBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemXinggeDescBinding
import com.velviria.almanac.shengxiao.view.BarChartView
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import app.util.StringUtils
import ui.binding.adapter.ViewBindingItemBinderBase

class ZodiacChartAdapter: ViewBindingItemBinderBase<ZodiacChartAdapter.ChartItem, ShengxiaoItemXinggeChartBinding>() {

    /**
     * Lists the sub-descriptions under a chart. The last row gets a fixed 16dp bottom padding, and
     * every other row is set back to the padding read at inflation, because a recycled view may
     * still carry the larger value.
     */
    private inner class DescAdapter : BaseBindingAdapter<ShengXiaoQuataTor.XingGeSubDec, ShengxiaoItemXinggeDescBinding>() {
        /**
         * Written each time a row is inflated. Every row inflates the same layout, so this holds
         * that layout's own bottom padding.
         */
        private var baseBottomPadding = 0

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoItemXinggeDescBinding.inflate(
                ViewClickUtils.getLayoutInflater(parent),
                parent,
                false
            )
            baseBottomPadding = binding.root.paddingBottom
            return binding
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoItemXinggeDescBinding, data: ShengXiaoQuataTor.XingGeSubDec) {
            binding.tvTitle.text = "${data.title}："
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
            if (holder.bindingAdapterPosition == adapterItems.size -1) {
                binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, ScreenUtils2.dp2px(16f))
            } else {
                binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, baseBottomPadding)
            }
        }

    }
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoItemXinggeChartBinding {
        val binding = ShengxiaoItemXinggeChartBinding.inflate(inflater, parent, false)
        binding.rvSub.adapter = DescAdapter()
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        binding.rvSub.isNestedScrollingEnabled = false
        return binding
    }

    override fun onBindViewHolder(binding: ShengxiaoItemXinggeChartBinding, item: ChartItem, holder: RecyclerHolder) {
        val data = item.data
        // Only types 0 and 1 set the title text.
        if (item.type == 0) {
            binding.tvTitle.text = "生辰时间解析 日维度"
        }else if (item.type == 1) {
            binding.tvTitle.text = "生辰时间解析 月维度"

        }
        // A null data or an empty dec counts as empty and hides the chart.
        if (!data?.dec.isNullOrEmpty()) {
            binding.chartView.isVisible = true
            val chartBean = buildChartData(item)
            // Type 0 draws vertical columns, and any other type passes false.
            binding.chartView.setColumnVertical(item.type == 0)
            binding.chartView.setData(chartBean)
        } else {
            binding.chartView.isVisible = false
        }
        (binding.rvSub.adapter as DescAdapter?)?.resetNotify(item.data?.subDec)
    }

    // Type 0 labels the bars by two-hour slots, type 1 by month
    private fun buildChartData(item: ChartItem): MutableList<BarChartView.ChartBean> {
        val chartData = mutableListOf<BarChartView.ChartBean>()
        // Each dec string becomes one bar, labelled by its index. A value that is not an integer
        // draws as 0, so ["3","x"] with type 0 gives 00:00 at 3 and 02:00 at 0. Types other than 0
        // and 1 add no bars.
        item.data?.dec?.forEachIndexed { i, value ->
            when (item.type) {
                0 -> {
                    chartData.add(BarChartView.ChartBean(timeLabels[i], value.toIntOrNull() ?: 0))
                }
                1 -> chartData.add(BarChartView.ChartBean(monthLabels[i], value.toIntOrNull() ?: 0))
            }
        }
        return chartData
    }

    /**
     * Thirteen labels at two-hour steps, running from 00:00 through 24:00.
     */
    private val timeLabels = arrayOf("00:00","02:00","04:00","06:00","08:00","10:00","12:00","14:00","16:00","18:00","20:00","22:00","24:00")

    /**
     * Read from string resources once, when the adapter is constructed.
     */
    private val monthLabels = ResourceUtils.getStringArray(R.array.almanac_months)

    class ChartItem(var type: Int, var data: ShengXiaoQuataTor.XingGeDetail? = null)
}
