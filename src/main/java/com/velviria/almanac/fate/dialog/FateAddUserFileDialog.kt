/*
 * Full-screen dialog fragment that collects a name, a gender and a birth date, checks them, and
 * asks FateUserViewModel to add a user record. The date picker's listener fills mBirthday,
 * mBirthdayCal and isDefaultHour, and addUserFile later reads them, so a date must be accepted
 * before confirming can get past validation. On confirm the button is locked, the view model's
 * result LiveData is observed and the record is added. A true result shows a toast and closes the
 * dialog; a false one re-enables the button.
 */
package com.velviria.almanac.fate.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import almanac.calendar.DateUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateDialogAddUserFileBinding
import com.velviria.almanac.fate.viewModel.FateUserViewModel
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.expansion.ToastUtils
import oms.mmc.widget.LunarDateTimeView
import oms.mmc.widget.LunarDatePickerPopup
import java.util.Calendar

class FateAddUserFileDialog : BaseFragmentDialog<FateDialogAddUserFileBinding>() {
    /**
     * Set to 1 when the picker reports type 0, otherwise 0.
     */
    private var mIsSolar = 0
    private var mAccurateToTime = false
    /**
     * Compact digit string of the accepted date and time, null until a date is picked; addUserFile
     * checks only whether it is empty.
     */
    private var mBirthday: String? = null
    private var mBirthdayCal: Calendar? = null
    private val viewModel: FateUserViewModel by viewModels()
    private var timePickerDialog: LunarDatePickerPopup? = null
    /**
     * Stays true until a date is accepted with a chosen hour; passed as the last argument to
     * addRecord.
     */
    private var isDefaultHour = true

    override fun bindView(inflater: LayoutInflater): FateDialogAddUserFileBinding {
        return FateDialogAddUserFileBinding.inflate(inflater)
    }

    override fun getBackground(): Int {
        return Color.WHITE
    }

    override fun getDialogWidth(): Int {
        // The dialog fills the screen both ways.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        // -1 is the value of MATCH_PARENT.
        return -1
    }

    override fun initView(view: FateDialogAddUserFileBinding) {}
    override fun initListener(view: FateDialogAddUserFileBinding) {
        view.vImageClose.setOnClickListener {
            // Only the close icon hides the keyboard; cancel just dismisses.
            hiddenSoftKeyBoard()
            dismiss()
        }
        view.tvCancel.setOnClickListener { dismiss() }
        view.tvConfirm.setOnClickListener {
            // The male radio button gives code 1 and any other choice gives 0; addUserFile maps 1
            // to "male" and everything else to "female".
            val genderCode =
                if (view.vRgGenderBox.checkedRadioButtonId == R.id.vRbMale) 1 else 0
            addUserFile(view.vEdtName.text.toString(), genderCode)
        }
        view.vTvChooseBirthday.setOnClickListener {
            // The name field loses focus and the keyboard is hidden before the picker popup opens,
            // anchored to the root view.
            view.vEdtName.clearFocus()
            hiddenSoftKeyBoard()
            showDatePicker(activity, view.root)
        }
    }

    override fun initData() {
    }

    fun addUserFile(name: String?, gender: Int) {
        // Checks run in order and each failure shows a toast and returns before the button is
        // touched, so a name made only of spaces never reaches the view model.
        if (name.isNullOrEmpty() || name.trim().isBlank()) {
            ToastUtils.makeText(
                AlmanacApplication.mApplication,
                getString(R.string.fateAddUserFileNoneNameTip)
            )
            return
        }
        if (Utils.containsEmoji(name)) {
            ToastUtils.makeText(
                AlmanacApplication.mApplication,
                getString(R.string.fateAddUserFileEmojiTip)
            )
            return
        }
        if (mBirthday.isNullOrEmpty()) {
            ToastUtils.makeText(
                AlmanacApplication.mApplication,
                getString(R.string.fateAddUserFileNoneBirthdayTip)
            )
            return
        }
        // The date is rejected when DateUtils.isSameDay reports true for the picked calendar.
        if (DateUtils.isSameDay(mBirthdayCal)) {
            ToastUtils.makeText(
                requireContext(),
                context?.resources?.getString(R.string.fateAddUserFileBirthdayToday)
            )
            return
        }
        // Any date in the current calendar year is refused with a fixed message, even one already
        // past.
        if (mBirthdayCal != null && mBirthdayCal?.get(Calendar.YEAR) == Calendar.getInstance()
                .get(Calendar.YEAR)
        ) {
            ToastUtils.makeText(
                requireContext(),
                "无法添加本年生日的用戶檔案"
            )
            return
        }
        // A future birth time is refused; a null calendar counts as 0 and passes this check.
        if (mBirthdayCal?.timeInMillis ?: 0L >= Calendar.getInstance().timeInMillis) {
            ToastUtils.makeText(
                requireContext(),
                context?.resources?.getString(R.string.fateAddUserFileBirthdayToHight)
            )
            return
        }
        // The button stays locked until a false result comes back, so repeated taps cannot start a
        // second add.
        viewBinding.tvConfirm.text = getString(R.string.fateAddUserFileSaveing)
        viewBinding.tvConfirm.isClickable = false
        val result: LiveData<Boolean> = viewModel.result
        // Observers from earlier confirms are removed so that only one callback reacts to each
        // result.
        result.removeObservers(this)
        // LiveData hands its current value to a new observer straight away, so a result left from
        // an earlier attempt is skipped once and only the outcome of this addRecord is acted on.
        var skipStale = result.value != null
        result.observe(this) {
            if (skipStale) {
                skipStale = false
                return@observe
            }
            if (it) {
                ToastUtils.makeText(
                    AlmanacApplication.mApplication,
                    getString(R.string.fateAddUserFileSuccessTip)
                )
                dismiss()
            } else {
                viewBinding.tvConfirm.text = getString(R.string.base_dialog_confirm)
                viewBinding.tvConfirm.isClickable = true
            }
        }
        viewModel.addRecord(
            name.trim(),
            if (gender == 1) "male" else "female",
            mBirthdayCal,
            isDefaultHour
        )
    }

    fun showDatePicker(context: Context?, view: View) {
        // The popup is built once and reused; its listener writes the birthday fields on every
        // accepted pick.
        if (timePickerDialog == null) {
            timePickerDialog =
                LunarDatePickerPopup(
                    requireContext(),
                    1985,
                    LunarDateTimeView.OnDateSetListener { view, type, year, month, date, hour, minute, lunarStr, isSelectTime ->
                        val nowCale = Calendar.getInstance()
                        val selectCale = Calendar.getInstance()
                        selectCale.set(Calendar.YEAR, year)
                        // The picker month is 1-based and Calendar's is 0-based, so month 3
                        // becomes Calendar.MONTH 2, March. Minutes and seconds keep the current
                        // time's values.
                        selectCale.set(Calendar.MONTH, month - 1)
                        selectCale.set(Calendar.DATE, date)
                        selectCale.set(Calendar.HOUR_OF_DAY, hour)
                        // A pick later than now is rejected, and the earlier birthday fields are
                        // left as they were.
                        if (nowCale.timeInMillis < selectCale.timeInMillis) {
                            ToastUtils.makeText(
                                requireContext(),
                                getString(R.string.fateAddUserFileBirthdayToHight)
                            )
                            return@OnDateSetListener
                        }

                        mAccurateToTime = isSelectTime
                        mIsSolar = if (type == 0) 1 else 0
                        // Year, then month, day, hour and minute each padded to two digits: 1985,
                        // 3, 7, 9, 5 gives "198503070905".
                        mBirthday = year.toString() +
                                (if (month < 10) "0$month" else month.toString()) +
                                        (if (date < 10) "0$date" else date.toString()) +
                                                (if (hour < 10) "0$hour" else hour.toString()) +
                                                        (if (minute < 10) "0$minute" else minute.toString())
                        mBirthdayCal = selectCale
                        var hourText: String = hour.toString() + "時"
                        isDefaultHour = false
                        if (!isSelectTime) {
                            hourText = resources.getString(R.string.fateNotClearTime)
                            isDefaultHour = true
                        }
                        // The label shows the date, then either the hour or the not-clear-time
                        // text when no hour was chosen.
                        viewBinding.vTvChooseBirthday.text =
                            "$year" + "年" + month + "月" + date + "日" + hourText
                    })
            timePickerDialog!!.setAccurateHour(true)
        }
        timePickerDialog?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }
}
