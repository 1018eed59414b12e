/*
 * Base MultiType item delegate for plain layouts. It inflates the subclass's layout without
 * attaching it, because RecyclerView adds rows itself. It offers a hook on each new view and
 * leaves binding to subclasses.
 */
package oms.mmc.fast.multitype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate

/**
 * view base adapter
 */
abstract class ViewAdapter<T> : ItemViewDelegate<T, RViewHolder>() {

    protected abstract fun getLayoutId(): Int

    protected open fun onViewCreated(view: View) {}

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false)
        onViewCreated(view)
        return RViewHolder(view)
    }
}
