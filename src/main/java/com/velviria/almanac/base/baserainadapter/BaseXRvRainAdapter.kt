package com.velviria.almanac.base.baserainadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are inflated from getLayoutViewId and filled by convertData.
 */
abstract class BaseXRvRainAdapter<T>(protected var mContext: Context? = null) : RecyclerView.Adapter<BaseRvViewHolder>() {

    var list: MutableList<T> = mutableListOf()

    private var itemClickListener: OnItemClickListener? = null

    private var childClickListener: ((View?, Int) -> Unit)? = null

    private var childClickIds: IntArray = IntArray(0)

    abstract fun getLayoutViewId(viewType: Int): Int

    abstract fun convertData(holder: BaseRvViewHolder?, entity: T, position: Int)

    fun setAdapterItemOnClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * Clicks on the row's children with the given ids call listener with the child and the row's position.
     */
    fun setNeedListenerChildId(listener: ((View?, Int) -> Unit)?, vararg ids: Int) {
        childClickListener = listener
        childClickIds = ids
    }

    /**
     * Replaces the rows with data; isNotify false leaves the redraw to the caller.
     */
    @Suppress("UNCHECKED_CAST")
    open fun upData(data: List<*>?, isNotify: Boolean = true) {
        list.clear()
        data?.let { list.addAll(it as List<T>) }
        if (isNotify) notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder {
        if (mContext == null) mContext = parent.context
        return BaseRvViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutViewId(viewType), parent, false))
    }

    override fun onBindViewHolder(holder: BaseRvViewHolder, position: Int) {
        convertData(holder, list[position], position)
        itemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { listener.onClick(it, holder.bindingAdapterPosition) }
        }
        childClickListener?.let { listener ->
            childClickIds.forEach { id ->
                holder.itemView.findViewById<View>(id)?.setOnClickListener { listener(it, holder.bindingAdapterPosition) }
            }
        }
    }
}
