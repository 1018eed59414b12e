/*
 * Presents a bottom multi-select dialog: each string in options becomes a toggleable row, the
 * chosen strings collect in mSelectedOptions, and the confirm button hands that list to
 * onPickerResult and dismisses. onCreateDialog shapes the window, onCreateView builds the list and
 * registers OptionBinder for String items, and each row's click both edits the shared selection
 * list and flips its own selected state. Rows read the selection list on every bind, so the list,
 * not the views, holds the selection.
 */
package com.velviria.almanac.almanac.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriDialogOptionBinding
import com.velviria.almanac.almanac.databinding.AlmanacZeriDialogOptionsBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getSelectDrawable
import com.velviria.almanac.expansion.getStringArray
import com.velviria.almanac.expansion.setMultipleClick
import ui.binding.adapter.ViewBindingItemBinderBase

class ZeRiOptionDialog constructor(
    private val dialogTitle: String? = null,
    selectedOptions: List<String>? = null,
    private val options: List<String>? = null,
    private val onPickerResult: (List<String>) -> Unit = {},
) : DialogFragment() {
    private lateinit var viewBinding: AlmanacZeriDialogOptionsBinding

    // A new list is made from selectedOptions, so toggling rows never edits the caller's list, and
    // a null argument starts with nothing selected.
    private val mSelectedOptions: MutableList<String> = selectedOptions?.toMutableList() ?: mutableListOf()

    // Both lists are loaded on first access and then shared by every instance in the process, and
    // because they are mutable any change by one user is seen by all.
    companion object {
        val animals by lazy {// 十二生肖
            R.array.oms_mmc_animals.getStringArray().toMutableList()
        }
        val dizhi by lazy {
            R.array.oms_mmc_di_zhi.getStringArray().toMutableList()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        // 无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        // The window is made full width, wrap-content height and anchored to the bottom, and the
        // attributes are assigned back so the changes take effect.
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes

        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            dialog.window!!.attributes = lp
        }

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The fragment's own layoutInflater is used and the container is ignored, so the returned
        // root is not attached here.
        val binding: AlmanacZeriDialogOptionsBinding = AlmanacZeriDialogOptionsBinding.inflate(layoutInflater)
        binding.tvTitle.text = dialogTitle

        val adapter = BaseMultiTypeAdapter()
        adapter.register(String::class.java, OptionBinder())
        binding.adapter = adapter

        // The adapter and the option list are handed to the layout's binding variables, and the
        // layout connects them to the list view.
        binding.itemList = options

        binding.btnConfirm.setMultipleClick {
            // The list keeps tap order because add appends, so tapping C and then A yields [C, A]
            // after any preselected entries.
            onPickerResult.invoke(mSelectedOptions)
            dismiss()
        }

        viewBinding = binding
        return binding.root
    }

    // Shows synchronously, tagged with the class's simple name.
    fun showNow(manager: FragmentManager) {
        super.showNow(manager, ZeRiOptionDialog::class.java.simpleName)
    }

    private inner class OptionBinder : ViewBindingItemBinderBase<String, AlmanacBinderZeriDialogOptionBinding>() {

        override fun onBindViewHolder(binding: AlmanacBinderZeriDialogOptionBinding, data: String, holder: RecyclerHolder) {
            binding.tvOptions.text = data
            // Selected state comes from the list on each bind, so a recycled row shows the right
            // state for its new string.
            binding.tvOptions.isSelected = mSelectedOptions.contains(data)
            binding.tvOptions.setMultipleClick { view ->
                if (view.isSelected) {
                    mSelectedOptions.remove(data)
                } else {
                    mSelectedOptions.add(data)
                }
                view.isSelected = !view.isSelected
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderZeriDialogOptionBinding {
            val binding = AlmanacBinderZeriDialogOptionBinding.inflate(inflater, parent, false)
            // The drawable is built from the normal and selected mipmaps and set once per created
            // row, not per bind.
            val drawable = R.mipmap.almanac_zeri_filter_normal.getSelectDrawable(R.mipmap.almanac_zeri_filter_selected)
            binding.tvOptions.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            return binding
        }
    }

}
