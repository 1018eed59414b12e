/*
 * Base MultiType item delegate for data-binding rows. It inflates the subclass's layout through
 * DataBindingUtil, lets the subclass set up the new binding once, and wraps the binding in an
 * RViewHolder. On each bind it casts the holder's binding back to B, passes it to the subclass's
 * three-argument onBindViewHolder, and then flushes the bindings.
 */
package oms.mmc.fast.multitype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drakeet.multitype.ItemViewDelegate

/**
 * 带Databinding的adapter
 */
abstract class BindingViewAdapter<T, B : ViewDataBinding> : ItemViewDelegate<T, RViewHolder>() {

    protected abstract fun getLayoutId(): Int

    protected abstract fun onBindViewHolder(binding: B?, item: T, holder: RViewHolder)

    protected open fun onBindingCreated(binding: B) {}

    /** 条目在适配器中的位置 */
    fun getPosition(holder: RViewHolder): Int = holder.bindingAdapterPosition

    override fun onBindViewHolder(holder: RViewHolder, item: T) {
        val binding = holder.viewBinding as B?
        onBindViewHolder(binding, item, holder)
        // Runs pending binding expressions right away, so the row shows the new item's values in
        // this frame.
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val binding = DataBindingUtil.inflate<B>(
            LayoutInflater.from(context),
            getLayoutId(),
            parent, false
        )
        onBindingCreated(binding)
        return RViewHolder(binding)
    }
}
