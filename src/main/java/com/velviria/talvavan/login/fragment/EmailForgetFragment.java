/*
 * Lets a user reset a password by email. The user enters an email address and requests a code,
 * which AuthApi.sendEmail mails out. The user then submits the address, the new password and the
 * code through LoginManager.forgetEmailHandle. onCreate builds that LoginManager before
 * onViewCreated sets the title and calls initView, which wires every widget the handlers read. One
 * CountDownTimer is started only after a code send succeeds and locks the code button for a
 * minute, and onDestroy cancels it. When the layout has a privacy check box, both requests need it
 * checked, and a successful reset closes the activity two seconds later.
 */
package com.velviria.talvavan.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import account.LoginManager;
import com.velviria.talvavan.login.util.PhoneUtils;

import com.lzy.okgo.callback.StringCallback;

import com.talvavan.pay.ToastHelper;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.http.AuthApi;

import app.http.ErrorInfoParser;


import oms.mmc.util.SingleClickListener;

import net.elrarix.HttpResult;

import validation.LoginValidator;

public class EmailForgetFragment extends BaseLoginFragment {
    private Button mAreaBtn;
    private EditText mAccount;
    private Button mConfirmBtn;
    /**
     * Toggled by the eye icon; false at start, so the password begins masked.
     */
    protected boolean passwordVisible = false;
    protected EditText mVerifyCodeEt;
    protected CheckBox privacyCheckBox;
    protected Button mVerifyCodeBtn;
    protected View mmVerifyCodeLayout;
    /**
     * Created once in initView, started by a successful code send and cancelled in onDestroy.
     */
    protected CountDownTimer mCountDownTimer;
    /**
     * Fetched lazily on the first closeInput call and then reused.
     */
    protected InputMethodManager mInputMethodManager;
    protected LoginManager mLoginUIHelper;
    protected EditText mPasswordEt;
    protected ImageView mPasswordIv;

    /**
     * Adapts the phone-number layout for email: the account field takes plain text and the
     * area-code button is hidden. Every click handler set here reads the fields assigned in this
     * method, so it must run once the view exists.
     */
    private void initView(View v) {
        mAccount = v.findViewById(R.id.talvavan_login_phone_number_et);
        // Plain text input, since an email address is typed into this field.
        mAccount.setInputType(InputType.TYPE_CLASS_TEXT);
        mAccount.setHint(R.string.talvavan_login_hint_phone1);

        mAreaBtn = v.findViewById(R.id.talvavan_login_phone_number_area_btn);
        mAreaBtn.setVisibility(View.GONE);

        mConfirmBtn = v.findViewById(R.id.talvavan_login_confirm_btn);
        mConfirmBtn.setText(oms.mmc.R.string.oms_mmc_confirm);
        mConfirmBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before submitting; closeInput needs an attached activity to
                // fetch the input service.
                closeInput();

                confirmBtnClick();
            }
        });

        mmVerifyCodeLayout = v.findViewById(R.id.talvavan_login_virfy_number_layout);
        mVerifyCodeEt = mmVerifyCodeLayout.findViewById(R.id.talvavan_login_virfy_number_et);
        mVerifyCodeBtn = mmVerifyCodeLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        mVerifyCodeBtn.setClickable(true);
        mVerifyCodeBtn.setEnabled(true);
        mVerifyCodeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐私政策是否同意
                if (null != privacyCheckBox && !privacyCheckBox.isChecked()) {
                    Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                    return;
                }
                // Nothing is sent unless the trimmed address passes LoginValidator.emailOK. The
                // same trimmed text is read again for the request.
                if (LoginValidator.emailOK(getActivity(), mAccount.getText().toString().trim())) {
                    AuthApi.sendEmail(mAccount.getText().toString().trim(), new StringCallback() {
                        @Override
                        public void onError(HttpResult<String> result) {
                            ToastHelper.show(getActivity(), ErrorInfoParser.getErrorInfo(result).getMsg());
                        }

                        @Override
                        public void onSuccess(HttpResult<String> result) {
                            // The countdown starts only after the server accepts the send, so a
                            // failed send leaves the button enabled for another try.
                            mCountDownTimer.start();
                            ToastHelper.show(getActivity(), "已发送验证码到邮件");
                        }
                    });

                }
            }
        });


        // 60000 ms countdown with a tick every 1000 ms. The button stays disabled until onFinish
        // re-enables it. It is made once, so a running countdown goes on in a recreated view;
        // onDestroy cancels it.
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    mVerifyCodeBtn.setClickable(false);
                    mVerifyCodeBtn.setEnabled(false);
                    // Integer division drops the fraction, so 59400 ms left shows as "59S".
                    long now = millisUntilFinished / 1000;
                    mVerifyCodeBtn.setText("已发送(" + now + "S)");
                }

                @Override
                public void onFinish() {
                    mVerifyCodeBtn.setClickable(true);
                    mVerifyCodeBtn.setEnabled(true);
                    mVerifyCodeBtn.setText(R.string.talvavan_login_quick_number_text);
                }
            };
        }

        mPasswordEt = v.findViewById(R.id.talvavan_login_password_et);
        mPasswordIv = v.findViewById(R.id.talvavan_login_password_iv);
        mPasswordIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // One flag drives both the field's masking and the icon through
                // PhoneUtils.setPasswordVisible.
                passwordVisible = !passwordVisible;
                PhoneUtils.setPasswordVisible(mPasswordEt, mPasswordIv, passwordVisible);
            }
        });
        mPasswordEt.setHint(R.string.talvavan_login_hint_password_2);

        // 隐私政策check勾选
        privacyCheckBox = v.findViewById(R.id.talvavan_quick_checkbox);
        TextView privacyPolicyTV = v.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView userAgreement = v.findViewById(R.id.talvavan_quick_privacy_text2);

        if (null != privacyPolicyTV) {
            privacyPolicyTV.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    login.config.LoginManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 1);
                }
            });
        }

        if (null != userAgreement) {
            userAgreement.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    login.config.LoginManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 2);
                }
            });
        }
    }


    /**
     * Posts to mConfirmBtn's handler and finishes the activity 2000 ms after a successful reset.
     * The success toast shown just before stays on screen during that delay. If the fragment has
     * detached by then, getActivity is null and nothing is finished.
     */
    public void close() {
        mConfirmBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }, 2000);
    }

    public static EmailForgetFragment newInstance() {
        return new EmailForgetFragment();
    }

    /**
     * Returns quietly when the input service is unavailable. The account field's window token
     * hides the keyboard for the whole window, whichever field has focus.
     */
    protected void closeInput() {
        if (mInputMethodManager == null) {
            mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        if (mInputMethodManager == null) {
            return;
        }

        mInputMethodManager.hideSoftInputFromWindow(mAccount.getWindowToken(), 0);
    }

    /**
     * Same privacy check as the code button, but this toast is short where that one is long.
     */
    public void confirmBtnClick() {
        if (null != privacyCheckBox && !privacyCheckBox.isChecked()) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_SHORT).show();
            return;
        }
        forgetHandle();
    }

    /**
     * Despite its name, phoneNumber holds the email address. No checks are made here; the trimmed
     * values go to forgetEmailHandle in the order address, password, code.
     */
    protected void forgetHandle() {
        String phoneNumber = mAccount.getText().toString().trim();
        String pas = mPasswordEt.getText().toString().trim();
        String verify = mVerifyCodeEt.getText().toString().trim();
        mLoginUIHelper.forgetEmailHandle(getActivity(), phoneNumber, pas, verify, new StringCallback() {
            @Override
            public void onError(HttpResult<String> result) {
                ToastHelper.show(getActivity(), ErrorInfoParser.getErrorInfo(result).getMsg());

            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                // Success toast first, then close schedules the delayed finish.
                ToastHelper.show(getActivity(), "密码找回成功，请用新密码登录");
                close();
            }
        });
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_forget_email_frag, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, so it exists before onViewCreated wires the handlers that call
        // forgetHandle.
        mLoginUIHelper = new LoginManager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleBar();
        // The title is set before the widgets are wired.
        initView(view);
    }

    protected void setTitleBar() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_forget_password_text2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from touching the button after the fragment is
        // gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

}
