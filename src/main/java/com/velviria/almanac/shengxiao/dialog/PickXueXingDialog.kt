/*
 * Shows a bottom dialog listing four blood types in a grid and returns the one the user confirms.
 * The starting choice comes from the "INDEX" argument set by newInstance. Tapping a row stores
 * that item's index in currentSelect and rebinds every row so only that row shows the selected
 * icon. Confirm looks up the item at currentSelect and passes it back through dismissForResult in
 * a Bundle under "Data".
 */
package com.velviria.almanac.shengxiao.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoDialogPickBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPickBinding

/**
 * 对话框选择：血型
 */
class PickXueXingDialog : BaseBindingDialog<ShengxiaoDialogPickBinding>() {

    /**
     * Index of the chosen blood type, starting at 0 (A) when no argument is given. It is used both
     * to mark the selected row and as a position in XUEXING_TYPES.
     */
    private var currentSelect: Int = 0

    companion object {

        /**
         * Each item's index equals its position in the list (0 to 3). The confirm handler relies
         * on this because it uses an item's index to look the item up again.
         */
        val XUEXING_TYPES = arrayListOf(
            PickerItem(R.drawable.shengxiao_icon_blood_0, "A", 0),
            PickerItem(R.drawable.shengxiao_icon_blood_1, "B", 1),
            PickerItem(R.drawable.shengxiao_icon_blood_2, "AB", 2),
            PickerItem(R.drawable.shengxiao_icon_blood_3, "O", 3),
        )

        /**
         * 实例化一个对象
         */
        fun newInstance(index: Int): PickXueXingDialog {
            return PickXueXingDialog().apply {
                // The index is read back under the same "INDEX" key in initViews. It must be
                // between 0 and 3, because confirm uses it to index XUEXING_TYPES.
                val arguments = Bundle()
                arguments.putInt("INDEX", index)
                setArguments(arguments)
            }
        }

    }

    override fun initViews(binding: ShengxiaoDialogPickBinding) {

        arguments?.let {
            currentSelect = it.getInt("INDEX", 0)
        }

        // 标题
        binding.tvTitle.text = "血型切换"

        // Four columns, so all four blood types sit in a single row.
        val layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        binding.rvShengxiao.layoutManager = layoutManager

        val adapter = BaseMultiTypeAdapter().apply {
            register(PickerItem::class.java, PickerItemBinder {
                // Rebinding the whole range clears the icon on the previously selected row as
                // well. Refreshing only the tapped row would leave two rows showing as selected.
                currentSelect = it.index
                notifyItemRangeChanged(0, itemCount)
            })
        }
        binding.rvShengxiao.adapter = adapter

        adapter.resetNotify(XUEXING_TYPES)

        binding.btnConfirm.setMultipleClick {
            // For example, tapping "AB" sets currentSelect to 2, and XUEXING_TYPES[2] is the AB
            // item.
            val select = XUEXING_TYPES[currentSelect]
            dismissForResult(getResultBundle(select))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return Dialog(requireActivity(), R.style.AlmanacDialog_Bottom).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            window?.decorView?.setPadding(0, 0, 0, 0)
            // The attributes are edited and then assigned back to the window, which is what
            // applies the full width and bottom gravity. The window!! is reached only inside the
            // non-null window?.attributes chain.
            window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                window!!.attributes = this
            }
            setCanceledOnTouchOutside(true)
        }

    }

    /**
     * This is an inner class so onBindViewHolder can read the dialog's current currentSelect each
     * time a row is bound.
     */
    private inner class PickerItemBinder(val onPicker: (PickerItem) -> Unit) :
        ViewBindingItemBinderBase<PickerItem, ShengxiaoItemPickBinding>() {

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(
            binding: ShengxiaoItemPickBinding,
            data: PickerItem,
            holder: RecyclerHolder
        ) {
            val selectRes = if (data.index == currentSelect) {
                R.drawable.shengxiao_icon_selected
            } else {
                R.drawable.shengxiao_icon_unselect
            }
            binding.ivSelect.setImageResource(selectRes)

            binding.tvName.text = data.name
            binding.root.setMultipleClick {
                onPicker(data)
            }

        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ShengxiaoItemPickBinding {
            return ShengxiaoItemPickBinding.inflate(inflater, parent, false)
        }
    }

    private fun getResultBundle(selected: PickerItem): Bundle {
        return Bundle().apply {
            // The caller reads the result under the "Data" key, with the PickerItem stored as a
            // Serializable.
            putSerializable("Data", selected)
        }
    }

}
