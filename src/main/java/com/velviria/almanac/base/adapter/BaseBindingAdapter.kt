/*
 * RecyclerView adapter base over view bindings that keeps an editable list and a displayed list.
 * Edit methods change cacheItems and call resetNotify. resetNotify diffs the displayed
 * adapterItems against the new contents, swaps in a copy and dispatches the changes. An observer
 * registered at construction then republishes whether the list is empty. Subclasses create the
 * binding for each view type and fill it in the three-argument onBindViewHolder. Row clicks go to
 * the block set by setItemClick.
 */
package com.velviria.almanac.base.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.expansion.setMultipleClick

/**
 * 需重写 onBindViewHolder
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseBindingAdapter<T, B : ViewBinding> : RecyclerView.Adapter<RecyclerHolder>() {

    /**
     * 此模版以List<T>为数据源动态刷新
     */
    var cacheItems = ArrayList<T>()

    /**
     * Edits go to cacheItems. adapterItems is the copy the adapter shows, and only resetNotify
     * replaces it (updateItem swaps in the equal item it is given).
     */
    var adapterItems = ArrayList<T>()

    /**
     * Starts true for the empty list. The observer below updates it after every notification, so
     * it can drive an empty-state view.
     */
    val sizeEmpty = MutableLiveData(true)

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // itemCount here is the adapter's, because onChanged has no parameter of that
                // name.
                sizeEmpty.value = itemCount == 0
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                sizeEmpty.value = this@BaseBindingAdapter.itemCount == 0
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                sizeEmpty.value = this@BaseBindingAdapter.itemCount == 0
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                sizeEmpty.value = this@BaseBindingAdapter.itemCount == 0
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                sizeEmpty.value = this@BaseBindingAdapter.itemCount == 0
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                sizeEmpty.value = this@BaseBindingAdapter.itemCount == 0
            }

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        return RecyclerHolder(onCreateViewBinding(parent, viewType))
    }

    abstract fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding

    private var onItemClick: ((T, Int) -> Unit) = { _, _ -> }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // Unchecked cast: B must match the binding class that onCreateViewBinding returns for this
        // view type.
        val binding = holder.binding as B
        // The item is captured at bind time. A content change dispatched by the diff rebinds the
        // row, which captures the new item.
        val data = adapterItems[position]
        holder.itemView.setMultipleClick {
            // The position is read at click time, since a row moved by inserts or removals above
            // it is not rebound. A row already removed has none and reports no click.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onItemClick.invoke(data, current)
        }
        onBindViewHolder(holder, binding, data)
        if (binding is ViewDataBinding) {
            // Applies pending data-binding expressions now instead of on the next frame, so the
            // row is measured with its data.
            binding.executePendingBindings()
        }
    }

    open fun onBindViewHolder(holder: RecyclerHolder, binding: B, data: T) {

    }

    /**
     * A null item is ignored; an index past the list size throws.
     */
    open fun addNotify(addBean: T?, index: Int = cacheItems.size) {
        if (addBean == null) {
            return
        }
        cacheItems.add(index, addBean)
        resetNotify(cacheItems)
    }

    /**
     * A null or empty list changes nothing and sends no notification.
     */
    open fun addList(list: List<T>?, index: Int = cacheItems.size) {
        if (list != null && list.isNotEmpty()) {
            cacheItems.addAll(index, list)
            resetNotify(cacheItems)
        }
    }

    fun addListNotifyBinding(list: List<*>?) {
        addList(list as MutableList<T>?)
    }

    open fun updateItem(addBean: T): Boolean {
        // Equality is checked in cacheItems, but the same index is written into adapterItems too.
        // This relies on both lists matching, which every edit method here keeps by calling
        // resetNotify.
        val indexOf = cacheItems.indexOf(addBean)
        if (indexOf != -1) {
            // The given instance replaces the equal one in both lists, so the rebind shows its data.
            cacheItems[indexOf] = addBean
            adapterItems[indexOf] = addBean
            notifyItemChanged(indexOf)
            return true
        }
        return false
    }

    open fun addOrUpdate(addBean: T) {
        if (!updateItem(addBean)) {
            addNotify(addBean)
        }
    }

    open fun remove(position: Int) {
        cacheItems.removeAt(position)
        resetNotify(cacheItems)
    }

    fun remove(data: T) {
        // Removes only the first equal item. If none matches, the diff finds no change.
        cacheItems.remove(data)
        resetNotify(cacheItems)
    }

    override fun getItemCount(): Int {
        return adapterItems.size
    }

    fun resetNotify(list: List<T>?, notifyAll: Boolean = false) {
        // Copies into a new list, so later changes to the list passed in, including the old
        // cacheItems passed by the edit methods, do not affect the adapter.
        cacheItems = ArrayList()
        list?.let { cacheItems.addAll(it) }
        if (notifyAll) {
            adapterItems = cacheItems.clone() as ArrayList<T>
            // No diff is run here. The whole list is reported changed, so a new size is taken too.
            notifyDataSetChanged()
        } else {
            // Compares the old displayed list with the new contents, with move detection on.
            // adapterItems is replaced before dispatch, so getItemCount already reports the new
            // size when the observer runs. For example, old [a, b] and new [b] holding the same b
            // instance give one removal at 0. If the new b is only equal but not identical, both
            // old items are removed and the new one inserted.
            val result = DiffUtil.calculateDiff(DiffCallback(adapterItems, cacheItems), true)
            adapterItems = cacheItems.clone() as ArrayList<T>
            result.dispatchUpdatesTo(this)
        }
    }

    fun resetNotifyBinding(list: List<*>?, notifyAll: Boolean = false) {
        resetNotify(list as MutableList<T>?, notifyAll)
    }

    fun indexOf(bean: T): Int {
        return adapterItems.indexOf(bean)
    }

    fun getItem(position: Int): T {
        return adapterItems[position]
    }

    fun getData(position: Int): T {
        return cacheItems[position]
    }


    fun getDataList(): MutableList<T> {
        // Returns the live editable list. Edits made through it are not shown until resetNotify is
        // called with it. Until then, updateItem's index may not match adapterItems.
        return cacheItems
    }

    fun clear() {
        cacheItems.clear()
        resetNotify(cacheItems)
    }

    fun setItemClick(block: ((T, Int) -> Unit)) {
        onItemClick = block
    }

    private inner class DiffCallback(oldList: List<T>, newList: List<T>) :
        DiffUtil.Callback() {
        private val oldItems: List<T>
        private val newItems: List<T>
        fun getOldList(): List<T> {
            return oldItems
        }

        fun getNewList(): List<T> {
            return newItems
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity decides whether an item stayed the same; equality below then decides
            // whether it needs rebinding.
            return oldItems[oldItemPosition] === newItems[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // Any non-null payload marks the change as partial. The default three-argument
            // onBindViewHolder ignores payloads and rebinds the whole row.
            return 0
        }

        init {
            oldItems = oldList
            newItems = newList
        }
    }
}
