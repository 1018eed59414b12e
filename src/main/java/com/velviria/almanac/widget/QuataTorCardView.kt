/*
 * Shows a card of six scored rows from a QuatatorToday, each with a title and an animated progress
 * bar, plus a number for rows 1 to 5. The constructor inflates the binding and calls
 * setBaziData(null), which attaches the root view and shows empty titles and zero scores. Later
 * calls rebind the same binding. Tapping the card asks the fate provider to open today's fate.
 */
package com.velviria.almanac.widget

import app.provider.ModuleProviders

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.base.databinding.QuatatorCardBaziBinding
import com.velviria.almanac.expansion.ViewClickUtils

/**
 * bazi 今日运势卡片
 */
class QuataTorCardView : FrameLayout {
    private val binding: QuatatorCardBaziBinding
    private var mNeedRefresh = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflated without attaching, so the root view joins the card only through setBaziData.
        binding = QuatatorCardBaziBinding.inflate(ViewClickUtils.getLayoutInflater(this), this, false)
        setBaziData(null)
    }

    fun setBaziData(data: QuatatorToday?) {

        // The root is attached only when the card is empty or a refresh is flagged, so repeated
        // calls keep the same child and only rebind it.
        if (mNeedRefresh || childCount == 0) {
            removeAllViews()
            addView(binding.root)
            mNeedRefresh = false
        }
        binding.bean = data
        // Scores are read at positions 0 to 5, so a non-null scores needs six entries; if data or
        // scores is null, every title is null and every score is 0.
        binding.tvTotal.text = data?.scores?.get(0)?.title
        binding.tvGanQing.text = data?.scores?.get(1)?.title
        binding.tvShiYe.text = data?.scores?.get(2)?.title
        binding.tvCaiYun.text = data?.scores?.get(3)?.title
        binding.tvChuXing.text = data?.scores?.get(4)?.title
        binding.tvJianKang.text = data?.scores?.get(5)?.title
        binding.pbTotal.setProgressWithAnim(data?.scores?.get(0)?.score ?: 0)

        binding.pbGanQing.setProgressWithAnim(data?.scores?.get(1)?.score ?: 0)
        binding.tvGanQingScore.setNumberText(data?.scores?.get(1)?.score ?: 0)

        binding.pbShiYe.setProgressWithAnim(data?.scores?.get(2)?.score ?: 0)
        binding.tvShiYeScore.setNumberText(data?.scores?.get(2)?.score ?: 0)

        binding.pbCaiYun.setProgressWithAnim(data?.scores?.get(3)?.score ?: 0)
        binding.tvCaiYunScore.setNumberText(data?.scores?.get(3)?.score ?: 0)

        binding.pbChuXing.setProgressWithAnim(data?.scores?.get(4)?.score ?: 0)
        binding.tvChuXingScore.setNumberText(data?.scores?.get(4)?.score ?: 0)

        binding.pbJianKang.setProgressWithAnim(data?.scores?.get(5)?.score ?: 0)
        binding.tvJianKangScore.setNumberText(data?.scores?.get(5)?.score ?: 0)

        // Set again on each call, and each call replaces the previous listener.
        binding.root.setOnClickListener {
            ModuleProviders.getInstance()
                .fateProvide
                .sendToTodayFate(it.context)
        }
    }
}
