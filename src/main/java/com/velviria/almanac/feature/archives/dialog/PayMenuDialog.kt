/*
 * Shows a dialog anchored to the bottom of the screen that lists the services bought for one
 * record, with the record's name and birth time as the subtitle. newInstance stores the record in
 * the arguments under "Data" and initViews reads it back, so the dialog must be created through
 * newInstance to show anything. The inner binder draws each ServiceModel row, numbering rows from
 * 1 and adding a year or month suffix for two service names.
 */
package com.velviria.almanac.feature.archives.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.drakeet.multitype.MultiTypeAdapter
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ServiceModel
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.ArchivesBinderUserPayMenusBinding
import com.velviria.almanac.feature.databinding.ArchivesDialogUserPayMenusBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import oms.mmc.fast.multitype.RAdapter
import ui.binding.adapter.ViewBindingItemBinderBase

class PayMenuDialog : BaseBindingDialog<ArchivesDialogUserPayMenusBinding>() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
    // 取消标题
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // 去除背景四周边距
    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
    // Stretches the window to full width and lets its height follow the content.
    dialog.window?.attributes?.let {
      it.width = ViewGroup.LayoutParams.MATCH_PARENT
      it.height = ViewGroup.LayoutParams.WRAP_CONTENT
      it.gravity = Gravity.BOTTOM
      dialog.window!!.attributes = it
    }
    // 点击外部即消失
    dialog.setCanceledOnTouchOutside(true)
    return dialog
  }

  override fun initViews(binding: ArchivesDialogUserPayMenusBinding) {
    // If there is no record under "Data", setup stops here and the views stay empty.
    val record = arguments?.getSerializable("Data") as? RecordModel ?: return
    binding.data = record
    val adapter: MultiTypeAdapter = RAdapter()
    adapter.register(ServiceModel::class.java, ServiceItemBinder())
    binding.adapter = adapter

    binding.btnClose.setMultipleClick { dismiss() }
    binding.tvSubTitle.text = record.name
    // When defaultHour() is true, the hour is replaced by the unknown-hour wording; otherwise the
    // hour is printed.
    binding.tvSubTitle.append(
      record.birthday.toDate("yyyyMMddHHmmss")?.format(
        if (record.defaultHour()) "yyyy年MM月dd日未知时辰" else "yyyy年MM月dd日HH时"
      )
    )
  }

  private inner class ServiceItemBinder : ViewBindingItemBinderBase<ServiceModel, ArchivesBinderUserPayMenusBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ArchivesBinderUserPayMenusBinding {
      return ArchivesBinderUserPayMenusBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: ArchivesBinderUserPayMenusBinding, data: ServiceModel, holder: RecyclerHolder) {
      // Rows are numbered from 1, so adapter position 0 shows "1".
      binding.tvSort.text = java.lang.String.format((holder.bindingAdapterPosition + 1).toString())
      binding.tvDate.text = data.createdAt
      binding.tvMenu.text = data.title

      var suffix: String? = null
      when (data.name) {
        "bazi_year" -> {
          runCatching {
            suffix = data.params?.get("year")?.asString
          }.onFailure { it.printStackTrace() }
        }
        "bazi_month" -> {
          runCatching {
            // A value such as "202403" becomes "2024年03月". A string shorter than six characters
            // makes substring throw, which is caught and printed, and the row gets no suffix.
            val date = data.params?.get("month")?.asString
            if (date != null) {
              val year = date.substring(0, 4)
              val month = date.substring(4, 6)
              suffix = year + "年" + month + "月"
            }
          }.onFailure { it.printStackTrace() }
        }
      }
      // Other service names, or a missing or empty parameter, leave the title without brackets;
      // otherwise a suffix such as "(2024)" is appended.
      if (suffix.isNullOrEmpty().not()) {
        binding.tvMenu.append("($suffix)")
      }
    }
  }

  companion object {
    fun newInstance(record: RecordModel): PayMenuDialog {
      return PayMenuDialog().apply {
        arguments = Bundle().apply { putSerializable("Data", record) }
      }
    }
  }
}
