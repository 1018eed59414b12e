/*
 * Collects a name, gender and birth date and adds them as a new contact record. Picking a birthday
 * opens a LunarDatePickerPopup, and its BirthdayDateSetListener writes mBirthday, mBirthdayCal,
 * mIsSolar and mAccurateToTime back into this dialog and updates the date label. addUserFile
 * checks those fields, builds a RecordModel and posts it through PayHttpApi.addRecord. A non-empty
 * reply string counts as success: the record becomes the current archive, this dialog closes and
 * GongpinGuideDialog opens. While the request runs the add button is relabeled and unclickable,
 * and a failed reply restores it.
 */
package com.velviria.almanac.qifu.dialog

import com.velviria.almanac.base.manager.RecordManager
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.pay.ToastHelper
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.BuddhaOfferStore as PayTimeUtils
import com.talvavan.pay.http.PayHttpApi as TalvavanHttpHelper
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QifuGongfengNameDialogBinding
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.utils.Utils
import app.analytics2.EventTracker
import java.util.Calendar
import oms.mmc.util.DateFormatUtils
import oms.mmc.widget.LunarDatePickerPopup
import oms.mmc.widget.LunarDateTimeView

class QifuUserDialog : BaseFragmentDialog<QifuGongfengNameDialogBinding>() {

    /**
     * Compact digit string of the picked date and time, null until a date is picked; addUserFile
     * only checks that it is non-empty.
     */
    private var mBirthday: String? = null
    private var mIsSolar = 1
    private var mAccurateToTime = false
    /**
     * Calendar of the picked date, used for the future-date check and for the record's birthday.
     */
    private var mBirthdayCal: Calendar? = null
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getBackground(): Int = -1

    override fun bindView(inflater: LayoutInflater): QifuGongfengNameDialogBinding =
        QifuGongfengNameDialogBinding.inflate(inflater)

    override fun initView(view: QifuGongfengNameDialogBinding) {

    }

    override fun initData() {

    }

    override fun initListener(view: QifuGongfengNameDialogBinding) {
        EventTracker.onEvent(context, "V213_qifu_user_show")
        view.vImageClose.setOnClickListener {
            hiddenSoftKeyBoard()
            dismiss()
        }
        // Gender is 1 when the male radio button is checked and 0 otherwise, including when
        // nothing is selected.
        view.vTvAddUserFile.setOnClickListener {
            addUserFile(
                view.vEdtName.text.toString(),
                if (view.vRgGenderBox.checkedRadioButtonId == R.id.vRbMale) 1 else 0
            )
        }
        view.vTvChooseBirthday.setOnClickListener {
            view.vEdtName.clearFocus()
            hiddenSoftKeyBoard()
            // The popup opens on 1985, with hour accuracy turned off.
            val dialog =
                LunarDatePickerPopup(requireContext(), 1985, BirthdayDateSetListener(this))
            dialog.setAccurateHour(false)
            dialog.showAtLocation(view.root, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Holds the dialog directly and writes its private fields, so it must only fire while the
     * dialog is attached; requireContext and resources throw otherwise.
     */
    class BirthdayDateSetListener(private val dialog: QifuUserDialog) : LunarDateTimeView.OnDateSetListener {
        override fun onDateSet(
            view: LunarDateTimeView?,
            type: Int,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int,
            hour: Int,
            minute: Int,
            callBack: String,
            bAccurateToHour: Boolean
        ) {
            val nowcal = Calendar.getInstance()
            // Starts from a copy of now so that only year, month and day change. Picking today
            // therefore gives the same instant as nowcal and is not treated as a future date.
            val cal = nowcal.clone() as Calendar
            cal.set(Calendar.YEAR, year)
            // The picker's month is 1-based while Calendar.MONTH is 0-based, so March arrives as 3
            // and is stored as 2.
            cal.set(Calendar.MONTH, monthOfYear - 1)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // A future date shows a toast and leaves every field unchanged.
            if (nowcal.timeInMillis < cal.timeInMillis) {
                ToastUtils.makeText(dialog.requireContext(), dialog.getString(R.string.qifu_gongfeng_text29))
                return
            }
            dialog.mAccurateToTime = bAccurateToHour
            dialog.mIsSolar = if (type == 0) 1 else 0
            // Appends month, day, hour and minute to the year, each zero-padded to two digits; for
            // example 1985, 3, 7, 9, 5 becomes "198503070905".
            dialog.mBirthday = (year.toString() + (if (monthOfYear < 10) "0$monthOfYear" else monthOfYear.toString()
                    ) + (if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()) + (if (hour < 10) "0$hour" else hour.toString()
                    ) + if (minute < 10) "0$minute" else minute.toString())
            dialog.mBirthdayCal = cal
            var hourStr = "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
            if (!bAccurateToHour) {
                hourStr = dialog.resources.getString(R.string.qifu_gongfeng_text32)
            }
            // The label uses unpadded date parts, so the same pick reads "1985/3/7 09:05". When no
            // hour was chosen, the text32 string replaces the time.
            val strTime = "$year/$monthOfYear/$dayOfMonth $hourStr"
            dialog.viewBinding.vTvChooseBirthday.text = strTime
        }
    }

    fun addUserFile(name: String?, gender: Int) {
        if (name.isNullOrEmpty()) {
            ToastUtils.makeText(
                AlmanacApplication.mApplication,
                getString(R.string.qifu_gongfeng_text25)
            )
            return
        }
        if (mBirthday.isNullOrEmpty()) {
            ToastUtils.makeText(
                AlmanacApplication.mApplication,
                getString(R.string.qifu_gongfeng_text26)
            )
            return
        }
        // With no calendar the fallback of 0 never exceeds now, so this check passes; mBirthday is
        // already required above.
        if ((mBirthdayCal?.timeInMillis ?: 0) > Calendar.getInstance().timeInMillis) {
            ToastUtils.makeText(
                requireContext(),
                context?.resources?.getString(R.string.qifu_gongfeng_text29)
            )
            return
        }
        // Kept so the original label can be restored if the request fails.
        val addText = viewBinding.vTvAddUserFile.text
        viewBinding.vTvAddUserFile.text = getString(R.string.qifu_gongfeng_text30)
        viewBinding.vTvAddUserFile.isClickable = false
        val record = RecordModel()
        record.name = name
        record.isSolar = true
        record.isMale = gender == 1
        // The record is flagged as using a default hour when the picker reported no exact time.
        record.isDefaultHour = !mAccurateToTime
        record.timezone = PayTimeUtils.getTimezoneOffset()
        record.birthday =
            mBirthdayCal?.let { PayTimeUtils.getNeedTime(it.timeInMillis) }

        TalvavanHttpHelper.addRecord(
            activity,
            "QifuUserDialog",
            DateFormatUtils.getUUID(Utils.getApp()),
            null,
            "contact",
            record
        ) { s ->
            if (!TextUtils.isEmpty(s)) {
                ToastHelper.show(activity, "檔案添加成功")
                EventTracker.onEvent(context, "V213_qifu_user_add_click", "檔案添加成功")
                // Publishes the new record as the current archive before the dialog closes.
                RecordManager.currentArchives.value = record
                hiddenSoftKeyBoard()
                dismiss()
                val mGongpinDialog = GongpinGuideDialog()
                activity?.let { mGongpinDialog.show(it.supportFragmentManager) }
            } else {
                viewBinding.vTvAddUserFile.text = addText
                viewBinding.vTvAddUserFile.isClickable = true
                ToastHelper.show(activity, "檔案添加失敗")
            }
        }
    }
}
