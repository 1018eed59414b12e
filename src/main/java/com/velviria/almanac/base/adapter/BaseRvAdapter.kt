/*
 * Holds its own list of T, which item counts and binds read, and pairs each change to it with the
 * matching RecyclerView notification. The only-prefixed methods instead change the list without
 * notifying. A subclass fills the view-type-to-layout map through addTypeMap, names a fallback
 * layout and binds rows in onDataUpdate. onCreateViewHolder inflates the mapped layout into a Bra
 * holder, whose getters find child views by id, and onBindViewHolder routes each row's click to
 * the callback from setAdapterItemClick.
 */
package com.velviria.almanac.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.textutils.textview.view.SuperTextView

/**
 * Description : recyclerview的适配器
 */
abstract class BaseRvAdapter<T> : RecyclerView.Adapter<BaseRvAdapter.Bra>() {
    /**
     * Null until the first holder is created; after that it holds the context of the RecyclerView
     * parent.
     */
    var mContext: Context? = null

    protected val mList: MutableList<T> = ArrayList()

    /**
     * 获取所有列表
     */
    val list: List<T>
        get() = mList

    /**
     * T列表个数
     */
    val listSize: Int
        get() = mList.size

    /**
     * Does nothing until setAdapterItemClick replaces it.
     */
    private var mClickCallback:
            (Int, T, View) -> Unit =
        { _, _, _ ->

        }
    /**
     * Maps a view type to the layout resource inflated for it.
     */
    private val mTypeMap: HashMap<Int,Int> = HashMap()

    /**
     * Runs during construction, before the subclass's own property initialisers, so addTypeMap
     * cannot rely on subclass fields.
     */
    init {
        addTypeMap(mTypeMap)
    }

    /**
     * addItem
     *
     * @param item              需要添加的T
     * @param position          添加到对应的列表位置，position=-1，添加到最后
     * @param isNotificationAll 未使用
     * @return 1 成功，-1 T为null
     */
    fun addItem(item: T?, position: Int = -1, isNotificationAll: Boolean = false): Int {

        if (item == null) return -1

        // Any negative position, or one at or past the end, appends. With 3 items, position 3 or 7
        // adds at index 3 and notifies an insert there.
        if (position == -1 || position < 0 || position >= mList.size) {
            mList.add(item)
            notifyItemInserted(mList.size - 1)
        } else {
            mList.add(position, item)
            notifyItemInserted(position)
        }


        return 1
    }

    /**
     * addItemList
     *
     * @param itemList          需要添加的T列表
     * @param position          添加到对应的列表位置，position=-1，添加到最后
     * @param isNotificationAll 是否需要刷新全部
     */
    fun addItemList(itemList: List<T>?, position: Int = -1, isNotificationAll: Boolean = false) {
        if (itemList == null) return

        // Only -1 or a position past the last index appends. With 5 items plus a list of 3, this
        // notifies the inserted range (5, 3). Other negative positions reach addAll(position) and
        // throw.
        if (position > mList.size - 1 || position == -1) {
            mList.addAll(itemList)
            if (isNotificationAll) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeInserted(mList.size - itemList.size, itemList.size)
            }
        } else {
            mList.addAll(position, itemList)
            if (isNotificationAll) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeInserted(position, itemList.size)
            }
        }
    }

    /**
     * @param itemList 需要添加的T列表
     * @param position 添加到对应的列表位置，position=-1，添加到最后
     */
    fun onlyAddItemList(itemList: List<T>?, position: Int = -1) {
        // Nothing is notified, so the caller has to notify the adapter itself.
        if (itemList == null) return

        if (position > mList.size - 1 || position == -1) {
            mList.addAll(itemList)
        } else {
            mList.addAll(position, itemList)
        }
    }


    /**
     * addItem
     *
     * @param item     需要添加的T
     * @param position 添加到对应的列表位置，position=-1，添加到最后
     * @return 1 成功，-1 T为null
     */
    fun onlyAddItem(item: T?, position: Int = -1): Int {
        // Uses the same placement rules as addItem, but nothing is notified.
        if (item == null) return -1
        if (position == -1 || position < 0 || position >= mList.size) {
            mList.add(item)
        } else {
            mList.add(position, item)

        }
        return 1
    }

    /**
     * 列表为空时才添加
     *
     * @param itemList 需要添加的T列表
     */
    fun addItemIfEmpty(
        itemList: List<T>?,
        position: Int = -1,
        isNotificationAll: Boolean = false
    ) {
        // Items are added only to an empty list; otherwise the call does nothing.
        if (mList.isEmpty()) {
            if (itemList == null) return
            addItemList(itemList, position, isNotificationAll)

        } else return
    }


    /**
     * 更新单个T
     *
     * @param item     需要添加的T
     * @param position T的位置index
     * @return 1 成功，-1 T为null或位置不合法
     */
    fun updateItem(item: T?, position: Int): Int {
        if (item == null) return -1
        // Positions at or past the end return -1 and leave the list unchanged.
        if (position > mList.size - 1) return -1
        mList[position] = item

        notifyItemChanged(position)
        return 1
    }

    /**
     * removeItem
     *
     * @param item              需要删除的T
     * @param isNotificationAll 是否需要刷新全部
     * @return 1 删除成功，-1 T为null或不存在
     */
    fun removeItemForObject(item: T?, isNotificationAll: Boolean = true): Int {

        if (item != null) {
            // The index is taken before removal. It belongs to the first equal item, which is the
            // one remove deletes.
            val index = mList.indexOf(item)
            if (index != -1) {
                mList.remove(item)
                if (isNotificationAll) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRemoved(index)
                }
                return 1
            }
        }
        return -1
    }

    /**
     * removeItem
     *
     * @param position          需要删除的T position
     * @param isNotificationAll 是否需要刷新全部
     * @return 1 删除成功，-1 位置不合法
     */
    fun removeItemForPosition(position: Int, isNotificationAll: Boolean = true): Int {

        // Positions at or past the end return -1. By default the whole list is redrawn after a
        // removal.
        if (position > mList.size - 1) {
            return -1
        }
        mList.removeAt(position)
        if (isNotificationAll) {
            notifyDataSetChanged()
        } else {
            notifyItemRemoved(position)
        }

        return 1
    }

    /**
     * 展示新数据
     *
     * @param itemList          T列表
     * @param isNotificationAll 是否需要刷新全部
     */
    fun setDataList(itemList: List<T>?, isNotificationAll: Boolean = true) {
        val oldSize = mList.size
        mList.clear()
        if (itemList != null) {
            mList.addAll(itemList)
        }
        if (isNotificationAll) {
            notifyDataSetChanged()
        } else {
            // Rows both lists cover are marked changed, and the size difference becomes an insert
            // or removal at the end. With 5 old and 3 new items, rows 0..2 change and 2 rows are
            // removed from position 3.
            notifyItemRangeChanged(0, minOf(oldSize, mList.size))
            if (mList.size > oldSize) notifyItemRangeInserted(oldSize, mList.size - oldSize)
            if (mList.size < oldSize) notifyItemRangeRemoved(mList.size, oldSize - mList.size)
        }
    }

    /**
     * clear
     */
    fun clear() {
        mList.clear()
        notifyDataSetChanged()
    }

    /**
     * 设置item点击事件
     */
    fun setAdapterItemClick(clickCallback: (position: Int, item: T, parent: View) -> Unit) {
        mClickCallback = clickCallback
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * viewType keeps the type the holder was created for.
     */
    class Bra(itemView: View, type: Int) :
        RecyclerView.ViewHolder(itemView) {
        var viewType: Int = type

        fun <T : View> getView(viewId: Int): T {
            // The cast to T is unchecked, so a mismatched type fails only where the result is
            // used.
            return itemView.findViewById<View>(viewId) as T
        }

        fun getSuperTextView(viewId: Int): SuperTextView {
            return itemView.findViewById(viewId)
        }

        fun getTextView(viewId: Int): TextView {
            return itemView.findViewById(viewId)
        }

        fun getButton(viewId: Int): Button {
            return itemView.findViewById(viewId)
        }

        fun getImageButton(viewId: Int): ImageButton {
            return itemView.findViewById(viewId)
        }

        fun getImageView(viewId: Int): ImageView {
            return itemView.findViewById(viewId)
        }

        fun getConstraintLayout(viewId: Int): ConstraintLayout {
            return itemView.findViewById(viewId)
        }

        fun getLinearLayout(viewId: Int): LinearLayout {
            return itemView.findViewById(viewId)
        }

        fun getRelativeLayout(viewId: Int): RelativeLayout {
            return itemView.findViewById(viewId)
        }
    }

    override fun onBindViewHolder(holder: Bra, position: Int) {
        // The click reports the holder's position at the time of the click, which stays right after
        // item-level inserts and removals that do not rebind it.
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) mClickCallback(at, mList[at], holder.itemView)
        }
        onDataUpdate(holder,position, mList[position])
    }

    /**
     * Inflated only when addTypeMap left the map empty.
     */
    abstract fun getDefaultLayout(): Int

    /**
     * Called on every bind with the item at that position.
     */
    abstract fun onDataUpdate(holder: Bra,position: Int, any: T)

    abstract fun addTypeMap(mTypeMap: HashMap<Int,Int>)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Bra {
        mContext = parent.context
        // With an empty map, the first requested view type is mapped to getDefaultLayout. Once the
        // map has entries, a view type missing from it makes the !! lookup throw.
        if(mTypeMap.isEmpty()){
            mTypeMap[viewType] = getDefaultLayout()
        }
        return Bra(
            LayoutInflater.from(parent.context).inflate(mTypeMap[viewType]!!, parent, false),
            viewType
        )
    }
}
