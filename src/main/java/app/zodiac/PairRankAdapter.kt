/*
 * Shows a pairing ranking as a horizontal strip of cards, each holding a nested list of entries.
 * Data flows through three adapter levels: this binder builds the cards, PairRankCardAdapter binds
 * each card, and PairRankDetailAdapter binds each entry. Each nested adapter is created once per
 * inflated view and given new data on bind. The "total" view and the entry rows open screens
 * through ModuleProviders and log an event whose name is chosen by currentType.
 */
package app.zodiac

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.analytics2.EventTracker
import app.provider.ModuleProviders
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.PaiHangCard
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPaihangSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPeiduiBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPaihangViewBinding
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.ScreenUtils2
import ui.binding.adapter.ViewBindingItemBinderBase

class PairRankAdapter(var currentType: Int) :
    ViewBindingItemBinderBase<PairRankAdapter.PairRankItem, ShengxiaoItemPeiduiBinding>() {

    class PairRankItem(var data: ShengXiaoQuataTor.PaiHang? = null)

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoItemPeiduiBinding {
        val binding = ShengxiaoItemPeiduiBinding.inflate(inflater, parent, false)
        /**
         * A horizontal layout manager is set once at inflation so the cards sit side by side.
         */
        binding.rvSub.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        binding.rvSub.adapter = PairRankCardAdapter()
        return binding
    }

    override fun onBindViewHolder(
        binding: ShengxiaoItemPeiduiBinding,
        item: PairRankItem,
        holder: RecyclerHolder
    ) {
        val data = item.data
        // A card is added only for a non-null list, so the strip holds zero, one or two cards,
        // with the malePaiHang card (type 0) first. Each card gets the entries at indices 0 to 3.
        val cardList = arrayListOf<PaiHangCard>()

        data?.malePaiHang?.let {
            cardList.add(PaiHangCard(0, data.animals, it.subList(0, 4)))
        }
        data?.femalePaiHang?.let {
            cardList.add(PaiHangCard(1, data.animals, it.subList(0, 4)))
        }
        (binding.rvSub.adapter as PairRankCardAdapter?)?.resetNotify(cardList)
        binding.rvSub.isNestedScrollingEnabled = false

        binding.tvTotal.setMultipleClick {
            // The index is read from MmkvStore when the click happens, not at bind time, so it
            // reflects the value stored at that moment.
            val animalsIndex = MmkvStore.getIntData("key_last_shengxiao")
            ModuleProviders.getInstance()
                .shengxiaoProvider.openPaiHangUI(holder.context, animalsIndex)
            trackEvent(holder.context, "button")
        }
    }

    private fun trackEvent(context: Context, what: String) {
        // currentType values 0 to 3 each select a distinct event name, and any other value gives
        // an empty string.
        val eventStr = when (currentType) {
            0 -> "v565_zodiac_today_pairCard_click"
            1 -> "v565_zodiac_tomorrow_pairCard_click"
            2 -> "v565_zodiac_week_pairCard_click"
            3 -> "v565_zodiac_month_pairCard_click"
            else -> ""
        }
        EventTracker.onEvent(context, eventStr, what)
    }

    private inner class PairRankCardAdapter :
        BaseBindingAdapter<PaiHangCard, ShengxiaoPaihangViewBinding>() {

        /**
         * Returns the display width in pixels from the context's resources.
         */
        fun getScreenWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val cardBinding =
                ShengxiaoPaihangViewBinding.inflate(getLayoutInflater(parent), parent, false)
            with(cardBinding) {
                rvSub.adapter = PairRankDetailAdapter()
            }

            // Each card is 75% of the screen width plus a 12dp right margin. A 1080px screen gives
            // 810px cards. This is set at creation because it does not depend on the bound data.
            val width = (getScreenWidth(parent.context) * 0.75).toInt()
            val layoutParams =
                ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.rightMargin = ScreenUtils2.dp2px(12f)
            cardBinding.root.layoutParams = layoutParams

            return cardBinding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoPaihangViewBinding,
            item: PaiHangCard
        ) {
            // Type 0 gets the first suffix and any other type gets the second. A null title leaves
            // only the suffix.
            if (item.type == 0) {
                binding.tvTitle.text = "${item.title ?: ""}•男易配"
            } else {
                binding.tvTitle.text = "${item.title ?: ""}•女易配"
            }
            (binding.rvSub.adapter as PairRankDetailAdapter?)?.resetNotify(item.list)
        }
    }

    // 生肖配对排行详情
    private inner class PairRankDetailAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.PaiHangDetail, ShengxiaoItemPaihangSubBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemPaihangSubBinding.inflate(getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemPaihangSubBinding,
            data: ShengXiaoQuataTor.PaiHangDetail
        ) {
            // Positions 0 to 3 each get their own rank icon, and any later position reuses the
            // first icon.
            binding.ivSort.setImageResource(when (holder.bindingAdapterPosition) {
                0 -> R.drawable.shengxiao_icon_index1
                1 -> R.drawable.shengxiao_icon_index2
                2 -> R.drawable.shengxiao_icon_index3
                3 -> R.drawable.shengxiao_icon_index4
                else -> R.drawable.shengxiao_icon_index1
            })
            // The drawable is looked up by a name built from itsAnimalsIndex; index 5 gives
            // "shengxiao_icon_5".
            binding.ivIcon.setImageResource(
                ResourceUtils.getDrawableId(
                    holder.context, "shengxiao_icon_" + data.itsAnimalsIndex
                )
            )
            binding.tvTitle.text = data.animals + " 配 " + data.itsAnimals
            binding.tvScore.text = "${data.score}分"
            binding.tvDesc.text = data.tag

            // The event is logged before navigating. If animals contains "男", animalsIndex is
            // passed first and itsAnimalsIndex second; otherwise the order is swapped. A null
            // index becomes 0.
            binding.root.setMultipleClick {
                trackEvent(holder.context, "content")
                if (data.animals?.contains("男") == true) {
                    ModuleProviders.getInstance().shengxiaoProvider.openShengXiaoPeiDuiUI(
                        holder.context,
                        data.animalsIndex ?: 0,
                        data.itsAnimalsIndex ?: 0
                    )
                } else {
                    ModuleProviders.getInstance().shengxiaoProvider.openShengXiaoPeiDuiUI(
                        holder.context,
                        data.itsAnimalsIndex ?: 0,
                        data.animalsIndex ?: 0
                    )
                }
            }
        }
    }
}
