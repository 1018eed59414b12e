/*
 * Uses the phone page layout and the inherited phone, area-code and verify-code fields for
 * binding. onViewCreated reads the arguments, shows the binding section in place of the old one
 * and, in e-mail mode, hides the area-code button. The isChina and getFinalPhone overrides make
 * the inherited logic treat the field as a plain e-mail. confirmBtnClick checks the input before
 * calling thirdLogin.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.LoginBaseUtil;
import com.velviria.talvavan.login.http.ThirdUserInFo;

import validation.LoginValidator;

/**
 * Binds a third-party sign-in (arguments "data": the ThirdUserInFo) to a phone number, or to an
 * e-mail when "type" is "email", with a verify code, and then signs in.
 */
public class BingPhoneFragment extends LoginCommonFragment {

    private ThirdUserInFo thirdUserInFo;
    private boolean isEmail;

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_phone_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments the third-party data stays null, so confirm does nothing and the
            // page runs in phone mode.
            thirdUserInFo = (ThirdUserInFo) args.getSerializable("data");
            isEmail = "email".equals(args.getString("type"));
        }
        getLoginTitleBar().setTitle(R.string.talvavan_login_hint_phone_4);
        view.findViewById(R.id.talvavan_login_binding_old_container).setVisibility(View.GONE);
        view.findViewById(R.id.talvavan_login_binding_container).setVisibility(View.VISIBLE);
        if (isEmail) {
            mPhoneNumberAreaBtn.setVisibility(View.GONE);
            mPhoneNumberEt.setHint(R.string.talvavan_login_hint_phone1);
        }
        mConfirmBtn.setText(R.string.talvavan_login_hint_phone_6);
    }

    @Override
    public int getPageType() {
        return TYPE_BIND;
    }

    @Override
    public boolean isChina() {
        // E-mail mode is never treated as China, whatever the parent returns.
        return !isEmail && super.isChina();
    }

    @Override
    public String getFinalPhone() {
        // In e-mail mode the raw typed text is used, skipping the parent's getFinalPhone.
        return isEmail ? getPhone() : super.getFinalPhone();
    }

    @Override
    public void confirmBtnClick() {
        if (thirdUserInFo == null) {
            return;
        }
        // The order is account check, then verify code, then request. Any failed check stops
        // before a request is made, and an empty code shows a tip.
        String account = getFinalPhone();
        boolean accountOk = isEmail ? LoginValidator.emailOK(getActivity(), account)
                : LoginValidator.phoneNumOK(getActivity(), isChina(), account);
        if (!accountOk) {
            return;
        }
        String code = mVerifyCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            LoginBaseUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_login_hint_quick_number);
            return;
        }
        mLoginUIHelper.thirdLogin(getActivity(), thirdUserInFo, account, code);
    }

    @Override
    public void setPasswordVisiblity() {
    }
}
