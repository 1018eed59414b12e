/*
 * Builds the login screen: one form that switches between quick login (phone plus code) and
 * account login (phone or email plus password), and a row of third-party login buttons.
 * onViewCreated reads the remote "login_hide_button" switch, then sets up the title bar and wires
 * the views in getView. The tab callback loginDirect and foreignLogin change the mode, and
 * setLoginWay redraws the form for it. Every login path is blocked until the privacy checkbox is
 * ticked. Third-party results come back through loginComplete, with the chosen channel kept in
 * loginWay for analytics.
 */
package com.velviria.almanac.base.fragment

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.InputType
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import account.ActivityUtils
import account.LoginCallback
import com.velviria.talvavan.login.util.LoginLocationUtil
import account.LoginResultDispatcher
import account.ModuleDispatcher
import com.velviria.talvavan.login.util.PhoneUtils
import account.ThirdLoginHelper
import app.analytics.sdk.AnalyticsHelper
import app.analytics.sdk.OnlineConfigManager
import com.lzy.okgo.callback.StringCallback
import com.velviria.almanac.base.R
import com.velviria.talvavan.login.fragment.LoginCommonFragment
import com.velviria.talvavan.login.http.AuthApi
import com.velviria.talvavan.login.http.ThirdUserInFo
import com.velviria.talvavan.login.view.LogintabLayout
import loginmsg.LoginManager
import net.elrarix.HttpResult
import oms.mmc.util.SingleClickListener
import org.json.JSONObject

class CustomLoginFragment : LoginCommonFragment(), LoginCallback, LogintabLayout.WayChangeListener {
    /**
     * 是否为直接登录
     */
    protected var loginDirect = false
    protected var mLogintabLayout: LogintabLayout? = null
    protected var mAppIconView: ImageView? = null
    protected var mPasswordEt: EditText? = null
    protected var mPasswordIv: ImageView? = null
    protected var mPasswordLayout: View? = null
    protected var mLoginForgotBtn: Button? = null
    protected var mLoginOtherWxBtn: LinearLayout? = null
    protected var mLoginOtherQqBtn: LinearLayout? = null
    protected var mLoginOtherWbBtn: LinearLayout? = null
    protected var mLoginOtherFbBtn: LinearLayout? = null
    protected var mLoginOtherGoogleBtn: LinearLayout? = null
    protected var mOtherLine: FrameLayout? = null
    protected var privacyCheckBox: CheckBox? = null
    /**
     * Analytics label for the third-party channel in use. Each channel handler sets it before
     * starting, and loginComplete reports it on success.
     */
    private var loginWay = ""
    /**
     * 是否隐藏登陆相关的按钮
     */
    private var isHideLoginButton = false

    /**
     * Taken from LoginManager in onViewCreated; the third-party handlers use it with !!, so they
     * need onViewCreated to have run first.
     */
    protected var mThirdLoginHelper: ThirdLoginHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if ("true" == OnlineConfigManager.getInstance().getKey(activity, "login_hide_button", "false")) {
            isHideLoginButton = true
        }
        setTitleBar()
        mThirdLoginHelper = LoginManager.msgHandler.msgClick.thirdLoginHelper
        getView(view)
        AnalyticsHelper.onEvent(activity, "plug_enter_login")
    }


    /**
     * The first text and listener are for register and the second pair is for skip. With the hide
     * switch on, the register text is empty, and a tap still logs the event but does not open
     * registration.
     */
    protected fun setTitleBar() {
        val titleBar = loginTitleBar
        val rightString = if (isHideLoginButton) "" else getString(R.string.talvavan_login_login_regist_text)
        titleBar.setLeftRight(rightString, View.OnClickListener {
            AnalyticsHelper.onEvent(activity, "plug_login_btn", "点击注册")
            if (!isHideLoginButton)
                mILoginMsgClick?.goRegist(activity)
        }, getString(R.string.talvavan_login_login_skip_text2), View.OnClickListener {
            // Skip calls goAppMain and then clickSkip only when mILoginMsgClick is present, but
            // always finishes the activity.
            AnalyticsHelper.onEvent(activity, "plug_login_btn", "点击关闭")
            mILoginMsgClick?.let {
                it.goAppMain(activity)
                mILoginMsgClick.clickSkip(activity)
            }
            activity?.finish()
        })
    }

    override fun getPageType(): Int {
        return 1
    }

    /**
     * Binds the views and sets which login buttons are shown. Each third-party button stays
     * visible only if it belongs to the current group (foreign when isGm, domestic otherwise) and
     * its enable flag is true.
     */
    protected fun getView(v: View) {
        mConfirmBtn.setText(R.string.talvavan_login_login_text)
        mAppIconView = v.findViewById(R.id.talvavan_login_app_icon_iv) as ImageView
        mLogintabLayout = v.findViewById(R.id.talvavan_login_tab) as LogintabLayout
        mLogintabLayout?.let {
            it.setWayChange(this)
        }
        mPasswordLayout = v.findViewById(R.id.talvavan_login_password_layout)
        mPasswordEt = v.findViewById(R.id.talvavan_login_password_et) as EditText
        mPasswordIv = v.findViewById(R.id.talvavan_login_password_iv) as ImageView
        mPasswordIv?.let {
            it.setOnClickListener(this)
        }

        mLoginForgotBtn = v.findViewById(R.id.talvavan_login_forgot_btn) as Button
        mLoginForgotBtn?.let {
            it.setOnClickListener(this)
        }

        mOtherLine = v.findViewById(R.id.talvavan_login_other_line) as FrameLayout

        mLoginOtherWxBtn = v.findViewById(R.id.talvavan_login_other_wx_btn) as LinearLayout
        mLoginOtherWxBtn!!.setOnClickListener(this)
        mLoginOtherQqBtn = v.findViewById(R.id.talvavan_login_other_qq_btn) as LinearLayout
        mLoginOtherQqBtn!!.setOnClickListener(this)
        mLoginOtherWbBtn = v.findViewById(R.id.talvavan_login_other_weibo_btn) as LinearLayout
        mLoginOtherWbBtn!!.setOnClickListener(this)
        mLoginOtherFbBtn = v.findViewById(R.id.talvavan_login_other_facebook_btn) as LinearLayout
        mLoginOtherFbBtn?.let {
            it.setOnClickListener(this)
        }
        mLoginOtherGoogleBtn = v.findViewById(R.id.talvavan_login_other_google_btn) as LinearLayout
        mLoginOtherGoogleBtn?.let {
            it.setOnClickListener(this)
        }

        // For example, with isGm true, the Facebook and Google buttons remain and the WeChat, QQ
        // and Weibo buttons are hidden whatever their enable flags say.
        if (LoginManager.msgHandler.msgClick.isGm) {
            mLoginOtherWxBtn!!.visibility = View.GONE
            mLoginOtherQqBtn!!.visibility = View.GONE
            mLoginOtherWbBtn!!.visibility = View.GONE
        } else {
            mLoginOtherFbBtn!!.visibility = View.GONE
            mLoginOtherGoogleBtn!!.visibility = View.GONE
        }

        mILoginMsgClick?.apply {
            val enableWXLogin = enableWXLogin(activity)
            val enableQQLogin = enableQQLogin(activity)
            val enableWeiboLogin = enableWeiboLogin(activity)
            val enableFacebookLogin = enableFacebookLogin(activity)
            val enableGoogleLogin = enableGoogleLogin(activity)
            // The divider line is hidden only when all five channels are disabled; the checks
            // below then hide each button on its own.
            if (!enableWXLogin && !enableQQLogin && !enableWeiboLogin && !enableFacebookLogin && !enableGoogleLogin) {
                mOtherLine!!.visibility = View.GONE
                mLoginOtherWxBtn!!.visibility = View.GONE
                mLoginOtherQqBtn!!.visibility = View.GONE
                mLoginOtherWbBtn!!.visibility = View.GONE
                mLoginOtherFbBtn!!.visibility = View.GONE
                mLoginOtherGoogleBtn!!.visibility = View.GONE
            }
            if (!enableWXLogin) {
                mLoginOtherWxBtn!!.visibility = View.GONE
            }
            if (!enableQQLogin) {
                mLoginOtherQqBtn!!.visibility = View.GONE
            }
            if (!enableWeiboLogin) {
                mLoginOtherWbBtn!!.visibility = View.GONE
            }
            if (!enableFacebookLogin) {
                mLoginOtherFbBtn!!.visibility = View.GONE
            }
            if (!enableGoogleLogin) {
                mLoginOtherGoogleBtn!!.visibility = View.GONE
            }
        }


        // The form starts in quick login mode, and the tab is told so before setLoginWay draws the
        // matching fields.
        loginDirect = true
        mLogintabLayout?.let {
            it.setDirectLogin(loginDirect)
        }
        setLoginWay()
        val pm = activity?.packageManager
        // Without a package manager the method returns here, so the hide switch, the isGm setup,
        // the privacy links and the tips text below run only when a package manager exists.
        if (pm == null) {
            mAppIconView?.visibility = View.GONE
            return
        } else {
            try {
                val ai = pm.getApplicationIcon(requireActivity().packageName)
                mAppIconView?.setImageDrawable(ai)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (isHideLoginButton) {
            mLoginForgotBtn?.visibility = View.GONE
            mLogintabLayout?.setHideAccoutLogin()
        }

        // For isGm, the country is fixed to "ES": foreignLogin switches to account login, and that
        // location is saved with the current time.
        mILoginMsgClick?.takeIf { it.isGm }?.let {
            foreignLogin("ES")
            mPhoneNumberAreaBtn.visibility = View.GONE
            LoginLocationUtil.saveLocation(activity, "ES", System.currentTimeMillis())
        }

        // The two privacy texts open the privacy page with argument 1 and 2 respectively.
        // SingleClickListener is used in place of a plain listener.
        privacyCheckBox = v.findViewById<CheckBox>(R.id.talvavan_quick_checkbox)
        val privacyTv = v.findViewById<TextView>(R.id.talvavan_quick_privacy_text1)
        val privacyTv2 = v.findViewById<TextView>(R.id.talvavan_quick_privacy_text2)
        privacyTv.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                LoginManager.msgHandler.msgClick.goToPrivacyActivity(activity, 1)
            }
        })
        privacyTv2.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                LoginManager.msgHandler.msgClick.goToPrivacyActivity(activity, 2)
            }
        })
        val tips = v.findViewById<TextView>(R.id.tvTips)
        val spanStr = SpannableString("登录可获:\n每日免费迎财神\n每日运势免费解锁\n数据防丢失")
        // The span covers indices 18 and 19: five heading characters, a newline, seven characters
        // and another newline take indices 0 to 13, so the third line starts at 14 and the span
        // colours its fifth and sixth characters, 免费.
        spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#CE1C21")), 18, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tips?.text = spanStr
    }


    /**
     * A null user only dismisses the progress dialog. A non-null user is logged with the channel
     * from loginWay and passed to mLoginUIHelper to finish the third-party login.
     */
    override fun loginComplete(userInFo: ThirdUserInFo?) {
        if (userInFo == null) {
            mLoginUIHelper.dismissDialog()
        } else {
            AnalyticsHelper.onEvent(activity, "plug_login_way", loginWay)
            AnalyticsHelper.onEvent(activity, "plug_login_success")
            mLoginUIHelper.thirdLoginHandle(activity, userInFo)
        }
    }

    /**
     * @param directLogin 是否为快速登录
     */
    override fun loginDirect(directLogin: Boolean) {
        // Called by the tab layout when the user switches tabs, and by foreignLogin. The field is
        // stored before setLoginWay, because setLoginWay reads it.
        loginDirect = directLogin
        setLoginWay()
        if (loginDirect) {
            AnalyticsHelper.onEvent(activity, "plug_login_btn", "点击快捷登录")
        } else {
            AnalyticsHelper.onEvent(activity, "plug_login_btn", "点击账号登录")
        }
    }

    override fun setPasswordVisiblity() {
        // Applies the current passwordVisible flag to the password field and its eye icon.
        PhoneUtils.setPasswordVisible(mPasswordEt, mPasswordIv, passwordVisible)
    }

    override fun closeInput() {
        super.closeInput()
        // Also hides the keyboard for the password field, which the base class does not handle.
        mInputMethodManager.hideSoftInputFromWindow(mPasswordEt!!.windowToken, 0)
    }

    /**
     * Account mode uses a text keyboard so an email can be typed, and shows the password row with
     * an empty password field. Quick mode uses a phone keyboard, shows the code row with an empty
     * code field, and shows the picture check only when needPicVerify is set.
     */
    protected fun setLoginWay() {
        if (!loginDirect) {
            mPhoneNumberEt.inputType = InputType.TYPE_CLASS_TEXT
            mPhoneNumberEt.setHint(R.string.talvavan_login_hint_phone2)
            mPictureLayout.visibility = View.GONE
            mPasswordLayout!!.visibility = View.VISIBLE
            mmVerifyCodeLayout.visibility = View.GONE

            mPasswordEt!!.setHint(R.string.talvavan_login_hint_password_1)
            mPasswordEt!!.setText("")
            setPasswordVisiblity()
        } else {
            mPhoneNumberEt.inputType = InputType.TYPE_CLASS_PHONE
            mPhoneNumberEt.setHint(R.string.talvavan_login_hint_phone)
            if (needPicVerify) {
                mPictureLayout.visibility = View.VISIBLE
            } else {
                mPictureLayout.visibility = View.GONE
            }
            mPasswordLayout!!.visibility = View.GONE
            mmVerifyCodeLayout.visibility = View.VISIBLE

            mVerifyCodeEt.setHint(R.string.talvavan_login_hint_quick_number)
            mVerifyCodeEt.setText("")
            setPasswordVisiblity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to ModuleDispatcher first and then to LoginResultDispatcher, so third-party
        // SDK screens started through the helper can report back.
        ModuleDispatcher.getInstance().onActivityResult(requestCode, resultCode, data)
        LoginResultDispatcher.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        // The base handler runs first for the views it owns; the branches below handle only the
        // views bound in getView.
        super.onClick(v)
        if (v === mPasswordIv) {
            passwordVisible = !passwordVisible
            setPasswordVisiblity()
        } else if (v.id == R.id.talvavan_login_forgot_btn) {
            AnalyticsHelper.onEvent(activity, "plug_login_btn", "忘记密码")
            // The keyboard is closed before the choice dialog opens.
            closeInput()
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.talvavan_login_login_tip_title)

            val forgot = resources.getStringArray(R.array.talvavan_forgot_pass_array)
            // Item 0 opens phone reset and any other index opens email reset, so the order of
            // talvavan_forgot_pass_array must match.
            builder.setItems(forgot) { _, which ->
                if (which == 0) {
                    mILoginMsgClick?.goForgot(activity)
                } else {
                    mILoginMsgClick?.goEmailForgot(activity)
                }
            }
            builder.show()
        } else if (v === mLoginOtherWxBtn) {
            // Each third-party button has the same gate: with the privacy box unticked, only a
            // long toast is shown and no login starts.
            if (!privacyCheckBox!!.isChecked) {
                Toast.makeText(activity, getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show()
            } else {
                wxLoginHandle()
            }
        } else if (v === mLoginOtherQqBtn) {
            if (!privacyCheckBox!!.isChecked) {
                Toast.makeText(activity, getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show()
            } else {
                qqLoginHandle()
            }
        } else if (v === mLoginOtherWbBtn) {
            if (!privacyCheckBox!!.isChecked) {
                Toast.makeText(activity, getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show()
            } else {
                weiboLoginHandle()
            }
        } else if (v === mLoginOtherFbBtn) {
            if (!privacyCheckBox!!.isChecked) {
                Toast.makeText(activity, getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show()
            } else {
                fackBookHandle()
            }

        } else if (v === mLoginOtherGoogleBtn) {
            if (!privacyCheckBox!!.isChecked) {
                Toast.makeText(activity, getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show()
            } else {
                googleHandle()
            }
        }
    }

    override fun confirmBtnClick() {
        // Form login needs the same privacy consent as the third-party buttons.
        if (!privacyCheckBox!!.isChecked) {
            Toast.makeText(activity, getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show()
            return
        }
        loginHandle()
    }

    override fun getFragmentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is asserted non-null here.
        return inflater!!.inflate(R.layout.alc_fragment_custom_login, container, false)
    }


    /**
     * WeChat, QQ and Weibo show the progress dialog before handing off, and loginComplete with a
     * null user dismisses it.
     */
    protected fun qqLoginHandle() {
        loginWay = "QQ"
        mLoginUIHelper.showDialog(activity)
        mThirdLoginHelper!!.qqLoginHandle(activity, this)
    }

    protected fun weiboLoginHandle() {
        loginWay = "微博"
        mLoginUIHelper.showDialog(activity)
        mThirdLoginHelper!!.weiboLoginHandle(activity, this)
    }

    /**
     * Facebook and Google set loginWay and start the helper without showing the progress dialog
     * first.
     */
    protected fun fackBookHandle() {
        loginWay = "fackBook"
        mThirdLoginHelper!!.fackBookHandle(activity, this)
    }

    protected fun wxLoginHandle() {
        loginWay = "微信"
        mLoginUIHelper.showDialog(activity)
        mThirdLoginHelper!!.wxLoginHandle(activity, this)
    }

    protected fun googleHandle() {
        loginWay = "google"
        mThirdLoginHelper!!.googleHandle(activity, this)
    }

    /**
     * In account mode the password field is sent as the password. In quick mode the code field is
     * sent in that same slot, and loginDirect tells mLoginUIHelper which one it is. Both are
     * trimmed of characters up to and including space.
     */
    protected fun loginHandle() {
        val password: String
        var phone: String
        if (!loginDirect) {
            password = mPasswordEt!!.text.toString().trim { it <= ' ' }
            phone = finalPhone
            if (phone.contains("@") && phone.contains(".")) {
                phone = this.phone
            }
        } else {
            password = mVerifyCodeEt.text.toString().trim { it <= ' ' }
            phone = finalPhone
        }
        mLoginUIHelper.loginHandle(activity, phone, password, isChina, loginDirect)
    }

    /**
     * Any country other than CN, in any letter case, forces account login and calls
     * setHideAccoutLogin on the tab. For example, "ES" switches the form, while "cn" leaves it as
     * it is.
     */
    private fun foreignLogin(country: String) {
        if (!country.equals("CN", ignoreCase = true)) {
            //海外专属  不可以登录手机 只可以登录邮箱
            loginDirect(false)
            mLogintabLayout!!.setHideAccoutLogin()
        }
    }

    private fun handleforeign() {
        // This progress dialog cannot be cancelled, so it stays on screen until onSuccess or
        // onError dismisses it.
        val dialog = ProgressDialog(activity)
        dialog.setTitle("请稍等...")
        dialog.setCancelable(false)
        dialog.show()
        AuthApi.reqLocation(activity, object : StringCallback() {
            // A cached response is handled the same way as a fresh one.
            override fun onCacheSuccess(response: HttpResult<String>) {
                onSuccess(response)
            }

            override fun onSuccess(response: HttpResult<String>) {
                // If the activity is finishing, the method returns before the dialog is dismissed
                // or the country is read.
                if (ActivityUtils.isFinishing(activity)) {
                    return
                }
                dialog.dismiss()
                // A body that is not valid JSON, or has no "country_id", is ignored after the
                // dialog has closed, so the form stays as it is and no location is saved.
                try {
                    val json = JSONObject(response.body())
                    val country = json.getString("country_id")
                    foreignLogin(country)
                    LoginLocationUtil.saveLocation(activity, country, System.currentTimeMillis())
                } catch (e: Exception) {

                }
            }

            override fun onError(response: HttpResult<String>) {
                if (ActivityUtils.isFinishing(activity)) {
                    return
                }
                dialog.dismiss()
            }
        })
    }

    companion object {

        /**
         * Gives a new fragment with no arguments.
         */
        fun newInstance(): CustomLoginFragment {
            return CustomLoginFragment()
        }
    }
}
