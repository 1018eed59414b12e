/*
 * Shows a bottom-anchored picker dialog laid out like PickShengXiaoDialog, but it uses a fixed
 * list of twelve entries in a three-column grid and sets its own title. newInstance stores the
 * starting index. initViews copies that index into currentSelect; item clicks overwrite it and
 * rebind every row. The confirm button returns XING_ZUO_ARRAY[currentSelect] through
 * dismissForResult. Because the confirm handler reads the list by position, each entry's index
 * must equal its position in the array.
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
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoDialogPickBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPickBinding
import com.velviria.almanac.util.res.ResourceUtils
import ui.binding.adapter.ViewBindingItemBinderBase

class PickXingZuoDialog : BaseBindingDialog<ShengxiaoDialogPickBinding>() {

    companion object {
        /**
         * A shared list of twelve entries, with indexes 0 to 11 matching their positions, each
         * pairing a drawable with a label. It lives in the companion object and is passed straight
         * to the adapter, so every dialog instance uses the same list object.
         */
        val XING_ZUO_ARRAY = arrayListOf<PickerItem>().apply {
            add(PickerItem(R.drawable.consellation_code_0,"白羊座",0))
            add(PickerItem(R.drawable.consellation_code_1,"金牛座",1))
            add(PickerItem(R.drawable.consellation_code_2,"双子座",2))
            add(PickerItem(R.drawable.consellation_code_3,"巨蟹座",3))
            add(PickerItem(R.drawable.consellation_code_4,"狮子座",4))
            add(PickerItem(R.drawable.consellation_code_5,"处女座",5))
            add(PickerItem(R.drawable.consellation_code_6,"天秤座",6))
            add(PickerItem(R.drawable.consellation_code_7,"天蝎座",7))
            add(PickerItem(R.drawable.consellation_code_8,"射手座",8))
            add(PickerItem(R.drawable.consellation_code_9,"摩羯座",9))
            add(PickerItem(R.drawable.consellation_code_10,"水瓶座",10))
            add(PickerItem(R.drawable.consellation_code_11,"双鱼座",11))
        }

        /**
         * The index becomes the starting selection and is later used directly as a list position
         * on confirm.
         */
        fun newInstance(index: Int): PickXingZuoDialog {
            return PickXingZuoDialog().apply {
                arguments = Bundle().apply {
                    putInt("INDEX", index)
                }
            }
        }
    }

    /**
     * Position of the marked entry. It starts from the INDEX argument, or 0 when the arguments are
     * missing or lack the key.
     */
    private var currentSelect = 0

    /**
     * Puts the chosen entry under the key "Data" for the caller that receives the dismiss result.
     */
    private fun getResultBundle(selectedShengXiao: PickerItem): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("Data", selectedShengXiao)
        return bundle
    }

    /**
     * The bottom style, no title, zero padding and full-width bottom gravity make a bottom sheet.
     * Assigning the attributes back makes the window apply them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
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
        // The title is overwritten here because both dialogs share the same layout binding.
        binding.tvTitle.text = ResourceUtils.getString(R.string.shengxiao_xingzuo_switch)
        // Three columns, so the twelve entries form four rows.
        binding.rvShengxiao.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        val multiTypeAdapter = BaseMultiTypeAdapter()
        // Rebinding every row clears the selected icon from the entry marked before and sets it on
        // the new one.
        multiTypeAdapter.register(PickerItem::class.java, PickerItemBinder {
            currentSelect = it.index
            multiTypeAdapter.notifyItemRangeChanged(0, multiTypeAdapter.itemCount)
        })
        binding.rvShengxiao.adapter = multiTypeAdapter
        multiTypeAdapter.resetNotify(XING_ZUO_ARRAY)

        val btnConfirm = binding.btnConfirm
        ViewClickUtils.setMultipleClick(btnConfirm, {
            // If the user last tapped the entry with index 4, this returns XING_ZUO_ARRAY[4].
            dismissForResult(getResultBundle(XING_ZUO_ARRAY[currentSelect]))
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
            // The label is shown whole here, unlike in the other dialog, which trims the first
            // character.
            binding.tvName.text = data.name
            // Set on every bind so a recycled view reports the entry it currently displays.
            ViewClickUtils.setMultipleClick(binding.root, {
                onPicker(data)
            })
        }

    }

}
