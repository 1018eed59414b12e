/*
 * Shows one month's description block whose inner list has its own ChildAdapter, and each
 * sub-entry shows a title, a suffix and body text. The adapter and the copied sub-entry list are
 * both cached by adapter position in two maps that live as long as this holder. On the first bind
 * at a position, a ChildAdapter is created and filled with a copy of item.dec. On later binds at
 * that position, the cached adapter is reattached and no new data is added.
 */
package com.velviria.almanac.fate.holder.month

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.MonthDescDec
import com.velviria.almanac.fate.bean.MonthDescDecX
import com.velviria.almanac.fate.databinding.FateHolderMonthDescContentBinding
import oms.mmc.fast.multitype.BindingViewAdapter
import oms.mmc.fast.multitype.RViewHolder

/**
 * 月运-内容展示
 */
class MonthDescContentBoxHolder : BindingViewAdapter<MonthDescDec, FateHolderMonthDescContentBinding>() {

    /**
     * 缓存 所有的adapters
     */
    private val childAdapters = hashMapOf<Int, ChildAdapter>()

    override fun getLayoutId(): Int {
        return R.layout.fate_holder_month_desc_content
    }

    /**
     * Keyed by adapter position, like childAdapters. Any position that already has an entry is not
     * filled again, so later binds there keep the first item's sub-entries.
     */
    private val childDataLists = hashMapOf<Int, List<MonthDescDecX>>()

    override fun onBindViewHolder(binding: FateHolderMonthDescContentBinding?, item: MonthDescDec, holder: RViewHolder) {
        // 每个位置使用自己缓存的 adapter
        if (childAdapters[this.getPosition(holder)] != null) {
            // The position key comes from getPosition(holder), so a recycled view moved to another
            // position picks up that position's adapter, not the one it last showed.
            holder.getView<RecyclerView>(R.id.vRvContent).adapter = childAdapters[this.getPosition(holder)]
        } else {
            childAdapters[this.getPosition(holder)] = ChildAdapter()
            holder.getView<RecyclerView>(R.id.vRvContent).adapter = childAdapters[this.getPosition(holder)]
        }

        // The data step is separate from the adapter step, so an adapter created here gets its
        // list in the same bind.
        if (childDataLists[this.getPosition(holder)] == null) {
            val list = arrayListOf<MonthDescDecX>()
            // A null dec gives an empty list, which is still stored, so the position counts as
            // filled.
            list.addAll(item.dec ?: arrayListOf())
            childDataLists[this.getPosition(holder)] = list
            childAdapters[this.getPosition(holder)]?.addItemIfEmpty(list)
        }
        // The bean is bound after the child list is set up. The inner list therefore comes from
        // the cache, and only the other bound fields follow the current item.
        binding?.setBean(item)
    }


    /**
     * 所有 转换一个大标题的Adapter
     */
    class ChildAdapter : BaseRvAdapter<MonthDescDecX>() {

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_holder_month_desc_sub_content
        }

        /**
         * Each sub-entry row is rebuilt in full on every update, so no text or visibility is
         * carried over from a recycled row.
         */
        override fun onDataUpdate(holder: Bra, position: Int, any: MonthDescDecX) {
            holder.getTextView(R.id.vTvTitle).text = any.title ?: ""
            holder.getTextView(R.id.vTvTag).text = any.titleSuffix ?: ""


            // A null dec leaves the content text null. Otherwise dec goes through the string
            // extension with a newline argument.
            holder.getTextView(R.id.vTvContent).text = any.dec?.string("\n")

            // Both a null title and an empty title hide the whole title box, including the tag,
            // even when titleSuffix has text.
            if (any.title.isNullOrEmpty()) {
                holder.getLinearLayout(R.id.vLlTitleBox).visibility = View.GONE
            } else {
                holder.getLinearLayout(R.id.vLlTitleBox).visibility = View.VISIBLE

            }


        }
    }
}
