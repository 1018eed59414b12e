/*
 * Binds each AlmanacData day to a row showing its solar and lunar date, zodiac animal, and the
 * xingshen, xingXiu, jianChu and cyclical day strings. The row's colors come from a fitness score.
 * A day flagged by AlmanacDayChecker.isJiDay scores 0; otherwise DayFitness.getFitScore sets the
 * score. Scores 0, 20 and 30 each pick a colored background with white text, and any other score
 * gives black text on white.
 */
package com.velviria.almanac.almanac.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import almanac.zeri.AlmanacDayChecker
import almanac2.DayFitness
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcAdapterTongshengBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

class TongShengAdapter : BaseBindingAdapter<AlmanacData, AlcAdapterTongshengBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return AlcAdapterTongshengBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcAdapterTongshengBinding, data: AlmanacData) {
        binding.apply {
            // solarMonth is shifted by one for display, so solarMonth 0 and solarDay 5 render as
            // "1月5日", with the lunar month and day on the next line.
            tvDate.text = "${data.solarMonth + 1}月${data.solarDay}日\n${data.lunarMonthStr}${data.lunarDayStr}"

            val animalNames = holder.context.resources.getStringArray(R.array.shengxiao_animals)
            // animalzc indexes the shengxiao_animals array directly, so a value outside the
            // array's bounds throws.
            tvZodiac.text = animalNames[data.animalzc]

            tvZhiShen.text = data.xingshenStr
            tvXingXiu.text = data.xingXiuFullStr
            tvJianXing.text = data.jianChuStr
            // Every "#" is stripped from the cyclical day string before it is shown.
            tvGanZhi.text = data.cyclicalDayStr.replace("#", "")

            // The isJiDay check runs first, so those days score 0 without calling getFitScore,
            // which gets an empty second argument.
            val fit = if (AlmanacDayChecker.isJiDay(data)) 0 else DayFitness.getFitScore(data, "")

            //恢复默认颜色
            binding.tvZodiac.setTextColor(Color.WHITE)
            binding.tvDate.setTextColor(Color.WHITE)
            binding.tvGanZhi.setTextColor(Color.WHITE)
            binding.tvXingXiu.setTextColor(Color.WHITE)
            binding.tvZhiShen.setTextColor(Color.WHITE)
            binding.tvJianXing.setTextColor(Color.WHITE)
            // Text is reset to white above because a recycled row may still hold black text from
            // an earlier default-branch bind; every branch sets the background, so no stale
            // background color survives.
            when (fit) {
                0 -> {
                    //凶
                    binding.llContainer.setBackgroundColor(holder.context.getColor(R.color.almanac_tongsheng_bad))
                }

                20 -> {
                    //小吉
                    binding.llContainer.setBackgroundColor(holder.context.getColor(R.color.almanac_tongsheng_xiaoji))
                }

                30 -> {
                    //大吉
                    binding.llContainer.setBackgroundColor(holder.context.getColor(R.color.almanac_tongsheng_daji))
                }

                else -> {
                    // Any score other than 0, 20 or 30, for example 10, lands here and switches
                    // all six texts to black on a white background.
                    binding.tvJianXing.setTextColor(Color.BLACK)
                    binding.tvZodiac.setTextColor(Color.BLACK)
                    binding.tvDate.setTextColor(Color.BLACK)
                    binding.tvGanZhi.setTextColor(Color.BLACK)
                    binding.tvXingXiu.setTextColor(Color.BLACK)
                    binding.tvZhiShen.setTextColor(Color.BLACK)
                    binding.llContainer.setBackgroundColor(Color.WHITE)
                }
            }
        }
    }
}
