/*
 * Shows a list of question items in two view types: items whose isSystem is not false get a
 * formatted question with an optional heading and radio choices, and other items get an input row
 * that answers the item directly above it. Only the last row reacts to clicks, so only the newest
 * question can be answered. An accepted answer is stored in current_data and nextListener is
 * called, which lets the caller append the next item. Date modules (a module containing "birthday"
 * or equal to "wed_day") take their answer from a LunarDatePickerPopup through DatePickedListener
 * instead of the text field.
 */
package com.velviria.almanac.fate.adapter

import android.app.Activity
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.adapter.userInfoComplete.UserInfoInputHolder
import com.velviria.almanac.fate.adapter.userInfoComplete.UserInfoSystemHolder
import com.velviria.almanac.fate.bean.CompleteUserInfoDataItem
import com.velviria.almanac.fate.databinding.FateItemUserCompleteTextBtnBinding
import com.velviria.almanac.fate.databinding.FateItemUserInputBinding
import com.velviria.almanac.expansion.ToastUtils

import java.util.Calendar

import oms.mmc.widget.LunarDatePickerPopup

class CompleteUserInfoRvAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * addItem notifies the RecyclerView, but addList only appends, so after addList the caller
     * must trigger a refresh itself.
     */
    val list = mutableListOf<CompleteUserInfoDataItem>()

    private var TYPE_SYSTEM = 0
    /**
     * Evaluates to 1, since TYPE_SYSTEM starts at 0.
     */
    private val TYPE_USER = TYPE_SYSTEM + 1

    /**
     * Called when the last row accepts an answer. A choice row passes its own item, and an input
     * row passes the input item rather than the item it answered.
     */
    var nextListener: (position: Int, item: CompleteUserInfoDataItem) -> Unit = { _, _ -> }

    /**
     * Index of the checked choice in a "child_num" item; stays -1 until such a choice is checked.
     */
    var childNum = -1

    override fun getItemViewType(position: Int): Int {
        // A null isSystem counts as a system item, so only an explicit false gives an input row.
        return if (list[position].isSystem != false) TYPE_SYSTEM else TYPE_USER
    }

    fun addItem(item: CompleteUserInfoDataItem?) {
        item?.let {
            list.add(it)
            notifyItemInserted(list.size - 1)
        }
    }

    fun addList(dataList: List<CompleteUserInfoDataItem>?) {
        dataList?.let {
            list.addAll(it)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_SYSTEM) {
            val itemBinding = FateItemUserCompleteTextBtnBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return UserInfoSystemHolder(itemBinding)
        }
        val itemBinding = FateItemUserInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserInfoInputHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]

        when (holder) {
            is UserInfoSystemHolder -> {
                val itemBinding = holder.viewBinding
                // Title and subtitle are shown or hidden together, depending only on bigTitle.
                if (item.bigTitle == null) {
                    itemBinding.vTvTitle.visibility = View.GONE
                    itemBinding.vTvSubtitle.visibility = View.GONE
                } else {
                    itemBinding.vTvTitle.visibility = View.VISIBLE
                    itemBinding.vTvSubtitle.visibility = View.VISIBLE
                }
                itemBinding.vTvTitle.text = item.bigTitle
                itemBinding.vTvSubtitle.text = item.bigSubTitle
                // Title lines are separated by a literal "\n" sequence
                val list = item.title?.split("\\n")
                val sb = StringBuffer()
                list?.forEachIndexed { index, str ->
                    if (str.isEmpty()) {
                        return@forEachIndexed
                    }
                    if (index == list.size - 1) {
                        sb.append(str)
                    } else {
                        if (str.contains("步：")) {
                            sb.append("<font color=\"#2F2323\">$str</font><br>")
                        } else if (index == 0) {
                            sb.append("$str<br><br>")
                        } else {
                            sb.append("<font color=\"#666666\">$str</font><br><br>")
                        }
                    }
                }
                if (list.isNullOrEmpty()) {
                    sb.append(item.title.orEmpty())
                }

                itemBinding.vTvQuestion.text = Html.fromHtml(sb.toString())

                // Clears buttons left by an earlier bind of this recycled holder before adding
                // this item's choices.
                itemBinding.vRgList.removeAllViews()
                if (item.data.isNullOrEmpty()) {
                    itemBinding.vRgList.visibility = View.GONE
                } else {
                    itemBinding.vRgList.visibility = View.VISIBLE
                    item.data.orEmpty().withIndex().forEach {
                        val child = LayoutInflater.from(holder.viewBinding.root.context)
                                .inflate(R.layout.fate_view_choose_btn, itemBinding.vRgList, false)
                        (child as RadioButton).apply {
                            id = View.generateViewId()
                            text = it.value.title
                            // The button matching the stored current_data index starts checked.
                            isChecked = item.current_data?.index == it.index
                        }
                        itemBinding.vRgList.addView(child)
                        // A click on an older row does nothing. On the last row the clicked
                        // button's index is stored in current_data when current_data exists, and
                        // nextListener fires even when it does not.
                        child.setOnClickListener { view ->
                            if (position != this@CompleteUserInfoRvAdapter.list.size - 1) {
                                return@setOnClickListener
                            }
                            this@CompleteUserInfoRvAdapter.list[position].apply {
                                current_data?.index = itemBinding.vRgList.indexOfChild(view)
                                nextListener(position, item)
                            }
                        }
                    }
                }
                // Replaced on every bind. It records childNum only for a "child_num" item, and on
                // any check change, not just clicks on the last row.
                itemBinding.vRgList.setOnCheckedChangeListener { group, checkId ->
                    if (item.module == "child_num") {
                        childNum = group.indexOfChild(group.findViewById(checkId))
                    }
                }
            }
            is UserInfoInputHolder -> {
                val itemBinding = holder.viewBinding
                itemBinding.vTvContent.text = item.title
                itemBinding.vTvNext.text = "下一项"
                itemBinding.vTvNext.setOnClickListener {
                    // Only the newest row can be submitted.
                    if (position != list.size - 1) {
                        return@setOnClickListener
                    }
                    // An input row answers the item above it, so these lookups assume an input
                    // item is never at position 0.
                    val index = position - 1
                    // Date modules accept only once DatePickedListener has written
                    // current_data.text. Other modules copy the edit text into current_data.text,
                    // and the copy is dropped when current_data is null.
                    if (list[index].module.orEmpty().contains("birthday") || list[index].module.orEmpty() == "wed_day") {
                        if (list[index].current_data?.text.isNullOrEmpty()) {
                            ToastUtils.makeText(holder.viewBinding.root.context, "请输入日期")
                            return@setOnClickListener
                        }
                    } else {
                        if (itemBinding.vEdtInfo.text.isNullOrEmpty()) {
                            ToastUtils.makeText(holder.viewBinding.root.context, "输入内容不允许为空")
                            return@setOnClickListener
                        } else {
                            list[index].current_data?.text = itemBinding.vEdtInfo.text.toString()
                        }
                    }
                    nextListener(position, item)
                }
                // When binding, a date module shows the picked date's title or a prompt, while
                // other modules show the edit field prefilled with any earlier answer.
                if (list[position - 1].module.orEmpty().contains("birthday") || list[position - 1].module.orEmpty() == "wed_day") {
                    val time = list[position - 1].current_data?.text
                    if (!time.isNullOrEmpty()) {
                        itemBinding.vTvContent.text = list[position - 1].current_data?.title ?: "请输入日期"
                    } else {
                        itemBinding.vTvContent.text = "请输入日期"
                    }
                    itemBinding.vTvContent.visibility = View.VISIBLE
                    itemBinding.vEdtInfo.visibility = View.GONE
                } else {
                    itemBinding.vTvContent.visibility = View.GONE
                    itemBinding.vEdtInfo.visibility = View.VISIBLE
                    itemBinding.vEdtInfo.setText(list[position - 1].current_data?.text ?: "")
                }
                itemBinding.vTvContent.setOnClickListener {
                    val index = position - 1
                    if (list[index].module.orEmpty().contains("birthday") || list[index].module.orEmpty() == "wed_day") {
                        val sc = Calendar.getInstance()
                        sc[Calendar.YEAR] = 1985
                        // The picker opens at year 1985 without exact-hour input, and it is
                        // anchored at the window bottom, which requires the row's context to be an
                        // Activity.
                        val time = LunarDatePickerPopup(
                            holder.viewBinding.root.context, 1985,
                            DatePickedListener(holder, this, position, itemBinding)
                        ).apply {
                            setAccurateHour(false)
                        }
                        time.showAtLocation(
                            (holder.viewBinding.root.context as Activity).window.decorView,
                            Gravity.BOTTOM, 0, 0
                        )
                    }
                }
            }
        }
    }

}
