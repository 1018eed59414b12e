/*
 * Runs the screen for adding a contact. It collects a name, gender, a birth date from a popup
 * picker, an optional remark and an avatar. Fields set by onDateSet and onReceivedChangedImg are
 * read later by savePerson. On save, input is validated, future dates and local duplicates are
 * rejected, and the contact is sent to the server. After a valid reply the server's copy is stored
 * locally, refresh broadcasts go out, and the activity returns the contact as its result and
 * closes. Name and remark edits pass through filterTxt, which keeps only CJK ideographs and ASCII
 * letters.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Toast

import com.talvavan.elrevan.lib.system.repository.network.NetworkRepository
import app.analytics4.AnalyticsEvents
import com.talvavan.elrevan.lib.system.utils.ContactHttpParams

import com.talvavan.pay.http.GsonCallback

import java.io.IOException
import java.util.ArrayList
import java.util.Calendar

import net.elrarix.HttpResult
import r2.ContactDatabase
import b2.ContactManager
import navigation.ModuleNavigator
import login.config.LoginManager
import t2.TipsHelper
import k2.HomeUmengEvents

import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.base.core.ZiWeiBaseApplication
import oms.mmc.fortunetelling.independent.elrevan.ElreVanBaseActionBarActivity
import oms.mmc.fortunetelling.independent.elrevan.ElreVanRemindReceiverUser
import oms.mmc.fortunetelling.independent.elrevan.ElrevanPersonPrefs
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import com.velviria.almanac.util.res.BitmapUtils as BitmapUtil
import com.velviria.almanac.util.res.BitmapUtils as BitmapSaveUtil
import lunar.UmengHelper
import oms.mmc.gmad.ad.view.fullscreen.FullScreenAdView
import oms.mmc.util.DateFormatUtils
import oms.mmc.widget.LunarDatePickerPopup
import oms.mmc.widget.LunarDateTimeView

import account.AvatarPicker
import com.velviria.talvavan.login.util.PhoneUtils

/**
 * 添加联系人
 */
class ElrevanContactAddActivity : ElreVanBaseActionBarActivity(), View.OnClickListener, TextWatcher, AvatarPicker.ChangedImgListener, LunarDateTimeView.OnDateSetListener {
    /**
     * Type value reported by the date picker in onDateSet and passed unchanged into the new
     * contact; it is 0 until a date is picked.
     */
    private var mType: Int = 0
    /**
     * Birth date parts: setupViewData fills them with today and onDateSet overwrites them. The
     * month is 1-based, so savePerson subtracts one before Calendar.set.
     */
    private var mYear: Int = 0
    private var mMonthOfYear: Int = 0
    private var mDayOfMonth: Int = 0
    /**
     * Hour from the picker; it stays 0 until a date is set, and minutes are always saved as 0.
     */
    private var mHour: Int = 0

    /**
     * Set from the picker's isCanClose flag, inverted, and stored on the contact.
     */
    private var isUnknownTime: Boolean = false

    private var mNameEditText: EditText? = null
    private var mDateBtn: Button? = null
    private var mSaveBtn: Button? = null
    private var mSelectLLy: LinearLayout? = null
    /**
     * True only when the launching intent's action is ACTION_ADD_PERSON; it decides whether the
     * select row is shown.
     */
    private var isFromMain: Boolean = false
    private var mMingPanGroup: RadioGroup? = null
    private var mGenderGroup: RadioGroup? = null
    private var canShowAd: Boolean = false
    private var mFullScreenAdView: FullScreenAdView? = null
    private var mAvatarUtil: AvatarPicker? = null
    private var mRemarkEdt: EditText? = null

    private var mPopupWindow: LunarDatePickerPopup? = null
    private var mHeadImageView: ImageView? = null

    /**
     * Avatar chosen through AvatarPicker; it is kept in memory and written to disk only after the
     * server accepts the contact.
     */
    private var mBitmap: Bitmap? = null

    private var imm: InputMethodManager? = null

    /**
     * Builds the picker on first use and reuses it afterwards, so it is seeded with mYear as it
     * was at that moment; later changes to mYear do not rebuild it.
     */
    private val popupWindows: LunarDatePickerPopup
        get() {
            if (mPopupWindow == null) {
                mPopupWindow = LunarDatePickerPopup(this, mYear, this)
                mPopupWindow!!.setAccurateHour(false)
            }
            return mPopupWindow!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.elrevan_plug_activity_add_person)
        // Must run before the isFromMain check below, which reads the flag it sets, and before the
        // picker is built, which reads mYear.
        setupViewData()
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        mAvatarUtil = AvatarPicker(activity)
        mAvatarUtil!!.setiReceivedChangedImg(this)

        setBarTitle(R.string.elrevan_plug_add_person_title)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mMingPanGroup = findViewById<View>(R.id.mingpan_group) as RadioGroup

        mGenderGroup = findViewById<View>(R.id.gender_radio_group) as RadioGroup
        mNameEditText = findViewById<View>(R.id.add_person_name_edit) as EditText
        mDateBtn = findViewById<View>(R.id.add_person_date_btn) as Button
        mRemarkEdt = findViewById<View>(R.id.add_person_remarks_edt) as EditText
        mSaveBtn = findViewById<View>(R.id.save_btn) as Button

        mHeadImageView = findViewById<View>(R.id.elrevan_plug_image_camera) as ImageView

        mSelectLLy = findViewById<View>(R.id.panlai_layout) as LinearLayout

        // Without the add-person action the select row is hidden with INVISIBLE, which keeps its
        // layout space, and the save button gets the confirm label.
        if (!isFromMain) {
            mSelectLLy!!.visibility = View.INVISIBLE
            mSaveBtn!!.setText(R.string.elrevan_plug_add_person_confirm)
        }


        // Picking a gender closes the keyboard opened by the name field.
        findViewById<View>(R.id.radio_male).setOnClickListener { imm!!.hideSoftInputFromWindow(mNameEditText!!.windowToken, 0) }
        findViewById<View>(R.id.radio_female).setOnClickListener { imm!!.hideSoftInputFromWindow(mNameEditText!!.windowToken, 0) }

        // The activity itself watches the name field: onTextChanged filters the input and
        // afterTextChanged re-runs validation.
        mNameEditText!!.addTextChangedListener(this)

        mRemarkEdt!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // The remark goes through the same filter as the name, so it too keeps only CJK
                // ideographs and ASCII letters; the arguments arrive in Android's start, before,
                // count order.
                filterTxt(mRemarkEdt, s, start, count, after)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        mSaveBtn!!.setOnClickListener(this)
        mDateBtn!!.setOnClickListener(this)
        mHeadImageView!!.setOnClickListener(this)

        checkInputData(false)

        UmengHelper.getInstance().umengAgent(activity, HomeUmengEvents.HOME_PAGE_ROLES_ADD_ROLE_PAGE_ID, ElrevanContactAddActivity::class.java.name)
    }

    /**
     * Checks the name, then the date button text, then the remark, and stops at the first failure;
     * toasts appear only when isShowToast is true. An empty remark, or one of 20 characters or
     * fewer, passes, while one of 21 fails.
     */
    private fun checkInputData(isShowToast: Boolean): Boolean {
        val name = mNameEditText!!.text.toString()
        if (DateFormatUtils.isEmpty(name)) {
            if (isShowToast) {
                Toast.makeText(this, R.string.elrevan_plug_add_person_tips_name, Toast.LENGTH_SHORT).show()
            }
            return false
        }

        // The button label stands for the chosen date; onDateSet writes it.
        val birthday = mDateBtn!!.text.toString()
        if (DateFormatUtils.isEmpty(birthday)) {
            if (isShowToast) {
                Toast.makeText(this, R.string.elrevan_plug_add_person_tips_date, Toast.LENGTH_SHORT).show()
            }
            return false
        }

        val remark = mRemarkEdt!!.text.toString()
        if (DateFormatUtils.isEmpty(remark) || remark.length <= 20) {

            return true
        } else {

            if (isShowToast) {
                Toast.makeText(this, R.string.elrevan_plug_add_person_tips_remark, Toast.LENGTH_SHORT).show()
            }
            return false
        }

    }

    override fun useFragment(): Boolean {
        return true
    }

    private fun setupViewData() {
        // Defaults are today's date from the device calendar, with the month made 1-based.
        this.mType = 0
        val calendar = Calendar.getInstance()
        this.mYear = calendar.get(Calendar.YEAR)
        this.mMonthOfYear = calendar.get(Calendar.MONTH) + 1
        this.mDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        if (ACTION_ADD_PERSON == intent.action) {
            isFromMain = true
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // The save button and avatar view are matched by reference, the date button by id.
        if (v === mSaveBtn) {
            if (checkInputData(true)) {
                // Rejects a birth date later than today by comparing the year, then the month
                // within the same year, then the day within the same month. Example: today is year
                // Y, month 5, day 10. A pick of Y/5/11 passes the first two checks and fails the
                // third, while Y-1/12/31 passes all three.
                var currentYear: Int
                var currentMonth: Int
                var currentDay: Int
                run {
                    val calendar = Calendar.getInstance()
                    currentYear = calendar.get(Calendar.YEAR)
                    currentMonth = calendar.get(Calendar.MONTH) + 1
                    currentDay = calendar.get(Calendar.DAY_OF_MONTH)
                }

                if (mYear > currentYear) {
                    Toast.makeText(this, R.string.elrevan_plug_analysis_tips_time, Toast.LENGTH_SHORT).show()
                    return
                }

                if (mMonthOfYear > currentMonth && currentYear == mYear) {
                    Toast.makeText(this, R.string.elrevan_plug_analysis_tips_time, Toast.LENGTH_SHORT).show()
                    return
                }

                if (mDayOfMonth > currentDay && currentYear == mYear && mMonthOfYear == currentMonth) {
                    Toast.makeText(this, R.string.elrevan_plug_analysis_tips_time, Toast.LENGTH_SHORT).show()
                    return
                }

                saveUser()
            }
        } else if (id == R.id.add_person_date_btn) {
            // Closes the keyboard before the bottom popup opens over the window.
            imm!!.hideSoftInputFromWindow(mNameEditText!!.windowToken, 0)
            showDateDialog()
        } else if (v === mHeadImageView) {
            mAvatarUtil!!.showAvatarDialog()
        }
    }

    private fun showDateDialog() {
        popupWindows.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Called by the picker. It stores the picked values that savePerson later reads, updates the
     * button label, then re-validates.
     */
    override fun onDateSet(dateView: LunarDateTimeView?, type: Int, year: Int, month: Int, day: Int, hour: Int, min: Int, date: String, isCanClose: Boolean) {
        this.mYear = year
        this.mMonthOfYear = month
        this.mDayOfMonth = day
        this.mType = type
        mDateBtn!!.text = date
        this.mHour = hour

        checkInputData(false)
        // isCanClose false is stored as an unknown birth time.
        this.isUnknownTime = !isCanClose
    }

    /**
     * savePerson only starts the network request and returns. The reminder, first-add time and
     * analytics calls below therefore run before the server replies, and they also run when
     * savePerson returned early on a duplicate.
     */
    private fun saveUser() {
        savePerson()
        ElreVanRemindReceiverUser.remind(this, "add_person_action")
        ElrevanPersonPrefs.setFirstAddUserTime(this)
        UmengHelper.getInstance().umengAgent(getActivity(), HomeUmengEvents.HOME_PAGE_ROLES_ADD_ROLE_CONFIRM, HomeUmengEvents.HOME_PAGE_VALUE_11)
    }

    private fun savePerson() {
        // Trims chars up to and including space; an empty result falls back to a default name
        // string.
        var name = mNameEditText!!.text.toString().trim { it <= ' ' }
        if (DateFormatUtils.isEmpty(name)) {
            name = getString(R.string.elrevan_plug_addperson_no_name)
        }

        val gender: Int
        // 1 when the male button is checked, 0 for female or when nothing is checked.
        gender = if (mGenderGroup!!.checkedRadioButtonId == R.id.radio_male) {
            1
        } else {
            0
        }

        val calendar = Calendar.getInstance()
        // The month converts from 1-based to Calendar's 0-based form: month 3 becomes 2. Minutes,
        // seconds and milliseconds are zeroed, so the same input always yields the same time.
        calendar.set(mYear, mMonthOfYear - 1, mDayOfMonth, mHour, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val remark = mRemarkEdt!!.text.toString().trim { it <= ' ' }
        // The contact is built with an empty list and the device timezone offset from PhoneUtils.
        val contact = ElrevanContact.newElrevanContact(name, gender, calendar, isUnknownTime, mType
                , PhoneUtils.getTimezoneOffset()
                , ArrayList(), remark)

        val db = ContactDatabase.getInstance()
        // A duplicate contact is caught locally with a toast and never sent to the server.
        if (db.isExistContact(contact)) {
            Toast.makeText(activity, R.string.elrevan_tips_exist_user, Toast.LENGTH_SHORT).show()
            return
        }

        // Request parameters are derived from the contact by ContactHttpParams, with true as the
        // second argument.
        val params = ContactHttpParams.encryptionForHttpParamsByContact(contact, true)
        try {
            // The wait dialog is shown before the call; onSuccess, onError and the IOException
            // handler each hide it.
            showWaitDialog(activity.getString(R.string.elrevan_plug_watting))
            // This activity is passed along with the params; onDestroy passes the same object to
            // NetworkRepository.cancel.
            NetworkRepository.getInstance().getAddContactResponse(this, params)
                    .execute(object : GsonCallback<ElrevanContact>() {
                        override fun onSuccess(result: HttpResult<ElrevanContact>?) {
                            // Analytics are logged on every success reply, before the body is
                            // checked.
                            saveStatistics()

                            hideWaitDialog()
                            // The server's copy, not the local one, is what gets stored. A missing
                            // body or an empty id shows the add-contact tips dialog and keeps the
                            // screen open.
                            val contact = result?.body()
                            if (contact == null) {
                                showAddContactTips()
                                return
                            }

                            if (TextUtils.isEmpty(contact.id)) {
                                showAddContactTips()
                                return
                            }
                            // After a valid reply the steps run in this order: insert locally,
                            // store the id in default shared preferences, select the contact in
                            // ContactManager if one exists, broadcast two refresh actions, save
                            // the avatar, then return the result and close.
                            ContactDatabase.getInstance().insertContact(contact)

                            PreferenceManager.getDefaultSharedPreferences(
                                    ZiWeiBaseApplication.getApplication()).edit()
                                    .putString("main_yuncheng_person_ids", contact.id).apply()
                            val manager = ContactManager.getInstance()
                            manager?.chioceElrevanContact(contact)

                            val intent0 = Intent()
                            intent0.action = "talvavan_elrevan_refresh_person"
                            getActivity().sendBroadcast(intent0)

                            val intent1 = Intent()
                            intent1.action = "mmc.talvavan.elrevan.action.click"
                            getActivity().sendBroadcast(intent1)

                            if (null != mBitmap) {
                                // The avatar file is keyed by the digest on the contact from the
                                // server.
                                BitmapSaveUtil.saveBitmap(activity, mBitmap, contact.contact_digest)
                            }

                            val data = Intent()
                            data.putExtra("contact", contact)
                            // Result code 1, with the contact under the "contact" extra, lets the
                            // caller read the new entry.
                            setResult(1, data)
                            ModuleNavigator.userIntentHelper(activity, "mingpan_zi_shen", true)
                            finish()
                        }

                        override fun onError(result: HttpResult<ElrevanContact>?) {
                            super.onError(result)
                            hideWaitDialog()
                            if (result == null) {
                                return
                            }
                            // Only a 401 whose message is exactly Unauthorized logs the user out
                            // and offers re-login. Any other error with a result shows the tips
                            // dialog, and a null result just closes the wait dialog.
                            if (401 == result.code() && "Unauthorized" == result.message()) {
                                LoginManager.getMsgHandler().logout(getActivity())
                                TipsHelper.reLoginTips(getActivity()) { goLoginOrProfile() }
                            } else {
                                showAddContactTips()
                            }
                        }

                        private fun showAddContactTips() {
                            // Uses a callback whose buttons do nothing, so the dialog only
                            // informs.
                            TipsHelper.addContactTips(this@ElrevanContactAddActivity.activity, ContactTipsCallback())
                        }

                        // Runs when the re-login tip is accepted: it opens the profile if the user
                        // is logged in at that moment, otherwise the login screen.
                        private fun goLoginOrProfile() {
                            if (LoginManager.getMsgHandler().isLogin()) {
                                LoginManager.getMsgHandler().msgClick.goProfile(getActivity(), false)
                            } else {
                                LoginManager.getMsgHandler().msgClick.goOldLogin(getActivity())
                            }
                        }

                    })
        } catch (e: IOException) {
            // The wait dialog is still closed so the screen stays usable.
            e.printStackTrace()
            hideWaitDialog()
        }

    }

    /**
     * Records the confirm event, with pan set to 1 when radio_liunianpan is checked and 0
     * otherwise.
     */
    private fun saveStatistics() {
        val bundle = Bundle()
        bundle.putString("content", "确定排盘")
        var isLiunian = "0"
        if (mMingPanGroup!!.checkedRadioButtonId == R.id.radio_liunianpan) {
            isLiunian = "1"
        }

        bundle.putString("pan", isLiunian)
        AnalyticsEvents.logEvent(this, "queding_paipan", bundle)
    }

    /**
     * Called by AvatarPicker; an empty path leaves the current image and bitmap as they are.
     */
    override fun onReceivedChangedImg(imgPath: String) {
        if (!TextUtils.isEmpty(imgPath)) {
            mBitmap = BitmapUtil.getImage(imgPath)
            mHeadImageView!!.setImageBitmap(mBitmap)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from the camera or gallery flow started by the avatar dialog go to AvatarPicker.
        mAvatarUtil!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        filterTxt(mNameEditText, s, start, before, count)
    }

    // 过滤新输入的字符，只保留中文和英文字母，并去掉首尾空白
    private fun filterTxt(editText: EditText?, s: CharSequence, start: Int, before: Int, count: Int) {
        // Works on the field's text; s is used only for its length.
        val strResult = editText!!.text.toString()

        if (TextUtils.isEmpty(strResult)) {
            return
        }
        val sb = StringBuilder()
        // Splits the text into the part before the insert, the inserted run of count chars, and
        // the rest after it. Deletions have count 0 and are left alone.
        val sbOriginalStart = strResult.subSequence(0, start)
        val sbOriginalEnd = strResult.subSequence(start + count, s.length)
        if (count >= 1) {
            //输入
            for (i in start until start + count) {
                val tmp = strResult[i]
                if (isChinese(tmp)) {
                    sb.append(tmp)
                } else {
                    val strTmp = specialCcharactersFilter(tmp.toString() + "")
                    if (strTmp != "") {
                        sb.append(strTmp)
                    }
                }
            }
            val sbResult = sb.toString()
            var begin = 0
            // Trims chars up to space from both ends of the kept run: begin walks right until a
            // visible char, then end walks left. If all chars are blank, begin passes end and the
            // substring is empty.
            var end = sbResult.length - 1
            var setBegin = false
            var ss: Char
            while (begin <= end) {
                ss = sbResult[if (!setBegin) begin else end]
                if (!setBegin) {
                    if (ss > ' ') {
                        setBegin = true
                    } else {
                        begin++
                    }
                } else {
                    if (ss > ' ') {
                        break
                    }
                    end--
                }
            }
            val sbResultNext = sbResult.subSequence(begin, end + 1).toString()
            // Rebuilds the whole text around the filtered run. Example: text Tom with 7x typed
            // after it gives start 3, count 2 and the result Tomx.
            val strRe = sbOriginalStart.toString() + sbResultNext + sbOriginalEnd.toString()

            // setText fires this watcher again with the whole text as the insert. The filtered
            // text then comes back unchanged, which stops the loop. The cursor goes to the end,
            // not to where the user typed.
            if (strRe != strResult) {
                editText.setText(strRe)
                setCursorEnd(editText)
            }

        }
    }

    /**
     * Moves the caret to the end of the text; it does nothing if the text is not Spannable.
     */
    fun setCursorEnd(editText: EditText?) {
        if (editText!!.text is Spannable) {
            val spanText = editText.text
            Selection.setSelection(spanText, spanText.length)
        }
    }


    /**
     * Re-validates without toasts after each name edit.
     */
    override fun afterTextChanged(s: Editable) {
        checkInputData(false)
    }

    override fun onDestroy() {
        // Passes the same object the request was built with, then destroys the ad view if one
        // exists.
        NetworkRepository.getInstance().cancel(this)
        mFullScreenAdView?.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow logs a back event and closes without saving.
                UmengHelper.getInstance().umengAgent(getActivity(), HomeUmengEvents.HOME_PAGE_ROLES_ADD_ROLE_BACK, HomeUmengEvents.HOME_PAGE_VALUE_10)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Intent action that marks the screen as opened from the main flow and shows the select
         * row.
         */
        const val ACTION_ADD_PERSON = "oms.mmc.elrevan.ACTION_ADD_PERSON"

        // 判断字符是否是中文
        fun isChinese(c: Char): Boolean {
            // Counts as Chinese only chars in the CJK unified, compatibility and extension A
            // blocks; other extensions and CJK punctuation return false.
            val ub = Character.UnicodeBlock.of(c)
            return if (ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) {
                true
            } else {
                false
            }
        }

        fun specialCcharactersFilter(str: String): String {
            // Removes every char that is not an ASCII letter, so for a single char the result is
            // either the char itself or an empty string.
            val regEx = "[^a-zA-Z]"
            return Regex(regEx).replace(str, "")
        }
    }
}
