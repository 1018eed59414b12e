/*
 * Registration screen that adapts its form to the stored user location. When the view is created,
 * a location equal to "CN" (case ignored) selects a phone-type number field with the area button
 * shown; any other value gives a plain text field with the area button hidden. The confirm button
 * is blocked until the privacy box is checked. It then passes the phone, code and trimmed password
 * to mLoginUIHelper, along with the location flag. The eye icon toggles password visibility, and
 * the other-account button switches to the login screen.
 */
package com.velviria.talvavan.login.fragment;


import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.talvavan.login.util.PhoneUtils;
import com.velviria.talvavan.login.util.LoginLocationUtil;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.LoginBaseUtil;

import app.analytics.sdk.AnalyticsHelper;

import oms.mmc.util.SingleClickListener;

/**
 * 文件描述：注册布局
 */

public class RegisterFragment extends LoginCommonFragment implements CompoundButton.OnCheckedChangeListener {
    protected Button mLoginOther;
    protected EditText mPasswordEt;
    protected ImageView mPasswordIv;
    /**
     * Set in onViewCreated from the location check and read in registerHandle, where it is passed
     * inverted.
     */
    private boolean cn;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    protected void closeInput() {
        super.closeInput();
        // Also hides the keyboard for the password field, which getView assigns, so this relies on
        // the view having been created.
        mInputMethodManager.hideSoftInputFromWindow(mPasswordEt.getWindowToken(), 0);
    }

    @Override
    public void confirmBtnClick() {
        // Without privacy consent a tip is shown and no registration request is sent.
        if (!privacyCheckBox.isChecked()) {
            LoginBaseUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_privacy_tip_txt);
            return;
        } else {
            registerHandle();
        }
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_register_frag, container, false);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Overload of the fragment's getView with a different signature; it configures the inherited
     * widgets. For example, true gives TYPE_CLASS_PHONE with the area button visible, and false
     * gives TYPE_CLASS_TEXT, an alternate hint and the area button GONE.
     */
    protected void getView(View rootView, boolean userLocation) {
        mConfirmBtn.setText(R.string.talvavan_login_login_regist);
        if (userLocation) {
            mPhoneNumberEt.setInputType(InputType.TYPE_CLASS_PHONE);
            mPhoneNumberAreaBtn.setVisibility(View.VISIBLE);
            mmVerifyCodeLayout.setVisibility(View.VISIBLE);
        } else {
            mPhoneNumberEt.setInputType(InputType.TYPE_CLASS_TEXT);
            mPhoneNumberEt.setHint(R.string.talvavan_login_hint_phone1);
            mPhoneNumberAreaBtn.setVisibility(View.GONE);
            // The verification code layout is visible in both branches, so a code is always
            // collected.
            mmVerifyCodeLayout.setVisibility(View.VISIBLE);
        }
        mPasswordEt = (EditText) rootView.findViewById(R.id.talvavan_login_password_et);
        mPasswordIv = (ImageView) rootView.findViewById(R.id.talvavan_login_password_iv);
        // Clicks on the eye icon and on the other-account button are routed to this fragment's
        // onClick.
        mPasswordIv.setOnClickListener(this);
        mPasswordEt.setHint(R.string.talvavan_login_hint_password_2);
        privacyCheckBox = (CheckBox) rootView.findViewById(R.id.talvavan_login_accept_ck);
        privacyCheckBox.setOnCheckedChangeListener(this);

        mLoginOther = (Button) rootView.findViewById(R.id.talvavan_login_other_account_btn);
        mLoginOther.setOnClickListener(this);

        TextView privacy1 = (TextView) rootView.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView privacy2 = (TextView) rootView.findViewById(R.id.talvavan_quick_privacy_text2);

        // Null checks let the layout leave out either privacy text view; each opens the privacy
        // activity with its own argument, 1 or 2.
        if (privacy1 != null) {
            privacy1.setOnClickListener(new SingleClickListener() {

                @Override
                protected void onSingleClick(View v) {
                    login.config.LoginManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 1);
                }
            });
        }
        if (privacy2 != null) {
            privacy2.setOnClickListener(new SingleClickListener() {

                @Override
                protected void onSingleClick(View v) {
                    login.config.LoginManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 2);
                }
            });
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The flag is flipped before setPasswordVisiblity reads it, so each tap alternates between
        // hidden and visible.
        if (v.getId() == R.id.talvavan_login_password_iv) {
            passwordVisible = !passwordVisible;
            setPasswordVisiblity();
        } else if (v.getId() == R.id.talvavan_login_other_account_btn) {
            // Without a message-click handler the button does nothing; otherwise the login screen
            // opens and this activity finishes.
            if (mILoginMsgClick != null) {
                mILoginMsgClick.goLogin(getActivity());
                getActivity().finish();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleBar();
        String loginUserLocation = LoginLocationUtil.getLoginUserLocation(getActivity());
        // equalsIgnoreCase on the literal returns false for a null location, so an unknown
        // location takes the non-CN branch.
        boolean l_cn = "CN".equalsIgnoreCase(loginUserLocation);
        cn = l_cn;
        getView(view, l_cn);

        // Logged each time the view is created.
        AnalyticsHelper.onEvent(getActivity(), "plug_enter_register");
    }

    protected void registerHandle() {
        String code = mVerifyCodeEt.getText().toString().trim();
        String password = mPasswordEt.getText().toString().trim();
        // The last argument is true when the location is not "CN"; the code and password are
        // trimmed, and the phone comes from getFinalPhone.
        mLoginUIHelper.registerHandle(getActivity(), getFinalPhone(), code, password, isChina(), !cn);
    }

    @Override
    public void setPasswordVisiblity() {
        PhoneUtils.setPasswordVisible(mPasswordEt, mPasswordIv, passwordVisible);
    }

    protected void setTitleBar() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_login_regist_text);
        // Back simply finishes the hosting activity.
        getLoginTitleBar().setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }
}
