/*
 * Keeps the item list of a MultiTypeAdapter by building a fresh copy for each insert, removal or
 * clear and passing it to resetNotify. resetNotify either diffs the old list against the new one
 * with DiffUtil or swaps the list and redraws everything. Replacing an equal item writes into a
 * copy and rebinds just that row. Lookups use equals, while the diff counts rows as the same item
 * only when they are one instance.
 */
package com.velviria.almanac.base.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

open class BaseMultiTypeAdapter : MultiTypeAdapter() {

    var onChildItemClick: (Int, Any) -> Unit = { _: Int, _: Any ->

    }

    /**
     * 批量添加
     * addBean 添加的数据，index，添加的位置
     */
    open fun addListNotify(addBean: List<Any>?, index: Int = itemCount) {
        // A null or empty list changes nothing. Otherwise the batch is spliced into a copy at
        // index: items [a, b] with index 1 and addBean [x, y] give [a, x, y, b]. An index outside
        // 0..size throws from addAll.
        if (addBean == null || addBean.isEmpty()) return

        val mFaultItems = mutableListOf<Any>()
        mFaultItems.addAll(this.items)
        mFaultItems.addAll(index, addBean)

        this.resetNotify(mFaultItems)
    }


    /**
     * Appends at the end of the current items.
     */
    fun addNotify(any: Any, animEnable: Boolean = true) {
        addNotify(any, this.items.size, animEnable)
    }

    open fun addOrUpdate(addBean: Any, anim: Boolean = false) {
        val indexOf = indexOf(addBean)


        // An item that is already present (by equals) replaces the first equal one and is rebound
        // there; otherwise it is appended.
        if (indexOf != -1) {
            this.items = this.items.toMutableList().also { it[indexOf] = addBean }
            notifyItemChanged(indexOf)
        } else {

            this.addNotify(addBean, anim)
        }
    }

    /**
     * Matches by equals, so -1 means no equal item is present.
     */
    fun indexOf(bean: Any): Int {
        return this.items.indexOf(bean)
    }

    /**
     * 增加单个
     * addBean 添加的数据，index，添加的位置
     */
    open fun addNotify(addBean: Any?, index: Int = this.items.size, animEnable: Boolean = true) {
        // The item is inserted into a copy at index, which has to lie within 0..size.
        if (addBean == null) return
        val mTempList = mutableListOf<Any>()
        mTempList.addAll(this.items)

        mTempList.add(index, addBean)

        this.resetNotify(mTempList, animEnable)

    }


    open fun updateItem(addBean: Any) {
        val indexOf = this.items.indexOf(addBean)
        if (indexOf != -1) {
            // The given instance replaces the equal one, so the rebind shows its data.
            this.items = this.items.toMutableList().also { it[indexOf] = addBean }
            this.notifyItemChanged(indexOf)
        }
    }

    open fun remove(position: Int, animEnable: Boolean = true) {
        // Nothing happens when the items are not a MutableList.
        if (this.items !is MutableList) return

        val mutableItems = this.items as MutableList<Any>
        if (position in mutableItems.indices) {
            val mTempList = mutableListOf<Any>()
            mTempList.addAll(this.items)
            mTempList.removeAt(position)

            this.resetNotify(mTempList, animEnable)
        }
    }

    fun remove(data: Any, animEnable: Boolean = true) {
        if (this.items !is MutableList) return

        val mTempList = mutableListOf<Any>()
        mTempList.addAll(this.items)
        // Only the first item equal to data is removed, and when none matches no refresh happens.
        if (mTempList.remove(data)) {

            this.resetNotify(mTempList, animEnable)
        }
    }

    /**
     * Without animation by default, so the whole list is redrawn.
     */
    fun clear(animEnable: Boolean = false) {
        resetNotify(mutableListOf(), animEnable)
    }


    /**
     * 获取item数据
     * position 数据的位置
     */
    fun getData(position: Int): Any {
        return this.items[position]
    }


    fun resetNotify(list: List<Any>?, animEnable: Boolean = true) {

        // The caller's list is copied, so later changes to it do not reach the adapter, and a null
        // list behaves as empty.
        val mTempList = mutableListOf<Any>()

        list?.let {
            mTempList.addAll(list)
        }

        if (animEnable) {
            //这样可以优化刷新动画的效果，
            val result = DiffUtil.calculateDiff(ListDiffCallback(this.items, mTempList), true)
            // DiffUtil compares the current items with the copy. Old [a, b] and new [a, c, b],
            // holding the same a and b instances, report a single insert at position 1.
            result.dispatchUpdatesTo(this)

            this.items = mTempList

        } else {
            // Without animation, the list is swapped and every row is rebound, whatever the new size.
            this.items = mTempList
            notifyDataSetChanged()
        }

    }

    private inner class ListDiffCallback(val oldList: List<Any>, val newList: List<Any>) :
        DiffUtil.Callback() {
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * An equal but newly created object counts as a removal plus an insert, not as a changed
         * row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] === newList[newItemPosition]

        }

        /**
         * Every changed row gets a non-null payload of 0.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return 0
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return this.oldList.size
        }

    }
}
