/*
 * Fills a score-and-analysis card from a TenQuestionAnswer, with two levels of nested lists: each
 * card holds a DescListAdapter of AnswerDec sections, and each section holds a DescAdapter of
 * AnswerSubDec rows. Each adapter is created once, when its view is inflated. Every later bind
 * refills it through resetNotify, so a recycled view keeps the same adapter instance. Whether a
 * section shows its lock overlay depends on PayManager.isBaZiVip() at the moment that section is
 * bound.
 */
package com.velviria.almanac.fate.holder.tenQuestion

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.fate.bean.AnswerDec
import com.velviria.almanac.fate.bean.AnswerSubDec
import com.velviria.almanac.fate.bean.TenQuestionAnswer
import com.velviria.almanac.fate.databinding.FateHolderQuestionDecBinding
import com.velviria.almanac.fate.databinding.FateHolderQuestionEmotionBinding
import com.velviria.almanac.fate.databinding.FateItemAnalysisBinding
import app.util.joinStr

/**
 * 标题：Holder
 * 描述：分析Holder
 */
class QuestionAnalysisHolder : ViewBindingItemBinderBase<TenQuestionAnswer, FateHolderQuestionEmotionBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FateHolderQuestionEmotionBinding {
        // The adapter and the 10dp spacing decoration are attached here, once per inflated view.
        // Doing it in onBindViewHolder would add another decoration on every rebind, and the gaps
        // would grow each time.
        val binding = FateHolderQuestionEmotionBinding.inflate(inflater, parent, false)
        binding.vRvContentList.adapter = DescListAdapter()
        binding.vRvContentList.addItemDecoration(LinearDecoration().setSizeDp(10f))
        return binding
    }

    override fun onBindViewHolder(
        binding: FateHolderQuestionEmotionBinding,
        data: TenQuestionAnswer,
        holder: RecyclerHolder
    ) {
        // Every read is null-safe, so a missing score, or missing inner score or dec, turns these
        // texts into null rather than throwing.
        binding.tvTitle.text = data.score?.title
        binding.tvScore.text = data.score?.score?.dec?.toString()
        binding.tvSubTitle.text = data.score?.score?.title
        binding.tvContentTitle.text = data.score?.dec?.title
        binding.tvContent.text = data.score?.dec?.dec
        // All four visibilities depend only on data.score. A score whose inner dec is null still
        // shows llContent, with empty title and content.
        binding.tvTitle.isVisible = data.score != null
        binding.tvSubTitle.isVisible = data.score != null
        binding.llScore.isVisible = data.score != null
        binding.llContent.isVisible = data.score != null
        (binding.vRvContentList.adapter as DescListAdapter).resetNotify(data.dec)

    }


    /**
     * 描述的列表
     */
    inner class DescListAdapter :
        BaseBindingAdapter<AnswerDec, FateHolderQuestionDecBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding =
                FateHolderQuestionDecBinding.inflate(parent.getLayoutInflater(), parent, false)

            // Each section row gets its own DescAdapter when it is inflated, and the following
            // bind reuses it with that section's sub-items.
            binding.vRvContentList.adapter = DescAdapter()
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateHolderQuestionDecBinding,
            data: AnswerDec
        ) {
            binding.tvTitle.text = data.title

            (binding.vRvContentList.adapter as DescAdapter).resetNotify(data.dec)
            // VIP status is read on each bind, so a change in status only shows on rows that are
            // bound afterwards.
            binding.vLockBox.isVisible = !PayManager.isBaZiVip()
        }
    }


    /**
     * Desc适配器
     */
    inner class DescAdapter :
        BaseBindingAdapter<AnswerSubDec, FateItemAnalysisBinding>() {

        /**
         * Holds the title colour from the layout, taken before any row is turned red. Recycled
         * rows use it to get back their normal colour.
         */
        private var defaultTitleColors: ColorStateList? = null

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = FateItemAnalysisBinding.inflate(
                parent.getLayoutInflater(), parent, false
            )
            // Only the first inflated row captures the colour. Every row inflates the same layout,
            // so they all share the same default.
            if (defaultTitleColors == null) {
                defaultTitleColors = binding.vTvTitle.textColors
            }
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateItemAnalysisBinding,
            data: AnswerSubDec
        ) {
            binding.vTvTitle.text = data.title
            binding.tvSuffix.text = data.titleSuffix

            // A title with no suffix is drawn in red, so title "A" with a null suffix is red,
            // while "A" with suffix "B" uses the default. The else branch has to reset the colour,
            // because a recycled row would otherwise keep the red from its earlier item.
            if (!data.title.isNullOrBlank() && data.titleSuffix.isNullOrBlank()) {
                binding.vTvTitle.setTextColor(Color.parseColor("#E55050"))
            } else {
                defaultTitleColors?.let { binding.vTvTitle.setTextColor(it) }
            }

            // A blank or null title hides the whole title row, and only the content text stays
            // visible.
            binding.llTitle.isVisible = !data.title.isNullOrBlank()

            // Lines in dec are joined with newlines. A null dec leaves the content empty.
            binding.vTvContent.text = data.dec?.joinStr("\n")


        }
    }
}
