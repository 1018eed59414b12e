/*
 * Holds a ViewModel, an optional RecyclerView adapter and an optional item decoration, plus
 * data-binding variables keyed by variable id.
 */
package oms.mmc.fast.databinding

import android.util.SparseArray
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

class ViewModelBinder(
    val viewModel: ViewModel,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null,
    val itemDecoration: RecyclerView.ItemDecoration? = null,
) {
    val bindingParams = SparseArray<Any>()

    /**
     * 添加ViewModel需要的参数
     */
    fun addBindingParam(variableId: Int, any: Any?): ViewModelBinder {
        // The first non-null value for each id wins. A repeat call is ignored unless the stored
        // value is null.
        if (null == bindingParams[variableId]) {
            bindingParams.put(variableId, any)
        }
        return this
    }
}
