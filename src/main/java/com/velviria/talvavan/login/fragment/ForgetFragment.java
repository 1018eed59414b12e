/*
 * Resets a password by phone on top of LoginCommonFragment. The user enters a verification code
 * and the new password twice. forgetHandle passes these, with getFinalPhone() and isChina(), to
 * LoginManager.forgetHandle. onViewCreated calls super before getView, which relabels mConfirmBtn
 * and adds the two password fields. Each field's watcher keeps only ASCII letters and digits, up
 * to 18 characters. One shared passwordVisible flag shows or hides both fields together, and
 * confirm needs the privacy box checked when the layout has one.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.talvavan.login.util.PhoneUtils;

import com.velviria.talvavan.login.R;

import java.util.regex.Pattern;

import login.config.LoginManager;

import oms.mmc.util.SingleClickListener;

public class ForgetFragment extends LoginCommonFragment {
    protected EditText mPasswordEt1;
    protected EditText mPasswordEt2;
    protected View mPasswordLayout1;
    protected View mPasswordLayout2;
    protected ImageView mPasswordIv1;
    protected ImageView mPasswordIv2;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    protected void closeInput() {
        // Runs the parent's closeInput first, then hides the keyboard for both password fields
        // too.
        super.closeInput();
        mInputMethodManager.hideSoftInputFromWindow(mPasswordEt1.getWindowToken(), 0);
        mInputMethodManager.hideSoftInputFromWindow(mPasswordEt2.getWindowToken(), 0);
    }

    @Override
    public void confirmBtnClick() {
        if (null != privacyCheckBox && !privacyCheckBox.isChecked()) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_SHORT).show();
            return;
        }
        forgetHandle();
    }

    /**
     * Nothing is compared or validated here. Both passwords, the code, the number from
     * getFinalPhone() and the isChina() flag all go to LoginManager.forgetHandle, with no callback
     * given.
     */
    protected void forgetHandle() {
        String verifyCode = mVerifyCodeEt.getText().toString().trim();
        String pas1 = mPasswordEt1.getText().toString().trim();
        String pas2 = mPasswordEt2.getText().toString().trim();
        mLoginUIHelper.forgetHandle(getActivity(),
                getFinalPhone(),
                verifyCode,
                pas1,
                pas2,
                isChina());
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_forget_frag, container, false);
    }

    /**
     * Must run after super.onViewCreated, since it relabels mConfirmBtn and assigns
     * privacyCheckBox, which confirmBtnClick reads.
     */
    protected void getView(View v) {
        mConfirmBtn.setText(R.string.talvavan_login_login_save);
        mPasswordLayout1 = v.findViewById(R.id.talvavan_login_password_layout1);
        // Both password layouts reuse the same child ids, so each lookup is scoped to its own
        // layout to get distinct fields.
        mPasswordEt1 = mPasswordLayout1.findViewById(R.id.talvavan_login_password_et);
        mPasswordIv1 = mPasswordLayout1.findViewById(R.id.talvavan_login_password_iv);
        // Both eye icons route to this fragment's onClick.
        mPasswordIv1.setOnClickListener(this);
        mPasswordEt1.setHint(R.string.talvavan_login_hint_password_3);

        mPasswordLayout2 = v.findViewById(R.id.talvavan_login_password_layout2);
        mPasswordEt2 = mPasswordLayout2.findViewById(R.id.talvavan_login_password_et);
        mPasswordIv2 = mPasswordLayout2.findViewById(R.id.talvavan_login_password_iv);
        mPasswordIv2.setOnClickListener(this);
        mPasswordEt2.setHint(R.string.talvavan_login_hint_password_4);
        mPasswordEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //过滤非数字和非字母串
                String editable = mPasswordEt1.getText().toString();
                // Strips everything except ASCII letters and digits, e.g. "ab_1 2" becomes "ab12".
                // setText fires this watcher again; that second pass finds the text clean and only
                // caps its length.
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    mPasswordEt1.setText(str);
                    // setText resets the cursor, so it is moved back to the end of the text that
                    // the second pass left.
                    mPasswordEt1.setSelection(mPasswordEt1.getText().length());
                    return;
                }
                //限制长度不超过18位
                if (s.length() > 18) {
                    CharSequence text = s.subSequence(0,18);
                    mPasswordEt1.setText(text);
                    mPasswordEt1.setSelection(18);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mPasswordEt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //过滤非数字和非字母串
                String editable = mPasswordEt2.getText().toString();
                // Same filter and 18-character cap as the first field, applied to the confirmation
                // field.
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    mPasswordEt2.setText(str);
                    mPasswordEt2.setSelection(mPasswordEt2.getText().length());
                    return;
                }
                //限制长度不超过18位
                if (s.length() > 18) {
                    CharSequence text = s.subSequence(0,18);
                    mPasswordEt2.setText(text);
                    mPasswordEt2.setSelection(18);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 隐私政策check勾选
        privacyCheckBox = v.findViewById(R.id.talvavan_quick_checkbox);
        TextView privacyPolicyTV = v.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView userAgreement = v.findViewById(R.id.talvavan_quick_privacy_text2);

        if (null != privacyPolicyTV) {
            privacyPolicyTV.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    LoginManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 1);
                }
            });
        }

        if (null != userAgreement) {
            userAgreement.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    LoginManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 2);
                }
            });
        }
    }

    public static ForgetFragment newInstance() {
        return new ForgetFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleBar();
        getView(view);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Either icon flips the one shared flag, so both fields always change visibility together.
        if (v == mPasswordIv1 || v == mPasswordIv2) {
            passwordVisible = !passwordVisible;
            setPasswordVisiblity();
        }
    }

    @Override
    public void setPasswordVisiblity() {
        PhoneUtils.setPasswordVisible(mPasswordEt1, mPasswordIv1, passwordVisible);
        PhoneUtils.setPasswordVisible(mPasswordEt2, mPasswordIv2, passwordVisible);
    }

    protected void setTitleBar() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_forget_password_text2);
    }
}
