/*
 * Runs a screen that either binds a phone number or changes the stored one, chosen by the boolean
 * argument "ext_data". In bind mode it opens straight on the new-number layout. In change mode it
 * first shows an old-number step with its own country popup and input field (the fields ending in
 * 2). Next checks that number against the stored phone, then swaps to the new-number layout. The
 * inherited confirm button sends the new number and verification code through modifyPhone. On
 * success it saves the phone locally, returns it to the calling activity with RESULT_OK and
 * finishes.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.LoginBaseUtil;
import com.velviria.talvavan.login.view.CountryListView;
import com.velviria.talvavan.login.http.LoginResponseParser;

import com.lzy.okgo.callback.StringCallback;

import net.elrarix.HttpResult;

import app.http.ErrorInfoParser;

import login.config.LoginManager;

import validation.LoginValidator;

public class PhoneFragment extends LoginCommonFragment{

    protected LinearLayout mOldLayout;
    protected LinearLayout mBindLayout;

    protected View mPhoneLayout2;

    protected EditText mPhoneNumberEt2;
    protected Button mPhoneNumberAreaBtn2;

    protected int mPosition2;
    protected int mCountryCode2;
    protected PopupWindow mCountryWindow2;
    protected CountryListView mCountryListView2;

    protected Button mGoNextBtn;

    protected String mPhone;
    protected boolean binding;

    protected LoginBaseUtil tipUtils = LoginBaseUtil.getTipUtil();

    /**
     * The flag goes under "ext_data", and onViewCreated reads it back through getArguments, so
     * instances need to be created here and not with the bare constructor.
     */
    public static PhoneFragment newInstance(boolean binding) {
        PhoneFragment fragment = new PhoneFragment();
        Bundle mBundle = new Bundle();

        mBundle.putBoolean("ext_data", binding);
        fragment.setArguments(mBundle);

        return fragment;
    }


    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag has to be read before setTitleBar and the layout choice below, since both
        // branch on it.
        binding = getArguments().getBoolean("ext_data");
        setTitleBar(binding);
        mOldLayout = view.findViewById(R.id.talvavan_login_binding_old_container);
        mBindLayout = view.findViewById(R.id.talvavan_login_binding_container);

        TextView mTipTv = view.findViewById(R.id.talvavan_login_binding_phone_tip_tv);
        mPhoneNumberEt.setHint(R.string.talvavan_login_hint_phone_8);
        // The stored phone fills the change-mode tip and is the value the old-number step must
        // match exactly.
        mPhone = LoginManager.getMsgHandler().getPhone();

        // Bind mode hides the old-number step, so the user goes straight to entering the new
        // number.
        if(binding) {
            mBindLayout.setVisibility(View.VISIBLE);
            mOldLayout.setVisibility(View.GONE);
            mTipTv.setText(R.string.talvavan_login_hint_phone_10);
        } else {
            mBindLayout.setVisibility(View.GONE);
            mOldLayout.setVisibility(View.VISIBLE);
            mTipTv.setText(getString(R.string.talvavan_login_hint_phone_11, mPhone));
        }
        if(binding) {
            mConfirmBtn.setText(R.string.talvavan_login_hint_phone_6);
        } else {
            mConfirmBtn.setText(R.string.talvavan_login_hint_phone_7);
        }

        // This second input sits inside the old-number layout and is separate from the inherited
        // mPhoneNumberEt, which holds the new number.
        mPhoneLayout2 = view.findViewById(R.id.talvavan_login_phone_old_layout);
        mPhoneNumberEt2 = (EditText) mPhoneLayout2.findViewById(R.id.talvavan_login_phone_number_et);
        mPhoneNumberEt2.setHint(R.string.talvavan_login_hint_phone);
        mPhoneNumberAreaBtn2 = (Button) mPhoneLayout2.findViewById(R.id.talvavan_login_phone_number_area_btn);
        mPhoneNumberAreaBtn2.setOnClickListener(this);

        mGoNextBtn = mOldLayout.findViewById(R.id.talvavan_login_old_confirm_btn);
        mGoNextBtn.setOnClickListener(this);
        mGoNextBtn.setText("下一步");

        // Both the popup and its list are built only while null, so a recreated view reuses the
        // instances already on this fragment. Height is half the screen height: a screen 1920
        // pixels high gives 960.
        if (mCountryWindow2 == null) {
            mCountryWindow2 = new PopupWindow();
            mCountryWindow2.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            mCountryWindow2.setHeight((int) (0.5f * mScreen.y));

            // The transparent background, focusable and outside-touchable settings together let a
            // tap outside the list close the popup.
            mCountryWindow2.setBackgroundDrawable(new ColorDrawable(0));
            mCountryWindow2.setFocusable(true);
            mCountryWindow2.setOutsideTouchable(true);
        }

        if (mCountryListView2 == null) {
            mCountryListView2 = new CountryListView(getActivity());
        }
        // Position 0 is the default, and the Next handler treats position 0 as the domestic case
        // with no prefix.
        mPosition2 = 0;
        mCountryCode2 = mCountryCodes[mPosition];

        // A pick stores the position and its code, puts the shown label on the area button, and
        // closes the popup.
        mCountryListView2.setItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPosition2 = position;
                mCountryCode2 = mCountryCodes[position];
                mPhoneNumberAreaBtn2.setText(mCountryShownStrs[position]);
                mCountryWindow2.dismiss();
            }
        });
        mCountryListView2.setItems(mCountryStrs);

        mCountryWindow2.setContentView(mCountryListView2);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_phone_fragment, container, false);
    }

    @Override
    public void confirmBtnClick() {
        bindingHandle();
    }

    /**
     * The phone comes from the inherited getFinalPhone and the code is trimmed. The progress
     * dialog shown here is dismissed in both callbacks.
     */
    protected void bindingHandle() {
        String phone = getFinalPhone();
        String verifyCode = mVerifyCodeEt.getText().toString().trim();

        mLoginUIHelper.showDialog(getActivity());
        mLoginUIHelper.modifyPhone(getActivity(), isChina(), phone,
                verifyCode, new StringCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> httpResult) {
                        mLoginUIHelper.dismissDialog();

                        if(binding) {
                            tipUtils.showMsg(getActivity(), R.string.talvavan_login_hint_binding_succ);
                        } else {
                            tipUtils.showMsg(getActivity(), R.string.talvavan_login_hint_change_succ);
                        }
                        // The number reported back is the one captured before the request, not one
                        // re-read from the field.
                        setResult(phone);
                    }

                    @Override
                    public void onError(HttpResult<String> errorInfo) {
                        mLoginUIHelper.dismissDialog();

                        tipUtils.showMsg(getActivity(), ErrorInfoParser.getErrorInfo(errorInfo).getMsg());
                    }
                });
    }

    protected void setTitleBar(boolean binding) {
        if(binding) {
            getLoginTitleBar().setTitle(R.string.talvavan_login_hint_phone_4);
        } else {
            getLoginTitleBar().setTitle(R.string.talvavan_login_hint_phone_5);
        }
    }

    @Override
    protected void closeInput() {
        super.closeInput();
        mInputMethodManager.hideSoftInputFromWindow(mPhoneNumberEt2.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if(v == mPhoneNumberAreaBtn2) {
            closeInput();
            mCountryWindow2.showAtLocation(mScrollView, Gravity.BOTTOM, 0, 0);
        } else if(v == mGoNextBtn) {
            closeInput();

            // A non-default country gets "00" and its code prepended. A code of 44 with input 7700
            // gives "00447700". That prefixed form is what gets validated and compared with the
            // stored phone.
            boolean isChina = mPosition2 == 0;
            String phoneNumber = mPhoneNumberEt2.getText().toString().trim();
            if(!isChina) {
                phoneNumber = "00" + String.valueOf(mCountryCode2) + phoneNumber;
            }
            // If validation fails, nothing changes here and the old-number layout stays shown.
            if(LoginValidator.phoneNumOK(getActivity(), mPosition2 == 0, phoneNumber)) {
                // An exact string match is needed, so the stored phone must be in the same
                // prefixed form for the step to pass.
                if(!phoneNumber.equals(mPhone)) {
                    LoginBaseUtil.getTipUtil().showMsg(getActivity(), "输入的原手机号码不对");
                    return;
                }

                mOldLayout.setVisibility(View.GONE);
                mBindLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setPasswordVisiblity() {

    }

    protected void setResult(String phone) {
        // Updates the locally stored phone first, so the value read in later screens matches what
        // is returned in the intent.
        LoginResponseParser.modifiedLocalUserPhone(getActivity(), phone);

        Intent intent = new Intent();
        intent.putExtra("ext_data", phone);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }


}
