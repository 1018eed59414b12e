/*
 * Binds each archive record into a selectable list row: the check mark follows selectList, the
 * sample record shows a badge and hides the purchase strip, and purchased service titles are
 * joined into one colored line. Clicks and long presses both go to onItemLongClick, with true for
 * a long press and false for a click, while the menu button opens PayMenuDialog for that record.
 */
package com.velviria.almanac.feature.archives.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.archives.dialog.PayMenuDialog
import com.velviria.almanac.feature.databinding.ArchivesItemUserBinding

class ArchivesPickerAdapter(val onItemLongClick: (Boolean, RecordModel) -> Unit) : BaseBindingAdapter<RecordModel, ArchivesItemUserBinding>() {

  /**
   * Assigning a new list rebinds every row so the check marks follow it; the list must be
   * replaced, because changes made inside it are not noticed.
   */
  var selectList: List<String> = ArrayList()
    set(value) {
      field = value
      notifyItemRangeChanged(0, itemCount)
    }

  override fun onBindViewHolder(holder: RecyclerHolder, binding: ArchivesItemUserBinding, data: RecordModel) {
    binding.tvSimple.isVisible = data.id == "example"
    binding.ivCheck.isSelected = selectList.contains(data.id)
    binding.tvName.text = data.name

    binding.tvBirthday.text = data.birthday?.toDate("yyyyMMddHHmmss")?.format("yyyy年MM月dd日HH时")
    if (data.isMale) {
      binding.ivAvatar.setImageResource(R.mipmap.archives_avatar_man)
      binding.ivSex.setImageResource(R.drawable.archives_sex_male)
    } else {
      binding.ivAvatar.setImageResource(R.mipmap.archives_avatar_woman)
      binding.ivSex.setImageResource(R.drawable.archives_sex_female)
    }

    // Only the row bound at the last position hides its divider, e.g. with 5 items the row at
    // position 4.
    binding.divider.visibility = if (holder.layoutPosition == adapterItems.size - 1) View.INVISIBLE else View.VISIBLE

    // The strip shows only when RecordManager.isExample rejects the record and it has at least one
    // service.
    binding.clBuy.isVisible = !RecordManager.isExample(data) && data.services?.list.isNullOrEmpty().not()
    val sb = SpannableStringBuilder("已购项目：")
    // Titles are separated by single spaces after the prefix, each in the highlight color.
    data.services?.list?.forEachIndexed { index, it ->
      if (index > 0) {
        sb.append(" ")
      }
      sb.appendColorText(it.title, Color.parseColor("#F59B26"))
    }
    binding.tvPayServices.text = sb

    binding.btnMenus.setMultipleClick {
      PayMenuDialog.newInstance(data).showNow(it)
    }

    binding.root.setOnLongClickListener {
      onItemLongClick.invoke(true, data)
      // Returning true consumes the long press, so the click listener below does not also fire.
      true
    }
    binding.root.setMultipleClick {
      onItemLongClick.invoke(false, data)
    }
  }

  override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
    return ArchivesItemUserBinding.inflate(parent.layoutInflater, parent, false)
  }
}
