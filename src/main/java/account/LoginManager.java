/*
 * Wraps the account flows of the login module: sign-in by phone, username or third-party identity,
 * registration, password reset and change, binding, profile edits, avatar upload, termination and
 * logout. Most calls validate input with LoginValidator, show the shared progress dialog, send the
 * request through AuthApi, and then react in the callback. Each callback first checks isFinishing
 * on the caller's context and returns before any UI work when the screen is gone. A successful
 * login runs from loginHandle or thirdLogin into loginResultHandle. That method clears stored
 * data, saves the token, fetches the user record through getUserInFo, then broadcasts and either
 * closes the activity or, in fragment mode, dismisses the login dialog fragments.
 */
package account;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.ToastHelper;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.pay.http.PayHttpApi;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.LoginBaseUtil;
import com.velviria.talvavan.login.fragment.BingPhoneFragment;
import com.velviria.talvavan.login.fragment.LoginCommonDialogFragment;
import com.velviria.talvavan.login.fragment.SendErrorFragment;
import com.velviria.talvavan.login.http.AgreementInfo;
import com.velviria.talvavan.login.http.AuthApi;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginResponseParser;
import com.velviria.talvavan.login.http.ThirdUserInFo;
import com.velviria.talvavan.login.http.TokenModel;
import com.velviria.talvavan.login.util.PhoneUtils;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import app.analytics.sdk.AnalyticsHelper;
import app.analytics.sdk.OnlineConfigManager;
import com.lzy.okgo.callback.StringCallback;
import app.net.ResponseListener;

import login.config.LoginConfig;

import net.elrarix.HttpResult;

import validation.LoginValidator;

import com.lzy.okgo.OkGo;

import app.http.ErrorInfoParser;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录操作封装处理
 *
 */
public class LoginManager {
    /**
     * Created lazily by showDialog with the context of its first call and reused by later calls on
     * this manager; dismissDialog checks this dialog's own context, not the caller's.
     */
    protected ProgressDialog progressDialog;
    /**
     * When true, a finished login dismisses LoginCommonDialogFragment instances and keeps the
     * hosting activity open; when false, the activity is finished. Read from the anonymous
     * callback through getFragmentMode.
     */
    private boolean fragmentMode = false;

    /**
     * Builds a manager in activity mode, so a successful login finishes the activity.
     */
    public LoginManager() {
    }

    /**
     * val becomes fragmentMode for the whole life of this manager.
     */
    public LoginManager(boolean val) {
        fragmentMode = val;
    }

    /**
     * 登录方式统计
     */
    private void collectLoginWay(String way) {
        // loginHandle and thirdLoginHandle call this after validation but before the request is
        // sent, so an attempt is counted even if the server later rejects it.
        LoginEventCollector.collectLogin(way);
    }

    /**
     * 收集并更新用户信息
     *
     * @param context
     * @param b
     */
    public static void collectUserInfo(Context context, boolean b) {
        // Does nothing unless the shared handler reports a login and holds a user record.
        // Otherwise it turns the record's numeric fields into labels from string arrays and
        // reports them as a user add when b is true (after login) or an update when false (before
        // a profile edit).
        login.config.LoginManager manager = login.config.LoginManager.getMsgHandler();
        if (!manager.isLogin()) {
            return;
        }
        TalvavanUserInFo record = manager.getUserInFo();
        if (record == null) {
            return;
        }
        String[] marryArray = context.getResources().getStringArray(R.array.talvavan_login_marry_array);
        String marry;
        // Married values of 3 or more give an empty label; values from 0 to 2 index marryArray
        // directly.
        if (record.getMarried() >= 3) {
            marry = "";
        } else {
            marry = marryArray[record.getMarried()];
        }

        String[] workArray = context.getResources().getStringArray(R.array.talvavan_login_work_array);

        String work;
        // Work status 0 and 1 both map to index 0, and higher values shift down by one: status 5
        // reads workArray[4], status 8 reads index 7, and status 9 gives index 8, which falls
        // outside 0..7 and so yields an empty label.
        int workIndex = 0;
        if (record.getWorkStatus() == 0) {
            workIndex = 0;
        } else {
            workIndex = record.getWorkStatus() - 1;
        }
        if (workIndex > 7 || workIndex < 0) {
            work = "";
        } else {
            work = workArray[workIndex];
        }

        String birthday = PhoneUtils.getFormatDate(record.getBirthday(), record.getTimezone(), "");
        String sex;
        // Gender 2 gives the unknown-gender label and 1 the male label; any other value, including
        // 0, gives the female label.
        if (record.getGender() == 2) {
            sex = "未知性别";
        } else {
            if (record.getGender() == 1) {
                sex = "男";
            } else {
                sex = "女";
            }
        }
        if (b) {
            LoginEventCollector.collectUserAdd(record, birthday, sex, marry, work);
        } else {
            LoginEventCollector.collectUserUpdate(record, birthday, sex, marry, work);
        }
        // The link event is sent after both the add and the update paths.
        LoginEventCollector.collectUserLink(record);
    }

    /**
     * A null context counts as finishing. An Activity counts as finishing once finish has been
     * called or it has been destroyed, and any other non-null Context never does. Every callback
     * in this file returns early on true.
     */
    public static boolean isFinishing(Context context) {
        if (context == null) return true;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) return true;
            if (activity.isDestroyed()) return true;
        }
        return false;
    }

    /**
     * 退出登录
     */
    public static void logout(Context context) {
        // Without a stored token, nothing happens: no broadcast and no request. Otherwise it
        // broadcasts the login action with type 2, kept inside this app by setPackage, logs the
        // event, and sends the logout request with the token read here.
        login.config.LoginManager manager = login.config.LoginManager.getMsgHandler();
        String token = manager.getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("mmc.talvavan.login.action");
        intent.putExtra("talvavan_login_pkg", context.getPackageName());
        intent.putExtra("talvavan_login_type", 2);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);


        LoginEventCollector.collectLogout();
        AuthApi.reqLogout(context, token);
    }

    /**
     * 绑定邮箱
     *
     * @param context
     * @param email
     * @param password
     */
    public void bindEmail(final Context context, String email, String password, final StringCallback callback) {
        final LoginBaseUtil tipUtil = LoginBaseUtil.getTipUtil();
        // A failed check returns before any dialog or request, and the callback is never called.
        if (!LoginValidator.emailOK(context, email)) {
            return;
        }
        if (!LoginValidator.passwordOK(context, true, password)) {
            return;
        }
        showDialog(context);
        AuthApi.bindEmail(email, password, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                // On error the caller's callback runs before the generic network-failure message;
                // both are skipped when the context is finishing.
                if (isFinishing(context)) return;
                dismissDialog();
                callback.onError(response);
                tipUtil.showMsg(context, R.string.talvavan_login_hint_net_fail);

            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                callback.onSuccess(response);
            }
        });
    }

    /**
     * Only a FragmentActivity is handled. Every top-level LoginCommonDialogFragment in its support
     * manager is dismissed with state loss allowed, so this also works after the state has been
     * saved.
     */
    protected void dismissFragments(Context context) {
        if (context == null) return;
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            List<Fragment> list = activity.getSupportFragmentManager().getFragments();
            for (Fragment item : list) {
                if (item instanceof LoginCommonDialogFragment) {
                    ((LoginCommonDialogFragment) item).dismissAllowingStateLoss();
                }
            }
        }
    }

    /**
     * 注销登录
     *
     * @param context
     * @param phone
     * @param password
     */
    public void cancellation(final Context context, String phone, String password, final ResponseListener<String> listener) {
        // Phone and password are sent without any validator check. The listener is called with an
        // empty string only when the body parses as a JSON object; a JSONException is printed and
        // the listener gets no call.
        showDialog(context);
        final LoginBaseUtil tipUtil = LoginBaseUtil.getTipUtil();
        AuthApi.accountTermination(phone, password, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                try {
                    JSONObject data = new JSONObject(response.body());
                    listener.onSuccess("");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                tipUtil.showMsg(context, ErrorInfoParser.getErrorInfo(response).getMsg());
            }
        });
    }

    /**
     * Only an Activity context is finished; null and other contexts are ignored.
     */
    protected void finishActivity(Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Dismissal is skipped when the dialog's own context is finishing, and it happens only while
     * the dialog is showing. Calling this twice, or before any dialog exists, therefore does
     * nothing.
     */
    public void dismissDialog() {
        if (progressDialog != null && isFinishing(progressDialog.getContext())) return;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 请求uuid传参
     *
     * @param context
     */
    protected void fetchUuid(final Context context, final ResponseListener<String> responseListener) {
        // Reads the data field of the response and passes it through
        // LoginResponseParser.convertToUUID. The listener receives the result only when it is
        // non-empty; otherwise, or on a JSONException, the network-failure message is shown.
        // reqPicVerifyCode uses this to get the captcha key.
        showDialog(context);
        final LoginBaseUtil tipUtil = LoginBaseUtil.getTipUtil();
        AuthApi.reqUuid(context, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                tipUtil.showMsg(context, ErrorInfoParser.getErrorInfo(response).getMsg());
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                try {
                    JSONObject root = new JSONObject(response.body());
                    String uuidStr = root.getString("data");
                    String uuid = LoginResponseParser.convertToUUID(uuidStr);
                    if (TextUtils.isEmpty(uuid)) {
                        tipUtil.showMsg(context, R.string.talvavan_login_hint_net_fail);
                        return;
                    }
                    responseListener.onSuccess(uuid);
                } catch (JSONException e) {
                    e.printStackTrace();
                    tipUtil.showMsg(context, R.string.talvavan_login_hint_net_fail);
                }
            }
        });
    }

    public void forgetEmailHandle(final Context context, String email, String newPassword, String oldPassword, final StringCallback callback) {
        final LoginBaseUtil tipUtil = LoginBaseUtil.getTipUtil();
        // Checks run in order: email, new password against the registration rule, then oldPassword
        // with the rule that other flows apply to codes. The first failure stops the call with no
        // callback. Callback handling then matches bindEmail.
        if (!LoginValidator.emailOK(context, email)) {
            return;
        }
        if (!LoginValidator.registerpasswordOK(context, newPassword)) {
            return;
        }
        if (!LoginValidator.passwordOK(context, true, oldPassword)) {
            return;
        }
        showDialog(context);
        AuthApi.reqForgetEmail(context, email, newPassword, oldPassword, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                callback.onError(response);
                tipUtil.showMsg(context, R.string.talvavan_login_hint_net_fail);
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                callback.onSuccess(response);
            }
        });
    }

    public void forgetHandle(final Context context, String account, String verifyCode, String newPassword, String confirmPassword, boolean isForeign) {
        final LoginBaseUtil tipUtil = LoginBaseUtil.getTipUtil();
        // Validation order is account under the domestic or foreign phone rule, verifyCode, new
        // password strength, then the confirmation match. confirmPassword is used only in that
        // last check and is not sent.
        if (!LoginValidator.phoneNumOK(context, isForeign, account)) {
            return;
        }
        if (!LoginValidator.passwordOK(context, true, verifyCode)) {
            return;
        }
        if (!LoginValidator.registerpasswordOK(context, newPassword)) {
            return;
        }
        if (!LoginValidator.registerpasswordOK2(context, newPassword, confirmPassword)) {
            return;
        }
        showDialog(context);
        AuthApi.reqForget(context, account, isForeign, verifyCode, newPassword, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                tipUtil.showMsg(context, ErrorInfoParser.getErrorInfo(response).getMsg());
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                // On success, quit is called on the shared handler before the success message is
                // shown and the activity finishes.
                login.config.LoginManager.getMsgHandler().quit(context);
                tipUtil.showMsg(context, R.string.talvavan_login_hint_forgot_succ);
                finishActivity(context);
            }
        });
    }

    public void getLogoutAgreement(final Context context, final ResponseListener<AgreementInfo> listener) {

        // The data field is a JSON string that Gson turns into AgreementInfo. A JSONException is
        // only printed, and the listener is then not called. tipUtil is fetched before the request
        // and captured by the error callback.
        showDialog(context);
        LoginBaseUtil tipUtil = LoginBaseUtil.getTipUtil();
        AuthApi.getLogoutAgreement(context, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                try {
                    JSONObject data = new JSONObject(response.body());
                    AgreementInfo agreementInfo = JsonUtils.getGson().fromJson(data.getString("data"), AgreementInfo.class);
                    listener.onSuccess(agreementInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                tipUtil.showMsg(context, ErrorInfoParser.getErrorInfo(response).getMsg());
            }
        });

    }

    /**
     * Returns silently without a token. On error a toast is shown and the callback receives a
     * null record. On success both the raw data string and the
     * parsed record are stored before the callback runs.
     */
    public void getUserInFo(final Context context, final UserInfoCallback callback) {
        login.config.LoginManager manager = login.config.LoginManager.getMsgHandler();
        String token = manager.getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        showDialog(context);
        AuthApi.reqUserInFo(context, token, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                ToastHelper.show(context, ErrorInfoParser.getErrorInfo(response).getMsg());
                if (callback != null) {
                    callback.onReceivedUserInFo(null);
                }
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                // A JSONException here, for example a missing data field, is printed and the
                // callback is not called at all.
                try {
                    JSONObject root = new JSONObject(response.body());
                    TalvavanUserInFo record = LoginResponseParser.convertToTalvavanUser(root.getString("data"));
                    // The raw data string and the parsed record are saved together before the
                    // callback runs. If the parser yields null, the callback receives null, and
                    // loginResultHandle treats that as a failed login.
                    login.config.LoginManager.getMsgHandler().saveUserInFo(context, root.getString("data"), record);
                    if (callback != null) {
                        callback.onReceivedUserInFo(record);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 登录处理
     *
     * @param context
     * @param account
     * @param password
     * @param isForeign
     * @param isPhone   true：手机号登录；false：账号登录
     */
    public void loginHandle(final Context context, final String account, final String password, final boolean isForeign, final boolean isPhone) {

        //校验手机号
        if (isPhone) {
            // Phone logins check the number under the domestic or foreign rule, and account logins
            // use the account rule. isPhone is also passed to the password check, so the password
            // rule can differ between the two modes.
            if (!LoginValidator.phoneNumOK(context, isForeign, account)) {
                return;
            }
        } else {
            if (!LoginValidator.accountOK(context, account)) {
                return;
            }
        }

        //校验密码
        if (!LoginValidator.passwordOK(context, isPhone, password)) {
            return;
        }

        showDialog(context);
        if (isPhone) {
            collectLoginWay("phone");
        } else {
            collectLoginWay("username");
        }
        AuthApi.reqLogin(context, isPhone, account, password, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                ErrorInfoParser.ErrorInfo errorInfo = ErrorInfoParser.getErrorInfo(response);
                // Error code 304025 opens SendErrorFragment in LoginDisplayActivity instead of a
                // toast; every other code shows the server message.
                if (errorInfo.getCode() == 304025) {
                    LoginDisplayActivity.goDisplay(context, SendErrorFragment.class);
                } else {
                    ToastHelper.show(context, errorInfo.getMsg());
                }
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                try {
                    JSONObject root = new JSONObject(response.body());
                    // Any exception from parsing or from loginResultHandle is caught and printed.
                    // The analytics events below still fire in that case.
                    loginResultHandle(context, root.getString("data"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (isPhone) {
                    AnalyticsHelper.onEvent(context, "plug_login_way", "快捷登录");
                } else {
                    AnalyticsHelper.onEvent(context, "plug_login_way", "账号登录");
                }
                AnalyticsHelper.onEvent(context, "plug_login_success");
            }
        });
    }

    /**
     * Shared final step for password and third-party logins; result is the data string of the
     * login response. getAddTimeTokenStr produces the string that is both parsed into the
     * TokenModel and stored raw. A null model stops with the login-fail message before the
     * previous account's data is touched.
     */
    public void loginResultHandle(final Context context, String result) {
        final LoginBaseUtil tipUtil = LoginBaseUtil.getTipUtil();
        String dataStr = LoginResponseParser.getAddTimeTokenStr(result);
        final TokenModel model = LoginResponseParser.convertToToken(dataStr);
        if (model == null) {
            tipUtil.showMsg(context, R.string.talvavan_login_hint_login_fail);
            return;
        }

        //清除上一个账户的所有信息，并将数据写入本地
        final login.config.LoginManager msgHandler = login.config.LoginManager.getMsgHandler();
        // quit runs before saveTokenModel, so the token that getUserInFo reads from the handler
        // below is the one just saved.
        msgHandler.quit(context);
        msgHandler.saveTokenModel(context, dataStr, model);

        // Login completes only once the user record arrives. A null record, from a request error
        // or a missing token, is followed by another quit and the login-fail message.
        getUserInFo(context, new UserInfoCallback() {
            @Override
            public void onModifyFail() {
            }

            @Override
            public void onReceivedUserInFo(TalvavanUserInFo result) {
                if (isFinishing(context)) return;
                if (result == null) {
                    msgHandler.quit(context);
                    tipUtil.showMsg(context, R.string.talvavan_login_hint_login_fail);
                    return;
                }

                //完善资料
                String value = OnlineConfigManager.getInstance().getKey(context, "login_goProfile", "true");
                // Profile completion opens only when PhoneUtils.needComplete says so and the
                // online config value for login_goProfile equals "true". "true" is the fallback
                // passed to getKey.
                if (PhoneUtils.needComplete(result) && value.equals("true")) {
                    msgHandler.getMsgClick().goProfile(context, true);
                }
                //更新统计
                collectUserInfo(context, true);
                uploadToken();
                // The broadcast uses type 1 for login, against type 2 in logout, and setPackage
                // keeps it inside this app.
                Intent intent = new Intent();
                intent.setAction("mmc.talvavan.login.action");
                if (context != null && context.getPackageName() != null) {
                    intent.putExtra("talvavan_login_pkg", context.getPackageName());
                }
                intent.putExtra("talvavan_login_type", 1);
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
                // Fragment mode dismisses the login dialog fragments and leaves the activity open;
                // otherwise the activity finishes.
                if (!getFragmentMode(LoginManager.this)) {
                    finishActivity(context);
                } else {
                    dismissFragments(context);
                }
            }

            // Sends the token with NO_CACHE and the value 2. onSuccess is empty and onError is not
            // overridden, so the outcome does not affect the login.
            private void uploadToken() {
                AuthApi.uploadTokenV3(context, CacheMode.NO_CACHE, 2, new StringCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> response) {
                    }

                });
            }
        });
    }

    public void modifiedPassword(final Context context, String password, String newPassword, String passwordVerify) {

        final LoginBaseUtil tipUtil = LoginBaseUtil.getTipUtil();
        login.config.LoginManager manager = login.config.LoginManager.getMsgHandler();
        // Without a stored token this returns silently.
        String token = manager.getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The current password is checked with the rule used for codes. The new password must then
        // pass the strength rule and match passwordVerify; only the current and new passwords are
        // sent.
        if (!LoginValidator.passwordOK(context, true, password)) {
            return;
        }
        if (!LoginValidator.registerpasswordOK(context, newPassword)) {
            return;
        }
        if (!LoginValidator.registerpasswordOK2(context, newPassword, passwordVerify)) {
            return;
        }
        showDialog(context);
        AuthApi.reqModifiedPassword(context, token, password, newPassword, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) return;
                // Here the message is shown before the dialog is dismissed, the reverse of the
                // other flows. On success the reset-success message is shown.
                tipUtil.showMsg(context, ErrorInfoParser.getErrorInfo(response).getMsg());
                dismissDialog();
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                tipUtil.showMsg(context, R.string.talvavan_login_hint_forgot_succ);
                finishActivity(context);
            }
        });
    }

    /**
     * 完善资料/修改资料
     *
     * @param context
     * @param data
     * @param callback
     */
    public void modifiedUserInFo(final Context context, TalvavanUserInFo data, final UserInfoCallback callback) {
        // Without a token, the callback receives null at once and no request or statistics are
        // sent.
        login.config.LoginManager manager = login.config.LoginManager.getMsgHandler();
        String token = manager.getToken();
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onReceivedUserInFo(null);
            }
            return;
        }
        // Runs before the request, so the update event reports the record stored before this edit.
        collectUserInfo(context, false);
        showDialog(context);
        AuthApi.reqModifiedUserInFo(context, token, data, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                if (callback != null) {
                    callback.onModifyFail();
                }
                LoginBaseUtil tipUtil = LoginBaseUtil.getTipUtil();
                tipUtil.showMsg(context, ErrorInfoParser.getErrorInfo(response).getMsg());
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                // A successful edit is followed by getUserInFo, which saves the fresh record and
                // hands it to the same callback. onModifyFail fires only when the modification
                // request fails.
                getUserInFo(context, callback);
            }
        });
    }

    /**
     * 限制格式：手机号验证是国内还是国外
     *
     * @param context
     * @param isForeign
     * @param number
     * @param password
     * @param callback
     */
    public void modifyPhone(final Context context, boolean isForeign, String number, String password, StringCallback callback) {
        // Validates the number and password, then sends the request with no progress dialog and no
        // finishing check. The caller's callback receives the raw response.
        if (!LoginValidator.phoneNumOK(context, isForeign, number)) {
            return;
        }
        if (!LoginValidator.passwordOK(context, true, password)) {
            return;
        }
        AuthApi.reqModifyPhone(context, number, password, callback);
    }

    /**
     * 注册处理
     *
     * @param context
     * @param account
     * @param verifyCode
     * @param password
     * @param isForeign
     * @param isEmail
     */
    public void registerHandle(final Context context, String account, String verifyCode, String password, boolean isForeign, final boolean isEmail) {
        final LoginBaseUtil tipUtil = LoginBaseUtil.getTipUtil();
        // msgClick is read once before the request and may be null, which both success branches
        // check.
        final LoginConfig msgClick = login.config.LoginManager.getMsgHandler().getMsgClick();
        // Email and phone registration share the code and password checks; they differ only in how
        // account is validated.
        if (isEmail) {
            if (!LoginValidator.emailOK(context, account)) {
                return;
            }
            if (!LoginValidator.passwordOK(context, true, verifyCode)) {
                return;
            }
        } else {
            if (!LoginValidator.phoneNumOK(context, isForeign, account)) {
                return;
            }
            if (!LoginValidator.passwordOK(context, true, verifyCode)) {
                return;
            }
        }
        if (!LoginValidator.registerpasswordOK(context, password)) {
            return;
        }
        showDialog(context);
        AuthApi.reqRegister(context, account, verifyCode, password, isEmail, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                // Email registration does not sign the user in: it shows success, opens the old
                // login screen and finishes. Phone registration treats the data field like a login
                // response: it clears the previous account, saves the new token and goes to
                // profile completion, without calling getUserInFo or sending the login broadcast.
                if (isEmail) {
                    tipUtil.showMsg(context, R.string.talvavan_login_hint_regist_succ);
                    if (msgClick != null) {
                        msgClick.goOldLogin(context);
                    }
                    finishActivity(context);
                } else {
                    try {
                        JSONObject root = new JSONObject(response.body());
                        String dataStr = LoginResponseParser.getAddTimeTokenStr(root.getString("data"));
                        final TokenModel model = LoginResponseParser.convertToToken(dataStr);
                        // A null token model ends with the register-fail message and leaves stored
                        // state unchanged, because quit has not run yet.
                        if (model == null) {
                            tipUtil.showMsg(context, R.string.talvavan_login_hint_regist_fail);
                            return;
                        }
                        login.config.LoginManager msgHandler = login.config.LoginManager.getMsgHandler();
                        msgHandler.quit(context);
                        //将返回的数据保存至本地
                        msgHandler.saveTokenModel(context, dataStr, model);
                        tipUtil.showMsg(context, R.string.talvavan_login_hint_regist_succ);

                        LoginEventCollector.collectRegister();
                        if (msgClick != null) {
                            msgClick.goProfile(context, true);
                        }
                        finishActivity(context);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                // Every error shows the fixed register-fail message, not the server's message.
                tipUtil.showMsg(context, R.string.talvavan_login_hint_regist_fail);
            }
        });
    }

    /**
     * 获取用户账号注册状态
     *
     * @param context
     * @param account
     * @param callback
     */
    public void reqAccountStatus(final Context context, String account, final AccountStatusCallback callback) {
        // Any error, including a network failure, is reported as not registered, and any success
        // as registered; the response body is never read.
        showDialog(context);
        AuthApi.reqAccountState(context, account, new StringCallback() {

            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                callback.hasRegist(false);
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                callback.hasRegist(true);
            }
        });
    }

    /**
     * 请求图片验证码
     *
     * @param context
     * @param callback
     */
    public void reqPicVerifyCode(final Context context, final VerifyCodeCallback callback) {
        // Runs in two steps: fetchUuid obtains a key, then PicVerifyCodeRequest uses it to request
        // the image. Each step shows the dialog and its callback dismisses it.
        final LoginBaseUtil tipUtil = LoginBaseUtil.getTipUtil();
        fetchUuid(context, new PicVerifyCodeRequest(this, context, callback, tipUtil));
    }


    /**
     * 获取验证码
     *
     * @param context
     * @param areaCode
     * @param phoneNum
     * @param email
     * @param isForign 海外号码
     * @param callback
     */
    public void reqVerifyCode(final Context context, String areaCode, String phoneNum, String email, boolean isForign, final VerifyCodeCallback callback) {
        // email must be non-null, because contains is called on it. The branch depends only on
        // whether email contains "@"; otherwise the phone request is sent with areaCode, phoneNum
        // and email together.
        showDialog(context);
        final LoginBaseUtil tipUtil = LoginBaseUtil.getTipUtil();
        if (email.contains("@")) {
            AuthApi.sendEmail(email, new StringCallback() {
                @Override
                public void onSuccess(HttpResult<String> response) {
                    if (isFinishing(context)) return;
                    dismissDialog();
                    if (callback != null) {
                        callback.hasSendCode();
                    }
                }

                @Override
                public void onError(HttpResult<String> response) {
                    if (isFinishing(context)) return;
                    dismissDialog();
                    ErrorInfoParser.ErrorInfo info = ErrorInfoParser.getErrorInfo(response);
                    // Error 304072 switches to the picture captcha flow instead of showing the
                    // message. The same callback later receives the image and key through
                    // getPicVerifyCode.
                    if (info.getCode() == 304072) {
                        reqPicVerifyCode(context, callback);
                        return;
                    }
                    tipUtil.showMsg(context, info.getMsg());
                }
            });
        } else {
            AuthApi.reqVerifyCode(context, areaCode, phoneNum, email, isForign, new StringCallback() {
                @Override
                public void onSuccess(HttpResult<String> response) {
                    if (isFinishing(context)) return;
                    dismissDialog();
                    if (callback != null) {
                        callback.hasSendCode();
                    }
                }

                @Override
                public void onError(HttpResult<String> response) {
                    if (isFinishing(context)) return;
                    dismissDialog();
                    ErrorInfoParser.ErrorInfo info = ErrorInfoParser.getErrorInfo(response);
                    // Same handling as the email branch: 304072 starts the picture captcha, and
                    // any other code shows the server message.
                    if (info.getCode() == 304072) {
                        reqPicVerifyCode(context, callback);
                        return;
                    }
                    tipUtil.showMsg(context, info.getMsg());
                }
            });
        }

    }

    /**
     * A null or finishing context shows nothing. The dialog is built once, with the first context
     * passed in, and later calls reuse it whatever context they pass.
     */
    public void showDialog(Context context) {
        if (isFinishing(context)) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            String loadingStr = context.getString(R.string.talvavan_login_waiting_text);
            progressDialog.setMessage(loadingStr);
        }
        // If the dialog is already showing, nothing changes, so a chained step such as
        // thirdLoginHandle into thirdLogin keeps the same dialog on screen.
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    /**
     * 第三方登录请求
     *
     * @param context
     * @param thirdUserInFo
     */
    public void thirdLogin(final Context context, ThirdUserInFo thirdUserInFo, String phone, String verifyCode) {
        // Success hands the data field to loginResultHandle, the same as a password login. Unlike
        // loginHandle, no error code is special-cased and no analytics events are sent.
        showDialog(context);
        AuthApi.reqThirdLogin(context, thirdUserInFo, phone, verifyCode, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                ToastHelper.show(context, ErrorInfoParser.getErrorInfo(response).getMsg());
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                try {
                    JSONObject root = new JSONObject(response.body());
                    loginResultHandle(context, root.getString("data"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 第三方登录
     *
     * @param context
     * @param thirdUserInFo
     */
    public void thirdLoginHandle(final Context context, final ThirdUserInFo thirdUserInFo) {
        showDialog(context);
        // Platform codes 1 to 5 each record their own login-way label; any other code records
        // none, but the flow still continues.
        if (thirdUserInFo.getPlatform() == 1) {
            collectLoginWay("wechat");
        } else if (thirdUserInFo.getPlatform() == 2) {
            collectLoginWay("qq");
        } else if (thirdUserInFo.getPlatform() == 3) {
            collectLoginWay("weibo");
        } else if (thirdUserInFo.getPlatform() == 4) {
            collectLoginWay("facebook");
        } else if (thirdUserInFo.getPlatform() == 5) {
            collectLoginWay("google");
        }
        // A state check runs first, and success goes straight to thirdLogin with empty phone and
        // code.
        AuthApi.reqThirdLoginState(context, thirdUserInFo, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                // There is no finishing check or dismiss here. thirdLogin's showDialog returns
                // early on a finishing context or an already-showing dialog, and its own callbacks
                // dismiss the dialog.
                thirdLogin(context, thirdUserInFo, "", "");
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) return;
                dismissDialog();
                ErrorInfoParser.ErrorInfo errorInfo = ErrorInfoParser.getErrorInfo(response);
                // 304026 opens BingPhoneFragment with type "phone" and the identity, then finishes
                // this screen. 304017 does the same with type "email" only when the identity has
                // no email; with an email it proceeds to thirdLogin. 304025 opens
                // SendErrorFragment without finishing, and any other code only shows the message.
                if (errorInfo.getCode() == 304026) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", thirdUserInFo);
                    bundle.putString("type", "phone");
                    LoginDisplayActivity.goDisplay(context, BingPhoneFragment.class, bundle);
                    ToastHelper.show(context, errorInfo.getMsg());
                    finishActivity(context);
                } else if (errorInfo.getCode() == 304017) {
                    if (TextUtils.isEmpty(thirdUserInFo.getEmail())) {  //需要补充邮箱
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", thirdUserInFo);
                        bundle.putString("type", "email");
                        LoginDisplayActivity.goDisplay(context, BingPhoneFragment.class, bundle);
                        ToastHelper.show(context, errorInfo.getMsg());
                        finishActivity(context);
                    } else {
                        thirdLogin(context, thirdUserInFo, "", "");
                    }
                } else if (errorInfo.getCode() == 304025) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", thirdUserInFo);
                    LoginDisplayActivity.goDisplay(context, SendErrorFragment.class, bundle);
                } else {
                    ToastHelper.show(context, errorInfo.getMsg());
                }
            }
        });
    }

    /**
     * 上传用户头像
     *
     * @param context
     * @param file
     * @param callback
     */
    public void upUserImg(final Context context, File file, StringCallback callback) {
        // Builds the POST directly with OkGo instead of going through an AuthApi request method.
        // Without a token there is no request and no callback. There is no dialog and no finishing
        // check, so the callback receives the result unfiltered.
        login.config.LoginManager manager = login.config.LoginManager.getMsgHandler();
        String token = manager.getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        PostRequest request = OkGo.post(AuthApi.genUrl("/auth/user/avatar"));
        // The same path string is passed to genUrl and to genDefaultHeads; the token goes in the
        // access_token header and the file in the file parameter.
        request.headers(PayHttpApi.genDefaultHeads(AuthApi.getAppHost(), request.getMethod().toString(), "/auth/user/avatar"));
        request.headers("access_token", token);
        request.params("file", file);
        request.execute(callback);
    }

    /**
     * Static accessor used by the anonymous callback in loginResultHandle, which passes
     * LoginManager.this.
     */
    static boolean getFragmentMode(LoginManager loginManager) {
        return loginManager.fragmentMode;
    }

    /**
     * onReceivedUserInFo may receive null when there is no token or the user request fails;
     * onModifyFail fires only when a modification request fails.
     */
    public interface UserInfoCallback {

        void onReceivedUserInFo(TalvavanUserInFo result);

        void onModifyFail();

    }


    /**
     * getPicVerifyCode receives the decoded captcha image together with the key it was requested
     * with. hasSendCode fires when the email or phone code request succeeds.
     */
    public interface VerifyCodeCallback {

        void getPicVerifyCode(Bitmap bitmap, String uuid);

        void hasSendCode();
    }

    /**
     * hasRegist receives true on any successful state response and false on any error.
     */
    public interface AccountStatusCallback {
        void hasRegist(boolean b);
    }
}
