/*
 * Renders a row that holds a grid of HandbookEssay tiles. onCreateBinding sets up the row's
 * RecyclerView once, giving it a ChartAdapter and a GridDecoration sized with setSizeDp(10f, 10f).
 * Each bind then only pushes ChartData.list into that adapter through resetNotify. ChartAdapter
 * draws the same book tile as the other adapters, tinted by position with the title sized by
 * length. A tap sends VIP essays to the VIP intro page for users without VIP status, and otherwise
 * opens either the provider's BaiSui screen or HandbookDetailsActivity with the essay id.
 */
package com.velviria.almanac.feature.course.binder

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.CourseAdapterBookBinding
import com.velviria.almanac.feature.databinding.CourseBinderHuangliChartBinding
import com.velviria.almanac.feature.handbook.activity.HandbookDetailsActivity
import com.velviria.almanac.feature.handbook.bean.HandbookEssay
import almanac.router.ModuleRouter
import app.provider.ModuleProviders
import ui.binding.adapter.ViewBindingItemBinderBase

class HuangLiChartBinder : ViewBindingItemBinderBase<HuangLiChartBinder.ChartData, CourseBinderHuangliChartBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CourseBinderHuangliChartBinding {
        val binding = CourseBinderHuangliChartBinding.inflate(inflater, parent, false)
        binding.rvList.adapter = ChartAdapter()
        // The decoration is added at creation rather than on bind. addItemDecoration appends to
        // the RecyclerView's list, so calling it on every bind would stack another spacing each
        // time.
        binding.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        return binding
    }

    /**
     * The nullable cast with a safe call skips the update when no ChartAdapter is attached. A null
     * list is passed on to resetNotify as it is.
     */
    override fun onBindViewHolder(binding: CourseBinderHuangliChartBinding, item: ChartData, holder: RecyclerHolder) {
        (binding.rvList.adapter as ChartAdapter?)?.resetNotify(item.list)
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ChartAdapter : BaseBindingAdapter<HandbookEssay, CourseAdapterBookBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return CourseAdapterBookBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: CourseAdapterBookBinding, data: HandbookEssay) {
            binding.ivVip.visibility = if (data.isVip()) View.VISIBLE else View.GONE
            binding.ivBg.setImageResource(R.drawable.alc_bg_book)
            binding.ivBg.setColor(0, getBgColor(holder.layoutPosition))
            binding.tvName.text = data.title
            binding.tvName.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if ((data.title?.length ?: 0) > 4) 12f else 14f
            )
            ViewClickUtils.setMultipleClick(binding.root) {
                // Only a VIP essay combined with a non-VIP user is blocked. Free essays, and any
                // essay for VIP users, fall through to the id check below.
                if (data.isVip() && !PayManager.isVip()) {
                    ModuleRouter.openVipIntroPage(binding.root.context)
                } else {
                    //百岁图特殊，单独处理
                    if (data.id == "baisui") {
                        //百岁图
                        ModuleProviders.getInstance().almanacProvider.openBaiSuiUI(binding.root.context)
                    }else
                        HandbookDetailsActivity.startUI(binding.root.context, data.id)
                }
            }

        }

        /**
         * This is an eight-color cycle keyed by layoutPosition: position 15 gives 15 % 8 = 7,
         * which lands on the else color.
         */
        private fun getBgColor(position: Int): Int {
            return when (position % 8) {
                0 -> Color.parseColor("#D87802")
                1 -> Color.parseColor("#9A4E0F")
                2 -> Color.parseColor("#9A370F")
                3 -> Color.parseColor("#6F2502")
                4 -> Color.parseColor("#6F2502")
                5 -> Color.parseColor("#FFDDC1")
                6 -> Color.parseColor("#335D33")
                else -> Color.parseColor("#B58761")
            }
        }

    }


    @Keep
    class ChartData(val list: List<HandbookEssay>? = null)
}
