/*
 * Fills an almanac card comparing two five-element entries taken from a WuXingResp. The first and
 * last entries of the clothing dec list each get a name label, tinted with that element's colour
 * series, and a row of its first three colours. onCreateBinding gives each side its own
 * WuXingColorAdapter and wires the more link, and onBindViewHolder pushes the colour lists into
 * those adapters. The card, the more link and every colour chip all open the same WuXing dress
 * screen through the almanac provider.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.provider.ModuleProviders
import app.wuxing.WuXingColorRepository
import calendar.festival.SortItem
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcWuxingBinderColorItemBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.dress.bean.WuXingResp
import com.velviria.almanac.dress.bean.WuXingColor
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.perpetualcalendar.databinding.AlmanacItemCardWuxingBinding
import com.velviria.almanac.utils.getDp
import ui.binding.adapter.ViewBindingItemBinderBase

class WuXingDressBinder : ViewBindingItemBinderBase<WuXingDressBinder.Item, AlmanacItemCardWuxingBinding>() {
    override fun onBindViewHolder(
        binding: AlmanacItemCardWuxingBinding,
        data: Item,
        holder: RecyclerHolder
    ) {
        val list = data.list
        val wuXingData = list?.data?.wuXingClothing?.dec
        // With no response or an empty dec list, the method returns before touching any view, so
        // the card's labels and colour rows are left as they were.
        if (wuXingData.isNullOrEmpty()) {
            return
        }
        val wuxingNames = holder.context.resources.getStringArray(R.array.alc_wuxing_names)
        // The left side is the first entry and the right side the last, so a one-entry list puts
        // the same element on both sides.
        val leftWdxData = wuXingData[0]
        val rightWdxData = wuXingData[wuXingData.size - 1]

        // wuXingId indexes the alc_wuxing_names array directly, so it must fall within that
        // array's bounds.
        binding.tvJi.text = wuxingNames[leftWdxData.wuXingId]
        binding.tvJi.backgroundTintList = ColorStateList.valueOf(WuXingColorRepository.getColorSeries(leftWdxData.wuXingId))
        binding.tvBad.text = wuxingNames[rightWdxData.wuXingId]
        binding.tvBad.backgroundTintList = ColorStateList.valueOf(WuXingColorRepository.getColorSeries(rightWdxData.wuXingId))

        // subList(0, 3) requires each element to have at least three colours and shows exactly the
        // first three.
        val leftColorList = WuXingColorRepository.getWuXingColor(leftWdxData.wuXingId).subList(0, 3)
        val rightColorList = WuXingColorRepository.getWuXingColor(rightWdxData.wuXingId).subList(0, 3)
        (binding.rvListLeft.adapter as WuXingColorAdapter?)?.resetNotify(leftColorList)
        (binding.rvListRight.adapter as WuXingColorAdapter?)?.resetNotify(rightColorList)

        binding.root.setMultipleClick {
            ModuleProviders.getInstance().getAlmanacProvider()?.openWuXingDress(holder.context)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardWuxingBinding {
        return AlmanacItemCardWuxingBinding.inflate(inflater, parent, false).also {
            it.rvListLeft.adapter = WuXingColorAdapter()
            it.rvListRight.adapter = WuXingColorAdapter()
            it.tvMore.setMultipleClick {
                ModuleProviders.getInstance().getAlmanacProvider()?.openWuXingDress(parent.context)
            }
        }
    }

    data class Item(
        var list: WuXingResp? = null,
        val itemSort: Float = 5f
    ) : SortItem(itemSort)

    inner class WuXingColorAdapter : BaseBindingAdapter<WuXingColor, AlcWuxingBinderColorItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcWuxingBinderColorItemBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcWuxingBinderColorItemBinding, data: WuXingColor) {
            binding.tvName.text = data.dec
            binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            binding.vColor.setColor(data.color)
            // On every bind the colour view is forced to a 32dp square, and its layout params are
            // reassigned so the size change takes effect.
            val layoutParams = binding.vColor.layoutParams
            layoutParams.width = 32.getDp()
            layoutParams.height = 32.getDp()
            binding.vColor.layoutParams = layoutParams
            binding.root.setMultipleClick {
                ModuleProviders.getInstance().getAlmanacProvider()?.openWuXingDress(holder.context)
            }
        }
    }
}
