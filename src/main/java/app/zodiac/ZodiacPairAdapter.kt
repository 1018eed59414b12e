/*
 * Shows a card holding a four-column grid of zodiac icons, one for each integer in the item's
 * list. The grid's adapter is created with the binding and refilled on every bind. Each icon is
 * sized from the window width and finds its drawable by a name built from the integer. Clicking it
 * opens the provider's ranking screen for that integer and logs an event whose value is the
 * integer plus one.
 */
package app.zodiac

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.analytics2.EventTracker
import app.provider.ModuleProviders
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemMorePickBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPeiduiMoreBinding
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.util.res.ResourceUtils
import ui.binding.adapter.ViewBindingItemBinderBase

class ZodiacPairAdapter : ViewBindingItemBinderBase<ZodiacPairAdapter.PairItem, ShengxiaoItemPeiduiMoreBinding>() {

    class PairItem(
        var data: MutableList<Int>? = null,
    )

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemPeiduiMoreBinding {
        val binding = ShengxiaoItemPeiduiMoreBinding.inflate(inflater, parent, false)
        /**
         * The 4 spans must match the divisor of 4 in the icon-size formula in PickAdapter.
         */
        binding.rvSub.layoutManager = GridLayoutManager(parent.context, 4)
        binding.rvSub.adapter = PickAdapter()
        return binding
    }

    override fun onBindViewHolder(binding: ShengxiaoItemPeiduiMoreBinding, item: PairItem, holder: RecyclerHolder) {
        (binding.rvSub.adapter as PickAdapter?)?.resetNotify(item.data)
        // Turning off nested scrolling on the inner grid leaves scrolling to the outer list.
        binding.rvSub.isNestedScrollingEnabled = false
    }

    private inner class PickAdapter : BaseBindingAdapter<Int, ShengxiaoItemMorePickBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding =
                ShengxiaoItemMorePickBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemMorePickBinding,
            item: Int,
        ) {
            // 一行4个图标，扣除5个12dp间距后均分屏宽
            val iconSize = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(12f) * 5) / 4
            // For a 1080px window at 3px per dp, 12dp is 36px, so each icon is (1080 - 5 * 36) / 4
            // = 225px square.
            binding.ivIcon.layoutParams = ViewGroup.LayoutParams(iconSize, iconSize)
            // The drawable is looked up by name, so item 3 resolves to the drawable named
            // shengxiao_icon_3.
            binding.ivIcon.setImageResource(
                ResourceUtils.getDrawableId(
                    holder.context,
                    "shengxiao_icon_${item}"
                )
            )
            ViewClickUtils.setMultipleClick(binding.ivIcon) {
                ModuleProviders.getInstance().shengxiaoProvider.openPaiHangUI(holder.context, item)
                // The event value is shifted by one, so item 0 is logged as "1".
                EventTracker.onEvent(holder.context, "v565_zodiac_list_moreCard_click", (item + 1).toString())
            }
        }
    }
}
