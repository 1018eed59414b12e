package com.velviria.almanac.base.baserainadapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over the given list: rows are inflated from getLayoutViewId and filled by
 * convertData. mContext is the given context when it is an Activity (the image loaders take one).
 */
abstract class BaseRvRainAdapter<T>(context: Context?, var list: MutableList<T>) :
    RecyclerView.Adapter<BaseRvViewHolder>() {

    protected var mContext: Activity? = context as? Activity

    private var itemClickListener: OnItemClickListener? = null

    abstract fun getLayoutViewId(viewType: Int): Int

    abstract fun convertData(holder: BaseRvViewHolder?, entity: T?, position: Int)

    fun setAdapterItemOnClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * Replaces the rows with data (which may be the adapter's own list); isNotify false leaves the
     * redraw to the caller.
     */
    open fun upData(data: List<T>?, isNotify: Boolean = true) {
        if (data !== list) {
            list.clear()
            data?.let { list.addAll(it) }
        }
        if (isNotify) notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder {
        if (mContext == null) mContext = parent.context as? Activity
        return BaseRvViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutViewId(viewType), parent, false))
    }

    override fun onBindViewHolder(holder: BaseRvViewHolder, position: Int) {
        convertData(holder, list[position], position)
        itemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { listener.onClick(it, holder.bindingAdapterPosition) }
        }
    }
}
