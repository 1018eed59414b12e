/*
 * Fills one daily-fortune list row from an ElreVanDailyYunChengBean. The first five seft_info
 * entries each drive a progress bar, a text label and a percent label. The first five lucky_info
 * entries each fill a title and value text pair. The row title is chosen by the row's adapter
 * position, not by the data. onCreateBinding only inflates the layout; all filling happens in
 * onBindViewHolder.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderLiuriYunBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import ui.binding.adapter.ViewBindingItemBinderBase

class DailyYunChengBinder :
    ViewBindingItemBinderBase<ElreVanDailyYunChengBean, ElrevanBinderLiuriYunBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderLiuriYunBinding {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        return ElrevanBinderLiuriYunBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ElrevanBinderLiuriYunBinding,
        data: ElreVanDailyYunChengBean,
        holder: RecyclerHolder
    ) {
        // The indices are fixed, so seft_info must hold at least five entries or this throws
        // IndexOutOfBoundsException; any extra entries are ignored. Index 0 feeds love, 1 career,
        // 2 wealth, 3 health and 4 the total.
        val seftInfoEntity0: ElreVanDailyYunChengBean.SeftInfoBean = data.seft_info[0]
        val seftInfoEntity1: ElreVanDailyYunChengBean.SeftInfoBean = data.seft_info[1]
        val seftInfoEntity2: ElreVanDailyYunChengBean.SeftInfoBean = data.seft_info[2]
        val seftInfoEntity3: ElreVanDailyYunChengBean.SeftInfoBean = data.seft_info[3]
        val seftInfoEntity4: ElreVanDailyYunChengBean.SeftInfoBean = data.seft_info[4]

        //设置爱情百分比
        binding.pbLove.progress = seftInfoEntity0.luckyValue
        binding.tvLoveJX.text = seftInfoEntity0.luckyText
        // The bar and the label get the same raw luckyValue, so a value of 85 sets progress 85 and
        // shows "85%".
        binding.tvLovePercent.text = seftInfoEntity0.luckyValue.toString() + "%"

        //设置事业百分比
        binding.pbCareer.progress = seftInfoEntity1.luckyValue
        binding.tvCareerJX.text = seftInfoEntity1.luckyText
        binding.tvCareerPercent.text = seftInfoEntity1.luckyValue.toString() + "%"

        //设置财运百分比
        binding.pbWealth.progress = seftInfoEntity2.luckyValue
        binding.tvWealthJX.text = seftInfoEntity2.luckyText
        binding.tvWealthPercent.text = seftInfoEntity2.luckyValue.toString() + "%"

        //设置健康百分比
        binding.pbHealth.progress = seftInfoEntity3.luckyValue
        binding.tvHealthJX.text = seftInfoEntity3.luckyText
        binding.tvHealthPercent.text = seftInfoEntity3.luckyValue.toString() + "%"

        //设置总运势百分比
        binding.pbTotal.progress = seftInfoEntity4.luckyValue
        binding.tvTotalJX.text = seftInfoEntity4.luckyText
        binding.tvTotalPercent.text = seftInfoEntity4.luckyValue.toString() + "%"

        // lucky_info also needs at least five entries. Index 0 is colour, 1 number, 2 food, 3
        // positive and 4 negative; titleText goes to the label view and luckyText to the value
        // view.
        val luckyInfoEntity0: ElreVanDailyYunChengBean.LuckyInfoBean = data.lucky_info[0]
        val luckyInfoEntity1: ElreVanDailyYunChengBean.LuckyInfoBean = data.lucky_info[1]
        val luckyInfoEntity2: ElreVanDailyYunChengBean.LuckyInfoBean = data.lucky_info[2]
        val luckyInfoEntity3: ElreVanDailyYunChengBean.LuckyInfoBean = data.lucky_info[3]
        val luckyInfoEntity4: ElreVanDailyYunChengBean.LuckyInfoBean = data.lucky_info[4]

        binding.tvColorLabel.text = luckyInfoEntity0.titleText
        binding.tvLuckyColor.text = luckyInfoEntity0.luckyText

        binding.tvNumLabel.text = luckyInfoEntity1.titleText
        binding.tvLuckyNum.text = luckyInfoEntity1.luckyText

        binding.tvFoodLabel.text = luckyInfoEntity2.titleText
        binding.tvLuckyFood.text = luckyInfoEntity2.luckyText

        binding.tvPositiveLabel.text = luckyInfoEntity3.titleText
        binding.tvPositive.text = luckyInfoEntity3.luckyText

        binding.tvNegativeLabel.text = luckyInfoEntity4.titleText
        binding.tvNegative.text = luckyInfoEntity4.luckyText

        // Only layoutPosition 0 gets the today title. Every other position, such as 1 or 2, gets
        // the tomorrow title.
        binding.tvTitle.text =
            holder.context.getString(
                if (holder.layoutPosition == 0) R.string.elrevan_today_quatator_title
                else R.string.elrevan_tomorrow_quatator_title
            )
    }
}
