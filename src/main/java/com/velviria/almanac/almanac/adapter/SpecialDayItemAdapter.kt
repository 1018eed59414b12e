/*
 * Binds AlmanacData days into numbered cards. Each card shows the solar and lunar date, four
 * cyclical pillars with their NaYin suffix, a special-day name and several almanac fields.
 * getNaYinWuXing builds each pillar label from Lunar lookups. onBindViewHolder fills the text and
 * picks colours and sizes from the data and the row position. A tap opens the almanac screen for
 * that solar date.
 */
package com.velviria.almanac.almanac.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcItemSpecialDayBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithmHelper
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.expansion.calendarFormat
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import almanac.festival2.AlmanacLauncher

class SpecialDayItemAdapter :
    BaseBindingAdapter<AlmanacData, AlcItemSpecialDayBinding>() {

    /**
     * 获取纳音五行
     */
    private fun getNaYinWuXing(cyclica: Int): String? {
        // The lookup is cut at the first '#', its first two characters are dropped, and the
        // cyclical name is prepended. For example, "abcd#ef" leaves "cd", which gives the cyclical
        // name plus "cd". A two-character result becomes empty.
        var naYinWuXing = Lunar.getNaYingWuXingFromCyclica(cyclica)
        if (naYinWuXing.contains("#")) {
            naYinWuXing = naYinWuXing.substring(0, naYinWuXing.indexOf("#"))
        }
        if (naYinWuXing.length >= 2) {
            naYinWuXing = naYinWuXing.substring(2, naYinWuXing.length)
        }
        naYinWuXing = Lunar.getCyclicalString(cyclica) + naYinWuXing
        return naYinWuXing
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        AlcItemSpecialDayBinding.inflate(getLayoutInflater(parent), parent, false)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlcItemSpecialDayBinding,
        data: AlmanacData
    ) {
        binding.tvDay.text = "${data.solarDay}"
        // The ordinal is layoutPosition + 1, so it follows the row's place in the list rather than
        // any field of data.
        binding.tvNum.text = "${holder.layoutPosition + 1}"
        binding.tvDate.text =
            "${calendarFormat(data.solar, "yyyy年MM月")}  ${data.weekCNStr}"

        // A jieqi of -1 counts as no solar term. Weekends, any other jieqi value and public
        // holidays all get the first colour.
        if (data.isWeekEnd || data.jieqi != -1 || data.isPublicHoliday) {
            binding.tvDay.setTextColor(Color.parseColor("#B0230F"))
        } else {
            binding.tvDay.setTextColor(Color.parseColor("#4ECF50"))
        }
        // The font shrinks as the ordinal grows: above 99 gets 14sp, 11 to 99 gets 16sp, and up to
        // 10 gets 18sp. So 10 still gets the largest size.
        if (holder.layoutPosition + 1 > 99) {
            binding.tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else if (holder.layoutPosition + 1 > 10) {
            binding.tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            binding.tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        binding.tvLunarDay.text =
            holder.context.resources.getString(
                R.string.almanac_lunar_str,
                (data.lunarMonthStr + data.lunarDayStr)
            )

        binding.tvNaYin1.text = getNaYinWuXing(data.cyclicalYear)
        binding.tvNaYin2.text = getNaYinWuXing(data.cyclicalMonth)
        binding.tvNaYin3.text = getNaYinWuXing(data.cyclicalDay)
        binding.tvNaYin4.text = getNaYinWuXing(data.cyclicalTime)
        // tvName is written only when specialDay is positive. A value of 15 gets a prefix and 10dp
        // vertical padding instead of 20dp.
        if (data.specialDay > 0) {
            if (data.specialDay == 15) {
                binding.tvName.setPadding(0, dp2pxExt(10.0f), 0, dp2pxExt(10.0f))
                binding.tvName.text = "人神所在·" + data.specialDayStr
            } else {
                binding.tvName.setPadding(0, dp2pxExt(20.0f), 0, dp2pxExt(20.0f))
                binding.tvName.text = data.specialDayStr
            }
        }
        binding.tvNianBa.text = "廿八星宿：" + data.xingXiuFullStr
        binding.tvXingShen.text = "星神：" + data.xingshenStr
        binding.tvShiErShen.text = "十二神：" + data.jianChuStr
        binding.tvXiangChong.text =
            "相冲生肖：" + AlmanacAlgorithmHelper.DATA_ANIMALS_CN[data.animalzc]
        binding.root.setMultipleClick {
            AlmanacLauncher.launchHuangli(holder.context, data.solar.timeInMillis)
        }

    }
}
