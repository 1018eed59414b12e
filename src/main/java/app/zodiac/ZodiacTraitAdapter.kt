/*
 * Shows a card listing zodiac pairing rankings, one row for each detail in the item's list. The
 * nested rank adapter is created with the card's binding and refilled on every bind. Each row
 * shows its 1-based position as the rank, an icon looked up by the partner animal's index, the
 * pairing title, the newline-joined description, and the score with its tag. Only the last row
 * gets extra bottom padding.
 */
package app.zodiac

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPaihangItemBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeItemBinding
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.util.res.ResourceUtils
import app.util.StringUtils
import ui.binding.adapter.ViewBindingItemBinderBase

class ZodiacTraitAdapter :
    ViewBindingItemBinderBase<ZodiacTraitAdapter.TraitItem, ShengxiaoXinggeItemBinding>() {

    class TraitItem(
        var data: List<ShengXiaoQuataTor.PaiHangDetail>? = null,
    )

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoXinggeItemBinding {
        val binding = ShengxiaoXinggeItemBinding.inflate(inflater, parent, false)
        binding.rvSub.adapter = ZodiacRankAdapter()
        return binding
    }

    override fun onBindViewHolder(binding: ShengxiaoXinggeItemBinding, item: TraitItem, holder: RecyclerHolder) {
        (binding.rvSub.adapter as ZodiacRankAdapter?)?.resetNotify(item.data)
        binding.rvSub.isNestedScrollingEnabled = false
    }

    private inner class ZodiacRankAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.PaiHangDetail, ShengxiaoPaihangItemBinding>() {

        /**
         * Holds the bottom padding of the most recently inflated row, read at each inflation and
         * put back on every row that is not the last.
         */
        private var defaultBottomPadding = 0

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding =
                ShengxiaoPaihangItemBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
            defaultBottomPadding = binding.root.paddingBottom
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoPaihangItemBinding,
            item: ShengXiaoQuataTor.PaiHangDetail,
        ) {
            // The rank comes from the row's position rather than from the data, so position 0
            // shows "1".
            binding.tvSort.text = (holder.bindingAdapterPosition + 1).toString()
            binding.ivIcon.setImageResource(
                ResourceUtils.getDrawableId(
                    holder.context,
                    "shengxiao_icon_${item.itsAnimalsIndex}"
                )
            )
            binding.tvTitle.text = "${item.animals} 配 ${item.itsAnimals}"
            binding.tvDesc.text = item.dec?.let { StringUtils.joinStr(it, "\n") }
            // A null tag shows as empty, so a score of 85 with no tag reads "85分 | ".
            binding.tvScore.text = "${item.score}分 | ${item.tag ?: ""}"
            // The last row gets 16dp of bottom padding; every other row is reset to the stored
            // padding so a recycled former last row does not keep the 16dp.
            if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    ScreenUtils2.dp2px(16f)
                )
            } else {
                binding.root.updatePadding(bottom = defaultBottomPadding)
            }
        }
    }
}
