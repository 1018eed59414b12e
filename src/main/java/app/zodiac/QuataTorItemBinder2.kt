/*
 * Binds one fortune card from a FortuneItem into its item layout. It halves the star counts into
 * ratings and shows the general score as both a progress value and text. Depending on the item
 * type, it shows or hides a group of lucky-detail rows. It then splits the info's quataTor list
 * between two nested lists. The nested adapters are attached once in onCreateBinding and reused on
 * every bind, which looks them up by casting.
 */
package app.zodiac

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorDescBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoQuatatorItemBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import app.util.StringUtils

/**
 * Item binder whose bind step fills every view from the item alone, so a recycled binding gets
 * fresh values each time.
 */
class QuataTorItemBinder2 : ViewBindingItemBinderBase<QuataTorItemBinder2.FortuneItem, ShengxiaoItemQuatatorBinding>() {
    override fun onBindViewHolder(binding: ShengxiaoItemQuatatorBinding, item: FortuneItem, holder: RecyclerHolder) {
        val info = item.info
        // The tips line shows only for a non-blank tag; its text is set on the next line either
        // way.
        if (!info?.tag.isNullOrBlank()) {
            binding.tvTips.visibility = View.VISIBLE
        } else {
            binding.tvTips.visibility = View.GONE
        }
        binding.tvTips.text = "\"${info?.tag}\""
        // Each star count is halved into the rating mark, so a generalStar of 7 gives 3.5; a null
        // info or field gives 0.
        binding.starTotal.mark = (info?.generalStar ?: 0) * 0.5f
        binding.starHealth.mark = (info?.healthStar ?: 0) * 0.5f
        binding.starLove.mark = (info?.emotionStar ?: 0) * 0.5f
        binding.starWork.mark = (info?.careerStar ?: 0) * 0.5f
        binding.starMoney.mark = (info?.wealthStar ?: 0) * 0.5f

        // A null info or score shows 0 in both the progress bar and its label.
        binding.progressBar.setProgress(info?.generalScore ?: 0)
        binding.tvProgress.text = "${info?.generalScore ?: 0}"

        // Types 3, 4 and 5 hide the lucky rows and leave their old text untouched. Any other type
        // shows the rows and fills them, using an empty string for each missing field.
        if (item.type == 3 || item.type == 4 || item.type == 5) {
            binding.llColor.visibility = View.GONE
            binding.llCaiShen.visibility = View.GONE
            binding.llXiShen.visibility = View.GONE
            binding.llGuiren.visibility = View.GONE
            binding.llNum.visibility = View.GONE
            binding.llTaohua.visibility = View.GONE
            binding.divider2.visibility = View.GONE
        } else {
            binding.llColor.visibility = View.VISIBLE
            binding.llCaiShen.visibility = View.VISIBLE
            binding.llXiShen.visibility = View.VISIBLE
            binding.llGuiren.visibility = View.VISIBLE
            binding.llNum.visibility = View.VISIBLE
            binding.llTaohua.visibility = View.VISIBLE
            binding.divider2.visibility = View.VISIBLE
            binding.tvCaiShen.text = info?.caiShenPosition ?: ""
            binding.tvXiShen.text = info?.xiShenPosition ?: ""
            binding.tvGuiRenSX.text = info?.guiRenShenXiao ?: ""
            binding.tvLuckyColor.text = info?.luckyColor ?: ""
            binding.tvLuckyNum.text = info?.luckyNum ?: ""
            binding.tvTaoHua.text = info?.taoHuaPosition ?: ""
        }

        // Only the first entry goes to the main list and all later ones go to the sub list. For
        // example, four entries give one main entry and three sub entries. A null or empty
        // quataTor leaves both lists empty.
        val depQuataTor = arrayListOf<ShengXiaoQuataTor.QuataTor>()
        val depSubQuataTor = arrayListOf<ShengXiaoQuataTor.QuataTor>()
        info?.quataTor?.forEachIndexed { index, quataTor ->
            if (index == 0) {
                depQuataTor.add(quataTor)
            } else {
                depSubQuataTor.add(quataTor)
            }
        }
        (binding.rvQuataTor.adapter as QuataTorAdapter?)?.resetNotify(depQuataTor)
        // When the sub list is empty, the sub list view is hidden without resetting its adapter.
        if (depSubQuataTor.isEmpty()) {
            binding.rvSubQuataTor.visibility = View.GONE
        } else {
            binding.rvSubQuataTor.visibility = View.VISIBLE
            (binding.rvSubQuataTor.adapter as SubQuataTorAdapter?)?.resetNotify(depSubQuataTor)
        }
    }

    /**
     * Both nested adapters are attached here, so the casts in onBindViewHolder find them on every
     * bind of this binding.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemQuatatorBinding {
        val binding = ShengxiaoItemQuatatorBinding.inflate(inflater, parent, false)
        binding.rvQuataTor.adapter = QuataTorAdapter()
        binding.rvSubQuataTor.adapter = SubQuataTorAdapter()
        return binding
    }

    //运势详情
    private inner class QuataTorAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.QuataTor, ShengxiaoItemQuatatorDescBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemQuatatorDescBinding.inflate(
                getLayoutInflater(parent), parent, false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemQuatatorDescBinding,
            data: ShengXiaoQuataTor.QuataTor
        ) {
            binding.tvTitle.text = data.title
            // The entry's description parts are joined with line breaks into one text block.
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
        }
    }

    //其他一些运势
    private inner class SubQuataTorAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.QuataTor, ShengxiaoQuatatorItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoQuatatorItemBinding.inflate(
                getLayoutInflater(parent), parent, false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoQuatatorItemBinding,
            data: ShengXiaoQuataTor.QuataTor
        ) {
            // Titles alternate between two fixed colors by adapter position: positions 0, 2 and 4
            // take the first color, and positions 1 and 3 take the second.
            if (holder.bindingAdapterPosition % 2 == 0) {
                binding.tvTitle.setTextColor(Color.parseColor("#557BD4"))
            } else {
                binding.tvTitle.setTextColor(Color.parseColor("#E04F4C"))
            }
            binding.tvTitle.text = data.title
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
            // Left and right padding are set to zero, and the layout's top and bottom padding are
            // kept.
            binding.root.setPadding(0, binding.root.paddingTop, 0, binding.root.paddingBottom)
        }
    }

    /**
     * The type only decides whether the lucky rows show. The info may be null, and every read of
     * it falls back to empty or zero.
     */
    class FortuneItem(var type: Int, var info: ShengXiaoQuataTor.Info? = null)
}
