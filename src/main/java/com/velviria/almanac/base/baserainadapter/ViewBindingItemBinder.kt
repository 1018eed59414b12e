/*
 * Gives subclasses hooks for when an item view enters or leaves the window: each override runs the
 * base adapter's handling first, then passes the holder's binding to an empty open hook.
 */
package com.velviria.almanac.base.baserainadapter

import androidx.viewbinding.ViewBinding
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fast.multitype.ViewBindingAdapter2

@Suppress("UNCHECKED_CAST")
abstract class ViewBindingItemBinder<T, V : ViewBinding> : ViewBindingAdapter2<T, V>() {

    open fun onAttachedView(binding: V?, holder: RViewHolder) {
    }

    open fun onDetachedView(binding: V?, holder: RViewHolder) {
    }


    override fun onViewAttachedToWindow(holder: RViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The binding is cast to the nullable type parameter, so a missing binding reaches the
        // hook as null.
        onAttachedView(holder.viewBinding as V?, holder)
    }

    override fun onViewDetachedFromWindow(holder: RViewHolder) {
        super.onViewDetachedFromWindow(holder)
        onDetachedView(holder.viewBinding as V?, holder)
    }
}
