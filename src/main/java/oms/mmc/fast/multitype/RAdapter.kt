/*
 * MultiType adapter that replaces its items through DiffUtil, so only the rows that changed are
 * notified. The default DiffCallback treats two items as the same only when they are the same
 * instance. It treats their contents as unchanged when equals holds.
 */
package oms.mmc.fast.multitype

import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.Types

/**
 * 基础multitype
 */
open class RAdapter : MultiTypeAdapter {

    constructor() : super()

    constructor(items: List<Any>) : super(items)

    constructor(items: List<Any>, initialCapacity: Int) : super(items, initialCapacity)

    constructor(items: List<Any>, initialCapacity: Int, types: Types) : super(items, initialCapacity, types)

    /**
     *　刷新业务列表数据
     */
    @JvmOverloads
    fun swapData(newItems: List<Any>, callback: DiffUtil.Callback ?= null) {
        // Move detection is off, so a reordered item is reported as a removal plus an insertion. A
        // custom callback replaces the identity and equals rules.
        val diffResult = DiffUtil.calculateDiff(callback ?: DiffCallback(this.items, newItems), false)
        diffResult.dispatchUpdatesTo(this)
        // The items are replaced after the dispatch. The copy keeps later changes to newItems out
        // of the adapter.
        this.items = newItems.toMutableList()
    }


    /**
     * diff callback
     * @property oldList List<Any>
     * @property newList List<Any>
     */
    open class DiffCallback(protected val oldList: List<Any>, protected val newList: List<Any>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] === newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
