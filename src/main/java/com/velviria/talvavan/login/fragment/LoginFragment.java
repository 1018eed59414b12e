/*
 * Drives the login screen: a phone form that switches between quick login with a verification code
 * and password login, plus third-party login buttons that all need the privacy checkbox ticked
 * first. onViewCreated reads the online 'login_hide_button' flag, builds the title bar, takes the
 * third-party helper from the message handler and then wires the views in getView, which starts in
 * quick mode. The tab layout calls loginDirect to switch modes, and setLoginWay rebuilds the form
 * from the shared loginDirect flag. Form submissions go to mLoginUIHelper.loginHandle, while
 * provider logins report back through loginComplete, which passes the user info on to
 * mLoginUIHelper.
 */
package com.velviria.talvavan.login.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import account.ModuleDispatcher;
import account.ActivityResultHandler;
import account.LoginCallback;
import account.ThirdLoginHelper;
import com.velviria.talvavan.login.util.PhoneUtils;
import com.velviria.talvavan.login.util.LoginLocationUtil;

import login.config.LoginManager;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.ThirdUserInFo;
import com.velviria.talvavan.login.http.AuthApi;
import com.velviria.talvavan.login.view.LogintabLayout;

import com.lzy.okgo.callback.StringCallback;

import net.elrarix.HttpResult;

import oms.mmc.util.SingleClickListener;

import app.analytics.sdk.AnalyticsHelper;
import app.analytics.sdk.OnlineConfigManager;

import org.json.JSONObject;

/**
 * Implements LoginCallback so provider logins end in loginComplete, and WayChangeListener so the
 * tab layout can call loginDirect on a mode switch.
 */
public class LoginFragment extends LoginCommonFragment
        implements LoginCallback, LogintabLayout.WayChangeListener {

    protected EditText mPasswordEt; // 密码EditText
    protected ImageView mPasswordIv; // 密码眼睛
    protected LogintabLayout mLogintabLayout; // 登录切换布局
    protected View mPasswordLayout;

    protected Button mLoginForgotBtn; // 忘记密码按钮
    protected FrameLayout mOtherLine; // 第三方登录分割线
    protected LinearLayout mLoginOtherWxBtn; // 微信登录
    protected LinearLayout mLoginOtherQqBtn; // QQ登录
    protected LinearLayout mLoginOtherWbBtn; // 微博登录
    protected LinearLayout mLoginOtherFbBtn; // facebook登录
    protected LinearLayout mLoginOtherGoogleBtn; // 谷歌登录
    protected ImageView mAppIconView; //app图标logo
    protected ThirdLoginHelper mThirdLoginHelper; // 第三方登录
    /**
     * True for quick login with a verification code, false for password login; getView sets it to
     * true and loginDirect changes it afterwards.
     */
    protected boolean loginDirect = false;
    /**
     * Provider label set just before each third-party call and sent as the 'plug_login_way' event
     * value once loginComplete receives user info.
     */
    private String loginWay = "";
    /**
     * Set from online config in onViewCreated; when true the register link is blank and inert, the
     * forgot button is hidden and account login is hidden in the tab.
     */
    private boolean isHideLoginButton = false;

    /**
     * These static accessors let anonymous listeners reach the private field and method through an
     * explicit fragment reference.
     */
    static boolean isHideLoginButton(LoginFragment fragment) {
        return fragment.isHideLoginButton;
    }

    static void foreignLoginFrom(LoginFragment fragment, String string) {
        fragment.foreignLogin(string);
    }

    private void foreignLogin(String code) {
        // Any code other than 'CN', compared ignoring case, switches to password login and hides
        // account login in the tab; 'CN' or 'cn' changes nothing. getView passes 'ES' in GM mode
        // to force this path.
        boolean cn = "CN".equalsIgnoreCase(code);
        if (!cn) {
            loginDirect(false);
            mLogintabLayout.setHideAccoutLogin();
        }
    }

    /**
     * Shows a non-cancelable progress dialog while the location request runs; each callback
     * returns early if the activity is finishing, otherwise it dismisses the dialog.
     */
    private void handleforeign() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("请稍等...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        AuthApi.reqLocation(getActivity(), new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (account.LoginManager.isFinishing(getActivity())) return;
                progressDialog.dismiss();
            }

            @Override
            public void onCacheSuccess(HttpResult<String> response) {
                // A cached response is handled exactly like a fresh one.
                onSuccess(response);
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (account.LoginManager.isFinishing(getActivity())) return;
                progressDialog.dismiss();
                try {
                    // Reads 'country_id' from the JSON body, applies it through foreignLoginFrom
                    // and stores it with the current time; a body without that key throws and
                    // skips both steps.
                    JSONObject jsonObject = new JSONObject(response.body());
                    String string = jsonObject.getString("country_id");
                    foreignLoginFrom(LoginFragment.this, string);
                    LoginLocationUtil.saveLocation(getActivity(), string, System.currentTimeMillis());
                } catch (Exception e) {
                }
            }
        });
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected void closeInput() {
        super.closeInput();
        mInputMethodManager.hideSoftInputFromWindow(mPasswordEt.getWindowToken(), 0);
    }

    @Override
    public void confirmBtnClick() {
        // Password or code login only proceeds once the privacy checkbox is ticked; otherwise a
        // long toast is shown and nothing is sent.
        if (!(privacyCheckBox.isChecked())) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
            return;
        }
        loginHandle();
    }

    /**
     * facebook登录
     */
    protected void fackBookHandle() {
        // Facebook and Google set loginWay but show no progress dialog, unlike the WeChat, QQ and
        // Weibo handlers.
        loginWay = "fackBook";
        mThirdLoginHelper.fackBookHandle(getActivity(), this);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_login_frag, container, false);
    }

    @Override
    public int getPageType() {
        return 1;
    }

    protected void getView(View view) {
        // mConfirmBtn and the phone and code fields come from the base class and must already be
        // bound when this runs, since they are used here and in setLoginWay without lookup.
        mConfirmBtn.setText(R.string.talvavan_login_login_text);
        mAppIconView = (ImageView) view.findViewById(R.id.talvavan_login_app_icon_iv);
        mLogintabLayout = (LogintabLayout) view.findViewById(R.id.talvavan_login_tab);
        mLogintabLayout.setWayChange(this);
        mPasswordLayout = view.findViewById(R.id.talvavan_login_password_layout);
        mPasswordEt = (EditText) view.findViewById(R.id.talvavan_login_password_et);
        mPasswordIv = (ImageView) view.findViewById(R.id.talvavan_login_password_iv);
        mPasswordIv.setOnClickListener(this);
        mLoginForgotBtn = (Button) view.findViewById(R.id.talvavan_login_forgot_btn);
        mLoginForgotBtn.setOnClickListener(this);
        mOtherLine = (FrameLayout) view.findViewById(R.id.talvavan_login_other_line);
        mLoginOtherWxBtn = (LinearLayout) view.findViewById(R.id.talvavan_login_other_wx_btn);
        mLoginOtherWxBtn.setOnClickListener(this);
        mLoginOtherQqBtn = (LinearLayout) view.findViewById(R.id.talvavan_login_other_qq_btn);
        mLoginOtherQqBtn.setOnClickListener(this);
        mLoginOtherWbBtn = (LinearLayout) view.findViewById(R.id.talvavan_login_other_weibo_btn);
        mLoginOtherWbBtn.setOnClickListener(this);
        mLoginOtherFbBtn = (LinearLayout) view.findViewById(R.id.talvavan_login_other_facebook_btn);
        mLoginOtherFbBtn.setOnClickListener(this);
        mLoginOtherGoogleBtn = (LinearLayout) view.findViewById(R.id.talvavan_login_other_google_btn);
        mLoginOtherGoogleBtn.setOnClickListener(this);
        // GM mode keeps only Facebook and Google, otherwise only WeChat, QQ and Weibo; the
        // per-provider checks below can only hide more, so a button shows only when both allow it.
        if (LoginManager.getMsgHandler().getMsgClick().isGm()) {
            mLoginOtherWxBtn.setVisibility(View.GONE);
            mLoginOtherQqBtn.setVisibility(View.GONE);
            mLoginOtherWbBtn.setVisibility(View.GONE);
        } else {
            mLoginOtherFbBtn.setVisibility(View.GONE);
            mLoginOtherGoogleBtn.setVisibility(View.GONE);
        }
        // 第三方登录
        if (mILoginMsgClick != null) {
            boolean wxenable = mILoginMsgClick.enableWXLogin(getActivity());
            boolean qqenable = mILoginMsgClick.enableQQLogin(getActivity());
            boolean wbenable = mILoginMsgClick.enableWeiboLogin(getActivity());
            boolean fbenable = mILoginMsgClick.enableFacebookLogin(getActivity());
            boolean gooenable = mILoginMsgClick.enableGoogleLogin(getActivity());

            // The divider line goes only when all five providers are disabled; with one enabled it
            // stays even if the region choice above already hid that provider.
            if (!wxenable && !qqenable && !wbenable && !fbenable && !gooenable) {
                mOtherLine.setVisibility(View.GONE);
                mLoginOtherWxBtn.setVisibility(View.GONE);
                mLoginOtherQqBtn.setVisibility(View.GONE);
                mLoginOtherWbBtn.setVisibility(View.GONE);
                mLoginOtherFbBtn.setVisibility(View.GONE);
                mLoginOtherGoogleBtn.setVisibility(View.GONE);
            }

            if (!wxenable) mLoginOtherWxBtn.setVisibility(View.GONE);

            if (!qqenable) mLoginOtherQqBtn.setVisibility(View.GONE);

            if (!wbenable) mLoginOtherWbBtn.setVisibility(View.GONE);

            if (!fbenable) mLoginOtherFbBtn.setVisibility(View.GONE);

            if (!gooenable) mLoginOtherGoogleBtn.setVisibility(View.GONE);
        }
        // The screen always opens in quick login; setLoginWay then shapes the form to match.
        loginDirect = true;
        mLogintabLayout.setDirectLogin(loginDirect);
        // 初始化界面数据
        setLoginWay();
        // 获取application icon
        PackageManager packageManager = getActivity().getPackageManager();
        // Without a package manager the icon view is hidden and setup stops here.
        if (packageManager == null) {
            mAppIconView.setVisibility(View.GONE);
            return;
        }
        try {
            Drawable appIcon = packageManager.getApplicationIcon(getActivity().getPackageName());
            mAppIconView.setImageDrawable(appIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isHideLoginButton) {
            mLoginForgotBtn.setVisibility(View.GONE);
            mLogintabLayout.setHideAccoutLogin();
        }

        // GM mode forces the non-CN path with 'ES', hides the area-code button and stores 'ES'
        // with the current time as the saved location.
        if (mILoginMsgClick != null && mILoginMsgClick.isGm()) {

            foreignLogin("ES");
            mPhoneNumberAreaBtn.setVisibility(View.GONE);
            LoginLocationUtil.saveLocation(getActivity(), "ES", System.currentTimeMillis());
        }

        privacyCheckBox = view.findViewById(R.id.talvavan_quick_checkbox);

        TextView privacyText1 = view.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView privacyText2 = view.findViewById(R.id.talvavan_quick_privacy_text2);

        // Both privacy links call the same goToPrivacyActivity method and differ only in the
        // second argument, 1 or 2.
        privacyText1.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                LoginManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 1);
            }
        });

        privacyText2.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                LoginManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 2);
            }
        });

        // The optional 'display_fragment_login_tips' argument is rendered as HTML; a missing
        // bundle or a null or empty string hides the tips view.
        Bundle arguments = getArguments();
        String desc = arguments != null ? arguments.getString("display_fragment_login_tips") : null;
        TextView loginTips = view.findViewById(R.id.talvavan_login_tips);
        if (!TextUtils.isEmpty(desc)) {
            loginTips.setVisibility(View.VISIBLE);
            loginTips.setText(Html.fromHtml(desc));
        } else {
            loginTips.setVisibility(View.GONE);
        }
    }

    /**
     * 谷歌登录
     */
    protected void googleHandle() {
        loginWay = "google";
        mThirdLoginHelper.googleHandle(getActivity(), this);
    }

    @Override
    public void loginComplete(ThirdUserInFo userInfos) {
        // Null user info dismisses the progress dialog shown by the WeChat, QQ or Weibo handler
        // and logs no success events.
        if (userInfos == null) {
            mLoginUIHelper.dismissDialog();
            return;
        }
        AnalyticsHelper.onEvent(getActivity(), "plug_login_way", loginWay);
        AnalyticsHelper.onEvent(getActivity(), "plug_login_success");
        mLoginUIHelper.thirdLoginHandle(getActivity(), userInfos);
    }

    @Override
    public void loginDirect(boolean directLogin) {
        // Called by the tab layout on a mode switch and by foreignLogin; rebuilding the form
        // clears the typed password or code, then the chosen mode is logged.
        this.loginDirect = directLogin;
        setLoginWay();
        if (this.loginDirect) {
            AnalyticsHelper.onEvent(getActivity(), "plug_login_btn", "点击快捷登录");
        } else {
            AnalyticsHelper.onEvent(getActivity(), "plug_login_btn", "点击账号登录");
        }
    }

    protected void loginHandle() {
        // 得到需要登录的帐号密码
        String phone = "";
        String password = "";
        if (!loginDirect) {
            password = mPasswordEt.getText().toString().trim();
            phone = getFinalPhone();
            if (phone.contains("@") && phone.contains(".")) {
                phone = getPhone();
            }
        } else {
            password = mVerifyCodeEt.getText().toString().trim();
            phone = getFinalPhone();
        }
        mLoginUIHelper.loginHandle(getActivity(), phone, password, isChina(), loginDirect);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to both dispatchers after the base class, so flows started from this screen
        // can receive their activity results.
        ModuleDispatcher.getInstance().onActivityResult(requestCode, resultCode, data);
        ActivityResultHandler.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mPasswordIv) { // 密码
            // The eye icon flips the inherited passwordVisible flag and reapplies it to the
            // password field.
            passwordVisible = !passwordVisible;
            setPasswordVisiblity();
        } else if (v.getId() == R.id.talvavan_login_forgot_btn) { // 忘记密码
            AnalyticsHelper.onEvent(getActivity(), "plug_login_btn", "忘记密码");
            closeInput();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.talvavan_login_login_tip_title);
            builder.setItems(getResources().getStringArray(R.array.talvavan_forgot_pass_array), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Any index other than 0 takes the email branch, and nothing happens in either
                    // branch when mILoginMsgClick is null.
                    if (which == 0) { // 手机找回密码
                        if (mILoginMsgClick != null) {
                            mILoginMsgClick.goForgot(getActivity());
                        }
                    } else { // 邮箱找回密码
                        if (mILoginMsgClick != null) {
                            mILoginMsgClick.goEmailForgot(getActivity());
                        }
                    }
                }
            });
            builder.show();
        } else if (v == mLoginOtherWxBtn) { // 微信登录
            // Every provider button repeats the privacy check before starting its login.
            if (!(privacyCheckBox.isChecked())) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            wxLoginHandle();
        } else if (v == mLoginOtherQqBtn) { // QQ登录
            if (!(privacyCheckBox.isChecked())) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            qqLoginHandle();
        } else if (v == mLoginOtherWbBtn) { // 微博登录
            if (!(privacyCheckBox.isChecked())) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            weiboLoginHandle();
        } else if (v == mLoginOtherFbBtn) {
            if (!(privacyCheckBox.isChecked())) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            fackBookHandle();
        } else if (v == mLoginOtherGoogleBtn) {
            if (!(privacyCheckBox.isChecked())) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            googleHandle();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hide flag is read before setTitleBar and getView because both consult it; only the
        // exact string 'true' sets it, and nothing here clears it.
        String value = OnlineConfigManager.getInstance().getKey(getActivity(), "login_hide_button", "false");
        if ("true".equals(value)) {
            isHideLoginButton = true;
        }
        setTitleBar();
        // The helper must be set before any provider button is clicked, since each handler calls
        // it directly.
        mThirdLoginHelper = LoginManager.getMsgHandler().getMsgClick().getThirdLoginHelper();
        getView(view);
        AnalyticsHelper.onEvent(getActivity(), "plug_enter_login");
    }

    /**
     * QQ登录
     */
    protected void qqLoginHandle() {
        loginWay = "QQ";
        // The dialog shown here is dismissed by loginComplete when user info comes back null.
        mLoginUIHelper.showDialog(getActivity());
        mThirdLoginHelper.qqLoginHandle(getActivity(), this);
    }

    /**
     * 初始化数据
     */
    protected void setLoginWay() {
        // Password mode uses plain text input so entries with '@' can be typed; quick mode uses a
        // phone keypad and shows the picture-code row only when needPicVerify is set. Both
        // branches clear their active field and resync the eye icon with passwordVisible.
        if (!loginDirect) { // 密码登录
            mPhoneNumberEt.setInputType(InputType.TYPE_CLASS_TEXT);
            mPhoneNumberEt.setHint(R.string.talvavan_login_hint_phone2);
            mPictureLayout.setVisibility(View.GONE);
            mPasswordLayout.setVisibility(View.VISIBLE);
            mmVerifyCodeLayout.setVisibility(View.GONE);
            // 密码登录密码提示
            mPasswordEt.setHint(R.string.talvavan_login_hint_password_1);
            // 清除密码
            mPasswordEt.setText("");
            // 清除眼睛
            setPasswordVisiblity();

        } else { // 快捷登录
            mPhoneNumberEt.setInputType(InputType.TYPE_CLASS_PHONE);
            mPhoneNumberEt.setHint(R.string.talvavan_login_hint_phone);
            if (needPicVerify) {
                // 图形验证码
                mPictureLayout.setVisibility(View.VISIBLE);
            } else {
                mPictureLayout.setVisibility(View.GONE);
            }
            mPasswordLayout.setVisibility(View.GONE);
            mmVerifyCodeLayout.setVisibility(View.VISIBLE);
            // 验证码提示
            mVerifyCodeEt.setHint(R.string.talvavan_login_hint_quick_number);
            // 清除验证码
            mVerifyCodeEt.setText("");
            // 清除眼睛
            setPasswordVisiblity();
        }
    }

    @Override
    public void setPasswordVisiblity() {
        PhoneUtils.setPasswordVisible(mPasswordEt, mPasswordIv, passwordVisible);
    }

    protected void setTitleBar() {
        // With the hide flag set the register text is empty and its click does nothing, because
        // the listener rechecks the flag.
        getLoginTitleBar().setLeftRight(isHideLoginButton ? "" : getString(R.string.talvavan_login_login_regist_text), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.onEvent(getActivity(), "plug_login_btn", "点击注册");
                // 注册
                if (!isHideLoginButton(LoginFragment.this) && mILoginMsgClick != null) {
                    mILoginMsgClick.goRegist(getActivity());
                }
            }
        }, getString(R.string.talvavan_login_login_skip_text2), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping calls goAppMain then clickSkip when a handler exists, and finishes the
                // activity in every case.
                AnalyticsHelper.onEvent(getActivity(), "plug_login_btn", "点击关闭");
                if (mILoginMsgClick != null) {
                    mILoginMsgClick.goAppMain(getActivity());
                    mILoginMsgClick.clickSkip(getActivity());
                }
                getActivity().finish();
            }
        });
    }

    /**
     * 微博登录
     */
    protected void weiboLoginHandle() {
        loginWay = "微博";
        mLoginUIHelper.showDialog(getActivity());
        mThirdLoginHelper.weiboLoginHandle(getActivity(), this);
    }

    /**
     * 微信登录
     */
    protected void wxLoginHandle() {
        loginWay = "微信";
        mLoginUIHelper.showDialog(getActivity());
        mThirdLoginHelper.wxLoginHandle(getActivity(), this);
    }
}
