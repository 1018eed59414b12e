/*
 * Runs a one-key phone login screen backed by one of two providers, chosen by the OneKeyLoginType
 * from LoginManager. On view creation it shows the app icon and optional remote title and
 * description, wires the privacy links and buttons, and starts a first login attempt at once. That
 * first attempt passes isLogin=true and skips the privacy checkbox, while taps on the login button
 * pass false and require it. For both providers, a success reply with code 0 hands its "data" to
 * account.LoginManager. Other codes, parse failures and most provider errors open the older login
 * screen and finish this activity.
 */
package com.velviria.talvavan.login.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.core.OneKeyLoginType;

import app.analytics.sdk.AnalyticsHelper;
import app.analytics.sdk.OnlineConfigManager;

import kotlin.Unit;

import login.config.LoginManager;


import oms.mmc.shanyan.ShanYanLogin;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.SingleClickListener;
import oms.mmc.uverify.UVerifyLogin;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickLoginFragment extends BaseLoginFragment {
    /**
     * Created on the first UVerify attempt and reused after that, so oneKeyLogin can assume it is
     * set.
     */
    private UVerifyLogin uVerifyLogin;
    /// 是否同意政策
    private CheckBox privacyCheckBox;

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_login_quick_frag, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        AnalyticsHelper.onEvent(getActivity(), "plug_enter_one_login");
    }

    private void initView(View root) {
        mLoginTitleBar.setVisibility(View.GONE);
        ImageView mIconIv = root.findViewById(R.id.talvavan_quick_icon_iv);
        PackageManager packageManager = getActivity().getPackageManager();
        // Without a PackageManager the icon is hidden and the method returns before any text,
        // listener or login attempt is set up.
        if (packageManager != null) {
            try {
                mIconIv.setImageDrawable(packageManager.getApplicationIcon(getActivity().getPackageName()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mIconIv.setVisibility(View.GONE);
            return;
        }

        TextView mTitleTv = root.findViewById(R.id.talvavan_quick_title_tv);
        TextView mDesTv = root.findViewById(R.id.talvavan_quick_des_tv);
        // Expects JSON such as {"title":"A","des":"B"}. An empty value keeps the layout's own
        // texts, and invalid JSON is logged and ignored. optString returns "" for a missing key,
        // which blanks that text.
        String key = OnlineConfigManager.getInstance().getKey(getActivity(), "talvavan_login_quick_tip", "");
        if (!TextUtils.isEmpty(key)) {
            try {
                JSONObject json = new JSONObject(key);
                mTitleTv.setText(json.optString("title"));
                mDesTv.setText(json.optString("des"));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        privacyCheckBox = root.findViewById(R.id.talvavan_quick_checkbox);
        TextView privacyText1 = root.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView privacyText2 = root.findViewById(R.id.talvavan_quick_privacy_text2);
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

        // This automatic attempt uses isLogin=true, so it runs before the user has ticked the
        // privacy box.
        checkPermissGetPhoneNumAndLogin(true);
        View loginBtn = root.findViewById(R.id.talvavan_quick_login_btn);
        loginBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                handleLoginClick(QuickLoginFragment.this);
            }
        });
        View otherLoginBtn = root.findViewById(R.id.talvavan_quick_other_btn);
        otherLoginBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                AnalyticsHelper.onEvent(getActivity(), "plug_login_btn", "点击其他方式登录");
                LoginManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                QuickLoginFragment.this.getActivity().finish();
            }
        });
        View mCloseQuickBtn = root.findViewById(R.id.talvavan_quick_close_iv);
        mCloseQuickBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                QuickLoginFragment.this.getActivity().finish();
                AnalyticsHelper.onEvent(getActivity(), "plug_login_btn", "关闭");
            }
        });

    }

    /**
     * Forwards directly to getPhoneNumAndLogin with the same flag.
     */
    private void checkPermissGetPhoneNumAndLogin(boolean isLogin) {
        getPhoneNumAndLogin(isLogin);
    }

    /**
     * Used by the login button listener and always runs with isLogin=false, so the checkbox must
     * be ticked.
     */
    static void handleLoginClick(QuickLoginFragment loginFragment) {
        loginFragment.checkPermissGetPhoneNumAndLogin();
    }

    private void checkPermissGetPhoneNumAndLogin() {
        checkPermissGetPhoneNumAndLogin(false);
    }

    private void getPhoneNumAndLogin() {
        getPhoneNumAndLogin(false);
    }

    private void getPhoneNumAndLogin(boolean isLogin) {
        // The checkbox only blocks the attempt when isLogin is false.
        if (!privacyCheckBox.isChecked() && !isLogin) {
            /// 未勾选，给用户提示
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // The progress dialog is cancelable and is dismissed in the provider callbacks. A callback
        // that returns early on a finishing activity leaves it alone.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setCancelable(true);
        dialog.show();

        if (LoginManager.getMsgHandler().getOneKeyLoginType() == OneKeyLoginType.SHANYAN) {
            /// 闪验
            ShanYanLogin.getInstance().setOtherLoginClickListener(new ShanYanCustomInterface() {
                @Override
                public void onClick(Context context, View view) {
                    AnalyticsHelper.onEvent(getActivity(), "plug_login_btn", "闪验里面点击其他方式登录");
                    LoginManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    QuickLoginFragment.this.getActivity().finish();
                }
            });
            ShanYanLogin.getInstance().login(getActivity(), new ShanYanLogin.OnLoginCallback() {
                @Override
                public void onError(String t) {
                    // A finishing activity is skipped to avoid touching its UI. Otherwise the
                    // error text is shown with a suffix and the user is sent to the older login.
                    if (AlbumUtils.isFinishing(getActivity())) {
                        return;
                    }
                    dialog.dismiss();
                    Toast.makeText(getActivity(), t + "，请用其他方式登录", Toast.LENGTH_LONG).show();
                    LoginManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                    QuickLoginFragment.this.getActivity().finish();
                }

                @Override
                public void onSuccess(String type, String json) {
                    if (AlbumUtils.isFinishing(getActivity())) {
                        return;
                    }
                    dialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // getInt throws JSONException when "code" is missing, which takes the
                        // catch path to the older login.
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            new account.LoginManager().loginResultHandle(getActivity(), jsonObject.getString("data"));
                        } else {
                            LoginManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                            QuickLoginFragment.this.getActivity().finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LoginManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                        QuickLoginFragment.this.getActivity().finish();
                    }
                }
            });
        } else if (LoginManager.getMsgHandler().getOneKeyLoginType() == OneKeyLoginType.UVERIFY) {
            /// UVerify
            Context context = getContext();
            if (context == null) {
                return;
            }
            // The client is created and asked for phone info only on the first call. A no closes
            // this screen, so a later call, such as a tap on the login button, goes straight to
            // one-key login.
            if (uVerifyLogin == null) {
                uVerifyLogin = new UVerifyLogin(getContext());
                // The callback returns Unit.INSTANCE because the provider takes a Kotlin function
                // type. A false result closes this screen after sending the user to the older
                // login.
                uVerifyLogin.getPhoneInfo(aBoolean -> {
                    if (aBoolean) {
                        oneKeyLogin(context, dialog);
                    } else {
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "一键登录功能不可用", Toast.LENGTH_LONG).show();
                        LoginManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                        QuickLoginFragment.this.getActivity().finish();
                    }
                    return Unit.INSTANCE;
                });
            } else {
                oneKeyLogin(context, dialog);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        // This runs whatever the grant results are, and with isLogin=false, so the privacy
        // checkbox still has to be ticked.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPhoneNumAndLogin();
        AnalyticsHelper.onEvent(getActivity(), "plug_login_btn", "一键登录");
    }

    /**
     * "700000" dismisses the dialog and finishes. "700001" also opens the older login after
     * finishing. Any other code is ignored, leaving the dialog shown.
     */
    void onOneKeyResult(ProgressDialog dialog, String code, Context context, String t) {
        if (AlbumUtils.isFinishing(getActivity())) {
            return;
        }
        switch (code) {
            case "700000":
                dialog.dismiss();
                QuickLoginFragment.this.getActivity().finish();
                break;
            case "700001":
                dialog.dismiss();
                QuickLoginFragment.this.getActivity().finish();
                LoginManager.getMsgHandler().getMsgClick().goOldLogin(QuickLoginFragment.this.getActivity());
                break;
            default:
                break;
        }
    }

    private void oneKeyLogin(Context context, ProgressDialog dialog) {
        // Requires uVerifyLogin to be set, which getPhoneNumAndLogin ensures before every call.
        uVerifyLogin.oneKeyLogin(context, new QuickLoginAuthClickListener(this, dialog), new UVerifyLogin.OnLoginCallback() {
            @Override
            public void onError(@Nullable String t) {
                if (AlbumUtils.isFinishing(getActivity())) {
                    return;
                }
                // Only a JSON error with code "700000" dismisses the dialog and finishes. Empty,
                // non-JSON or other-code errors are swallowed and leave the screen and dialog as
                // they are.
                if (!TextUtils.isEmpty(t))
                    try {
                        JSONObject jsonObject = new JSONObject(t);
                        String code = jsonObject.optString("code", "");
                        if (code.equals("700000")) {
                            dialog.dismiss();
                            QuickLoginFragment.this.getActivity().finish();
                        }
                    } catch (Throwable ignore) {

                    }
            }

            @Override
            public void onSuccess(@Nullable String type, @Nullable String json) {
                if (AlbumUtils.isFinishing(getActivity())) {
                    return;
                }
                dialog.dismiss();
                try {
                    // Handled the same way as the other provider's success: code 0 hands "data" to
                    // account.LoginManager, while another code or a JSONException opens the older
                    // login and finishes.
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        new account.LoginManager().loginResultHandle(getActivity(), jsonObject.getString("data"));
                    } else {
                        LoginManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                        QuickLoginFragment.this.getActivity().finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoginManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                    QuickLoginFragment.this.getActivity().finish();
                }
            }
        });
    }
}
