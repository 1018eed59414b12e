/*
 * Binds scored analysis entries as chart cards, each with a title, a score chart, a description
 * and an optional nested list of sub-descriptions. getChartData pairs each score with an hour,
 * weekday or month label chosen by type, and getCurrentChartIndex picks the column to highlight
 * from the device's current time. The chart colors come from a keyword in the title. The label
 * arrays are loaded once per adapter instance, and each card's SubDescAdapter is created at
 * inflation and refilled on each bind.
 */
package com.velviria.almanac.shengxiao.binder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorChartBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorSubDescBinding
import com.velviria.almanac.shengxiao.view.ChartView
import com.velviria.almanac.util.res.ResourceUtils
import app.util.StringUtils
import java.util.Calendar

class QuataTorChartBinder : BaseBindingAdapter<QuataTorChartBinder.ChartItem, ShengxiaoItemQuatatorChartBinding>() {

    /**
     * Thirteen labels in two-hour steps. The score at index i gets label DAY_TIMES[i], so the
     * first score sits at 00:00.
     */
    private val DAY_TIMES = arrayOf("00:00", "02:00", "04:00", "06:00", "08:00", "10:00", "12:00", "14:00", "16:00", "18:00", "20:00", "22:00", "24:00")

    private val WEEK_DAYS = ResourceUtils.getStringArray(R.array.almanac_week_weather)

    private val YEAR_MONTHS = ResourceUtils.getStringArray(R.array.almanac_months)

    /**
     * Builds one bean per score, each paired with the label at the same index. A null score list,
     * or a type other than 0, 1, 2, 4 or 5, gives an empty list.
     */
    private fun getChartData(item: ChartItem): List<ChartView.ChartBean> {
        val chartList = arrayListOf<ChartView.ChartBean>()
        val scoreList = item.data?.score
        scoreList?.let {
            it.forEachIndexed { index: Int, score: Int ->
                when (item.type) {
                    0,1 -> chartList.add(ChartView.ChartBean(DAY_TIMES[index], score))//小时
                    2 -> chartList.add(ChartView.ChartBean(WEEK_DAYS[index], score))//周
                    4,5 -> chartList.add(ChartView.ChartBean(YEAR_MONTHS[index], score))//年
                }
            }
        }

        return chartList
    }
    /**
     * Returns the column to highlight, or -1 for none. Hours fall into two-hour buckets, so 15:00
     * gives 15/2 = 7, the 14:00 column. Calendar.DAY_OF_WEEK counts Sunday as 1, so Sunday gives 0
     * and Saturday gives 6. Calendar.MONTH is zero-based, so March gives 2, but only when
     * item.year equals the current year. Type 1 and any unlisted type give -1.
     */
    private fun getCurrentChartIndex(item: ChartItem):Int{
        val calendar = Calendar.getInstance()
        val currentIndex = when(item.type){//高亮标识
            0-> calendar.get(Calendar.HOUR_OF_DAY)/2
            2->calendar.get(Calendar.DAY_OF_WEEK) - 1
            4,5->{
                val current = calendar.get(Calendar.YEAR)
                if (item.year == current) {
                    calendar.get(Calendar.MONTH)
                } else -1
            }
            else -> -1
        }
        return currentIndex

    }

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return ShengxiaoItemQuatatorChartBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false).apply {
            rvSub.adapter = SubDescAdapter()
            // With nested scrolling off, the sub-description list does not scroll by itself inside
            // the outer list.
            rvSub.isNestedScrollingEnabled = false
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: ShengxiaoItemQuatatorChartBinding,
        item: ChartItem
    ) {
        binding.tvTitle.text = item.data?.title ?: ""


        //绘制表格
        if (!item.data?.score.isNullOrEmpty()) {
            // Rows built by DayFenXiBinder always reach this branch, because that binder sends
            // entries without scores to its own text list.
            binding.chartView.visibility = View.VISIBLE
            val chartData = getChartData(item)
            // Only the hourly types 0 and 1 pass true. Week and year charts pass false.
            binding.chartView.setColumnVertical(item.type ==0||(item.type==1))//一天小时
            binding.chartView.setData(chartData, getCurrentChartIndex(item))

            // Each branch passes three colors: an opaque one, a partly transparent one with alpha
            // aa, and a fully transparent one with alpha 00. The first matching keyword wins, and
            // a title with no keyword makes no color call.
            item.data?.title?.let {
                when {
                    it.contains( "事业")-> {
                        binding.chartView.setShadowColor(
                            Color.parseColor("#557BD4"),
                            Color.parseColor("#aa557BD4"),
                            Color.parseColor("#00557BD4")
                        )
                    }
                    it.contains("事業")-> {
                        binding.chartView.setShadowColor(
                            Color.parseColor("#557BD4"),
                            Color.parseColor("#aa557BD4"),
                            Color.parseColor("#00557BD4")
                        )
                    }
                    it.contains( "爱情")-> {
                        binding.chartView.setShadowColor(
                            Color.parseColor("#AC4A3B"),
                            Color.parseColor("#aaAC4A3B"),
                            Color.parseColor("#00FF0000")
                        )
                    }
                    it.contains("愛情")-> {
                        binding.chartView.setShadowColor(
                            Color.parseColor("#AC4A3B"),
                            Color.parseColor("#aaAC4A3B"),
                            Color.parseColor("#00FF0000")
                        )
                    }
                    it.contains( "健康")-> {
                        binding.chartView.setShadowColor(
                            Color.parseColor("#01832B"),
                            Color.parseColor("#aa01832B"),
                            Color.parseColor("#0001832B")
                        )
                    }
                    it.contains( "财富")-> {
                        binding.chartView.setShadowColor(
                            Color.parseColor("#FF9F0D"),
                            Color.parseColor("#aaFF9F0D"),
                            Color.parseColor("#00FF9F0D")
                        )
                    }
                    it.contains("財富")-> {
                        binding.chartView.setShadowColor(
                            Color.parseColor("#FF9F0D"),
                            Color.parseColor("#aaFF9F0D"),
                            Color.parseColor("#00FF9F0D")
                        )
                    }
                }
            }
        } else {
            binding.chartView.visibility=View.GONE
        }
        //描述
        if (!item.data?.dec.isNullOrEmpty()) {
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text= StringUtils.joinStr(item.data?.dec, "\n")
        } else {
            binding.tvDesc.visibility = View.GONE
        }

        //sub title
        val subTitle: String = ResourceUtils.getString(R.string.shengxiao_quatator_subtitle)
        // The subtitle resource is a format string that takes one argument. Types 0, 1 and 2 put a
        // period word in front of the title, while types 4 and 5 use a fixed text and leave out
        // the title.
        when (item.type) {
            0 -> binding.tvSubTitle.text =
                String.format(subTitle, "${"今日"}${item.data?.title ?: ""}")
            1 -> binding.tvSubTitle.text =
                String.format(subTitle, "${"明日"}${item.data?.title ?: ""}")
            2 -> binding.tvSubTitle.text =
                String.format(subTitle, "${"本周"}${item.data?.title ?: ""}")
            4,5 -> binding.tvSubTitle.text =
                String.format(subTitle, "${"本年運勢"}")
        }

        // The subtitle, the nested list and the divider are shown or hidden together, so a card
        // without subDec shows none of them.
        if (!item.data?.subDec.isNullOrEmpty()) {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.rvSub.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            (binding.rvSub.adapter as SubDescAdapter?)?.resetNotify(item.data?.subDec)
            // As in DayFenXiBinder, the decoration is added only once per recycled card, which
            // keeps the 12dp spacing from stacking.
            if (binding.rvSub.itemDecorationCount == 0) binding.rvSub.addItemDecoration(LinearDecoration().setSizeDp(12f))
        } else {
            binding.tvSubTitle.visibility = View.GONE
            binding.rvSub.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }

    }

    /**
     * For types 4 and 5, year is compared with the current calendar year. A null year or a
     * different year means no month is highlighted.
     */
    class ChartItem(
        var type: Int,//0:今日，1:明日；2:本周；4、5:本年
        var data: ShengXiaoQuataTor.FenXi? = null,
        var year: Int?=null//比较今年用
    )


    /**
     * The row at adapter position 0 gets one title color and every later row gets another. Both
     * branches set a color, so a recycled row is always recolored.
     */
    private inner class SubDescAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.SubDec, ShengxiaoItemQuatatorSubDescBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return ShengxiaoItemQuatatorSubDescBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemQuatatorSubDescBinding,
            data: ShengXiaoQuataTor.SubDec
        ) {
            //第一个 #E04F4C；其他 #01832B
            if (holder.bindingAdapterPosition == 0) {
                binding.tvTitle.setTextColor(Color.parseColor("#E04F4C"))
            } else {
                binding.tvTitle.setTextColor(Color.parseColor("#01832B"))
            }
            binding.tvTitle.text=data.title
            binding.tvDesc.text= StringUtils.joinStr(data.dec, "\n")
        }
    }

}
