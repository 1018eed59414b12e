/*
 * Sets up the one-key login page of the ShanYan SDK and the phone-login dialog it can fall back
 * to. getDefaultDialogLoginUiConfigBuilder returns a preconfigured builder for that page, with an
 * extra "other method" link that closes the page and asks the login config to open its own login
 * dialog. showQuickLoginDialog reuses the builder already held by ShanYanLogin and shows the
 * one-key dialog. On a code other than 0, unreadable JSON or an SDK error, it opens
 * QuickLoginDialogFragment instead. A code of 0 passes the returned data to account.LoginManager
 * to finish the login.
 */
package com.velviria.talvavan.login.ui;

import login.config.LoginManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.fragment.QuickLoginDialogFragment;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

import com.velviria.talvavan.login.util.ActivityStack;

import oms.mmc.shanyan.ShanYanLogin;
import oms.mmc.util.AppVersionUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ViewFinder;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginDialogHelper {

    /**
     * Returns the builder without calling build, so a caller can still change settings before
     * handing it to the SDK.
     */
    public static ShanYanUIConfig.Builder getDefaultDialogLoginUiConfigBuilder(Context context) {
        Drawable bg = context.getResources().getDrawable(R.drawable.talvavan_login_dialog_bg);

        Drawable closeDrawable = context.getResources().getDrawable(R.drawable.talvavan_login_close);

        Drawable logeBtnBg = context.getResources().getDrawable(oms.mmc.shanyan.R.drawable.shanyan_login_btn_bg);

        Drawable appIcon = AppVersionUtils.getApplicationIcon(context);

        int numberColor = Color.parseColor("#000000");
        int loginBtnTextColor = Color.parseColor("#FFFFFF");
        int otherMethodTextColor = Color.parseColor("#000000");
        String appName = AppVersionUtils.getAppName(context);
        TextUtils.isEmpty(appName);
        // A plain TextView becomes the "other login" entry. Its vertical padding is 20 raw pixels,
        // its text is 13sp, and it is centred horizontally with a 180dp top margin inside the
        // custom view area.
        TextView otherLoginView = new TextView(context);
        otherLoginView.setText("其他方式登录");
        otherLoginView.setTextColor(otherMethodTextColor);
        otherLoginView.setPadding(0, 20, 0, 20);
        otherLoginView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams otherLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherLayout.setMargins(0, ViewFinder.dip2px(context, 180), 0, 0);
        otherLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginView.setLayoutParams(otherLayout);

        // The privacy checkbox is shown but unchecked at first, so the user must tick it before
        // the one-key login goes ahead. The app name is appended as is to both agreement URLs as
        // their app_name parameter.
        ShanYanUIConfig.Builder uiConfig = new ShanYanUIConfig.Builder()
                //设置授权页面窗口背景图
                .setAuthBGImgPath(bg)
                .setStatusBarHidden(true)
                //设置授权页导航栏返回按钮图标
                .setNavReturnImgPath(closeDrawable)
                //设置授权页导航栏返回按钮图标宽度
                .setNavReturnBtnWidth(20)
                //设置授权页导航栏返回按钮图标高度
                .setNavReturnBtnHeight(20)
                //设置授权页导航栏文字
                .setNavText("")
                .setAuthNavHidden(false)
                //设置授权页导航栏返回按钮图标左padding
                .setNavReturnBtnOffsetX(10)
                //设置授权页应用logo的图标
                .setLogoImgPath(appIcon)
                //设置授权页应用logo宽度
                .setLogoWidth(60)
                //设置授权页应用logo高度
                .setLogoHeight(60)
                //设置授权页应用logo Y偏移量，默认居中
                .setLogoOffsetY(0)
                //设置授权页应用logo隐藏
                .setLogoHidden(false)
                //设置授权页号码字段文字颜色
                .setNumberColor(numberColor)
                //设置授权页号码字段距离导航栏的相对Y偏移量
                .setNumFieldOffsetY(80)
                //设置授权页号码字段文字的字体大小
                .setNumberSize(20)
                //设置授权页登录按钮的文字
                .setLogBtnText("    本机号码一键登录    ")
                //设置授权页登录按钮文字的颜色
                .setLogBtnTextColor(loginBtnTextColor)
                //设置授权页登录按钮的背景图
                .setLogBtnImgPath(logeBtnBg)
                //设置授权页登录按钮距离导航栏的相对Y偏移量
                .setLogBtnOffsetY(130)
                //设置授权页登录按钮文字的大小
                .setLogBtnTextSize(17)
                //设置授权页登录按钮高度
                .setLogBtnHeight(40)
                .addCustomView(otherLoginView, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // The one-key page is closed first, so the fallback dialog opens on the
                        // activity below it rather than on the SDK page.
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        ActivityStack activityStack = ActivityStack.getInstance();
                        FragmentActivity activity = null;
                        Stack<WeakReference<Activity>> stack = activityStack.getStack();
                        Iterator<WeakReference<Activity>> iterator = stack.iterator();
                        // A java.util.Stack iterates from bottom to top, so the FragmentActivity
                        // kept is the one nearest the top. Entries whose activity has been
                        // collected give null and fail the instanceof test. If no entry matches,
                        // goLoginDialog receives null.
                        while (iterator.hasNext()) {
                            WeakReference<Activity> next = iterator.next();
                            if (next.get() instanceof FragmentActivity) {
                                activity = (FragmentActivity) next.get();
                            }
                        }
                        LoginManager.getMsgHandler().getMsgClick().goLoginDialog(activity);
                    }
                })
                //设置隐私条款文字颜色
                .setAppPrivacyColor(Color.parseColor("#000000"), Color.parseColor("#4876FF"))
                .setPrivacyOffsetBottomY(12)
                //设置运营商条款字体大小单位:SP
                .setPrivacyTextSize(12)
                .setAppPrivacyOne("服务协议", "https://protocol.example/app/serve.html?app_name=" + appName)
                .setAppPrivacyTwo("隐私协议", "https://protocol.example/app/agreementdetail.html?app_name=" + appName + "&company=示例公司")
                //设置时候选框默认状态
                .setCheckBoxHidden(false)
                .setPrivacyState(false)
                //设置时候显示标点符号 默认显示
                .setPrivacySmhHidden(true)
                //设置协议内容偏移位置 默认居中
                .setPrivacyOffsetGravityLeft(true)
                //设置运营商条款前描述语 后描述语 和 协议间的连接符号"，、<>"
                .setPrivacyText("登录即代表您同意", "、", "、", "、", "")
                //设置运营商协议是否放在最后
                .setOperatorPrivacyAtLast(true)
                .setSloganHidden(true);

        return uiConfig;
    }

    /**
     * Does nothing unless the context is a FragmentActivity, because the dialog needs its support
     * fragment manager; otherwise the new fragment is simply discarded.
     */
    public static void showPhoneLoginDialog(Context context) {
        QuickLoginDialogFragment fragment = new QuickLoginDialogFragment();
        if (context instanceof FragmentActivity) {
            fragment.show(((FragmentActivity) context).getSupportFragmentManager(), QuickLoginDialogFragment.class.getSimpleName());
        }
    }

    public static void showQuickLoginDialog(final Activity activity) {
        // The builder already held by ShanYanLogin is read and stored back unchanged;
        // getDefaultDialogLoginUiConfigBuilder is not used on this path.
        ShanYanUIConfig.Builder uiConfig = ShanYanLogin.getInstance().getShanYanDialogUIConfigBuilder();
        ShanYanLogin.getInstance().setShanYanDialogUIConfigBuilder(uiConfig);
        // A null or finishing activity means no dialog and no callback at all.
        if (activity != null && !activity.isFinishing()) {
            ShanYanLogin.getInstance().showQuickLoginDialog(activity, new ShanYanLogin.OnLoginCallback() {
                @Override
                public void onSuccess(String code, String msg) {
                    try {
                        JSONObject object = new JSONObject(msg);
                        // 只记录返回码，不记录含登录凭证的数据
                        LogUtil.e("日志", "登录数据：" + object.optInt("code"));
                        // getInt and getString throw JSONException when the field is missing, so a
                        // code-0 reply without "data" also lands in the catch and falls back to
                        // the phone dialog.
                        int codes = object.getInt("code");
                        if (codes == 0) {
                            new account.LoginManager(true)
                                    .loginResultHandle(activity,object.getString("data"));
                        } else {
                            showPhoneLoginDialog(activity);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showPhoneLoginDialog(activity);
                    }

                }

                @Override
                public void onError(String msg) {
                    // SDK errors lead to the same phone-login fallback as a non-zero code.
                    showPhoneLoginDialog(activity);
                }

            });
        }
    }
}
