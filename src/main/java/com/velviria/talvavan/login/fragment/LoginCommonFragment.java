/*
 * Runs one phone-number form for the login, register, forgot-password and bind pages: a country
 * picker popup, a verification-code button with a countdown, an optional picture captcha and a
 * confirm button whose action subclasses supply. onViewCreated loads three country arrays, calls
 * initView to bind the views, then builds the popup and the timer once per instance. Clicks go
 * through onClick; a code request passes reqVerifyCode, registerReqVerifyCode(getPageType()) and
 * LoginManager, which answers through the getPicVerifyCode and hasSendCode callbacks. mPosition
 * and mCountryCode are always changed together and decide how getFinalPhone formats the number.
 */
package com.velviria.talvavan.login.fragment;

import login.config.LoginConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Toast;

import account.LoginManager;

import app.analytics.sdk.AnalyticsHelper;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.base.LoginBaseUtil;
import com.velviria.talvavan.login.view.CountryListView;

import validation.LoginValidator;

/**
 * 手机号登录、注册等页面的基类
 */
public abstract  class LoginCommonFragment extends BaseLoginFragment implements View.OnClickListener, LoginManager.VerifyCodeCallback, AdapterView.OnItemClickListener {
    protected CheckBox privacyCheckBox;
    /**
     * Created in onCreate, which runs before onViewCreated, so it exists before any view or click
     * handler uses it.
     */
    protected LoginManager mLoginUIHelper;
    protected EditText mPhoneNumberEt, mVerifyCodeEt,mPictureNumberEt;
    protected Button mPhoneNumberAreaBtn, mVerifyCodeBtn;
    protected Button mConfirmBtn;
    protected ImageView mPictureNumberIv;
    protected PopupWindow mCountryWindow;
    protected CountryListView mCountryListView;
    protected ScrollView mScrollView;
    /**
     * These three arrays are read by the same index, the list position: mCountryStrs fills the
     * popup list, mCountryCodes gives the dialling code and mCountryShownStrs labels the area
     * button, so the resources must keep one order and length.
     */
    protected String[] mCountryStrs;
    protected int[] mCountryCodes;
    protected String[] mCountryShownStrs;

    protected Point mScreen;

    /**
     * Index into the country arrays; isChina treats index 0 alone as the domestic case.
     */
    protected int mPosition;
    protected int mCountryCode;
    protected InputMethodManager mInputMethodManager;
    protected boolean passwordVisible = false;
    /**
     * Captcha id delivered by getPicVerifyCode and sent back with the typed captcha text.
     */
    protected String uuid;
    protected CountDownTimer mCountDownTimer;
    /**
     * Set by getPicVerifyCode; nothing in this class clears it, so once set, every later code
     * request in this instance takes the captcha path.
     */
    protected boolean needPicVerify = false;
    protected View mPhoneLayout;
    protected View mPictureLayout;
    protected View mmVerifyCodeLayout;
    protected LoginConfig mILoginMsgClick;
    /**
     * Page kinds returned by getPageType; registerReqVerifyCode uses them to pick the
     * account-status rule.
     */
    protected static final int TYPE_LOGIN = 1;
    protected static final int TYPE_REGIST = 2;
    protected static final int TYPE_FORGET = 3;
    protected static final int TYPE_BIND = 4;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginUIHelper = new LoginManager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mILoginMsgClick = login.config.LoginManager.getMsgHandler().getMsgClick();
        mCountryStrs = getActivity().getResources().getStringArray(R.array.talvavan_login_country_array);
        mCountryCodes = getActivity().getResources().getIntArray(R.array.talvavan_login_country_num_array);
        mCountryShownStrs = getActivity().getResources().getStringArray(R.array.talvavan_login_country_show_array);

        // Both values are reset to the first entry on each view creation and must be set before
        // initView, which labels the area button from mCountryShownStrs[mPosition].
        mPosition = 0;
        mCountryCode = mCountryCodes[0];

        initView(view);

        // The popup is built once per fragment instance and reused across recreated views. Its
        // height is half the screen, so a 1920 px tall screen gives 960 px; the transparent
        // background with focus and outside touch lets a tap outside close it.
        if (mCountryWindow == null) {
            mScreen = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getSize(mScreen);

            mCountryWindow = new PopupWindow();
            mCountryWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mCountryWindow.setHeight((int) (mScreen.y * 0.5f));
            mCountryWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mCountryWindow.setFocusable(true);
            mCountryWindow.setOutsideTouchable(true);
        }
        if (mCountryListView == null) {
            mCountryListView = new CountryListView(getActivity());
        }
        // The listener, items and content view are set again on every view creation, so the list
        // always shows the arrays loaded just above.
        mCountryListView.setItemClick(this);
        mCountryListView.setItems(mCountryStrs);
        mCountryWindow.setContentView(mCountryListView);

        // Runs for 60 s and ticks every 1 s. The button shows whole seconds left (59999 ms shows
        // 59) and stays disabled until onFinish. It is only started by hasSendCode(). It is made
        // once, so a running countdown goes on in a recreated view; onDestroy cancels it.
        if (mCountDownTimer != null) {
            return;
        }
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mVerifyCodeBtn.setClickable(false);
                mVerifyCodeBtn.setEnabled(false);
                mVerifyCodeBtn.setText(getString(R.string.talvavan_login_quick_send_code, String.valueOf(millisUntilFinished / 1000)));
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
     * Must run after the country arrays are loaded, since it reads mCountryShownStrs. The captcha
     * row starts hidden until getPicVerifyCode shows it, and the code button is made usable again
     * for the new view.
     */
    protected void initView(View view) {
        AnalyticsHelper.onEvent(getActivity(),"1024_plug_enter_login_tianji ");
        mScrollView = view.findViewById(R.id.talvavan_login_scroller_view);
        mPhoneLayout = view.findViewById(R.id.talvavan_login_phone_number_layout);
        mPhoneNumberEt = mPhoneLayout.findViewById(R.id.talvavan_login_phone_number_et);
        mPhoneNumberAreaBtn = mPhoneLayout.findViewById(R.id.talvavan_login_phone_number_area_btn);
        mPhoneNumberAreaBtn.setOnClickListener(this);
        mPhoneNumberAreaBtn.setText(mCountryShownStrs[mPosition]);

        mPictureLayout  = view.findViewById(R.id.talvavan_login_pic_layout);
        mPictureLayout.setVisibility(View.GONE);
        mPictureNumberEt = mPictureLayout.findViewById(R.id.talvavan_login_picture_number_et);
        mPictureNumberIv =mPictureLayout.findViewById(R.id.talvavan_login_picture_number_iv);
        mPictureNumberIv.setOnClickListener(this);

        mmVerifyCodeLayout = view.findViewById(R.id.talvavan_login_virfy_number_layout);
        mVerifyCodeEt = mmVerifyCodeLayout.findViewById(R.id.talvavan_login_virfy_number_et);
        mVerifyCodeBtn = mmVerifyCodeLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        mVerifyCodeBtn.setClickable(true);
        mVerifyCodeBtn.setEnabled(true);
        mVerifyCodeBtn.setOnClickListener(this);

        mConfirmBtn = view.findViewById(R.id.talvavan_login_confirm_btn);
        mConfirmBtn.setOnClickListener(this);
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position maps directly to the country arrays, so the code and the button label
        // stay in step with the row the user picked.
        mPosition = position;
        mCountryCode = mCountryCodes[position];
        mPhoneNumberAreaBtn.setText(mCountryShownStrs[position]);
        mCountryWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound fields, so only the four buttons set up
        // in initView do anything here.
        if (v == mPhoneNumberAreaBtn) {
            closeInput();
            mCountryWindow.showAtLocation(mScrollView, Gravity.BOTTOM, 0, 0);
            AnalyticsHelper.onEvent(getActivity(),"plug_login_btn","切换时区");
        } else if (v == mVerifyCodeBtn) {
            // The privacy gate applies only when a subclass has set privacyCheckBox; when it is
            // null the code is requested without it. The confirm button is not gated here.
            if(privacyCheckBox != null && !privacyCheckBox.isChecked()){
                Toast.makeText(getActivity(),getString(R.string.lingji_login_fragment_tip),Toast.LENGTH_LONG).show();
                return ;
            }
            closeInput();
            reqVerifyCode();
            AnalyticsHelper.onEvent(getActivity(),"plug_login_btn","获取验证码");
        } else if (v == mConfirmBtn) {
            closeInput();
            confirmBtnClick();
            AnalyticsHelper.onEvent(getActivity(),"plug_login_btn","登录");
        } else if (v == mPictureNumberIv) {
            closeInput();
            // The old captcha text is cleared because it belongs to the image being replaced.
            mPictureNumberEt.setText("");
            mLoginUIHelper.reqPicVerifyCode(getActivity(), this);
        }
    }

    /**
     * The input manager is fetched lazily and kept. All three fields must already be bound by
     * initView, otherwise getWindowToken would be called on null.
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
        mInputMethodManager.hideSoftInputFromWindow(mPictureNumberEt.getWindowToken(), 0);
    }

    /**
     * Default for the login page; subclasses return another TYPE_ value to choose the
     * account-status rule in registerReqVerifyCode.
     */
    public int getPageType(){
        return TYPE_LOGIN;
    }

    @Override
    public void getPicVerifyCode(Bitmap bitmap, String uuid) {
        mPictureLayout.setVisibility(View.VISIBLE);
        mPictureNumberIv.setImageBitmap(bitmap);
        needPicVerify = true;
        this.uuid = uuid;
        LoginBaseUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_login_hint_quick_number3);
    }

    /**
     * For index 0 the bare number is used. For any other index it is prefixed: with mCountryCode
     * 852 and input "12345678" the result is "0085212345678".
     */
    public String getFinalPhone() {
        return isChina() ? getPhone() : getPhonePrefix() + getPhone();
    }

    public String getPhonePrefix() {
        return "00" + String.valueOf(mCountryCode);
    }

    public boolean isChina() {
        return mPosition == 0;
    }

    public String getPhone() {
        return mPhoneNumberEt.getText().toString().trim();
    }

    @Override
    public void hasSendCode() {
        mCountDownTimer.start();
        LoginBaseUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_login_hint_password_7);
    }

    /**
     * With a captcha, the phone and captcha are both checked and the code is requested at once,
     * with no account-status check. Without one, the login page requests at once. Other pages
     * first ask for the account status: register and bind need an unregistered number, forget
     * needs a registered one, and any other type goes straight to the request.
     */
    protected  void registerReqVerifyCode(final int pageType) {
        if (needPicVerify) {
            String picCode = mPictureNumberEt.getText().toString().trim();
            // The && stops at the phone check, so the captcha is checked only for a valid phone.
            if (LoginValidator.phoneNumOK(getActivity(), isChina(), getFinalPhone()) && LoginValidator.picCodeOk(getActivity(), picCode)) {
                mLoginUIHelper.reqVerifyCode(getActivity(), uuid, picCode, getFinalPhone(), isChina(), this);
            }
        } else {
            // An address with "@" is sent as an email code (the email binding page), so only a
            // phone number is checked here.
            if (!getFinalPhone().contains("@")
                    && !LoginValidator.phoneNumOK(getActivity(), isChina(), getFinalPhone())) {
                return;
            }
            // The literal 1 equals TYPE_LOGIN.
            if (pageType == 1) {
                mLoginUIHelper.reqVerifyCode(getActivity(), null, null, getFinalPhone(), isChina(), this);
            } else {
                mLoginUIHelper.reqAccountStatus(getActivity(), getFinalPhone(), new LoginManager.AccountStatusCallback() {
                    @Override
                    public void hasRegist(boolean hasRegist) {
                        LoginBaseUtil tipUtil = LoginBaseUtil.getTipUtil();
                        if(pageType ==TYPE_REGIST){
                            if (hasRegist) {
                                tipUtil.showMsg(getActivity(), R.string.talvavan_login_hint_register_fail);
                                return;
                            }
                        }else if (pageType == TYPE_FORGET){
                            if (!hasRegist) {
                                tipUtil.showMsg(getActivity(), R.string.talvavan_login_hint_register_fail2);
                                return;
                            }
                        }else if (pageType == TYPE_BIND){
                            if (hasRegist) {
                                tipUtil.showMsg(getActivity(), R.string.talvavan_login_hint_register_fail3);
                                return;
                            }
                        }
                        // getFinalPhone is read again when the status answer arrives, so a number
                        // or country changed meanwhile is what gets sent. The outer this is needed
                        // because plain this here is the status callback.
                        mLoginUIHelper.reqVerifyCode(getActivity(), null, null, getFinalPhone(), isChina(), LoginCommonFragment.this);
                    }
                });
            }
        }
    }

    /**
     * Entry point from the code button; the page type from the subclass's getPageType selects the
     * flow.
     */
    public void reqVerifyCode(){
        registerReqVerifyCode(getPageType());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from reaching the code button after the fragment is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Called from onClick after the keyboard is hidden; each page supplies its own submit step.
     */
    public abstract void confirmBtnClick();
    public abstract void setPasswordVisiblity();
}
