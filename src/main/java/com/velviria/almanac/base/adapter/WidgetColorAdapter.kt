/*
 * Shows a row of color choices: a "none" slot when hasNone is true, then a picker button, then one
 * item per color string. setData adds placeholder entries so that data positions line up with
 * getItemViewType, and onBindViewHolder binds each slot by that type. The selected color is kept
 * in currentColor as a parsed ARGB int. Clicks report the color and position through itemClick;
 * the picker slot only calls colorPicker.
 */
package com.velviria.almanac.base.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.AlcItemWidgetStyleNoneBinding
import com.velviria.almanac.base.databinding.AlcWidgetItemColorBinding
import com.velviria.almanac.base.databinding.AlcWidgetItemSelectColorBinding
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.ColorView

class WidgetColorAdapter(val hasNone: Boolean = false, val colorPicker: () -> Unit, val itemClick: (Int, Int) -> Unit) : BaseBindingAdapter<String, AlcWidgetItemColorBinding>() {

    // цвета
    var currentColor: Int = -1
        set(value) {
            // Any assignment, including the one a click makes, rebinds every row, so only the
            // matching slot shows as selected.
            field = value
            notifyDataSetChanged()
        }

    // 0 шрифт 1 фон
    var currentType: Int = TYPE_TEXT
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The TYPE_* values are passed to ColorView.setCurrentType. The ITEM_TYPE_* values are view
     * types and must match the slot order in getItemViewType and the placeholders that setData
     * adds.
     */
    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_BG = 1

        const val ITEM_TYPE_NONE = -1
        const val ITEM_TYPE_SELECT_COLOR = 0
        const val ITEM_TYPE_COLOR = 1
    }

    /**
     * Ids follow positions, not the color strings.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // With hasNone, positions 0 and 1 are the none and picker slots, so the first color is at
        // 2. Without it, only position 0 is the picker, so the first color is at 1.
        return if (hasNone) {
            when (position) {
                0 -> ITEM_TYPE_NONE
                1 -> ITEM_TYPE_SELECT_COLOR
                else -> ITEM_TYPE_COLOR
            }
        } else {
            when (position) {
                0 -> ITEM_TYPE_SELECT_COLOR
                else -> ITEM_TYPE_COLOR
            }
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            ITEM_TYPE_NONE -> AlcItemWidgetStyleNoneBinding.inflate(getLayoutInflater(parent), parent, false)
            ITEM_TYPE_SELECT_COLOR -> AlcWidgetItemSelectColorBinding.inflate(getLayoutInflater(parent), parent, false)
            else -> AlcWidgetItemColorBinding.inflate(getLayoutInflater(parent), parent, false)
        }
    }

    /**
     * Установить данные
     *
     * @param list
     */
    fun setData(list: MutableList<String>?) {
        // Puts an empty entry at the front for each leading non-color slot so each has a data item;
        // a caller's own "" at index 0 stands for the "none" slot. The caller's list is changed in
        // place, and a null list is passed on as is.
        if (hasNone && list?.firstOrNull() != "") list?.add(0, "")
        // For example, with hasNone both ["#FF0000"] and ["", "#FF0000"] become ["", "",
        // "#FF0000"]. Without hasNone, ["#FF0000"] becomes ["", "#FF0000"].
        list?.add(0, "")
        resetNotify(list)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val data = getItem(position)
        when (getItemViewType(position)) {
            ITEM_TYPE_NONE -> {
                holder.getView<ImageView>(R.id.ivNone).apply {
                    // A currentColor of 0 marks the none slot as selected, and a click on it
                    // stores 0 and reports it with this position.
                    isSelected = currentColor == 0
                    val params = this.layoutParams as LinearLayout.LayoutParams?
                    params?.rightMargin = ScreenUtils2.dp2px(8f)
                    layoutParams = params
                    setOnClickListener {
                        currentColor = 0
                        itemClick(currentColor, position)
                        notifyDataSetChanged()
                    }
                }
            }
            ITEM_TYPE_SELECT_COLOR -> {
                holder.getView<ImageView>(R.id.ivSelected).apply {
                    setOnClickListener {
                        colorPicker.invoke()
                    }
                }
            }
            else -> {
                // Color.parseColor throws on a string it cannot read. The exception is caught, so
                // that row's check mark and click handler are left as they were.
                try {
                    val ringView: ColorView = holder.getView(R.id.ringView)
                    val selectView: ImageView = holder.getView(R.id.ivSelected)

                    ringView.setCurrentType(currentType)
                    ringView.setColor(data)
                    val parseColor = Color.parseColor(data)
                    // The check mark shows only when the parsed int equals currentColor; for
                    // example, "#FF0000" parses to 0xFFFF0000.
                    selectView.visibility = if (currentColor != parseColor) View.GONE else View.VISIBLE
                    holder.itemView.setOnClickListener {
                        currentColor = parseColor
                        itemClick(currentColor, position)
                        notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                }

            }
        }
    }

}
