/*
 * Binds one list item that shows an animal's reading. The item has a colored title built from a
 * string array and a resource template, a tag line, five star ratings, a score and two nested
 * lists. onCreateBinding attaches the nested adapters once per inflated view, and onBindViewHolder
 * only feeds data to them. The first entry of the info goes to the upper list through DescAdapter.
 * The remaining entries are wrapped in one Group and placed in the lower multi-type list between
 * up to two ad entries, and GroupBinder passes them on to SubAdapter.
 */
package com.velviria.almanac.shengxiao.binder

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor.Info
import com.velviria.almanac.base.bean.ShengXiaoQuataTor.QuataTor
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import app.util.joinStr
import image.loader.loadUrl
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemActQuatatorBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemResourceSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemSubBinderBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYsBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorDescBinding
import almanac.router.PushMessageHandler
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * pageConfig is used only when building the lower list's adapter, so all per-item data comes from
 * Item at bind time.
 */
class ShengXiaoQuataTorBinder(val pageConfig: BCPageConfig) :
    ViewBindingItemBinderBase<ShengXiaoQuataTorBinder.Item, ShengxiaoItemActQuatatorBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoItemActQuatatorBinding {
        // The adapters are set here so that onBindViewHolder can cast and reuse them. Without
        // them, the safe-call casts there would make the nested lists show nothing.
        val binding = ShengxiaoItemActQuatatorBinding.inflate(inflater, parent, false)
        binding.rvQuataTor.adapter = DescAdapter()
        binding.rvSubQuataTor.apply {
            // parent.context is cast to FragmentActivity, so inflating this item in any other
            // context throws.
            val subAdapter = createBlockAdapter(parent.context as FragmentActivity, BaseMultiTypeAdapter(), pageConfig)
            // These two registrations cover every type that onBindViewHolder puts in needOps: ad
            // entries and the single Group.
            subAdapter.register(AdContentModel::class.java, SubImageBinder())
            subAdapter.register(GroupBinder.Group::class.java, GroupBinder())
            adapter = subAdapter
        }
        return binding
    }

    override fun onBindViewHolder(
        binding: ShengxiaoItemActQuatatorBinding,
        item: Item,
        holder: RecyclerHolder
    ) {
        val quataTor = item.info
        // The tip line is hidden when there is no info or when the tag is null or blank.
        binding.tvTips.visibility = if (quataTor?.tag.isNullOrBlank()) View.GONE else View.VISIBLE
        // animalIndex indexes the array directly, so it must be within the array's range or the
        // lookup throws.
        val titles = ToastUtils.getStringArray(R.array.shengxiao_animals)[item.animalIndex]
        val templateStr = getStringForResExt(R.string.shengxiao_yuncheng, titles)
        val titleStr = SpannableStringBuilder(templateStr)
        // Only the first character of the formatted title is colored. The exclusive-exclusive flag
        // keeps text inserted at either edge uncolored.
        titleStr.setSpan(
            ForegroundColorSpan(Color.parseColor("#A84400")),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTitle.text = titleStr
        binding.tvTips.text = "\"${quataTor?.tag}\""
        // Star values are halved before display, so a generalStar of 7 shows 3.5 marks. A missing
        // info or star shows 0.
        binding.starTotal.setMark((quataTor?.generalStar ?: 0).toFloat() * 0.5f)
        //健康
        binding.starHealth.setMark((quataTor?.healthStar ?: 0).toFloat() * 0.5f)
        //爱情
        binding.starLove.setMark((quataTor?.emotionStar ?: 0).toFloat() * 0.5f)
        //工作
        binding.starWork.setMark((quataTor?.careerStar ?: 0).toFloat() * 0.5f)
        //金钱
        binding.starMoney.setMark((quataTor?.wealthStar ?: 0).toFloat() * 0.5f)
        // A missing info or score shows "0".
        binding.tvProgress.text = "${quataTor?.generalScore ?: 0}"
        // The first entry goes to the main list, the rest to the sub list
        val firstItems = ArrayList<QuataTor>()
        val secondItems = ArrayList<QuataTor>()
        // For example, three entries put the first in firstItems and the other two in secondItems.
        // A null info or list leaves both empty.
        quataTor?.quataTor?.forEachIndexed { index, ys ->
            if (index == 0) {
                firstItems.add(ys)
            } else {
                secondItems.add(ys)
            }
        }
        (binding.rvQuataTor.adapter as DescAdapter?)?.resetNotify(firstItems)

        // The lower list is rebuilt in a fixed order: ad 0, then the Group, then ad 1. Two ads
        // with one extra entry give [ad0, Group, ad1]. With no extra entries only [ad0] is shown,
        // even when a second ad exists. No ads and no extras clear the list.
        val subAdapter = binding.rvSubQuataTor.adapter as BaseMultiTypeAdapter?
        val needOps = ArrayList<Any>()
        val ad = item.ad
        // This check guarantees that index 0 exists before get(0).
        if (!ad?.adList.isNullOrEmpty()) {
            ad?.adList?.get(0)?.let { needOps.add(it) }
        }
        if (secondItems.isEmpty()) {
            subAdapter?.resetNotify(needOps)
        } else {
            needOps.add(GroupBinder.Group(secondItems))
            // The size check keeps get(1) in range when only one ad is present.
            if ((ad?.adList?.size ?: 0) > 1) {
                ad?.adList?.get(1)?.let { needOps.add(it) }
            }
            subAdapter?.resetNotify(needOps)
        }
    }

    /**
     * Shows the single first entry, with its dec lines joined by newlines under the title.
     */
    private inner class DescAdapter :
        BaseBindingAdapter<QuataTor, ShengxiaoItemQuatatorDescBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return ShengxiaoItemQuatatorDescBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemQuatatorDescBinding,
            data: QuataTor
        ) {
            binding.tvTitle.text = data.title
            binding.tvDesc.text = data.dec.joinStr("\n")
        }
    }

    /**
     * animalIndex selects the title from the animals array; info and ad may be null, and the bind
     * step handles both.
     */
    class Item(var animalIndex: Int, var info: Info? = null, var ad: AdBlockModel?)


    class SubImageBinder : ViewBindingItemBinderBase<AdContentModel, ShengxiaoItemResourceSubBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ShengxiaoItemResourceSubBinding {
            return ShengxiaoItemResourceSubBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: ShengxiaoItemResourceSubBinding,
            data: AdContentModel,
            holder: RecyclerHolder
        ) {
            // The root's current constraints are cloned and only the icon's ratio is changed to
            // the ad's width:height. For example, 750 and 300 give "750:300", so the icon keeps
            // the image proportions before loading.
            val cs = ConstraintSet()
            cs.clone(binding.rootConstraint)
            cs.setDimensionRatio(binding.ivIcon.id,"${data.width}:${data.height}")
            cs.applyTo(binding.rootConstraint)
            binding.ivIcon.setClearsAfterDetached(false)
            binding.ivIcon.loadUrl(data.img)
            // Each click creates a PushMessageHandler and passes it the ad's content type and
            // content.
            binding.root.setMultipleClick {
                //点击事件
                PushMessageHandler().handleEvent(holder.context, data.contentType, data.content)
            }
        }
    }

    class GroupBinder : ViewBindingItemBinderBase<GroupBinder.Group, ShengxiaoItemSubBinderBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ShengxiaoItemSubBinderBinding {
            // One SubAdapter is attached per inflated view; binding only replaces its data.
            val binding = ShengxiaoItemSubBinderBinding.inflate(inflater, parent, false)
            binding.rvList.adapter = SubAdapter()
            return binding
        }

        override fun onBindViewHolder(
            binding: ShengxiaoItemSubBinderBinding,
            data: Group,
            holder: RecyclerHolder
        ) {
            (binding.rvList.adapter as SubAdapter?)?.resetNotify(data.list)
        }

        /**
         * Wraps all entries after the first so that they occupy one row of the lower multi-type
         * list.
         */
        class Group(val list: List<QuataTor>?)
    }

    private class SubAdapter :
        BaseBindingAdapter<QuataTor, ShengxiaoItemYsBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return ShengxiaoItemYsBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemYsBinding,
            data: QuataTor
        ) {
            // The first three characters of the title get the same color as the main title's first
            // character.
            val titleSpa = SpannableStringBuilder(data.title)
            titleSpa.setSpan(
                ForegroundColorSpan(Color.parseColor("#A84400")),
                0,
                3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.text = titleSpa
            binding.tvDesc.text = data.dec.joinStr("\n")
            // Horizontal padding is zeroed on every bind, while the top and bottom padding from
            // the layout are kept.
            binding.root.setPadding(0, binding.root.paddingTop, 0, binding.root.paddingBottom)
        }
    }
}
