/*
 * Lets a list item type be written against a typed view binding. onCreateViewHolder builds the
 * binding through the subclass's bindView and wraps it in SelfRViewHolder. onBindViewHolder casts
 * the holder back and passes the item and binding to the typed overload.
 */
package com.velviria.almanac.base.holder

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fast.multitype.ViewAdapter

abstract class BaseItemHolder<B, T : ViewBinding> : ViewAdapter<B>() {

    /**
     * No layout id is needed here because onCreateViewHolder builds the view through bindView.
     */
    override fun getLayoutId(): Int = 0

    override fun onBindViewHolder(holder: RViewHolder, item: B) {
        val selfHolder = holder as SelfRViewHolder<T>
        onBindViewHolder(selfHolder, item, selfHolder.viewBinder)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val binding = bindView(parent)
        return SelfRViewHolder(binding)
    }

    abstract fun bindView(parent: ViewGroup): T

    abstract fun onBindViewHolder(holder: SelfRViewHolder<T>, item: B, viewBinding: T)

    class SelfRViewHolder<T : ViewBinding>(viewBinding: T) : RViewHolder(viewBinding.root) {
        var viewBinder: T = viewBinding
    }
}
