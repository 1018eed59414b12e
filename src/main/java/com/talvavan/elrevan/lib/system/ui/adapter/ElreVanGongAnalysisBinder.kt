/*
 * Shows an analysis block for chart palaces. Each row has a colored title, a question, content
 * text, a free or locked label and its own rendered chart. In onBindViewHolder the nested adapter
 * first gets the shared DataBean, whose setter refreshes all rows, and then gets the palace detail
 * list. Each row's chart and its click index come from that shared DataBean rather than from the
 * row's item alone. A header area with a remote-config image opens the destiny screen with fixed
 * arguments.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.helper.RemoteConfig
import app.elrevan.ElreVanChartView
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.getLayoutInflater
import image.loader.load
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanAdapterGongAnalysisBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderGongAnalysisBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean
import ui.binding.adapter.ViewBindingItemBinderBase

class ElreVanGongAnalysisBinder :
    ViewBindingItemBinderBase<ElreVanGongAnalysisBinder.Item, ElrevanBinderGongAnalysisBinding>() {
    data class Item(
        val dataBean: DataBean?,
    )

    override fun onBindViewHolder(
        binding: ElrevanBinderGongAnalysisBinding,
        data: Item,
        holder: RecyclerHolder
    ) {
        ((binding.rvBlock.adapter as GongAnalysisAdapter).apply {
            // Setting dataBean already calls notifyDataSetChanged, and the resetNotify below
            // reloads the rows again.
            dataBean = data.dataBean
        })


        val adapter1 = binding.rvBlock.adapter as GongAnalysisAdapter
        /**
         * Rows come from mingPanDetail on the same DataBean, so the row positions line up with the
         * list that resolveGongIndex reads.
         */
        adapter1.resetNotify(data.dataBean?.mingPanDetail)
        binding.clDaShi.setOnClickListener {
            openMingYunActivity(holder, it)
        }


        val dashiImg = RemoteConfig.getElreVanDaShiImage()
        /**
         * This check uses isNullOrEmpty, so a whitespace-only URL keeps the header visible.
         */
        binding.clDaShi.isVisible = !dashiImg.isNullOrEmpty()
        binding.ivImg.load(dashiImg)
    }

    private fun openMingYunActivity(holder: RecyclerHolder, it: View) {
        // The view and the row position are ignored, and the destiny screen always opens with 0
        // and 12.
        ElreVanMingYunActivity.start(holder.context, 0, 12)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderGongAnalysisBinding {
        val binding = ElrevanBinderGongAnalysisBinding.inflate(inflater, parent, false)
        binding.rvBlock.adapter = GongAnalysisAdapter()
        binding.rvBlock.addItemDecoration(LinearDecoration().setSizeDp(10f))

        return binding
    }

    inner class GongAnalysisAdapter :
        BaseBindingAdapter<ElreVanMingPanDetailBean, ElrevanAdapterGongAnalysisBinding>() {
        /**
         * This field is shared by every row. Each chart is built from it and each click looks up
         * the palace index in its mingPanDetail, so it must be set before rows bind.
         */
        var dataBean: DataBean? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ElrevanAdapterGongAnalysisBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )

            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ElrevanAdapterGongAnalysisBinding,
            data: ElreVanMingPanDetailBean
        ) {

            // The title is formatted from a string resource with gong_wei as the argument.
            val title = holder.getString(
                R.string.elrevan_gong_analysis_title,
                data.gong_wei.toString()
            )
            val spannableString = SpannableString(title).apply {
                val textColor = ForegroundColorSpan(Color.parseColor("#7E58C5"))
                // The color spans every character except the last five; a 12-character title is
                // colored from index 0 up to index 7.
                setSpan(textColor, 0, title.length - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvTitle.text = spannableString

            // Row i shows question i, so the question array needs at least as many entries as
            // there are rows.
            val elrevanGongQuestion =
                holder.context.resources.getStringArray(R.array.elrevan_gong_question)

            binding.tvSubTitle.text =
                elrevanGongQuestion[holder.getLayoutPosition()]

            binding.tvContent.text = data.part_midle?.gong_wei

            // 宫位 2、4、5、8 之外均免费开放
            if (data.gong_position == 2 || data.gong_position == 8 || data.gong_position == 4 || data.gong_position == 5) {
                binding.tvFree.isVisible = false
                binding.tvUnlockFree.isVisible = true
            } else {
                binding.tvFree.isVisible = true
                binding.tvUnlockFree.isVisible = false
            }

            // A new chart adapter is created on every bind from the shared dataBean, the target
            // view and this row's detail, and is then styled with resource colors.
            val elreVanChartView = ElreVanChartView(
                holder.context, dataBean, binding.vMingPan, 0, -1, data
            ).apply {
                val context = holder.context
                setCenterDrawable(
                    context.resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg)
                )
                setGongNameBGColor(context.resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
                setLineColor(context.resources.getColor(R.color.elrevan_plug_gong_line_color))
                setSanfangsizhengLineColor(
                    holder.context.resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color)
                )
                setBgFocusColor(context.resources.getColor(R.color.elrevan_plug_gong_bgfocus_color))
                setSiHuaBGColor(context.resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color))
            }

            binding.vMingPan.setMingAdapter(elreVanChartView)

            binding.root.setOnClickListener {
                // The position is resolved at click time against dataBean's list, not
                // adapterItems, so both lists must keep the same order.
                val pos = resolveGongIndex(dataBean?.mingPanDetail, holder.layoutPosition)
                ElreVanMingYunActivity.start(holder.context, 0, pos)
            }
        }
    }

    /**
     * Maps a row's gong_position to the index passed to the destiny screen. Each value from 1 to
     * 11 maps to a different index from 1 to 11; for example, 4 gives 2 and 1 gives 6. A null
     * list, a null position or any other value gives 0.
     */
    private fun resolveGongIndex(
        mingPanDetailList: List<ElreVanMingPanDetailBean>?,
        adapterPosition: Int
    ): Int {
        return when (mingPanDetailList?.get(adapterPosition)?.gong_position) {
            1 -> 6
            2 -> 1
            3 -> 8
            4 -> 2;
            5 -> 4;
            6 -> 11;
            7 -> 10;
            8 -> 3;
            9 -> 9;
            10 -> 7;
            11 -> 5;
            else -> 0
        }
    }
}
