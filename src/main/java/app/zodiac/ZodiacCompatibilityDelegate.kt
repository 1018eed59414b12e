/*
 * Binds one zodiac item into a row that holds two nested lists. The `type` value picks the male
 * (1), female (2) or general (any other value) entries of the item's data. Entries that have
 * sub-descriptions go to the first list, which nests a third list for those sub-descriptions. The
 * remaining entries go to the second list, which colours titles by keyword and adjusts each row's
 * bottom padding. The nested adapters are attached once when a row is inflated, and each bind only
 * refills them through resetNotify.
 */
package app.zodiac

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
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

/**
 * 星格/运势 适配器
 */
class ZodiacCompatibilityDelegate(var type: Int) :
    ViewBindingItemBinderBase<ZodiacCompatibilityDelegate.ZodiacCompatibilityItem, ShengxiaoXingzuoItemBinding>() {

    /**
     * Holds a nullable entry, so a bind with no data clears both nested lists.
     */
    class ZodiacCompatibilityItem(var data: ShengXiaoQuataTor.XingZuo? = null)

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoXingzuoItemBinding {
        val binding = ShengxiaoXingzuoItemBinding.inflate(inflater, parent, false)
        /**
         * Both adapters are created once per inflated row, and recycled rows reuse them. The bind
         * code casts the adapters back to these exact types.
         */
        binding.rvFirst.adapter = XingGeDetailAdapter()
        binding.rvSecond.adapter = QuatatorDetailAdapter()
        return binding
    }

    override fun onBindViewHolder(
        binding: ShengxiaoXingzuoItemBinding, item: ZodiacCompatibilityItem, holder: RecyclerHolder
    ) {
        // `type` is mutable, so a change only affects rows bound afterwards. Null `data` gives a
        // null list.
        val listData = when (type) {
            // 男
            1 -> item.data?.male
            // 女
            2 -> item.data?.female
            // 通用
            0 -> item.data?.general

            else -> item.data?.general
        }

        // 带子描述的放入第一个列表，其余放入第二个列表
        val newList = mutableListOf<ShengXiaoQuataTor.XingGeDetail>()
        val otherList = mutableListOf<ShengXiaoQuataTor.XingGeDetail>()
        // A null list leaves both lists empty. For example, entries [A with subDec, B with null
        // subDec] send A to the first list and B to the second.
        listData?.forEach {
            if (it.subDec.isNullOrEmpty()) {
                otherList.add(it)
            } else {
                newList.add(it)
            }
        }

        (binding.rvFirst.adapter as XingGeDetailAdapter?)?.resetNotify(newList)
        (binding.rvSecond.adapter as QuatatorDetailAdapter?)?.resetNotify(otherList)
        // The inner lists are not scrolled on their own, so scrolling is left to the outer list.
        binding.rvFirst.isNestedScrollingEnabled = false
        binding.rvSecond.isNestedScrollingEnabled = false
    }

    /** 星格item */
    private class XingGeDetailAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.XingGeDetail, ShengxiaoXinggeItemSubBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoXinggeItemSubBinding.inflate(
                ViewClickUtils.getLayoutInflater(parent), parent, false
            )
            binding.rvSub.adapter = SubDescAdapter()
            // The 12dp side padding is set only when the view is created. Binding does not change
            // it.
            binding.root.setPadding(ScreenUtils2.dp2px(12F), 0, ScreenUtils2.dp2px(12F), 0)
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder, binding: ShengxiaoXinggeItemSubBinding, data: ShengXiaoQuataTor.XingGeDetail
        ) {
            // Only the first row of this inner list hides its title. Every later row shows it.
            binding.tvTitle.isGone =  holder.bindingAdapterPosition == 0
            binding.tvTitle.text = data.title ?: ""
            // Null `dec` sets null text, which clears any text left from an earlier bind.
            binding.tvDesc.text = data.dec?.let { StringUtils.joinStr(it, "\n") }
            (binding.rvSub.adapter as SubDescAdapter?)?.resetNotify(data.subDec)
            // The 16dp bottom padding is reapplied on every bind. The other sides keep their
            // current values.
            binding.rvSub.setPadding(
                binding.rvSub.paddingLeft,
                binding.rvSub.paddingTop,
                binding.rvSub.paddingRight,
                ScreenUtils2.dp2px(16F),
            )
        }
    }

    private class SubDescAdapter : BaseBindingAdapter<ShengXiaoQuataTor.XingGeSubDec, ShengxiaoXinggeSubDescBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoXinggeSubDescBinding.inflate(
                ViewClickUtils.getLayoutInflater(parent), parent, false
            )
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder, binding: ShengxiaoXinggeSubDescBinding, data: ShengXiaoQuataTor.XingGeSubDec
        ) {
            binding.tvTitle.text = data.title
            // Each line of `dec` is joined with a newline into one text block.
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
        }
    }

    /** 运势item */
    private class QuatatorDetailAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.XingGeDetail, ShengxiaoQuatatorItemBinding>() {

        /**
         * Taken from the first inflated row and reused to undo per-row changes on recycled views.
         */
        private var defaultTitleColors: ColorStateList? = null
        private var defaultBottomPadding = 0

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoQuatatorItemBinding.inflate(
                ViewClickUtils.getLayoutInflater(parent), parent, false
            )
            // Only the first inflation records the defaults. Later rows are assumed to share the
            // same layout values.
            if (defaultTitleColors == null) {
                defaultTitleColors = binding.tvTitle.textColors
                defaultBottomPadding = binding.root.paddingBottom
            }
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder, binding: ShengxiaoQuatatorItemBinding, data: ShengXiaoQuataTor.XingGeDetail
        ) {
            binding.tvTitle.text = data.title ?: ""
            // The first matching branch wins. A title that contains both the career and love
            // keywords gets the career colour. Both the simplified and traditional spellings are
            // checked.
            when {
                data.title?.contains("事业") == true || data.title?.contains("事業") == true -> {
                    binding.tvTitle.setTextColor(Color.parseColor("#557BD4"))
                }

                data.title?.contains("爱情") == true || data.title?.contains("愛情") == true -> {
                    binding.tvTitle.setTextColor(Color.parseColor("#E04F4C"))
                }

                // The colour values are fixed literals. Every other title falls through to the
                // recorded default colour.
                data.title?.contains("指南") == true -> {
                    binding.tvTitle.setTextColor(Color.parseColor("#01832B"))
                }

                else -> defaultTitleColors?.let { binding.tvTitle.setTextColor(it) }
            }
            // Null or empty `dec` hides the description. A non-empty value shows it again, because
            // a recycled row may have hidden it.
            if (data.dec.isNullOrEmpty()) {
                binding.tvDesc.isGone = true
            } else {
                binding.tvDesc.isVisible = true
                binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
            }
            // Only the last row gets the 10dp bottom padding; other rows get the layout's
            // original bottom padding.
            if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                // For example, with 3 items, only position 2 gets 10dp.
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    ScreenUtils2.dp2px(10F)
                )
            } else {
                // This resets the padding because a recycled view may still have the last row's
                // 10dp padding.
                binding.root.updatePadding(bottom = defaultBottomPadding)
            }
        }
    }
}
