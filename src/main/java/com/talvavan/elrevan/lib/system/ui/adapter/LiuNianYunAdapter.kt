/*
 * Fills one year's row in a list: a title, a column of title and text pairs, a chart view set up
 * from app resources and the year's left data, and bottom entries whose text appears only when the
 * year is unlocked. Rows are reused, so each container that gets child views is emptied before it
 * is refilled.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.velviria.almanac.base.adapter.RecyclerHolder

import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderLiunianYunBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanItemFenxiSubBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanLayoutYearYunRightBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuNianXiangPiBean

import ui.binding.adapter.ViewBindingItemBinderBase
import app.elrevan.ElreVanLiuNianMingPanView
import app.elrevan.unlock.ElrevanUnlock

/**
 * Item binder for LiuNianData2. onCreateBinding runs once for each new holder, and
 * onBindViewHolder runs each time a holder is shown for an item.
 */
class LiuNianYunAdapter :
    ViewBindingItemBinderBase<LiuNianYunAdapter.LiuNianData2, ElrevanBinderLiunianYunBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderLiunianYunBinding {
        // The view is not attached to parent here, because the list attaches the row itself.
        return ElrevanBinderLiunianYunBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ElrevanBinderLiunianYunBinding,
        item: LiuNianData2,
        holder: RecyclerHolder
    ) {
        binding.tvTitle.text = item.detail.top

        val inflater = LayoutInflater.from(holder.context)
        // The holder may have shown another year before. Without this clear, old child views would
        // stay, so an item with 2 right entries bound after one with 3 would show 5.
        binding.llRight.removeAllViews()
        // right may be null, and then llRight stays empty.
        item.detail.right?.forEach {
            // Passing llRight gives the child its layout params, but with false it is not attached
            // until the addView below.
            val layoutBinding = ElrevanLayoutYearYunRightBinding.inflate(
                inflater,
                binding.llRight,
                false
            )
            layoutBinding.tvTitle.text = it.title
            layoutBinding.tvDec.text = it.text
            binding.llRight.addView(layoutBinding.root)
        }
        val resources = holder.context.resources
        // A new chart adapter is built on every bind from the full dataBean. All setters run
        // before it is assigned to mingPanView.
        val pan = ElreVanLiuNianMingPanView(holder.context, item.dataBean, binding.mingPanView, 0)
        pan.setCenterDrawable(resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg))
        pan.setGongNameBGColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
        pan.setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color))
        pan.setXianTianColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
        pan.setLiuNianYunChengData(item.detail.left)
        // getDimension returns pixels as a float, and toInt truncates, so 31.5 becomes 31.
        pan.setZhuXingFontSize(resources.getDimension(R.dimen.sp12).toInt())
        pan.setDaXianFontSize(resources.getDimension(R.dimen.sp14).toInt())
        binding.mingPanView.mingAdapter = pan

        binding.llSubContent.removeAllViews()
        // Unlike right, bottom is used without a null check.
        item.detail.bottom.forEach {
            val lay = ElrevanItemFenxiSubBinding.inflate(
                inflater,
                binding.llSubContent,
                false
            )
            lay.tvTitle.text = it.title
            // The check depends only on item.year, so every entry in one row gets the same result.
            // A locked entry never receives its text and shows llUnlock instead.
            val isUnLock = ElrevanUnlock.isUnlockLiuNian(item.year)
            if (isUnLock) {
                lay.tvDec.text = it.text
                lay.tvDec.isVisible = true
                lay.llUnlock.isVisible = false
            } else {
                lay.tvDec.isVisible = false
                lay.llUnlock.isVisible = true
            }
            binding.llSubContent.addView(lay.root)
        }
    }


    /**
     * Holds the year's content, the DataBean that feeds the chart, and the year used for the
     * unlock check.
     */
    class LiuNianData2(
        val detail: ElreVanLiuNianXiangPiBean,
        val dataBean: DataBean,
        val year: Int
    )
}
