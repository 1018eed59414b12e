/*
 * Binds each RecordModel archive record to one list row. The row shows an example tag, a check
 * mark for the currently selected archive, the formatted birthday, gender images, a line of
 * purchased services and a menu button that opens PayMenuDialog. Taps and long presses both go to
 * onItemLongClick: true means a long press and false means a tap.
 */
package com.velviria.almanac.feature.archives.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.archives.dialog.PayMenuDialog
import com.velviria.almanac.feature.databinding.ArchivesItemUserBinding

import com.talvavan.pay.model.RecordModel

/**
 * @Description 档案列表适配器
 */
class ArchivesAdapter(val onItemLongClick: (Boolean, RecordModel) -> Unit) :
    BaseBindingAdapter<RecordModel, ArchivesItemUserBinding>() {

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ArchivesItemUserBinding {
        return ArchivesItemUserBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: ArchivesItemUserBinding,
        data: RecordModel
    ) {
        // The example tag appears only for the record whose id is exactly "example".
        binding.tvSimple.isVisible = data.id == "example"

        // Expects RecordManager.currentArchives to already hold a record. The check is selected
        // when the ids match.
        binding.ivCheck.isSelected = data.id == RecordManager.currentArchives.value!!.id
        binding.tvName.text = data.name
        // Birthday is stored as yyyyMMddHHmmss. For example, "19900101083000" is shown as
        // 1990年01月01日08时. The text becomes null if the birthday is null or does not parse.
        binding.tvBirthday.text = data.birthday?.toDate("yyyyMMddHHmmss")?.format("yyyy年MM月dd日HH时")
        if (data.isMale) {
            binding.ivAvatar.setImageResource(R.mipmap.archives_avatar_man)
            binding.ivSex.setImageResource(R.drawable.archives_sex_male)
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.archives_avatar_woman)
            binding.ivSex.setImageResource(R.drawable.archives_sex_female)
        }

        // Hides the divider under the last row only.
        binding.divider.isInvisible = holder.layoutPosition == adapterItems.size - 1

        val list = data.services?.list
        //这里隐藏到没有权益的情况
        val show =
            !RecordManager.isExample(data) && !list.isNullOrEmpty()
        // Example records never show the purchase row, even when they have services.
        binding.clBuy.isVisible = show
        // Titles are joined with single spaces and each is colored, for example 已购项目：A B. The text
        // is built even when the row is hidden.
        val builder = SpannableStringBuilder("已购项目：")
        data.services?.list?.forEachIndexed { index, item ->
            if (index > 0) {
                builder.append(" ")
            }
            builder.appendColorText(item.title, Color.parseColor("#F59B26"))
        }
        binding.tvPayServices.text = builder

        binding.btnMenus.setMultipleClick {
            PayMenuDialog.newInstance(data).showNow(it)
        }

        binding.root.setOnLongClickListener {
            onItemLongClick.invoke(true, data)
            // Returning true consumes the long press, so the tap listener below does not also fire
            // for it.
            true
        }
        binding.root.setMultipleClick {
            onItemLongClick.invoke(false, data)
        }
    }
}
