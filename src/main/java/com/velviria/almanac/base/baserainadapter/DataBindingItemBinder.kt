/*
 * Gives subclasses hooks for when an item view enters or leaves the window: each override runs the
 * base adapter's handling first, then passes the holder's binding to an empty open hook.
 */
package com.velviria.almanac.base.baserainadapter

import androidx.databinding.ViewDataBinding
import oms.mmc.fast.multitype.BindingViewAdapter
import oms.mmc.fast.multitype.RViewHolder

@Suppress("UNCHECKED_CAST")
abstract class DataBindingItemBinder<T, B : ViewDataBinding> : BindingViewAdapter<T, B>() {

    open fun onAttachedView(binding: B?, holder: RViewHolder) {
    }

    open fun onDetachedView(binding: B?, holder: RViewHolder) {
    }


    override fun onViewAttachedToWindow(holder: RViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The safe cast hands the hook null when the binding is missing or not a B.
        onAttachedView(holder.viewBinding as? B, holder)
    }

    override fun onViewDetachedFromWindow(holder: RViewHolder) {
        super.onViewDetachedFromWindow(holder)
        onDetachedView(holder.viewBinding as? B, holder)
    }
}
