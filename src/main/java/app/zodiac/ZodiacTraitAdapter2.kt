/*
 * Shows one of three trait lists, chosen by the constructor's type, as a nested list with two
 * kinds of row. onBindViewHolder wraps each XingGeDetail in a DetailItem when its title contains
 * one of the category keywords, and in a SubTraitItem otherwise. It then passes the mixed list to
 * a BaseMultiTypeAdapter, which sends each wrapper class to its own binder. DetailItemAdapter
 * styles the title by keyword. SubTraitAdapter shows the title and text and feeds subDec to its
 * own SubDescAdapter. Rows at the last position of their list get 16dp of bottom padding.
 */
package app.zodiac

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeGbItemBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeItemBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeItemSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeSubDescBinding
import com.velviria.almanac.utils.ScreenUtils2
import app.util.StringUtils
import ui.binding.adapter.ViewBindingItemBinderBase

class ZodiacTraitAdapter2(var type: Int) :
    ViewBindingItemBinderBase<ZodiacTraitAdapter2.TraitItem, ShengxiaoXinggeItemBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoXinggeItemBinding {
        val binding = ShengxiaoXinggeItemBinding.inflate(inflater, parent, false)
        // Both wrapper classes must be registered here, since they are the only kinds the bind
        // step puts in the list.
        binding.rvSub.adapter = BaseMultiTypeAdapter().apply {
            register(SubTraitAdapter.SubTraitItem::class.java, SubTraitAdapter())
            register(DetailItemAdapter.DetailItem::class.java, DetailItemAdapter())
        }
        return binding
    }

    override fun onBindViewHolder(binding: ShengxiaoXinggeItemBinding, item: TraitItem, holder: RecyclerHolder) {
        // Type 1 reads maleXingGe and type 2 reads femaleXingGe. Type 0 and every other value read
        // generalXingGe.
        val dataXinggeList =  when(type) {
            0 -> item.data?.generalXingGe
            1 -> item.data?.maleXingGe
            2 -> item.data?.femaleXingGe
            else -> item.data?.generalXingGe
        }
        // Typed as Any so that both wrapper classes can share one list for the multi-type adapter.
        val data: MutableList<Any> = mutableListOf()
        dataXinggeList?.forEach {
            // Titles naming a trait category use the highlighted layout
            when {
                // A null title fails every check and becomes a SubTraitItem. These keywords must
                // stay in step with the branches in DetailItemAdapter. A title matched only by 缺点
                // or 缺點 reaches that adapter's else branch.
                it.title?.contains("优点") == true || it.title?.contains("優點") == true || it.title?.contains("缺点") == true || it.title?.contains("缺點") == true
                        || it.title?.contains("生活") == true
                        || it.title?.contains("感情") == true
                        || it.title?.contains("工作") == true -> {
                    data.add(DetailItemAdapter.DetailItem(it))
                }
                else -> {
                    data.add(SubTraitAdapter.SubTraitItem(it))
                }
            }
        }
        (binding.rvSub.adapter as BaseMultiTypeAdapter?)?.resetNotify(data)
        binding.rvSub.isNestedScrollingEnabled = false
    }

    class DetailItemAdapter : ViewBindingItemBinderBase<DetailItemAdapter.DetailItem, ShengxiaoXinggeGbItemBinding>() {
        /**
         * Read from the layout at inflation and restored on every bind, because this binder
         * changes the top and bottom padding of some rows and views are recycled.
         */
        private var basePaddingTop = 0
        private var basePaddingBottom = 0

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoXinggeGbItemBinding {
            val binding = ShengxiaoXinggeGbItemBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
            basePaddingTop = binding.root.paddingTop
            basePaddingBottom = binding.root.paddingBottom
            return binding
        }

        override fun onBindViewHolder(binding: ShengxiaoXinggeGbItemBinding, item: DetailItem, holder: RecyclerHolder) {
            var title = item.data?.title ?: ""
            binding.divider.isVisible = false
            // Reset first, so that padding and divider settings made for an earlier item on this
            // view do not carry over.
            binding.root.setPadding(binding.root.paddingLeft, basePaddingTop, binding.root.paddingRight, basePaddingBottom)
            // Branches are tried in order, so a title holding two keywords takes the first match.
            // For example, a title containing both 生活 and 工作 gets the 生活 background and the
            // divider.
            when {
                title.contains("生活") -> {
                    binding.divider.isVisible = true
                    binding.tvTitle.setBackgroundResource(R.drawable.shengxiao_bg_c69b70_r4)
                }
                title.contains("感情") -> {
                    binding.tvTitle.setBackgroundResource(R.drawable.shengxiao_bg_e04f4c_r4)
                }
                title.contains("工作") -> {
                    binding.tvTitle.setBackgroundResource(R.drawable.shengxiao_bg_557bd4_r4)
                }
                title.contains("优点") || title.contains("優點")-> {
                    binding.divider.isVisible = true
                    // Adds 16dp above this row, while the bottom padding keeps the value just set.
                    binding.root.setPadding(binding.root.paddingLeft, ScreenUtils2.dp2px(16f), binding.root.paddingRight, binding.root.paddingBottom)

                    binding.tvTitle.setBackgroundResource(R.drawable.shengxiao_bg_e04f4c_r4)
                    // Wraps the shown title in dashes, so a title T is displayed as -T-. The 生活,
                    // 感情 and 工作 branches show the title unchanged.
                    title = "-${title}-"
                }
                else -> {
                    binding.tvTitle.setBackgroundResource(R.drawable.shengxiao_bg_666_r4)
                    title = "-${title}-"
                }
            }
            binding.tvTitle.text = title
            binding.tvDesc.text = StringUtils.joinStr(item.data?.dec, "\n")
            // Runs after the reset above, so only the row at the last index of adapterItems keeps
            // the 16dp bottom padding.
            if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    ScreenUtils2.dp2px(16f)
                )
            }
        }

        class DetailItem(var data: ShengXiaoQuataTor.XingGeDetail? = null)
    }
    /**
     * Binds a trait entry that has no category keyword. Each row owns a SubDescAdapter, which is
     * refilled with subDec on every bind.
     */
    private class SubTraitAdapter :
        ViewBindingItemBinderBase<SubTraitAdapter.SubTraitItem, ShengxiaoXinggeItemSubBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoXinggeItemSubBinding {
            val binding = ShengxiaoXinggeItemSubBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
            binding.rvSub.adapter = SubDescAdapter()
            return binding
        }

        override fun onBindViewHolder(binding: ShengxiaoXinggeItemSubBinding, item: SubTraitItem, holder: RecyclerHolder) {
            binding.tvTitle.text = item.data?.title ?: ""
            // When dec is null, the description text is set to null rather than to a joined
            // string.
            binding.tvDesc.text = item.data?.dec?.let { StringUtils.joinStr(it, "\n") }
            (binding.rvSub.adapter as SubDescAdapter?)?.resetNotify(item.data?.subDec)
        }

        class SubTraitItem(var data: ShengXiaoQuataTor.XingGeDetail? = null)
    }

    private class SubDescAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.XingGeSubDec, ShengxiaoXinggeSubDescBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding =
                ShengxiaoXinggeSubDescBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoXinggeSubDescBinding,
            data: ShengXiaoQuataTor.XingGeSubDec
        ) {
            binding.tvTitle.text = data.title
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
            // The row at the last index of adapterItems is given 16dp of bottom padding.
            if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    ScreenUtils2.dp2px(16f)
                )
            }
        }
    }

    /**
     * The type of the outer adapter, not this item, decides which of the three lists is shown.
     */
    class TraitItem(var data: ShengXiaoQuataTor.XingGe? = null)
}
