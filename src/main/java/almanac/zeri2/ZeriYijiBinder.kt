/*
 * Shows a tab's title above a three-column grid of ZeriType labels. Each item binding gets its own
 * label adapter when it is created, and every bind refills that adapter with the tab's
 * zeriTypeList. All labels drawn by one binder share a colour chosen by isYi. Clicking a label
 * passes its ZeriType to labelClick, which is a var and is read only when the click happens, so
 * assigning a new lambda also affects rows that are already bound.
 */
package almanac.zeri2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.almanac.databinding.AlmanacZeriYijiItemBinding
import com.velviria.almanac.almanac.databinding.AlmanacZeriYijiSubItemBinding
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType

import ui.binding.adapter.ViewBindingItemBinderBase

class ZeriYijiBinder(val isYi: Boolean, var labelClick: (ZeriType) -> Unit) : ViewBindingItemBinderBase<ZeriTabInfo, AlmanacZeriYijiItemBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacZeriYijiItemBinding = AlmanacZeriYijiItemBinding.inflate(
        inflater,
        parent,
        false
    ).also {
        it.rvLabel.run {
            // Three labels per row, so a list of 7 types fills two full rows and one more row with
            // a single label; the decoration is given 12 and 12 dp.
            layoutManager = GridLayoutManager(it.root.context, 3)
            addItemDecoration(GridDecoration().setSizeDp(12f, 12f))
            // Created once per inflated item and reused whenever this binding is recycled for
            // another tab; onBindViewHolder relies on this adapter being present.
            adapter = ZeriLabelAdapter()
        }
    }

    override fun onBindViewHolder(
        binding: AlmanacZeriYijiItemBinding,
        data: ZeriTabInfo,
        holder: RecyclerHolder
    ) {
        // resetNotify receives a fresh mutable copy of zeriTypeList, so the adapter does not hold
        // the tab's own list; a null adapter skips the refill.
        binding.tvTitle.text = data.name
        (binding.rvLabel.adapter as ZeriLabelAdapter?)?.resetNotify(data.zeriTypeList.toMutableList())
    }

    private inner class ZeriLabelAdapter : BaseRecyclerAdapter<ZeriType>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            return RecyclerHolder(AlmanacZeriYijiSubItemBinding.inflate(LayoutInflater.from(parent.context)))
        }

        override fun onBindViewHolder(holder: RecyclerHolder, bean: ZeriType) {
            (holder.binding as AlmanacZeriYijiSubItemBinding).run {
                tvLabel.text = bean.name
                // The colour depends only on the binder's isYi flag, so every label in this binder
                // has the same colour whatever its ZeriType.
                tvLabel.setTextColor(Color.parseColor(if (isYi) "#E04F4C" else "#01832B"))
            }
            // The current bean is captured on each bind, so a recycled label holder reports the
            // type it shows now.
            holder.itemView.setMultipleClick {
                labelClick(bean)
            }
        }
    }
}
