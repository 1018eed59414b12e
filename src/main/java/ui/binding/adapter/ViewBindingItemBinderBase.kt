package ui.binding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder

/**
 * An item binder whose holder carries a view binding: subclasses inflate the binding once and bind
 * each item into it.
 */
abstract class ViewBindingItemBinderBase<T, VB : ViewBinding> : ItemViewBinder<T, RecyclerHolder>() {

    abstract fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun onBindViewHolder(binding: VB, item: T, holder: RecyclerHolder)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(onCreateBinding(inflater, parent))
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: T) {
        onBindViewHolder(holder.getBinding<VB>(), item, holder)
    }
}
