/*
 * Renders one constellation card whose content comes from the general, male or female list of
 * trait details, chosen by the type given at construction. Binding splits that list in two.
 * Details with sub-descriptions go to a nested detail list, which itself nests a sub-description
 * list. Details without them go to a fortune list whose titles are coloured by keyword. Each
 * nested adapter is created once when the card's binding is inflated and is refilled through
 * resetNotify on every bind, and recycled rows get their original title colour and bottom padding
 * back from values stored in view tags at inflation.
 */
package app.zodiac

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeItemSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeSubDescBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXingzuoItemBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoQuatatorItemBinding
import com.velviria.almanac.utils.ScreenUtils2
import app.util.StringUtils
import ui.binding.adapter.ViewBindingItemBinderBase

class ZodiacConstellationAdapter(var type: Int) :
    ViewBindingItemBinderBase<ZodiacConstellationAdapter.ConstellationItem, ShengxiaoXingzuoItemBinding>() {

    class ConstellationItem(
        var data: ShengXiaoQuataTor.BloodType? = null,
    )

    /**
     * Creating the nested adapters here means they are attached once per inflated card and reused
     * across binds; onBindViewHolder casts them back to these exact types.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoXingzuoItemBinding {
        val binding = ShengxiaoXingzuoItemBinding.inflate(inflater, parent, false)
        binding.rvFirst.adapter = ConstellationDetailAdapter()
        binding.rvSecond.adapter = ZodiacFortuneAdapter()
        return binding
    }

    override fun onBindViewHolder(
        binding: ShengxiaoXingzuoItemBinding,
        item: ConstellationItem,
        holder: RecyclerHolder,
    ) {
        // Type 0 picks the general list, 1 the male list and 2 the female list; any other value
        // falls back to general, and a null item.data leaves dataList null.
        val dataList = when (type) {
            0 -> item.data?.general
            1 -> item.data?.male
            2 -> item.data?.female
            else -> item.data?.general
        }

        // Both lists are rebuilt on every bind, so a null dataList leaves them empty and the
        // nested adapters are reset to nothing rather than keeping the previous card's rows.
        val firstDataList = ArrayList<ShengXiaoQuataTor.XingGeDetail>()
        val secondDataList = ArrayList<ShengXiaoQuataTor.XingGeDetail>()

        // 有子描述的放第一个列表，其余放第二个列表
        dataList?.forEach {
            if (!it.subDec.isNullOrEmpty()) {
                firstDataList.add(it)
            } else {
                secondDataList.add(it)
            }
        }
        (binding.rvFirst.adapter as ConstellationDetailAdapter?)?.resetNotify(firstDataList)
        (binding.rvSecond.adapter as ZodiacFortuneAdapter?)?.resetNotify(secondDataList)
        // Turning off nested scrolling on both inner lists leaves scrolling to the outer list that
        // hosts this card.
        binding.rvFirst.isNestedScrollingEnabled = false
        binding.rvSecond.isNestedScrollingEnabled = false
    }

    /**
     * Rows for details that carry sub-descriptions: each row shows a title, the newline-joined
     * description and its own nested list of sub-descriptions.
     */
    private class ConstellationDetailAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.XingGeDetail, ShengxiaoXinggeItemSubBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding =
                ShengxiaoXinggeItemSubBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
            binding.rvSub.adapter = ConstellationSubDescAdapter()
            // Gives every detail row 12dp of horizontal padding on both sides.
            binding.root.setPadding(ScreenUtils2.dp2px(12f), 0, ScreenUtils2.dp2px(12f), 0)
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoXinggeItemSubBinding,
            data: ShengXiaoQuataTor.XingGeDetail,
        ) {
            // The first row hides its title, and every later row shows it; setting both branches
            // matters because recycled views keep their last visibility.
            if (holder.bindingAdapterPosition == 0) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
            }
            binding.tvTitle.text = data.title ?: ""
            // A null description list leaves the text null instead of joining anything.
            binding.tvDesc.text = data.dec?.let { StringUtils.joinStr(it, "\n") }
            (binding.rvSub.adapter as ConstellationSubDescAdapter?)?.resetNotify(data.subDec)
            // Gives the sub-description list 16dp of bottom padding on every bind while keeping
            // its other paddings.
            binding.rvSub.setPadding(
                binding.rvSub.paddingLeft,
                binding.rvSub.paddingTop,
                binding.rvSub.paddingRight,
                ScreenUtils2.dp2px(16f)
            )
        }
    }

    /**
     * Rows for details without sub-descriptions, with keyword-coloured titles and a description
     * that hides when empty.
     */
    private class ZodiacFortuneAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.XingGeDetail, ShengxiaoQuatatorItemBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoQuatatorItemBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
            // Storing the inflated title colours and bottom padding in tags lets the else branches
            // below restore them on a recycled view that was last given a keyword colour or the
            // final-row padding.
            binding.tvTitle.tag = binding.tvTitle.textColors
            binding.root.tag = binding.root.paddingBottom
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoQuatatorItemBinding,
            data: ShengXiaoQuataTor.XingGeDetail,
        ) {
            binding.tvTitle.text = data.title ?: ""
            // Simplified and traditional spellings map to the same colour. The first matching
            // keyword wins. A title with none of these keywords gets the inflated colour back.
            when {
                data.title?.contains("事业") == true -> {
                    binding.tvTitle.setTextColor(Color.parseColor("#557BD4"))
                }

                data.title?.contains("事業") == true -> {
                    binding.tvTitle.setTextColor(Color.parseColor("#557BD4"))
                }

                data.title?.contains("爱情") == true -> {
                    binding.tvTitle.setTextColor(Color.parseColor("#E04F4C"))
                }

                data.title?.contains("愛情") == true -> {
                    binding.tvTitle.setTextColor(Color.parseColor("#E04F4C"))
                }

                data.title?.contains("指南") == true -> {
                    binding.tvTitle.setTextColor(Color.parseColor("#01832B"))
                }

                else -> {
                    // The cast depends on the tag set in onCreateViewBinding; a null title also
                    // reaches this branch.
                    binding.tvTitle.setTextColor(binding.tvTitle.tag as ColorStateList)
                }
            }
            // A null or empty description hides the text view, so no blank gap is left.
            if (!data.dec.isNullOrEmpty()) {
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
            } else {
                binding.tvDesc.visibility = View.GONE
            }
            // Only the last position gets 10dp bottom padding. Other positions get the inflated
            // bottom padding back.
            if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    ScreenUtils2.dp2px(10f)
                )
            } else {
                // For example, with three rows, a view that last showed row 2 with 10dp and is
                // reused for row 0 gets its stored bottom padding back here.
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    binding.root.tag as Int
                )
            }
        }
    }

    /**
     * Rows inside a detail row, each showing a sub-description title and its newline-joined text.
     */
    private class ConstellationSubDescAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.XingGeSubDec, ShengxiaoXinggeSubDescBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoXinggeSubDescBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoXinggeSubDescBinding,
            data: ShengXiaoQuataTor.XingGeSubDec,
        ) {
            binding.tvTitle.text = data.title
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
        }
    }
}
