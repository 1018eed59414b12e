/*
 * Fills one month's row: a title, a time label, title and value pairs, four score bars shown only
 * for the row at layout position 1, a chart view given the month's detail, and two text sections
 * shown when the month's calendar is unlocked. The time label and the scores come from the first
 * liuYueYunCheng entry of dataBean, not from the item's own detail.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.velviria.almanac.base.adapter.RecyclerHolder

import java.util.Calendar

import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderLiuyueYunBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanLayoutYearYunRightBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuYueYunChengBean

import ui.binding.adapter.ViewBindingItemBinderBase
import app.elrevan.ElreVanMingPanView
import app.elrevan.unlock.ElrevanUnlock
import app.util.StringUtils

class LiuYueYunAdapter :
    ViewBindingItemBinderBase<LiuYueYunAdapter.LiuYueData, ElrevanBinderLiuyueYunBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderLiuyueYunBinding {
        return ElrevanBinderLiuyueYunBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ElrevanBinderLiuyueYunBinding,
        item: LiuYueData,
        holder: RecyclerHolder
    ) {
        // detail is nullable, and a null detail clears the title.
        binding.tvTitle.text = item.detail?.title
        // If any link in the chain is null, orEmpty gives "", so the old time text of a reused
        // holder is cleared.
        binding.tvTime.text = item.dataBean.liuYueYunCheng?.get(0)?.topView?.solarText?.toString().orEmpty()
        val inflater = LayoutInflater.from(holder.context)
        // Cleared on every bind because holders are reused.
        binding.llRight.removeAllViews()
        item.detail?.right?.forEach {
            val layoutBinding = ElrevanLayoutYearYunRightBinding.inflate(
                inflater,
                binding.llRight,
                false
            )
            // The entries here fill the title from text and the description from value.
            layoutBinding.tvTitle.text = it.text
            layoutBinding.tvDec.text = it.value
            binding.llRight.addView(layoutBinding.root)
        }

        // These are set on every bind, so a reused holder hides the four score blocks again at any
        // position other than 1.
        binding.llLove.isVisible = holder.layoutPosition == 1
        binding.llCareer.isVisible = holder.layoutPosition == 1
        binding.llTotal.isVisible = holder.layoutPosition == 1
        binding.llWealth.isVisible = holder.layoutPosition == 1
        if (holder.layoutPosition == 1) {
            // Entries 0 to 3 of googView map to total, love, career and wealth, in that order.
            val totalView = item.dataBean.liuYueYunCheng?.get(0)?.googView?.get(0)
            val loveView = item.dataBean.liuYueYunCheng?.get(0)?.googView?.get(1)
            val careerView = item.dataBean.liuYueYunCheng?.get(0)?.googView?.get(2)
            val wealthView = item.dataBean.liuYueYunCheng?.get(0)?.googView?.get(3)
            // A starScore of 72 gives "72%" and progress 72. A null score gives "-%" and progress
            // 0.
            binding.tvTotalPercent.text = "${totalView?.starScore ?: "-"}%"
            binding.tvLovePercent.text = "${loveView?.starScore ?: "-"}%"
            binding.tvCareerPercent.text = "${careerView?.starScore ?: "-"}%"
            binding.tvWealthPercent.text = "${wealthView?.starScore ?: "-"}%"
            binding.pbTotal.progress = totalView?.starScore ?: 0
            binding.pbLove.progress = loveView?.starScore ?: 0
            binding.pbCareer.progress = careerView?.starScore ?: 0
            binding.pbWealth.progress = wealthView?.starScore ?: 0
        }
        val resources = holder.context.resources
        // item.detail, which may be null, is passed to the chart as it is.
        val pan = ElreVanMingPanView(holder.context, item.dataBean, binding.mingPanView, 0)
        pan.setCenterDrawable(resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg))
        pan.setGongNameBGColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
        pan.setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color))
        pan.setXianTianColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
        pan.setLiuYueMingGongData(item.detail)
        pan.setZhuXingFontSize(resources.getDimension(R.dimen.sp12).toInt())
        pan.setDaXianFontSize(resources.getDimension(R.dimen.sp14).toInt())
        binding.mingPanView.mingAdapter = pan
        val data = item.detail
        // When detail is null, none of the description or lock views below is set in this bind, so
        // they keep whatever state the view already had.
        if (data != null) {
            // The unlock state is keyed by the row's calendar.
            if (ElrevanUnlock.isUnlockLiuYue(item.calendar)) {
                binding.tvDesc1.isVisible = true
                binding.lockView1.isVisible = false
                binding.tvDesc2.isVisible = true
                binding.lockView2.isVisible = false
                // The list's strings are joined by StringUtils.joinStr with a newline between
                // them. A null list sets the text to null.
                binding.tvDesc1.text = data.quataTorContent?.run {
                    StringUtils.joinStr(
                        this,
                        "\n"
                    )
                }
                binding.tvDesc2.text = data.guanjianContent?.run {
                    StringUtils.joinStr(
                        this,
                        "\n"
                    )
                }
                // Each section and its title are hidden on their own when their list is null or
                // empty.
                binding.rlDesc1.isVisible = !data.quataTorContent.isNullOrEmpty()
                binding.rlDesc2.isVisible = !data.guanjianContent.isNullOrEmpty()
                binding.llTitle1.isVisible = !data.quataTorContent.isNullOrEmpty()
                binding.llTitle2.isVisible = !data.guanjianContent.isNullOrEmpty()
            } else {
                // The locked branch sets no text and leaves the rlDesc and llTitle visibility as
                // it was.
                binding.tvDesc1.isVisible = false
                binding.lockView1.isVisible = true
                binding.tvDesc2.isVisible = false
                binding.lockView2.isVisible = true
            }
        }
    }

    /**
     * detail is nullable. calendar is used only for the unlock check.
     */
    class LiuYueData(
        val detail: ElreVanLiuYueYunChengBean.GoogViewBean?,
        val dataBean: DataBean,
        val calendar: Calendar
    )
}
