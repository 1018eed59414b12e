/*
 * Fills each user-file row with the item's name, gender, formatted birthday and an example or paid
 * tag. It also wires a change button that stores the item as the default user through
 * UserFileManager and then invokes the supplied callback.
 */
package com.velviria.almanac.fate.adapter

import android.view.View
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.R
import com.velviria.almanac.base.bean.UserFile
import userfile.UserFileManager

/**
 * Runs after a row's change button has set the new default user, so the owner can refresh.
 */
class UserFileListRvAdapter(var userChangeCallback: () -> Unit) : BaseRvAdapter<UserFile>() {
    /**
     * Registers no extra view types.
     */
    override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
    }

    override fun getDefaultLayout(): Int {
        return R.layout.fate_item_user_file
    }

    override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: UserFile) {
        holder.getTextView(R.id.vTvName).text = any.username
        mContext?.let {
            // Gender 0 shows the female label, and null or any other value shows male.
            holder.getTextView(R.id.vTvGender).text = it.getString(if (any.gender != null && any.gender == 0) R.string.fateMainFemale else R.string.fateMainMale)
        }
        // A null clear_hour counts as 0, so the birthday shows only the date plus the
        // not-clear-time text, e.g. "202001021530" becomes "2020年01月02日".
        if ((any.clear_hour ?: 0) == 0) {
            holder.getTextView(R.id.vTvBirthday).text = "${any.birthday?.let { DateFormatUtils.formatTime(it, "yyyyMMddHHmm", "yyyy年MM月dd日") }}${mContext?.resources?.getString(R.string.fateNotClearTime)}"
        } else {
            // Includes hour and minute, e.g. "202001021530" becomes "2020年01月02日 15:30".
            holder.getTextView(R.id.vTvBirthday).text = any.birthday?.let { DateFormatUtils.formatTime(it, "yyyyMMddHHmm", "yyyy年MM月dd日 HH:mm") }
        }
        // The default user is stored before the callback, so the callback runs after the default
        // has already changed.
        holder.getTextView(R.id.vTvChange).setOnClickListener {
            UserFileManager.setDefaultUser(any)
            userChangeCallback()
        }

        // The example tag takes precedence over paid status. Every branch sets the tag's
        // visibility, so a reused row never keeps an earlier item's tag.
        if (any.is_example == true) {
            holder.getTextView(R.id.vTvHadBuyTag).text = mContext?.getString(R.string.fateExampleUser)
            holder.getTextView(R.id.vTvHadBuyTag).visibility = View.VISIBLE
        } else {
            if (any.paid_status == null || any.paid_status != 1) {
                holder.getTextView(R.id.vTvHadBuyTag).visibility = View.GONE
            } else {
                holder.getTextView(R.id.vTvHadBuyTag).text = mContext?.getString(R.string.fateMainHadBuy)
                holder.getTextView(R.id.vTvHadBuyTag).visibility = View.VISIBLE
            }
        }
    }
}
