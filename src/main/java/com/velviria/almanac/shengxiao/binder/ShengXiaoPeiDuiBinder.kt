/*
 * Renders a pairing-ranking row in a zodiac list: the outer item holds a horizontal list of cards,
 * one each for the male and female rankings, and each card holds a vertical-less nested list of up
 * to four pair entries. Data flows from PeiDuiItem into PaiHangCard objects built at bind time,
 * then into each card's inner adapter via resetNotify. Adapters are created once per inflated
 * binding, so binding only swaps data. Clicks from both the outer button and inner entries report
 * through the binder's trackClick, so they share currentType.
 */
package com.velviria.almanac.shengxiao.binder

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.PaiHangCard
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.ShengXiaoQuataTor.PaiHangDetail
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPaihangSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPeiduiBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPaihangViewBinding
import com.velviria.almanac.util.res.ResourceUtils
import app.analytics2.EventTracker
import app.provider.ModuleProviders
import oms.mmc.quatebex.util.DensityUtils
import com.velviria.almanac.utils.MmkvStore

/**
 * currentType selects which analytics event id clicks report; it is read at click time, so
 * changing it affects later clicks.
 */
class ShengXiaoPeiDuiBinder(var currentType: Int) :
    ViewBindingItemBinderBase<ShengXiaoPeiDuiBinder.PeiDuiItem, ShengxiaoItemPeiduiBinding>() {

    override fun onBindViewHolder(
        binding: ShengxiaoItemPeiduiBinding,
        item: PeiDuiItem,
        holder: RecyclerHolder
    ) {
        val paiHangDetail = item.data

        // Holds zero to two cards; a null data or null rankings simply yields fewer cards.
        val data = arrayListOf<PaiHangCard>()

        // 男友易搭
        paiHangDetail?.malePaiHang?.let {
            // subList(0, 4) needs at least four entries and returns a view of the first four; type
            // 0 marks the male card.
            data.add(PaiHangCard(0, paiHangDetail.animals, it.subList(0, 4)))
        }
        // 女友易搭
        paiHangDetail?.femalePaiHang?.let {
            data.add(PaiHangCard(1, paiHangDetail.animals, it.subList(0, 4)))
        }
        (binding.rvSub.adapter as PaiHangCardAdapter?)?.resetNotify(data)
        // Keeps the horizontal child list from taking part in the parent's nested scrolling.
        binding.rvSub.isNestedScrollingEnabled = false
        // The ranking screen opens for the zodiac index last stored under key_last_shengxiao, not
        // for this item's data.
        binding.tvTotal.setMultipleClick {
            // 点击相关排行更多
            val sxIndex = MmkvStore.getIntData("key_last_shengxiao")
            // 跳转相关排行界面
            ModuleProviders.getInstance().shengxiaoProvider.openPaiHangUI(holder.context, sxIndex)
            trackClick(holder.context, "button")

        }
    }

    private fun trackClick(context: Context, action: String) {
        // Values 0 to 3 map to today, tomorrow, week and month events; any other value sends an
        // empty id.
        val stringId = when (currentType) {
            0 -> "v565_zodiac_today_pairCard_click"
            1 -> "v565_zodiac_tomorrow_pairCard_click"
            2 -> "v565_zodiac_week_pairCard_click"
            3 -> "v565_zodiac_month_pairCard_click"
            else -> ""
        }
        EventTracker.onEvent(context, stringId, action)

    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoItemPeiduiBinding {
        val binding = ShengxiaoItemPeiduiBinding.inflate(inflater, parent, false)
        // Layout manager and adapter are attached here once so that rebinding a recycled view only
        // resets its data.
        binding.rvSub.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        binding.rvSub.adapter = PaiHangCardAdapter()
        return binding
    }

    /**
     * With data left null the row binds no cards.
     */
    class PeiDuiItem(var data: ShengXiaoQuataTor.PaiHang? = null)

    /**
     * Each card is sized at creation from the screen width, so existing cards keep their width
     * until re-created.
     */
    private inner class PaiHangCardAdapter :
        BaseBindingAdapter<PaiHangCard, ShengxiaoPaihangViewBinding>() {

        fun getScreenWidth(context: Context): Int {
            val dm: DisplayMetrics = context.resources.displayMetrics
            return dm.widthPixels
        }

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ShengxiaoPaihangViewBinding {
            val binding = ShengxiaoPaihangViewBinding.inflate(parent.layoutInflater, parent, false)
            binding.rvSub.adapter = PaiHangItemAdapter()

            // Cards take three quarters of the screen width; a 1080 px wide screen gives 810 px
            // cards.
            val width: Int = (getScreenWidth(parent.context) * 0.75).toInt()
            val lp = ViewGroup.MarginLayoutParams(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.rightMargin = DensityUtils.dp2px(12.0f)
            binding.root.layoutParams = lp

            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoPaihangViewBinding,
            item: PaiHangCard
        ) {
            // Type 0 gets the male suffix; any other type, including 1, gets the female one.
            if (item.type == 0) {
                binding.tvTitle.text = "${item.title ?: ""}•男易配"
            } else {
                binding.tvTitle.text = "${item.title ?: ""}•女易配"
            }
            (binding.rvSub.adapter as PaiHangItemAdapter?)?.resetNotify(item.list)
        }
    }

    inner class PaiHangItemAdapter :
        BaseBindingAdapter<PaiHangDetail, ShengxiaoItemPaihangSubBinding>() {

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ShengxiaoItemPaihangSubBinding {
            return ShengxiaoItemPaihangSubBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemPaihangSubBinding,
            data: PaiHangDetail
        ) {
            // Position picks the rank badge; positions past 3 fall back to the first badge.
            val index = holder.bindingAdapterPosition
            val drawable = when (index) {
                0 -> R.drawable.shengxiao_icon_index1
                1 -> R.drawable.shengxiao_icon_index2
                2 -> R.drawable.shengxiao_icon_index3
                3 -> R.drawable.shengxiao_icon_index4
                else -> R.drawable.shengxiao_icon_index1
            }

            binding.ivSort.setImageResource(drawable)

            // The icon is found by resource name, so itsAnimalsIndex 5 looks up shengxiao_icon_5.
            val iconId = ResourceUtils.getDrawableId(holder.context, "shengxiao_icon_${data.itsAnimalsIndex}")
            binding.ivIcon.setImageResource(iconId)

            binding.tvTitle.text = "${data.animals} 配 ${data.itsAnimals}"

            binding.tvScore.text = "${data.score}分"
            binding.tvDesc.text = data.tag

            binding.root.setMultipleClick {
                trackClick(holder.context, "content")
                // The side whose animals text contains 男 is passed first; otherwise the two
                // indexes swap, and a null index becomes 0.
                if (data.animals?.contains("男") == true) {
                    ModuleProviders.getInstance().shengxiaoProvider.openShengXiaoPeiDuiUI(holder.context, data.animalsIndex ?: 0, data.itsAnimalsIndex ?: 0)
                } else {
                    ModuleProviders.getInstance().shengxiaoProvider.openShengXiaoPeiDuiUI(holder.context, data.itsAnimalsIndex ?: 0, data.animalsIndex ?: 0)
                }
            }
        }
    }
}
