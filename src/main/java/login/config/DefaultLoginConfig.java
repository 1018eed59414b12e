/*
 * Supplies the default LoginConfig: fixed app identifiers, which third-party logins are offered,
 * and navigation that opens login-module screens by handing a fragment class and an optional
 * Bundle to LoginDisplayActivity. Screens that return a result go through goDisplayWithResult with
 * the caller's request code, which needs an Activity. Token refresh posts through AuthApi, parses
 * the returned data and stores the token in the LoginManager singleton. On failure it either calls
 * the registered config's goRelogin or reports false to a callback. getOtherPackages fills a
 * shared map from two parallel string-array resources.
 */
package login.config;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import account.ThirdLoginHelper;
import account.ThirdPartyLoginDispatcher;

import com.lzy.okgo.callback.StringCallback;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.fragment.BindEmailFragment;
import com.velviria.talvavan.login.fragment.CancellationConfirmAgreementFragment;
import com.velviria.talvavan.login.fragment.CancellationConfirmFragment;
import com.velviria.talvavan.login.fragment.EmailForgetFragment;
import com.velviria.talvavan.login.fragment.ForgetFragment;
import com.velviria.talvavan.login.fragment.ImgCropFragment;
import com.velviria.talvavan.login.fragment.LoginFragment;
import com.velviria.talvavan.login.fragment.ModifiedFragment;
import com.velviria.talvavan.login.fragment.PhoneFragment;
import com.velviria.talvavan.login.fragment.PrivacyFragment;
import com.velviria.talvavan.login.fragment.ProfileFragment;
import com.velviria.talvavan.login.fragment.QuickLoginFragment;
import com.velviria.talvavan.login.fragment.RegisterFragment;
import com.velviria.talvavan.login.fragment.UserCenterFragment;
import com.velviria.talvavan.login.http.AuthApi;
import com.velviria.talvavan.login.http.LoginResponseParser;
import com.velviria.talvavan.login.http.TokenModel;
import com.velviria.talvavan.login.ui.LoginDialogHelper;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import net.elrarix.HttpResult;

import oms.mmc.util.AlbumUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc:
 * 默认配置
 */
public class DefaultLoginConfig implements LoginConfig {
    /**
     * Shared across calls to getOtherPackages. Each call merges the resource defaults into this
     * map rather than replacing it, so entries put here earlier stay in the returned map, and
     * callers that change it change what later calls return.
     */
    protected ArrayMap<String, String> otherPackages = new ArrayMap<>();

    @Override
    public String getAppid() {
        return "1";
    }

    @Override
    public String getChannel() {
        return "defalut";
    }

    @Override
    public String getAppAccount(Context context, boolean isSimplified) {
        return isSimplified ? "talvavan" : "talvavan_cht";
    }

    @Override
    public String getAppName(Context context) {
        return "";
    }

    @Override
    public boolean isGm() {
        return false;
    }

    @Override
    public boolean enableQQLogin(Context context) {
        return true;
    }

    @Override
    public boolean enableWXLogin(Context context) {
        return true;
    }

    @Override
    public boolean enableWeiboLogin(Context context) {
        return false;
    }

    @Override
    public boolean enableGoogleLogin(Context context) {
        return false;
    }

    @Override
    public boolean enableFacebookLogin(Context context) {
        return false;
    }

    @Override
    public boolean isCanUseReadImagePermission() {
        return true;
    }

    @Override
    public boolean isNeedAdaptAndroid15StatusBar() {
        return false;
    }

    @Override
    public boolean isNeedAdaptAndroid15BottomNavigationBar() {
        return false;
    }

    /**
     * Builds a new dispatcher on every call; GmLoginConfig overrides this to return its own
     * helper.
     */
    @Override
    public ThirdLoginHelper getThirdLoginHelper() {
        return new ThirdPartyLoginDispatcher();
    }

    /**
     * Left empty, so routing to the main screen through this config does nothing unless a subclass
     * overrides it.
     */
    @Override
    public void goAppMain(Context context) {
    }

    /**
     * The display_fragment_is_login flag is what this adds over a plain LoginFragment launch; the
     * overload taking a toast also passes a tips string under a second key.
     */
    @Override
    public void goOldLogin(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("display_fragment_is_login", true);
        LoginDisplayActivity.goDisplay(context, LoginFragment.class, bundle);
    }

    @Override
    public void goLogin(Context context) {
        LoginDisplayActivity.goDisplay(context, QuickLoginFragment.class);
    }

    @Override
    public void goRegist(Context context) {
        LoginDisplayActivity.goDisplay(context, RegisterFragment.class);
    }

    @Override
    public void goForgot(Context context) {
        LoginDisplayActivity.goDisplay(context, ForgetFragment.class);
    }

    @Override
    public void goEmailForgot(Context context) {
        LoginDisplayActivity.goDisplay(context, EmailForgetFragment.class);
    }

    /**
     * The flag travels under ext_data, the same key goPhoneModified uses, so each receiving
     * fragment reads its own meaning from it.
     */
    @Override
    public void goProfile(Context context, boolean toModiDialog) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ext_data", toModiDialog);
        LoginDisplayActivity.goDisplay(context, ProfileFragment.class, bundle);
    }

    @Override
    public void goModified(Context context) {
        LoginDisplayActivity.goDisplay(context, ModifiedFragment.class);
    }

    @Override
    public void goUserCenter(Context context) {
        LoginDisplayActivity.goDisplay(context, UserCenterFragment.class);
    }

    /**
     * Always started for a result: the crop fragment gets the source uri under ext_uri, and
     * reqCode identifies the reply in the caller's onActivityResult.
     */
    @Override
    public void goCropHeadImg(Activity context, String uri, int reqCode) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_uri", uri);
        LoginDisplayActivity.goDisplayWithResult(context, ImgCropFragment.class, bundle, reqCode);
    }

    @Override
    public void goUserOrder(Context context) {
    }

    /**
     * Only an Activity can receive a result, so a plain Context falls back to goDisplay and req is
     * dropped. LoginManager.alertBindPhoneTip calls this with req 0.
     */
    @Override
    public void goPhoneModified(Context context, boolean isModify, int req) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ext_data", isModify);
        if (context instanceof Activity) {
            LoginDisplayActivity.goDisplayWithResult((Activity) context, PhoneFragment.class, bundle, req);
        } else {
            LoginDisplayActivity.goDisplay(context, PhoneFragment.class, bundle);
        }
    }

    @Override
    public void goBindEmail(Activity context) {
        // Uses the fixed request code 100, which the caller must match when handling the result.
        LoginDisplayActivity.goDisplayWithResult(context, BindEmailFragment.class, new Bundle(), 100);
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException. Only
     * each fragment argument's class is used. The agreement's class is the screen opened, with
     * CancellationConfirmAgreementFragment used when agreement is null. The confirm fragment's
     * class name goes as a string under CANCELLATION_CONFIRM_FRAGMENT and is omitted when confirm
     * is null.
     */
    @Override
    public void goCancellation(Context context, String account,
                               int reqCode, CancellationConfirmAgreementFragment agreement, CancellationConfirmFragment confirm) {
        Bundle bundle = new Bundle();
        bundle.putString("LOGOUT_ACCOUNT", account);
        if (confirm != null) {
            bundle.putString("CANCELLATION_CONFIRM_FRAGMENT", confirm.getClass().getName());
        }
        LoginDisplayActivity.goDisplayWithResult((Activity) context,
                agreement != null ? agreement.getClass() : CancellationConfirmAgreementFragment.class, bundle, reqCode);
    }

    /**
     * Shows a long toast instead of opening a screen; goToWeb below does the same and ignores its
     * url.
     */
    @Override
    public void goKeFu(Context context) {
        Toast.makeText(context, "打开客服", Toast.LENGTH_LONG).show();
    }

    /**
     * Empty here, and refreshToken's failure paths call goRelogin on whichever config is
     * registered with LoginManager. If that config is this class, a failed refresh leads to no
     * navigation.
     */
    @Override
    public void goRelogin(Context context) {
    }

    @Override
    public void goLoginDialog(Context context) {
        LoginDialogHelper.showPhoneLoginDialog(context);
    }

    @Override
    public void goQuickLoginDialog(Activity context) {
        LoginDialogHelper.showQuickLoginDialog(context);
    }

    /**
     * The type is not used, so both privacy click types from LoginManager's one-key login callback
     * open the same PrivacyFragment.
     */
    @Override
    public void goToPrivacyActivity(Activity context, int type) {
        LoginDisplayActivity.goDisplay(context, PrivacyFragment.class);
    }

    @Override
    public void goOldLogin(Context context, String toast) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("display_fragment_is_login", true);
        bundle.putString("display_fragment_login_tips", toast);
        LoginDisplayActivity.goDisplay(context, LoginFragment.class, bundle);
    }

    @Override
    public String getOldUserInfo(Context appContext) {
        return "";
    }

    @Override
    public ArrayMap<String, String> getOtherPackages(Context context) {
        otherPackages.putAll(getDefault(context));
        return otherPackages;
    }

    @Override
    public void goPrivacy(Context context) {
        LoginDisplayActivity.goDisplay(context, PrivacyFragment.class);
    }

    @Override
    public void goToWeb(Context context, String url) {
        Toast.makeText(context, "打开网页", Toast.LENGTH_LONG).show();
    }

    /**
     * Fire-and-forget refresh: the LoginManager singleton is captured once before the request.
     * Each failure path (no usable token, JSON error, network error) asks the registered config to
     * goRelogin, if one is set.
     */
    @Override
    public void refreshToken(Context context, String token, String refreshToken) {
        final LoginManager msgHandler = LoginManager.getMsgHandler();
        AuthApi.reqRefreshToken(context, token, refreshToken, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // When the context is finishing, the response is dropped entirely: no token is
                // saved and goRelogin is not called.
                if (AlbumUtils.isFinishing(context)) {
                    return;
                }
                try {
                    String key = "data";
                    // The body must be a JSON object with a string data field. A malformed body or
                    // a missing key throws JSONException and ends in the relogin path below.
                    JSONObject js = new JSONObject(result.body());
                    String dataStr = js.getString(key);
                    // The string returned by getAddTimeTokenStr is both parsed into the model and
                    // persisted, so LoginManager.init later rebuilds the token from this same
                    // form.
                    dataStr = LoginResponseParser.getAddTimeTokenStr(dataStr);
                    TokenModel tokenModel = LoginResponseParser.convertToToken(dataStr);
                    // A null model means the data could not be turned into a token, and this is
                    // handled like a failed refresh.
                    if (tokenModel != null) {
                        msgHandler.saveTokenModel(context, dataStr, tokenModel);
                    } else {
                        if (msgHandler.getMsgClick() != null) {
                            msgHandler.getMsgClick().goRelogin(context);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (msgHandler.getMsgClick() != null) {
                        msgHandler.getMsgClick().goRelogin(context);
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                if (msgHandler.getMsgClick() != null) {
                    msgHandler.getMsgClick().goRelogin(context);
                }
            }
        });
    }

    /**
     * Same request and parsing as the overload above, but outcomes go to the callback instead of
     * goRelogin, and callback may be null. Each path reports once. The result is true only after
     * the token is saved, and false for a finishing context, unparsable data, a JSON error or a
     * network error.
     */
    @Override
    public void refreshToken(Context context, String token, String refreshToken,
                             LoginManager.RefreshCallback callback) {
        AuthApi.reqRefreshToken(context, token, refreshToken, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // Unlike the overload above, a finishing context still reports false, so the
                // caller gets an answer.
                if (AlbumUtils.isFinishing(context)) {
                    if (callback != null) {
                        callback.onRefreshFinish(false);
                    }
                    return;
                }
                try {
                    String key = "data";
                    JSONObject js = new JSONObject(result.body());
                    String dataStr = js.getString(key);
                    dataStr = LoginResponseParser.getAddTimeTokenStr(dataStr);
                    TokenModel tokenModel = LoginResponseParser.convertToToken(dataStr);
                    if (tokenModel != null) {
                        LoginManager.getMsgHandler().saveTokenModel(context, dataStr, tokenModel);
                        if (callback != null) {
                            callback.onRefreshFinish(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.onRefreshFinish(false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onRefreshFinish(false);
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                if (callback != null) {
                    callback.onRefreshFinish(false);
                }
            }
        });
    }

    @Override
    public void clickSkip(Activity oldActivity) {

    }

    /**
     * Reads two string-array resources as parallel lists, where entry i of the names array labels
     * entry i of the packages array. If the names array is shorter, the loop throws
     * ArrayIndexOutOfBoundsException. The running app's own package is skipped. Example: packages
     * {a.one, b.two} with names {One, Two}, running as a.one, yields {b.two=Two}.
     */
    public SimpleArrayMap<String, String> getDefault(Context context) {
        final String defaultName = context.getPackageName();
        SimpleArrayMap<String, String> map = new ArrayMap<>();
        String[] packNames;
        String[] packNames_tw;
        Resources resources = context.getResources();
        final int other_msg_packages = R.array.talvavan_login_other_packs;
        final int other_msg_packages_names = R.array.talvavan_login_other_packs_name;
        packNames = resources.getStringArray(other_msg_packages);
        packNames_tw = resources.getStringArray(other_msg_packages_names);
        for (int i = 0; i < packNames.length; i++) {
            String packName = packNames[i];
            String packName_tw = packNames_tw[i];
            if (!packName.equals(defaultName)) {
                map.put(packName, packName_tw);
            }
        }
        return map;
    }

}
