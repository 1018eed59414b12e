/*
 * Binds the today-score card for an AdBlockModel whose ext carries a FortunePluginBean. Three
 * buttons open FateNavigator targets chosen by a key string. A tap on the card itself opens
 * TodayFateActivity.
 */
package com.velviria.almanac.fate.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.sendToActivity
import app.util.setRoundExt
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.TodayFateActivity
import com.velviria.almanac.fate.bean.FortunePluginBean
import com.velviria.almanac.fate.databinding.BaziMainTodayScoreBinding
import app.binding2.FateNavigator
import com.velviria.almanac.base.baserainadapter.DataBindingItemBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel
import viewext.setOnClickDebouncing

class BaziTodayBinder(val activity: FragmentActivity) : DataBindingItemBinder<AdBlockModel, BaziMainTodayScoreBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.bazi_main_today_score
    }

    override fun onBindViewHolder(binding: BaziMainTodayScoreBinding?, item: AdBlockModel, holder: RViewHolder) {
        holder.itemView.setRoundExt(5f)
        binding?.run {
            // The nullable cast accepts a null ext, but a non-null ext of any other type throws
            // ClassCastException.
            val fortunePluginBean = item.ext as FortunePluginBean?
            binding.bean = fortunePluginBean
            // Each key string picks the destination inside FateNavigator.fateIntentHelper; the
            // debounced listener keeps repeated fast taps from opening it twice.
            vQuataTorTodayBtn.setOnClickDebouncing {
                FateNavigator.fateIntentHelper(activity, "BaZiToday")
            }
            vQuataTorLiuYueBtn.setOnClickDebouncing {
                FateNavigator.fateIntentHelper(activity, "BaZiMonthFate")
            }
            vQuataTorLiuNianBtn.setOnClickDebouncing {
                FateNavigator.fateIntentHelper(activity, "BaZiDaYun")
            }
        }
        // This is set outside run, so the card still opens TodayFateActivity when binding is null.
        holder.itemView.setOnClickListener {
            openTodayFate(it)
        }
    }

    private fun openTodayFate(view: View) {
        view.context.sendToActivity(TodayFateActivity::class.java).go()
    }
}
