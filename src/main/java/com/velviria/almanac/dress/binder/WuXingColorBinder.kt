/*
 * Fills a card from a WuXingDec. The card shows a name looked up by wuXingId, a ring tinted with
 * that id's series color, the title, the tag and description text, and a nested RecyclerView of
 * WuXingColor swatches. onCreateBinding gives each inflated card its own swatch adapter once, and
 * every later onBindViewHolder reuses that adapter with the repository's color list for the
 * current id.
 */
package com.velviria.almanac.dress.binder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.wuxing.WuXingColorRepository
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcWuxingBinderColorBinding
import com.velviria.almanac.almanac.databinding.AlcWuxingBinderColorItemBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.dress.bean.WuXingColor
import com.velviria.almanac.dress.bean.WuXingDec
import com.velviria.almanac.expansion.getLayoutInflater
import app.util.StringUtils
import ui.binding.adapter.ViewBindingItemBinderBase

class WuXingColorBinder : ViewBindingItemBinderBase<WuXingDec, AlcWuxingBinderColorBinding>() {

    override fun onBindViewHolder(
        binding: AlcWuxingBinderColorBinding,
        data: WuXingDec,
        holder: RecyclerHolder
    ) {

        val wuXingNames = holder.context.resources.getStringArray(R.array.alc_wuxing_names)
        // wuXingId indexes the string array directly, so it must be between 0 and the array size
        // minus 1, or the lookup throws.
        binding.ringView.text = wuXingNames[data.wuXingId]
        binding.ringView.backgroundTintList =
            ColorStateList.valueOf(WuXingColorRepository.getColorSeries(data.wuXingId))

        binding.tvJiColor.text = data.title
        // Tags and descriptions are each passed to joinStr with a newline separator.
        binding.tvMeaning.text = StringUtils.joinStr(data.tag, "\n")
        binding.tvExtra.text = StringUtils.joinStr(data.dec, "\n")

        val wuXingColor = WuXingColorRepository.getWuXingColor(data.wuXingId)
        // The nullable cast yields null when rvColor has no adapter, and then the swatch list is
        // left as is. An adapter of any other type throws a ClassCastException.
        val colorAdapter = binding.rvColor.adapter as WuXingColorAdapter?
        colorAdapter?.resetNotify(wuXingColor)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlcWuxingBinderColorBinding {
        return AlcWuxingBinderColorBinding.inflate(inflater, parent, false).apply {
            // The adapter is created once per inflated card, so a recycled card only gets new
            // data.
            rvColor.adapter = WuXingColorAdapter()
            // This tells the RecyclerView that changes in the adapter's content do not change its
            // own size.
            rvColor.setHasFixedSize(true)
            // Adds 12dp of spacing between the swatch items.
            rvColor.addItemDecoration(LinearDecoration().setSizeDp(12f))
        }
    }

    /**
     * As an inner class, each adapter keeps a reference to its WuXingColorBinder, and it inflates
     * one swatch row for each WuXingColor.
     */
    inner class WuXingColorAdapter :
        BaseBindingAdapter<WuXingColor, AlcWuxingBinderColorItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcWuxingBinderColorItemBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcWuxingBinderColorItemBinding,
            data: WuXingColor
        ) {
            binding.tvName.text = data.dec
            // data.color goes to vColor's setColor unchanged.
            binding.vColor.setColor(data.color)
        }

    }
}
