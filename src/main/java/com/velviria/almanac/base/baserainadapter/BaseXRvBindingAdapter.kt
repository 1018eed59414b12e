/*
 * Binds list items to data-binding rows, always inflated from the same layout id whatever the view
 * type. After convertData fills a row, its pending bindings are applied at once, and each row's
 * attach and detach are passed to the deal hooks together with its binding. dealLifeStart and
 * dealLifeDestroy are driven by an observer added to the RecyclerView's context when that context
 * is a LifecycleOwner. With any other context, this class never calls them.
 */
package com.velviria.almanac.base.baserainadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are data-bound layouts. It follows the lifecycle of the screen that
 * holds its list: dealLifeStart on start, dealLifeDestroy on destroy.
 */
abstract class BaseXRvBindingAdapter<T, B : ViewDataBinding> : RecyclerView.Adapter<BaseRvViewHolder>() {

    var list: MutableList<T> = mutableListOf()

    private var itemClickListener: OnItemClickListener? = null

    /**
     * The observer removes itself before dealLifeDestroy, so a destroyed owner keeps no reference
     * to it.
     */
    private val lifeObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            dealLifeStart()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            dealLifeDestroy()
        }
    }

    abstract fun getLayoutViewId(): Int

    abstract fun convertData(holder: BaseRvViewHolder?, binding: B?, entity: T, position: Int)

    open fun dealViewAttachedToWindow(holder: BaseRvViewHolder, binding: B?) {}

    open fun dealViewDetachedFromWindow(holder: BaseRvViewHolder, binding: B?) {}

    open fun dealLifeStart() {}

    open fun dealLifeDestroy() {}

    fun setAdapterItemOnClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /** The item of the holder's row, or null when the holder has no row now. */
    fun getListPositionBean(holder: BaseRvViewHolder): T? = list.getOrNull(holder.bindingAdapterPosition)

    /**
     * Elements are cast unchecked, so an item of the wrong type only fails later, where it is used
     * as T.
     */
    @Suppress("UNCHECKED_CAST")
    open fun upData(data: List<*>?, isNotify: Boolean = true) {
        list.clear()
        data?.let { list.addAll(it as List<T>) }
        if (isNotify) notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder {
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), getLayoutViewId(), parent, false)
        return BaseRvViewHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseRvViewHolder, position: Int) {
        // A holder without a binding gives null here, and convertData must accept that.
        val binding = holder.viewBinding as B?
        convertData(holder, binding, list[position], position)
        // Applies what convertData set right away rather than on the next frame, so a recycled row
        // does not show the previous item's values.
        binding?.executePendingBindings()
        // The position is read at click time, so it follows moves, and it is
        // RecyclerView.NO_POSITION once the row is gone.
        itemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { listener.onClick(it, holder.bindingAdapterPosition) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: BaseRvViewHolder) {
        super.onViewAttachedToWindow(holder)
        dealViewAttachedToWindow(holder, holder.viewBinding as B?)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(holder: BaseRvViewHolder) {
        super.onViewDetachedFromWindow(holder)
        dealViewDetachedFromWindow(holder, holder.viewBinding as B?)
    }

    /**
     * The lifecycle ignores a second add of the same observer, so attaching to several lists under
     * one owner registers it only once.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.context as? LifecycleOwner)?.lifecycle?.addObserver(lifeObserver)
    }
}
