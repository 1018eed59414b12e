/*
 * Binds one list item that shows zodiac personality text as a horizontal carousel of cards.
 * onCreateBinding sets up the item's inner RecyclerView once, with a horizontal layout manager and
 * a card adapter. onBindViewHolder then builds up to three cards from the item's general, male and
 * female sections and passes them to that adapter. Each card has its own nested list of
 * sub-descriptions. Both the item's total button and each card's detail button open the
 * personality screen with the index stored under "key_last_shengxiao", then log a click event
 * chosen by currentType.
 */
package app.zodiac

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.provider.ModuleProviders
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.XingGeCard
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemXinggeBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemXinggeSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeViewBinding
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.ScreenUtils2
import app.analytics2.EventTracker
import app.util.StringUtils
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * currentType only selects the analytics event name in trackClick.
 */
class ZodiacXingGeAdapter(var currentType: Int) :
    ViewBindingItemBinderBase<ZodiacXingGeAdapter.XingGeItem, ShengxiaoItemXinggeBinding>() {

    override fun onBindViewHolder(binding: ShengxiaoItemXinggeBinding, item: XingGeItem, holder: RecyclerHolder) {
        val data = item.data

        // A card is added only for a non-null section, always in the order general, male, female;
        // if data is null the adapter receives an empty list.
        val cards = mutableListOf<XingGeCard>()
        data?.generalXingGe?.let {
            cards.add(XingGeCard(ResourceUtils.getString(R.string.shengxiao_total_xingge), it))
        }
        data?.maleXingGe?.let {
            cards.add(XingGeCard(ResourceUtils.getString(R.string.shengxiao_male_xingge), it))
        }
        data?.femaleXingGe?.let {
            cards.add(XingGeCard(ResourceUtils.getString(R.string.shengxiao_female_xingge), it))
        }

        (binding.rvSub.adapter as? XingGeCardAdapter)?.resetNotify(cards)
        binding.rvSub.isNestedScrollingEnabled = false

        // The stored zodiac index is read when the click happens, not when the item is bound.
        ViewClickUtils.setMultipleClick(binding.tvTotal) { v ->
            val context: Context = holder.context
            val index = MmkvStore.getIntData("key_last_shengxiao")
            ModuleProviders.getInstance().shengxiaoProvider.openXingGeUI(context, index)
            trackClick(context, "button")
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemXinggeBinding {
        val binding = ShengxiaoItemXinggeBinding.inflate(inflater, parent, false)
        binding.rvSub.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        // The card adapter is created here once per inflated item; onBindViewHolder finds it
        // through a safe cast and does nothing if it is absent.
        binding.rvSub.adapter = XingGeCardAdapter()
        return binding
    }

    private inner class XingGeCardAdapter : BaseBindingAdapter<XingGeCard, ShengxiaoXinggeViewBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoXinggeViewBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)

            binding.rvSub.adapter = XingGeSubAdapter()

            // Each card takes three quarters of the screen width
            val screenWidth = getScreenWidth(parent.context)
            // For example, on a 1080 px wide screen each card is 810 px wide with a 12 dp right
            // margin, so part of the next card stays in view.
            val itemWidth = (screenWidth * 0.75).toInt()
            val lp = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.rightMargin = ScreenUtils2.dp2px(12f)
            binding.root.layoutParams = lp

            return binding
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoXinggeViewBinding, item: XingGeCard) {
            // Each card needs at least one entry in list, and only the first one is shown.
            val xingGeDetail = item.list[0]

            binding.tvTitle.text = item.title ?: ""
            // The description lines are joined with newlines; if the detail or its dec is null,
            // the text is set to null.
            binding.tvDesc.text = xingGeDetail?.dec?.let {
                StringUtils.joinStr(it, "\n")
            }

            (binding.rvSub.adapter as? XingGeSubAdapter)?.resetNotify(xingGeDetail?.subDec)

            ViewClickUtils.setMultipleClick(binding.tvDetail) { v ->
                val context: Context = holder.context
                val index = MmkvStore.getIntData("key_last_shengxiao")
                ModuleProviders.getInstance().shengxiaoProvider.openXingGeUI(
                    context,
                    index,
                    holder.bindingAdapterPosition
                )
                trackClick(context, "content")
            }
        }

        fun getScreenWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }
    }

    private inner class XingGeSubAdapter : BaseBindingAdapter<ShengXiaoQuataTor.XingGeSubDec, ShengxiaoItemXinggeSubBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemXinggeSubBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoItemXinggeSubBinding, data: ShengXiaoQuataTor.XingGeSubDec) {
            // Each sub-description title is prefixed with a bullet.
            binding.tvTitle.text = "•" + data.title
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
        }
    }

    private fun trackClick(context: Context, element: String) {
        // Types 0 to 3 map to the today, tomorrow, week and month events. Any other value gives an
        // empty event name, which is still passed to EventTracker.
        val eventName = when (currentType) {
            0 -> "v565_zodiac_today_characterCard_click"
            1 -> "v565_zodiac_tomorrow_characterCard_click"
            2 -> "v565_zodiac_week_characterCard_click"
            3 -> "v565_zodiac_month_characterCard_click"
            else -> ""
        }
        EventTracker.onEvent(context, eventName, element)
    }

    /**
     * Wraps the section data; with null data the item shows no cards.
     */
    class XingGeItem(var data: ShengXiaoQuataTor.XingGe? = null)
}
