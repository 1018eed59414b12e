/*
 * Confirms account cancellation with a verification code. The account comes from the fragment
 * arguments. The button asks LoginManager for a code, and when LoginManager calls back through
 * hasSendCode, a 60-second countdown starts and keeps the button disabled until it ends. The
 * confirm text sends the typed code and the account to cancellation, and LogoutResultCallback
 * handles the result. onCreate must run first to create the manager, and onViewCreated builds the
 * timer only after initView has found the button.
 */
package com.velviria.talvavan.login.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import account.LoginManager

import com.talvavan.pay.ToastHelper
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import com.velviria.talvavan.login.base.LoginBaseUtil

class CancellationConfirmFragment : BaseLoginFragment(), LoginManager.VerifyCodeCallback {
    /**
     * Countdown length and tick interval in milliseconds; they are read only when the timer is
     * built, so changing them later does not affect it.
     */
    var t: Long = 60000L
    var t2: Long = 1000L
    private lateinit var mLoginUIHelper: LoginManager
    private lateinit var verificationCodeeBtn: Button
    private lateinit var mCountDownTimer:CountDownTimer

    override fun getFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View {
        return inflater.inflate(R.layout.talvavan_cancellation_confirm_frag, container, false)
    }

    /**
     * Picture verification codes are not used here, so this callback does nothing.
     */
    override fun getPicVerifyCode(bitmap: Bitmap?, uuid: String?) {}

    /**
     * Runs once a code has been sent; the timer it starts is the one built in onViewCreated.
     */
    override fun hasSendCode() {
        mCountDownTimer.start()
        LoginBaseUtil.getTipUtil().showMsg(activity, R.string.talvavan_login_hint_password_7)
    }

    fun initView() {
        loginTitleBar.setTitle(R.string.lingji_cancellation_account_title)
        val verificationCodeeHintTv = findViewById<TextView>(R.id.talvavan_logout_account_verification_code_hint_tv)
        // A missing argument gives an empty account, which is still used for both the code request
        // and the cancellation.
        val account = arguments?.getString("LOGOUT_ACCOUNT")?:""
        verificationCodeeHintTv.text = getString(R.string.lingji_cancellation_account_verification_code_hint,account)
        val verificationCodeeEt = findViewById<EditText>(R.id.talvavan_logout_verification_code_et)
        verificationCodeeBtn = findViewById<Button>(R.id.talvavan_logout_get_verification_code_bt)
        // The button is enabled each time the view is built; if the countdown is still running,
        // its next tick disables it again.
        verificationCodeeBtn.isClickable = true
        verificationCodeeBtn.isEnabled = true
        verificationCodeeBtn.setOnClickListener {
            mLoginUIHelper.reqVerifyCode(
                activity, null, null,
                account, true, this
            )
        }

        val confirmTv = findViewById<TextView>(R.id.talvavan_logout_confirm_tv)
        confirmTv.setOnClickListener {
            val verificationCode = verificationCodeeEt.text.toString()
            // Only a completely empty field is stopped here; a code made of spaces passes through
            // unchanged.
            if (verificationCode.isEmpty()){
                ToastHelper.show(activity,R.string.lingji_login_verification_code_empty_hint)
                return@setOnClickListener
            }
            mLoginUIHelper.cancellation(activity, account,verificationCodeeEt.text.toString(), LogoutResultCallback(this@CancellationConfirmFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginUIHelper = LoginManager()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Built after initView because its callbacks write to verificationCodeeBtn, which initView
        // assigns. It is made once, so a running countdown goes on in a recreated view; onDestroy
        // cancels it.
        if (::mCountDownTimer.isInitialized) {
            return
        }
        mCountDownTimer = object : CountDownTimer(t, t2) {
            override fun onTick(millisUntilFinished: Long) {
                verificationCodeeBtn.isClickable = false
                verificationCodeeBtn.isEnabled = false
                // Whole seconds come from integer division, so 59400 ms shows as 59.
                val seconds = millisUntilFinished / 1000
                verificationCodeeBtn.text = getString(R.string.talvavan_login_quick_send_code, seconds.toString())
            }

            // Restores the button and its label so a new code can be requested.
            override fun onFinish() {
                verificationCodeeBtn.isClickable = true
                verificationCodeeBtn.isEnabled = true
                verificationCodeeBtn.setText(R.string.talvavan_login_quick_number_text)
            }
        }
    }


}
