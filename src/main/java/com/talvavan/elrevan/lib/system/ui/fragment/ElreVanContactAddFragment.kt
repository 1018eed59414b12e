/*
 * Fragment that collects a person's name, gender and birth date, checks them, then registers the
 * person through a network request and keeps the server's copy locally. initView fills the date
 * fields with today and wires the listeners. onTextChanged filters the typed name as it changes.
 * The date popup writes the chosen date back through onDateSet. These date fields (mYear,
 * mMonthOfYear, mDayOfMonth, mHour, mType, isUnknownTime) are shared state: setupViewData and
 * onDateSet write them, and onClick and savePerson read them. A save click goes through
 * checkInputData and a not-in-the-future test, then saveUser → savePerson. On success the contact
 * is stored, refresh broadcasts go out, the activity result is set and the activity finishes.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import dialog.WaitDialogController

import b2.ContactManager
import com.talvavan.pay.ToastHelper
import com.talvavan.elrevan.lib.system.repository.network.NetworkRepository
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanContactAddActivity
import com.talvavan.elrevan.lib.system.utils.ContactHttpParams

import app.wait.DefaultWaitDialogFactory
import app.wait.WaitDialogFactory

import com.talvavan.pay.http.GsonCallback

import navigation.ModuleNavigator

import k2.HomeUmengEvents

import net.elrarix.HttpResult

import com.velviria.almanac.util.res.ResourceUtils

import java.io.IOException
import java.util.ArrayList
import java.util.Calendar

import kotlin.text.Regex

import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.FragmentAddContactBinding
import oms.mmc.fortunetelling.independent.base.core.ZiWeiBaseApplication
import oms.mmc.fortunetelling.independent.elrevan.ElreVanRemindReceiverUser
import oms.mmc.fortunetelling.independent.elrevan.ElrevanPersonPrefs
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import lunar.UmengHelper
import oms.mmc.gmad.ad.view.fullscreen.FullScreenAdView
import oms.mmc.util.DateFormatUtils
import oms.mmc.widget.LunarDatePickerPopup
import oms.mmc.widget.LunarDateTimeView

import login.config.LoginManager

import com.velviria.talvavan.login.util.PhoneUtils

import r2.ContactDatabase

import t2.TipsHelper

@Suppress("DEPRECATION")
class ElreVanContactAddFragment : BaseFastFragment<FragmentAddContactBinding>(), TextWatcher,
    View.OnClickListener, LunarDateTimeView.OnDateSetListener {

    /**
     * Set in initView; while it is null, hideSoftInput does nothing.
     */
    private var imm: InputMethodManager? = null
    /**
     * Set to true in setupViewData only when the host activity's intent carries the add-person
     * action.
     */
    private var isFromMain: Boolean = false
    /**
     * Holds the year from setupViewData (today) until onDateSet replaces it; it is also the year
     * passed when the popup is first built.
     */
    private var mYear: Int = 0
    /**
     * Month is 1-based (1–12), matching the +1 in setupViewData; savePerson subtracts 1 before
     * handing it to Calendar.
     */
    private var mMonthOfYear: Int = 0
    private var mDayOfMonth: Int = 0
    /**
     * Stays 0 (midnight) until a date is picked, because setupViewData does not set it.
     */
    private var mHour: Int = 0
    /**
     * The inverse of the picker's acutualHour flag, passed into the new contact.
     */
    private var isUnknownTime = false
    /**
     * Created lazily by popupWindows and reused for the fragment's lifetime.
     */
    private var mPopupWindow: LunarDatePickerPopup? = null
    /**
     * Reset to 0 by setupViewData and replaced by the picker's type in onDateSet.
     */
    private var mType: Int = 0
    /**
     * Destroyed in onDestroy when it is non-null.
     */
    private var mFullScreenAdView: FullScreenAdView? = null
    private var canShowAd: Boolean = false

    /**
     * Built in initView from the factory; the show and hide helpers are null-safe, so a missing
     * controller only means no spinner.
     */
    private var mWaitDialogController: WaitDialogController? = null

    override fun setupViewBinding(): FragmentAddContactBinding =
        FragmentAddContactBinding.inflate(layoutInflater)

    /**
     * 检查输入
     *
     * @return Boolean
     */
    private fun checkInputData(isToast: Boolean): Boolean {
        // Checks the name before the date and stops at the first empty field, so at most one toast
        // shows. Passing false makes it a silent check.
        when {
            DateFormatUtils.isEmpty(viewBinding.addPersonNameEdit.text.toString()) -> {
                if (isToast) {
                    ToastHelper.show(activity, R.string.elrevan_plug_add_person_tips_name)
                }
                return false
            }
            DateFormatUtils.isEmpty(viewBinding.addPersonDateBtn.text.toString()) -> {
                if (isToast) {
                    ToastHelper.show(activity, R.string.elrevan_plug_add_person_tips_date)
                }
                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Builds the popup once, using mYear at first access. Later calls return the same instance
     * even after mYear changes.
     */
    private val popupWindows: LunarDatePickerPopup?
        get() {
            if (mPopupWindow == null) {
                mPopupWindow = LunarDatePickerPopup(requireActivity(), mYear, this)
                mPopupWindow?.setAccurateHour(false)
            }
            return mPopupWindow
        }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    private fun hideWaitDialog() {
        mWaitDialogController?.getWaitIml()?.hideWaitDialog()
    }

    private fun showWaitDialog(message: String) {
        mWaitDialogController?.getWaitIml()?.showWaitDialog(activity, message, false)
    }

    /**
     * Returns a new default factory on every call; initView is its only caller.
     */
    private fun onWaitDialogFactoryReady(): WaitDialogFactory? {
        return DefaultWaitDialogFactory()
    }

    override fun hideSoftInput() {
        imm?.hideSoftInputFromWindow(viewBinding.addPersonNameEdit.windowToken, 0)
    }

    /**
     * setupViewData must run before the popup is first built, since the popup reads mYear. The
     * cast below throws if the fragment has no activity.
     */
    override fun initView() {
        val factory = onWaitDialogFactoryReady()
        mWaitDialogController = factory?.madeWaitDialogController(activity)

        setupViewData()

        imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        viewBinding.radioMale.setOnClickListener { hideSoftInput() }
        viewBinding.radioFemale.setOnClickListener { hideSoftInput() }

        viewBinding.addPersonNameEdit.addTextChangedListener(this)
        viewBinding.saveBtn.setOnClickListener(this)
        viewBinding.addPersonDateBtn.setOnClickListener(this)

        // The result is discarded, and with false no toast appears.
        checkInputData(false)

        UmengHelper.getInstance().umengAgent(
            activity,
            HomeUmengEvents.HOME_PAGE_ROLES_ADD_ROLE_PAGE_ID,
            ElrevanContactAddActivity::class.java.name
        )

    }

    /**
     * Rejects a birth date later than today by comparing year, then month, then day. If today is
     * month 5 day 10 of year Y, then Y/5/11 and Y/6/1 are rejected while (Y-1)/12/31 goes on to
     * saveUser.
     */
    override fun onClick(view: View?) {
        if (view === viewBinding.saveBtn) {
            if (checkInputData(true)) {
                val now = Calendar.getInstance()
                val nowYear = now.get(Calendar.YEAR)
                // The +1 lets this be compared directly with the 1-based mMonthOfYear.
                val nowMonth = now.get(Calendar.MONTH) + 1      //默认为0
                val nowDay = now.get(Calendar.DAY_OF_MONTH)

                if (mYear > nowYear) {
                    ToastHelper.show(activity, R.string.elrevan_plug_analysis_tips_time)
                } else if (mMonthOfYear > nowMonth && nowYear == mYear) {
                    ToastHelper.show(activity, R.string.elrevan_plug_analysis_tips_time)
                } else if (mDayOfMonth > nowDay && nowYear == mYear && mMonthOfYear == nowMonth) {
                    ToastHelper.show(activity, R.string.elrevan_plug_analysis_tips_time)
                } else {
                    saveUser()
                }
            }
        } else if (view === viewBinding.addPersonDateBtn) {
            hideSoftInput()
            showDateDialog()
        }
    }

    private fun showDateDialog() {
        val window = popupWindows
        // Anchored at the bottom of the activity's decor view; if the fragment is detached, a null
        // anchor is passed.
        window?.showAtLocation(activity?.window?.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Rebuilds the name by keeping the text before and after the inserted segment and filtering
     * only the inserted characters. CJK ideographs and ASCII letters are kept; digits, spaces and
     * punctuation are dropped. For example, pasting "a1 b" gives "ab". Calling setText fires this
     * method again over the whole new text; that text is already filtered, so trim equals nameStr
     * and the recursion stops.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var filter: String

        val nameStr = viewBinding.addPersonNameEdit.text.toString()
        val sb = StringBuilder()
        val temp = nameStr.subSequence(0, start)  // 将当前光标前的字符读入到temp中
        // The !! throws if the watcher is ever called with null.
        val temp2 = nameStr.subSequence(start + count, s!!.length)  // 将当前光标后的字符读入到temp2中
        // Deletions (count 0) leave the text untouched.
        if (count < 1)
            return
        val input = nameStr.subSequence(start, start + count)
        for (i in 0 until input.length) {
            val c = input[i]
            if (isChinese(c)) {
                sb.append(c)
            } else {
                filter = specialCcharactersFilter("$c")
                // An empty result means the character was dropped.
                if (filter != "")
                    sb.append(filter)
            }
        }
        val str = sb.toString()
        var first = 0
        var end = str.length - 1

        var isCharacter = false // 是否开始
        // Moves first past leading characters at or below ' ' (space, tab, newline), then moves
        // end back past trailing ones. For example, "  ab " gives first=2 and end=3, so the result
        // is "ab". An empty string leaves end at -1 and yields "".
        while (first <= end) {
            val isBlank = str[if (isCharacter) end else first] <= ' '
            if (!isCharacter) {
                if (!isBlank) {
                    isCharacter = true
                } else {
                    first++
                }
            } else {
                if (!isBlank) {
                    break
                } else {
                    end--
                }
            }
        }
        filter = str.subSequence(first, end + 1).toString()
        val trim = temp.toString() + filter + temp2
        // Only writes when something was filtered, which prevents an endless watcher loop. The
        // cursor then jumps to the end of the whole text, even if the edit was in the middle.
        if (trim != nameStr) {
            viewBinding.addPersonNameEdit.setText(trim)  //这里设置EditView中的内容
            setCursorEnd(viewBinding.addPersonNameEdit)
        }
    }

    /**
     * 将光标移至text末尾
     *
     * @param text
     */
    private fun setCursorEnd(text: EditText) {
        val textStr = text.text
        // EditText content is normally Editable, which is Spannable; otherwise the cursor is left
        // alone.
        if (textStr is Spannable) {
            Selection.setSelection(textStr, textStr.length)
        }
    }

    /**
     * 判断是否为中文
     *
     * @param a char
     * @return boolean true:中文 false:其他
     */
    private fun isChinese(a: Char): Boolean {
        // Only these three blocks count. Other CJK extensions and CJK punctuation fall through to
        // the letter filter and are removed.
        val ub = Character.UnicodeBlock.of(a)
        return (ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
    }

    /**
     * 过滤特殊字符 保留英文,不过滤
     *
     * @param str
     * @return
     */
    private fun specialCcharactersFilter(str: String): String {
        // Deletes every character outside A–Z and a–z; for the single-character input used here,
        // it returns that character or "".
        return Regex("[^a-zA-Z]").replace(str, "")
    }

    /**
     * 保存一个用户
     */
    private fun saveUser() {
        // The reminder, first-add timestamp and analytics event run as soon as savePerson returns,
        // before any server reply and also after an early return on a duplicate.
        savePerson()
        ElreVanRemindReceiverUser.remind(activity, "add_person_action")
        ElrevanPersonPrefs.setFirstAddUserTime(activity)
        UmengHelper.getInstance().umengAgent(
            activity,
            HomeUmengEvents.HOME_PAGE_ROLES_ADD_ROLE_CONFIRM,
            HomeUmengEvents.HOME_PAGE_VALUE_11
        )
    }

    /**
     * 保存一个人
     */
    private fun savePerson() {

        // Applies the same blank-trimming loop as onTextChanged, this time to the full name.
        var nameStr = viewBinding.addPersonNameEdit.text.toString()
        // 删除首尾空格、换行、制表符等
        val buffer = StringBuilder(nameStr)
        var first = 0
        var end = buffer.length - 1

        var isCharacter = false // 是否开始
        while (first <= end) {
            val isBlank = buffer[if (isCharacter) end else first] <= ' '
            if (!isCharacter) {
                if (!isBlank) {
                    isCharacter = true
                } else {
                    first++
                }
            } else {
                if (!isBlank) {
                    break
                } else {
                    end--
                }
            }
        }

        nameStr = buffer.substring(first, end + 1).toString()

        // A name that is empty after trimming is replaced by the default no-name string.
        if (DateFormatUtils.isEmpty(nameStr)) {
            nameStr = getString(R.string.elrevan_plug_addperson_no_name)
        }
        // 1 when the male radio is checked; female or no selection gives 0.
        val sex = if (viewBinding.genderRadioGroup.checkedRadioButtonId == R.id.radio_male) 1 else 0
        val calendar = Calendar.getInstance()
        // Calendar months are 0-based, so month 5 becomes index 4 (May); minutes, seconds and
        // milliseconds are zeroed so equal inputs produce equal times.
        calendar.set(mYear, mMonthOfYear - 1, mDayOfMonth, mHour, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val contact = ElrevanContact.newElrevanContact(
            nameStr, sex, calendar, isUnknownTime, mType,
            PhoneUtils.getTimezoneOffset(), ArrayList(), ""
        )

        val contactDatabase = ContactDatabase.getInstance()
        // A contact already in the local database ends the save here with a toast, before any wait
        // dialog or request.
        if (contactDatabase.isExistContact(contact)) {
            Toast.makeText(activity, R.string.elrevan_tips_exist_user, Toast.LENGTH_SHORT).show()
            return
        }
        val paramsByAdd =
            ContactHttpParams.encryptionForHttpParamsByContact(contact, true)

        // Only an IOException from building or executing the request is caught; it clears the wait
        // dialog.
        try {
            showWaitDialog(ResourceUtils.getString(R.string.elrevan_plug_watting))
            NetworkRepository.getInstance()
                .getAddContactResponse(activity, paramsByAdd)
                .execute(object : GsonCallback<ElrevanContact>() {
                    // Sends the user to the profile when logged in, otherwise to login.
                    private fun openProfileOrLogin(fragment: ElreVanContactAddFragment) {
                        if (LoginManager.getMsgHandler().isLogin) {
                            LoginManager.getMsgHandler().msgClick.goProfile(
                                fragment.activity,
                                false
                            )
                        } else {
                            LoginManager.getMsgHandler().msgClick.goLogin(fragment.activity)
                        }
                    }

                    // A missing body or a body without an id counts as a failure and shows the
                    // error tips.
                    override fun onSuccess(result: HttpResult<ElrevanContact>?) {
                        hideWaitDialog()
                        val resultData = result?.body()
                        if (resultData == null) {
                            resultError()
                            return
                        }
                        if (TextUtils.isEmpty(resultData.id)) {
                            resultError()
                            return
                        }

                        // The stored id under "main_yuncheng_person_ids" is overwritten with this
                        // single new id, and the contact is marked as the chosen one.
                        ContactDatabase.getInstance().insertContact(resultData)
                        PreferenceManager.getDefaultSharedPreferences(ZiWeiBaseApplication.getApplication())
                            .edit()
                            .putString("main_yuncheng_person_ids", resultData.id).apply()
                        ContactManager.getInstance()?.chioceElrevanContact(resultData)
                        // Clearing the name fires onTextChanged with count 0, which returns at
                        // once.
                        viewBinding.addPersonNameEdit.setText("")
                        viewBinding.addPersonDateBtn.text = ""
                        val intent = Intent()
                        intent.action = "talvavan_elrevan_refresh_person"
                        activity?.sendBroadcast(intent)
                        val refreshUIIntent = Intent()
                        refreshUIIntent.action = "mmc.talvavan.elrevan.action.click"
                        activity?.sendBroadcast(refreshUIIntent)

                        // Result code 1 with the new contact under "contact" is what the caller
                        // receives once finish runs.
                        val datas = Intent()
                        datas.putExtra("contact", resultData)
                        activity?.setResult(1, datas)

                        activity?.let {
                            ModuleNavigator.userIntentHelper(
                                it,
                                "mingpan_zi_shen",
                                true
                            )
                        }
                        activity?.finish()
                    }

                    // Only a 401 whose message is exactly "Unauthorized" logs the user out and
                    // offers re-login; every other error shows the generic tips.
                    override fun onError(result: HttpResult<ElrevanContact>?) {
                        super.onError(result)
                        hideWaitDialog()
                        if (result != null && result.code() == 401 && "Unauthorized" == result.message()) {
                            LoginManager.getMsgHandler().logout(activity)
                            TipsHelper.reLoginTips(activity) {
                                openProfileOrLogin(this@ElreVanContactAddFragment)
                            }
                        } else {
                            resultError()
                        }
                    }
                })
        } catch (e: IOException) {
            e.printStackTrace()
            hideWaitDialog()
        }

    }

    /**
     * The dialog's callback has empty handlers, so its buttons only close it.
     */
    private fun resultError() {
        TipsHelper.addContactTips(activity, ContactTipsCallback())
    }

    /**
     * 设置需要显示的数
     */
    private fun setupViewData() {
        // Defaults the date fields to today, giving onClick's future-date check a valid baseline
        // even if no date is picked.
        mType = 0
        val now = Calendar.getInstance()
        mYear = now.get(Calendar.YEAR)
        mMonthOfYear = now.get(Calendar.MONTH) + 1      //默认为0
        mDayOfMonth = now.get(Calendar.DAY_OF_MONTH)

        val action = activity?.intent?.action
        if ("oms.mmc.elrevan.ACTION_ADD_PERSON" == action) {
            isFromMain = true
        }
    }

    /**
     * Values are stored as given. The month is then compared with the 1-based current month in
     * onClick and decremented in savePerson.
     */
    override fun onDateSet(
        view: LunarDateTimeView?, type: Int, year: Int, month: Int, day: Int, hour: Int,
        min: Int, dateTimeStr: String, acutualHour: Boolean
    ) {
        mYear = year
        mMonthOfYear = month
        mDayOfMonth = day
        mType = type
        viewBinding.addPersonDateBtn.text = dateTimeStr
        mHour = hour
        // Re-runs the silent check; the result is unused.
        checkInputData(false)
        isUnknownTime = !acutualHour
    }

    override fun onDestroy() {
        // Cancels requests tied to the activity before the fragment goes away, then releases the
        // ad view.
        NetworkRepository.getInstance().cancel(activity)
        mFullScreenAdView?.destroy()
        super.onDestroy()
    }
}
