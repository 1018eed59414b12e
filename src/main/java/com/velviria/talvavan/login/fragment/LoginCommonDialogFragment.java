/*
 * Abstract dialog base for phone-number login. initView wires the phone field, the code button,
 * the confirm button and the close icon, and onClick routes their taps. reqVerifyCode validates
 * the phone and asks LoginManager to send a code. Because this class is that request's
 * VerifyCodeCallback, hasSendCode later starts the 60-second countdown built in onViewCreated.
 * Subclasses supply confirmBtnClick, and analytics events are logged on entry, on a code request
 * and on confirm.
 */
package com.velviria.talvavan.login.fragment;

import login.config.LoginConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import account.LoginManager;

import app.analytics.sdk.AnalyticsHelper;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginDialogFragment;
import com.velviria.talvavan.login.base.LoginBaseUtil;

import validation.LoginValidator;

public abstract class LoginCommonDialogFragment extends BaseLoginDialogFragment implements View.OnClickListener, LoginManager.VerifyCodeCallback {
    protected EditText mPhoneNumberEt;
    protected Button mConfirmBtn;
    protected EditText mVerifyCodeEt;
    protected CheckBox privacyCheckBox;
    protected Button mVerifyCodeBtn;
    protected View mmVerifyCodeLayout;
    protected CountDownTimer mCountDownTimer;
    protected InputMethodManager mInputMethodManager;
    /**
     * Taken from the message handler of login.config.LoginManager in onViewCreated, before
     * initView runs.
     */
    protected LoginConfig mILoginMsgClick;
    /**
     * Created in onCreate from account.LoginManager, a different class from
     * login.config.LoginManager.
     */
    protected LoginManager mLoginUIHelper;
    protected ImageView mCloseView;

    /**
     * Fetches the input service once, returns if it is unavailable, and hides the keyboard for
     * both the phone and code fields.
     */
    protected void closeInput() {
        if (mInputMethodManager == null) {
            mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (mInputMethodManager == null) {
            return;
        }
        mInputMethodManager.hideSoftInputFromWindow(mPhoneNumberEt.getWindowToken(), 0);
        mInputMethodManager.hideSoftInputFromWindow(mVerifyCodeEt.getWindowToken(), 0);
    }

    protected void initView(View view) {
        // Logged each time the view is set up.
        AnalyticsHelper.onEvent(getActivity(), "1024_plug_enter_login_tianji ");

        mPhoneNumberEt = view.findViewById(R.id.talvavan_login_phone_number_et);
        mmVerifyCodeLayout = view.findViewById(R.id.talvavan_login_virfy_number_layout);

        mVerifyCodeEt = mmVerifyCodeLayout.findViewById(R.id.talvavan_login_virfy_number_et);
        mVerifyCodeBtn = mmVerifyCodeLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        mVerifyCodeBtn.setClickable(true);
        mVerifyCodeBtn.setEnabled(true);
        mVerifyCodeBtn.setOnClickListener(this);

        mConfirmBtn = view.findViewById(R.id.talvavan_login_confirm_btn);
        mConfirmBtn.setOnClickListener(this);
        mCloseView = view.findViewById(R.id.QuickLogin_ivClose);

        mCloseView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mVerifyCodeBtn) {
            closeInput();
            reqVerifyCode();
            AnalyticsHelper.onEvent(getActivity(), "plug_login_btn", "获取验证码");
        } else if (v == mConfirmBtn) {
            closeInput();
            confirmBtnClick();
            AnalyticsHelper.onEvent(getActivity(), "plug_login_btn", "登录");
        } else if (v == mCloseView) {
            // dismissAllowingStateLoss lets the close icon work even after the dialog's state has
            // been saved.
            dismissAllowingStateLoss();
        }
    }

    public abstract void confirmBtnClick();

    /**
     * Returns without a request when phoneNumOK rejects the trimmed number. Otherwise LoginManager
     * reports back through this object, calling hasSendCode when the code has been sent.
     */
    public void reqVerifyCode() {
        if (!LoginValidator.phoneNumOK(getActivity(), true, getPhone())) {
            return;
        }

        mLoginUIHelper.reqVerifyCode(getActivity(), null, null, getPhone(), true, this);
    }

    public String getPhone() {
        return mPhoneNumberEt.getText().toString().trim();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginUIHelper = new LoginManager(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mILoginMsgClick = login.config.LoginManager.getMsgHandler().getMsgClick();
        initView(view);
        // Built after initView because onTick and onFinish use mVerifyCodeBtn. It runs for 60000
        // ms with a tick every 1000 ms, and the label shows whole seconds left. It is made once, so
        // a running countdown goes on in a recreated view; onDestroy cancels it.
        if (mCountDownTimer != null) {
            return;
        }
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mVerifyCodeBtn.setClickable(false);
                mVerifyCodeBtn.setEnabled(false);
                long now = millisUntilFinished / 1000;
                // Whole seconds fill the string resource; for example, 45300 ms left gives "45".
                mVerifyCodeBtn.setText(getString(R.string.talvavan_login_quick_send_code, String.valueOf(now)));
            }

            @Override
            public void onFinish() {
                mVerifyCodeBtn.setClickable(true);
                mVerifyCodeBtn.setEnabled(true);
                mVerifyCodeBtn.setText(R.string.talvavan_login_quick_number_text);
            }
        };
    }

    /**
     * Does nothing here, so a picture code is ignored unless a subclass overrides this method.
     */
    @Override
    public void getPicVerifyCode(Bitmap bitmap, String cookies) {
    }

    @Override
    public void hasSendCode() {
        // Assumes onViewCreated has already created the timer, since the code is only requested
        // from the button wired there.
        mCountDownTimer.start();
        LoginBaseUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_login_hint_password_7);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching the button after the dialog is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

}
