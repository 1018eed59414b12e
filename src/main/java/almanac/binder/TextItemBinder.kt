/*
 * Shows one title and description pair as a list row, with the text tinted by the color fixed at
 * construction. onCreateViewHolder inflates the row layout once per holder, and onBindViewHolder
 * refills that binding for each item.
 */
package almanac.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsTextBinding

class TextItemBinder(val color: Int = Color.parseColor("#E04F4C")) : ItemViewBinder<TextItemBinder.ItemData, RecyclerHolder>() {

    data class ItemData(val title: String?, val description: String?)

    override fun onBindViewHolder(holder: RecyclerHolder, item: ItemData) {
        val binding = holder.binding as AlmanacBinderDetailsTextBinding
        /**
         * The appended newline puts a line break after the title; a null title is concatenated as
         * the text null.
         */
        binding.setTitle(item.title + "\n")
        binding.setDescription(item.description)
        binding.setTextColor(color)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacBinderDetailsTextBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }
}
