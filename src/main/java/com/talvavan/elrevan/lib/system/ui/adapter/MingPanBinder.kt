/*
 * Binds a DataBean summary card. It hands the bean to the layout's data-binding variable, fills
 * the texts from nested nullable fields, and wires three clickable areas to navigation targets. It
 * also starts an endless scale pulse on three tip views. pulseAnimators records the running
 * AnimatorSet for each view, so every rebind cancels the old pulse before starting a new one.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import java.util.WeakHashMap
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingPanActivity
import com.velviria.almanac.base.adapter.RecyclerHolder
import app.analytics2.EventTracker
import app.analytics4.ElreVanTextFormatter
import navigation.ModuleNavigator
import ui.binding.adapter.ViewBindingItemBinderBase
import elrevan.ElrevanVipConfig
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderMingpanBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean

class MingPanBinder : ViewBindingItemBinderBase<DataBean, ElrevanBinderMingpanBinding>() {

    /**
     * Keys are held weakly, so an entry does not by itself keep a view alive.
     */
    private val pulseAnimators = WeakHashMap<View, AnimatorSet>()

    /**
     * 光圈呼吸动画
     */
    private fun startPulseAnimation(view: View) {
        // A hardware layer lets the scale animation transform a cached layer instead of redrawing
        // the view each frame.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The view scales from 0.7 to 1.0 over 1000 ms. With REVERSE and INFINITE repeat it then
        // shrinks back, giving a linear cycle of 2 s that runs until cancelled.
        val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.7f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.7f, 1.0f)
        scaleXAnimator.duration = 1000
        scaleXAnimator.repeatMode = ObjectAnimator.REVERSE
        scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleXAnimator.interpolator = LinearInterpolator()
        scaleYAnimator.duration = 1000
        scaleYAnimator.repeatMode = ObjectAnimator.REVERSE
        scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator.interpolator = LinearInterpolator()
        // Cancelling the previous set for this view keeps a recycled row from stacking several
        // endless animators on the same properties.
        pulseAnimators.remove(view)?.cancel()
        val animatorSet = AnimatorSet()
        // X and Y run together, so the view scales uniformly.
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        pulseAnimators[view] = animatorSet
        animatorSet.start()
    }

    /**
     * 查看先天命盘
     */
    private fun openXianTianIntro(holder: RecyclerHolder, view: View) {
        ModuleNavigator.userIntentHelper(holder.context, "mingpan_main", false)
    }

    /**
     * 查看流年命盘
     */
    private fun openLiuNianPage(holder: RecyclerHolder, view: View) {
        // Opens ElreVanMingPanActivity with the argument 1.
        ElreVanMingPanActivity.start(holder.context, 1)
    }

    /**
     * 查看流月命盘
     */
    private fun openLiuYuePage(holder: RecyclerHolder, view: View) {
        ModuleNavigator.userIntentHelper(holder.context, "action_liuyue_mingpan", false)
        // The analytics event is logged after the navigation call.
        EventTracker.onEvent(holder.context, "ckmp_more_liuyueyuncheng", "查看命盘-更多-流月运程")
    }


    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderMingpanBinding {
        return ElrevanBinderMingpanBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ElrevanBinderMingpanBinding,
        data: DataBean,
        holder: RecyclerHolder
    ) {
        // Layout expressions bound to the bean variable read their values from this DataBean.
        binding.bean = data
        binding.tvMingGong.text =
            holder.context.getString(R.string.elrevan_plug_mingpan_detail_minggong_in, data.mingPanKan?.centerText?.minggong)
        // Safe calls only guard against nulls; an empty list at any of the get(0) steps still
        // throws. Double spaces become line breaks, so "AB  CD" shows as "AB" over "CD".
        binding.tvYunTitle.text =
            data.liuNianXiangPi?.get(0)?.get(0)?.bottom?.get(0)?.title?.replace("  ", "\n")
        // The result is formatted to one decimal with the default locale, so 72.35 may show as
        // "72.4%" or "72,4%".
        binding.tvJiXiongPercent.text =
            "${String.format(
                "%.1f",
                ElreVanTextFormatter.getMingPanJiXiongPercent(data.mingPanDetail?.get(0))
            )}%"
        // The year shown is the MAX_YEAR constant and does not come from data.
        binding.tvLiuNian.text = ElrevanVipConfig.MAX_YEAR.toString()
        binding.tvLiuYue.text = ElreVanTextFormatter.getLiuYueRangeDate()
        // toInt truncates, so the bar gets 72 for 72.9 while the label above reads "72.9%".
        binding.pbXianTian.progress = ElreVanTextFormatter.getMingPanJiXiongPercent(
            data.mingPanDetail?.get(0)
        ).toInt()

        // The listeners are replaced on every bind and capture the current holder, so they use
        // that holder's context.
        binding.clXianTian.setOnClickListener { openXianTianIntro(holder, it) }
        binding.clLiuNian.setOnClickListener { openLiuNianPage(holder, it) }
        binding.clLiuYue.setOnClickListener { openLiuYuePage(holder, it) }

        // Each bind restarts all three pulses; the cancel in startPulseAnimation prevents
        // duplicates.
        startPulseAnimation(binding.tvTip1)
        startPulseAnimation(binding.tvTip2)
        startPulseAnimation(binding.tvTip3)

    }
}
