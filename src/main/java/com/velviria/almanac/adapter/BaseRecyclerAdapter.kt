/*
 * Base adapter for single-type RecyclerView lists. Positions are mapped to items in beans, and
 * subclasses bind each item in onBindViewHolder(holder, bean). A list passed to the constructor is
 * used as is, not copied.
 */
package com.velviria.almanac.adapter

import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.base.adapter.RecyclerHolder

/**
 * 单一类型列表的适配器，数据由 resetNotify 整体替换
 */
abstract class BaseRecyclerAdapter<T>(beans: MutableList<T>? = null) : RecyclerView.Adapter<RecyclerHolder>() {

    protected val beans: MutableList<T> = beans ?: mutableListOf()

    /** The items shown, in order. */
    val datas: MutableList<T>
        get() = beans

    open fun onBindViewHolder(holder: RecyclerHolder, bean: T) {}

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        onBindViewHolder(holder, getItem(position))
    }

    override fun getItemCount(): Int = beans.size

    fun getItem(position: Int): T = beans[position]

    @Suppress("NotifyDataSetChanged")
    open fun resetNotify(resetBeans: MutableList<T>?) {
        // Copying first lets a caller pass datas itself, which is the same list, without clear()
        // emptying it before it is added back.
        val copy = resetBeans?.toList()
        beans.clear()
        copy?.let { beans.addAll(it) }
        notifyDataSetChanged()
    }
}
