/*
 * Shows a nested grid of MoreQuataTorItem entries inside one list row and reports taps as an Int
 * that comes from the inner adapter. The inner adapter and its spacing are set up once, when the
 * binding is created. Each bind only swaps in the row's list through resetNotify, so the same
 * adapter is reused across rows.
 */
package app.almanac.fate

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.fate.adapter.MoreQuataTorAdapter
import com.velviria.almanac.fate.bean.MoreQuataTorItem
import com.velviria.almanac.fate.databinding.FateBinderMoreQuatatorBinding

class QuataTorBinder(val onItemClick: (Int) -> Unit) :
    ViewBindingItemBinderBase<QuataTorBinder.QuataTorListData, FateBinderMoreQuatatorBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateBinderMoreQuatatorBinding {
        val binding = FateBinderMoreQuatatorBinding.inflate(inflater, parent, false)

        binding.rvList.adapter = MoreQuataTorAdapter {
            onItemClick(it)
        }
        // Added at creation rather than on bind, so recycled rows do not stack extra 10dp spacing.
        binding.rvList.addItemDecoration(
            GridDecoration().setSizeDp(10f, 10f)
        )
        return binding
    }


    override fun onBindViewHolder(binding: FateBinderMoreQuatatorBinding, item: QuataTorListData, holder: RecyclerHolder) {
        // Only a null adapter skips the update; an adapter of another type would throw on this
        // cast.
        val adapter = (binding.rvList.adapter as MoreQuataTorAdapter?)
        if (adapter != null) {
            adapter.resetNotify(item.data)
        }
    }


    class QuataTorListData(val data: List<MoreQuataTorItem>)
}
