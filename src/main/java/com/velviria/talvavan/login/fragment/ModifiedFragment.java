/*
 * Runs the change-password screen: it prefills and locks the phone number from the message
 * handler, binds two password rows built from the same layout, and filters both fields to ASCII
 * letters and digits of at most 18 characters. mLoginUIHelper is created in onCreate, so it exists
 * before onViewCreated builds the title bar and views. The save button sends the verification code
 * and both trimmed passwords to modifiedPassword, and one visibility flag drives both eye icons.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.velviria.talvavan.login.util.PhoneUtils;

import login.config.LoginManager;

import com.velviria.talvavan.login.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改密码Fragment
 */
public class ModifiedFragment extends LoginCommonFragment {

    protected View mPasswordLayout2, mPasswordLayout3;
    protected EditText mPasswordEt2, mPasswordEt3;
    protected ImageView mPasswordIv2, mPasswordIv3;

    protected Button mConfirmBtn;
    protected account.LoginManager mLoginUIHelper;
    /**
     * 密码是否是可见的  true : 可见  ，   false : 不可见
     */
    protected boolean passwordVisible = false;

    public static ModifiedFragment newInstance() {
        return new ModifiedFragment();
    }

    @Override
    protected void closeInput() {
        super.closeInput();
        mInputMethodManager.hideSoftInputFromWindow(mPasswordEt3.getWindowToken(), 0);
        mInputMethodManager.hideSoftInputFromWindow(mPasswordEt2.getWindowToken(), 0);
    }

    @Override
    public void confirmBtnClick() {
        modifiedHandle();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_modified_frag, container, false);
    }

    protected void getView(View view) {
        // A known phone number is shown and locked; a null or empty value leaves the field
        // editable.
        String phone2 = LoginManager.getMsgHandler().getPhone();
        if (!TextUtils.isEmpty(phone2)) {
            mPhoneNumberEt.setText(phone2);
            mPhoneNumberEt.setEnabled(false);
        }

        // This fragment binds its own confirm button, wires it to the click handler and labels it
        // as save.
        mConfirmBtn = (Button) view.findViewById(R.id.talvavan_login_confirm_btn);
        mConfirmBtn.setOnClickListener(this);
        mConfirmBtn.setText(R.string.talvavan_login_login_save);

        mPasswordLayout2 = view.findViewById(R.id.talvavan_login_password_layout2);
        // Both rows reuse the same child ids, so each lookup is scoped to its row layout rather
        // than the whole view.
        mPasswordEt2 = (EditText) mPasswordLayout2.findViewById(R.id.talvavan_login_password_et);
        mPasswordIv2 = (ImageView) mPasswordLayout2.findViewById(R.id.talvavan_login_password_iv);
        mPasswordIv2.setOnClickListener(this);
        mPasswordEt2.setHint(R.string.talvavan_login_hint_password_3);

        mPasswordLayout3 = view.findViewById(R.id.talvavan_login_password_layout3);
        mPasswordEt3 = (EditText) mPasswordLayout3.findViewById(R.id.talvavan_login_password_et);
        mPasswordIv3 = (ImageView) mPasswordLayout3.findViewById(R.id.talvavan_login_password_iv);
        mPasswordIv3.setOnClickListener(this);
        mPasswordEt3.setHint(R.string.talvavan_login_hint_password_4);
        // Keeps only ASCII letters and digits, capped at 18 characters, with the cursor moved to
        // the end. For example "ab c!1" becomes "abc1", and 20 valid characters become the first
        // 18. setText re-enters this watcher, and the second pass caps the cleaned text at 18.
        mPasswordEt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = mPasswordEt2.getText().toString();
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(str);
                String replaceAll = m.replaceAll("").trim();
                if (!str.equals(replaceAll)) {
                    mPasswordEt2.setText(replaceAll);
                    mPasswordEt2.setSelection(mPasswordEt2.getText().length());
                    return;
                }
                if (s.length() > 18) {
                    mPasswordEt2.setText(s.subSequence(0, 18));
                    mPasswordEt2.setSelection(18);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Applies the same filtering and 18-character cap as the first field to the second
        // password field.
        mPasswordEt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = mPasswordEt3.getText().toString();
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(str);
                String replaceAll = m.replaceAll("").trim();
                if (!str.equals(replaceAll)) {
                    mPasswordEt3.setText(replaceAll);
                    mPasswordEt3.setSelection(mPasswordEt3.getText().length());
                    return;
                }
                if (s.length() > 18) {
                    mPasswordEt3.setText(s.subSequence(0, 18));
                    mPasswordEt3.setSelection(18);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    protected void modifiedHandle() {
        // Field 2 goes in as the first password and field 3 as the second, both trimmed; the code
        // comes from the inherited verification field, and any checks are left to
        // modifiedPassword.
        String password0 = mPasswordEt2.getText().toString().trim();
        String password1 = mPasswordEt3.getText().toString().trim();
        String code = mVerifyCodeEt.getText().toString().trim();
        mLoginUIHelper.modifiedPassword(getActivity(), code, password0, password1);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Either eye icon flips one shared flag, so both fields are revealed or masked together.
        if (v == mPasswordIv3 || v == mPasswordIv2) {
            passwordVisible = !passwordVisible;
            setPasswordVisiblity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before any view setup or click reaches modifiedHandle.
        mLoginUIHelper = new account.LoginManager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleBar();
        getView(view);
    }

    @Override
    public void setPasswordVisiblity() {
        // Applied to both rows so they always show the same visibility state.
        PhoneUtils.setPasswordVisible(mPasswordEt2, mPasswordIv2, passwordVisible);
        PhoneUtils.setPasswordVisible(mPasswordEt3, mPasswordIv3, passwordVisible);
    }

    protected void setTitleBar() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_modified_password_text);
    }

}
