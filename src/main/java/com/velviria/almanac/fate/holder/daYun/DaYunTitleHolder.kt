package com.velviria.almanac.fate.holder.daYun

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.bean.JinSuanDaYunData
import com.velviria.almanac.fate.databinding.FateHolderDayunHeaderBinding
import com.velviria.almanac.fate.widget.LineChatView

/**
 * Header row of the ten-year luck page (position 1): the bazi table, the eight luck periods with
 * their years and stems and the start of the luck, which the binding fills from the bean, and the
 * luck trend chart drawn here from daYunPaiPan.
 */
class DaYunTitleHolder : BaseItemHolder<JinSuanDaYunData, FateHolderDayunHeaderBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderDayunHeaderBinding {
        return FateHolderDayunHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderDayunHeaderBinding>,
        item: JinSuanDaYunData,
        viewBinding: FateHolderDayunHeaderBinding
    ) {
        viewBinding.bean = item
        val pan = item.daYunPaiPan
        val levels = pan?.daYunZouShiLevel.orEmpty()
        if (levels.isNotEmpty()) {
            // Levels run 1 (凶) to 5 (大吉); the chart's scale is 0 to 100, so level 4 is 80.
            val values = ArrayList(levels.map { (it.coerceIn(0, 5) * 20).toFloat() })
            val xLabels = pan?.daYunZouShi?.takeIf { it.size == levels.size }
                ?: levels.indices.map { "${it + 1}" }
            viewBinding.vLineChat.setData(
                listOf(LineChatView.LineChatItemData(Color.parseColor("#E04F4C"), values)),
                xLabels,
                Y_LABELS
            )
        }
    }

    companion object {
        /**
         * Top to bottom, one label per 20 points; the empty last label leaves the baseline row
         * without text.
         */
        private val Y_LABELS = listOf("大吉", "小吉", "平", "小凶", "凶", "")
    }
}
