/*
 * Binds festival entries with a date, a remark, a translated name, an optional alias and a day
 * countdown. It also lets a host find group boundaries. bean.time is read as seconds and turned
 * into a Calendar whose month and day fill the date tiles. offsetDays on that Calendar then picks
 * the countdown text and the card background. getGroupName and isGroupHeader compare the group
 * fields of neighbouring entries, so headers can be drawn where the group changes.
 */
package com.velviria.almanac.almanac.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.RecommendFestival
import com.velviria.almanac.almanac.databinding.AlcRecommendFestivalItemBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.expansion.getLayoutInflater
import almanac.calendar.DateUtils.convertSystemTime
import almanac.calendar.DateUtils.offsetDays
import oms.mmc.util.DateFormatUtils
import java.util.Calendar
import kotlin.math.abs

class RecommendAdapter : BaseBindingAdapter<RecommendFestival, AlcRecommendFestivalItemBinding>() {
    private fun isBeforeDate(c: Calendar): Boolean {
        val nowCal = Calendar.getInstance()
        nowCal.time = c.time
        nowCal[Calendar.HOUR] = 23
        nowCal[Calendar.MINUTE] = 59
        nowCal[Calendar.SECOND] = 59
        val now = Calendar.getInstance()
        return nowCal.before(now)
    }

    fun getGroupName(position: Int): String? {
        // Out-of-range positions return an empty string, so isGroupHeader can ask for position - 1
        // without its own bounds check.
        return if (position >= 0 && position < itemCount) {
            adapterItems[position].group
        } else ""
    }

    fun isGroupHeader(position: Int): Boolean {
        // A row starts a group when its group differs from the row before it. For example, groups
        // [A, A, B] give headers at positions 0 and 2.
        return position == 0 || getGroupName(position) != getGroupName(position - 1)
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return AlcRecommendFestivalItemBinding.inflate(
            getLayoutInflater(parent),
            parent,
            false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlcRecommendFestivalItemBinding,
        bean: RecommendFestival
    ) {
        //时间戳转日期
        val time = (bean.time?.toLongOrNull() ?: 0L) * 1000L
        // time is bean.time in seconds times 1000, so "1700000000" becomes 1700000000000. A null
        // or non-numeric value becomes 0 before conversion.
        val longTime = convertSystemTime(time)
        val nowCal = Calendar.getInstance()
        nowCal.timeInMillis = longTime
        val dateStr = //日期
            DateFormatUtils.getFormatDateString(longTime, "yyyy年MM月dd日")
        binding.tvDate.text = "$dateStr（${bean.week}）"
        binding.tvRemark.text = bean.festival_remark?.translate()
        binding.tvMonth.text = "${nowCal[Calendar.MONTH] + 1}月"
        binding.tvDay.text = "${nowCal[Calendar.DAY_OF_MONTH]}"
        binding.tvFestival.text = bean.festival_name?.translate()
        // Both branches set visibility, so a recycled row never keeps the previous item's alias
        // state. A null or blank alias hides the row.
        if (bean.festival_alisa.isNullOrBlank()) {
            binding.tvFestivalEn.isVisible = false
        } else {
            binding.tvFestivalEn.isVisible = true//英文别名
            binding.tvFestivalEn.text = bean.festival_alisa
        }
        //距离现在的天数
        val countDay = offsetDays(nowCal)
        // A negative offset prints its absolute value with the disabled background. Zero prints a
        // fixed label. A positive count goes through a string resource. Every branch sets the
        // background so that recycled rows are repainted.
        when {
            countDay < 0 -> {
                binding.tvCountDown.text =
                    "${abs(countDay)}天前"
                binding.clContent.setBackgroundResource(R.drawable.alc_festival_bg_disable)
            }
            countDay == 0 -> {
                binding.tvCountDown.text = "今天"
                binding.clContent.setBackgroundResource(R.drawable.alc_festival_bg_enable)
            }
            else -> {
                binding.tvCountDown.text = holder.getString(
                    R.string.almanac_card_festival_diff,
                    "${abs(countDay)}"
                )
                binding.clContent.setBackgroundResource(R.drawable.alc_festival_bg_enable)
            }
        }
    }
}
