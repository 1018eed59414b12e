/*
 * Shows a dialog anchored to the bottom of the screen with a four-column grid of picker items
 * built from a string array, lets the user mark one, and returns it through dismissForResult when
 * the confirm button is clicked. newInstance stores the starting index in the arguments, and
 * initViews copies it into currentSelect. currentSelect is the state that the grid binder and the
 * confirm handler share. Each item click overwrites currentSelect and rebinds every row, so only
 * the row whose index matches shows the selected icon. The confirm handler reads the built list by
 * currentSelect, so each item's index must equal its list position.
 */
package com.velviria.almanac.shengxiao.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithmHelper
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.expansion.getStringArray
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoDialogPickBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPickBinding
import com.velviria.almanac.util.res.ResourceUtils
import ui.binding.adapter.ViewBindingItemBinderBase

import java.util.ArrayList

class PickShengXiaoDialog : BaseBindingDialog<ShengxiaoDialogPickBinding>() {

    companion object {
        fun newInstance(index: Int): PickShengXiaoDialog {
            return PickShengXiaoDialog().apply {
                arguments = Bundle().apply {
                    putInt("INDEX", index)
                }
            }
        }
    }

    /**
     * Index of the marked item. getShengXiaoList gives each item its own array position as its
     * index, so this value also serves as the list position read on confirm.
     */
    private var currentSelect = 0

    /**
     * Wraps the chosen item under the key "Data", which is the bundle handed back through
     * dismissForResult.
     */
    private fun getResultBundle(selectedShengXiao: PickerItem): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("Data", selectedShengXiao)
        return bundle
    }

    private fun getShengXiaoList(): List<PickerItem> {
        val shengXiaoArrays = getStringArray(R.array.shengxiao_animals)
        val getGanZhiHelper = AlmanacAlgorithmHelper(context)

        val list = ArrayList<PickerItem>()
        // Each label is the zhi value for the same position put in front of the array name, and
        // the icon is looked up by resource name; for example, position 3 loads the drawable named
        // shengxiao_icon_3.
        shengXiaoArrays.forEachIndexed { index, item ->
            val ganZhi = getGanZhiHelper.zhi(index)
            list.add(PickerItem(
                    ResourceUtils.getDrawableId(requireContext(), "shengxiao_icon_$index"),
                    ganZhi + item, index))
        }
        return list
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The bottom style, no title, zero decor padding and full-width, wrap-content
        // gravity-bottom attributes together make the dialog a sheet along the bottom edge. The
        // attributes are assigned back to the window so that it applies them.
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.BOTTOM
            dialog.window!!.attributes = it
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: ShengxiaoDialogPickBinding) {
        arguments?.let {
            currentSelect = it.getInt("INDEX", 0)
        }
        // Four columns, so the items fill rows of four.
        binding.rvShengxiao.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        val multiTypeAdapter = BaseMultiTypeAdapter()
        // The whole range is rebound rather than one item, because the row marked before must also
        // switch back to the unselected icon.
        multiTypeAdapter.register(PickerItem::class.java, PickerItemBinder {
            currentSelect = it.index
            multiTypeAdapter.notifyItemRangeChanged(0, multiTypeAdapter.itemCount)
        })
        binding.rvShengxiao.adapter = multiTypeAdapter

        val shengXiaoList = getShengXiaoList()
        multiTypeAdapter.resetNotify(shengXiaoList)

        val btnConfirm = binding.btnConfirm
        ViewClickUtils.setMultipleClick(btnConfirm, {
            dismissForResult(getResultBundle(shengXiaoList[currentSelect]))
        })
    }

    private inner class PickerItemBinder(val onPicker: (PickerItem) -> Unit) :
        ViewBindingItemBinderBase<PickerItem, ShengxiaoItemPickBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ShengxiaoItemPickBinding {
            return ShengxiaoItemPickBinding.inflate(inflater, parent, false)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(
            binding: ShengxiaoItemPickBinding,
            data: PickerItem,
            holder: RecyclerHolder
        ) {
            //设置item内容
            binding.ivSelect.setImageResource(
                if (data.index == currentSelect) R.drawable.shengxiao_icon_selected else R.drawable.shengxiao_icon_unselect
            )
            // Drops the first character of the name, which is the first character of the zhi
            // prefix added in getShengXiaoList. A null name leaves the text null.
            binding.tvName.text = data.name?.substring(1)
            // The click handler is reset on every bind, so a recycled view always reports the item
            // it shows now.
            ViewClickUtils.setMultipleClick(binding.root, {
                onPicker(data)
            })
        }

    }

}
