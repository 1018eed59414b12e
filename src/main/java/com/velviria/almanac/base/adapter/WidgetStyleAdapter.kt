/*
 * Lists widget styles from WidgetRule items, each of which holds a JSON content string that is
 * parsed into a WidgetStyle. A rule whose parsed style has a non-blank url gets the named normal
 * layout, and any other rule gets the none layout, which has a single image. currentSelect holds
 * the id of the chosen rule. Clicks pass the whole rule to itemClick and do not change the
 * selection themselves.
 */
package com.velviria.almanac.base.adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetStyle
import com.velviria.almanac.base.databinding.AlcItemWidgetStyleNoneBinding
import com.velviria.almanac.base.databinding.AlcItemWidgetStyleNormalBinding
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.utils.getDp

class WidgetStyleAdapter(val type: String? = "", val itemClick: (WidgetRule) -> Unit) : BaseBindingAdapter<WidgetRule, AlcItemWidgetStyleNormalBinding>() {

    /**
     * Holds a WidgetRule.id, not a position, and each change redraws every row.
     */
    var currentSelect = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        const val WIDGET_STYLE_NONE = 0
        const val WIDGET_STYLE_NORMAL = 1
    }

    /**
     * Получить элемент по идентификатору
     *
     * @param id
     */
    fun getItemById(id: Int): WidgetRule? {
        return adapterItems.find { it.id == id }
    }

    /**
     * Parses the content of the first item with this id. A null id or no match returns null
     * without parsing anything.
     */
    fun getItemConfig(id: Int?): WidgetStyle? {
        adapterItems.forEach {
            val itemId = it.id
            if (id != null && itemId == id) {
                return JsonUtils.fromJson(it.content, WidgetStyle::class.java)
            }
        }
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The type comes from looking the item up again by id, so when ids repeat, the first rule's
     * content decides the layout for all of them. The content is parsed again on each call.
     */
    override fun getItemViewType(position: Int): Int {
        val itemConfig = getItemConfig(getItem(position).id)
        if (itemConfig != null && !itemConfig.url.isNullOrBlank()) {
            return WIDGET_STYLE_NORMAL
        }
        return WIDGET_STYLE_NONE
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            WIDGET_STYLE_NONE -> AlcItemWidgetStyleNoneBinding.inflate(getLayoutInflater(parent), parent, false)
            else -> AlcItemWidgetStyleNormalBinding.inflate(getLayoutInflater(parent), parent, false)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        val item = getItem(position)
        when (itemViewType) {
            WIDGET_STYLE_NORMAL -> {
                val tvName = holder.getTextView(R.id.tvName)
                val tvVip = holder.getTextView(R.id.tvVip)

                // Only the exact type string "gj_dzmy" gets 16sp text and 12dp side padding. A
                // null type, the default "" or any other value gets 13sp and 10dp.
                if (type == "gj_dzmy") {
                    tvName?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    tvName?.setPadding(12.getDp(), 0, 12.getDp(), 0)
                } else {
                    tvName?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    tvName?.setPadding(10.getDp(), 0, 10.getDp(), 0)
                }

                val style = JsonUtils.fromJson(item.content, WidgetStyle::class.java)
                tvName?.text = style?.name
                // The VIP label shows only when is_vip equals 1, and the name is selected when its
                // rule id equals currentSelect.
                tvVip?.visibility = if (item.is_vip == 1) View.VISIBLE else View.GONE
                tvName?.isSelected = currentSelect == item.id
                tvName?.setOnClickListener {
                    itemClick.invoke(item)
                }
            }

            else -> {
                val ivNone = holder.getImageView(R.id.ivNone)
                ivNone?.isSelected = currentSelect == item.id
                ivNone?.setOnClickListener {
                    itemClick.invoke(item)
                }
            }
        }
    }
}
