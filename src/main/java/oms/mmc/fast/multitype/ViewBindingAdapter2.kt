/*
 * Base MultiType item delegate for ViewBinding rows. The subclass builds the binding itself and
 * gets one hook after creation, and the binding is then wrapped in an RViewHolder.
 */
package oms.mmc.fast.multitype

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewDelegate

/**
 * viewbinding adapter
 */
abstract class ViewBindingAdapter2<T, V : ViewBinding> : ItemViewDelegate<T, RViewHolder>() {

    protected abstract fun onBindViewHolder(viewBinding: V?, item: T, holder: RViewHolder)

    protected abstract fun setupViewBinding(context: Context, parent: ViewGroup): V

    protected open fun onViewBindingCreated(viewBinding: V) {}

    override fun onBindViewHolder(holder: RViewHolder, item: T) {
        // The holder's binding is cast back to V and handed to the subclass. Nothing is flushed
        // afterwards, since ViewBinding has no pending expressions.
        val viewBinding = holder.viewBinding as V?
        onBindViewHolder(viewBinding, item, holder)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val binding = setupViewBinding(context, parent)
        onViewBindingCreated(binding)
        return RViewHolder(binding)
    }
}
