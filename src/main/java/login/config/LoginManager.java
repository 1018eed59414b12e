/*
 * Holds the process-wide login state in one lazily created singleton: the token model, the user
 * info, the registered LoginConfig and the one-key login type. init restores token and user from
 * LoginLocationUtil storage and resets the avatar temp directory. saveTokenModel and saveUserInFo
 * write both storage and memory, and quit clears both. isLogin needs both fields present and a
 * token outside its one-hour expiry margin; isUserTokenExpired marks the case that refresh handles
 * through the registered config.
 */
package login.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.velviria.talvavan.login.util.ActivityStack;
import com.velviria.talvavan.login.util.LoginLocationUtil;
import com.velviria.talvavan.login.util.PhoneUtils;

import com.velviria.talvavan.login.core.OneKeyLoginType;
import com.velviria.talvavan.login.http.AuthApi;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginResponseParser;
import com.velviria.talvavan.login.http.LoginSessionManager;
import com.velviria.talvavan.login.http.TokenModel;
import com.velviria.talvavan.login.ui.LoginTipDialog;

import login.share.LoginSharer;

import java.io.File;
import java.lang.ref.WeakReference;

import oms.mmc.shanyan.ShanYanLogin;

/**
 * 消息管理
 */
public class LoginManager {
    /**
     * volatile lets the double-checked locking in getMsgHandler publish a fully constructed
     * instance to other threads.
     */
    private static volatile LoginManager instance;
    /**
     * The registered config, null until setMsgClick. Callers here check it for null, except the
     * privacy click callback.
     */
    private LoginConfig msgClick;
    private TokenModel tokenModel;
    private TalvavanUserInFo userInFo;
    /**
     * Read by initActivityStack, so a different type must be set before that call to skip the
     * ShanYan privacy hook.
     */
    private OneKeyLoginType oneKeyLoginType = OneKeyLoginType.SHANYAN;
    private File userImgTmpDir;// 用户头像缓存目录，初始化时清空

    private LoginManager() {
    }

    /**
     * 单例获取消息管理
     *
     * @return 返回消息管理的实例
     */
    public static LoginManager getMsgHandler() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 提示绑定手机号
     */
    public boolean alertBindPhoneTip(Context context) {
        // Runs only when no phone is known. The stored use count opens the phone-binding screen
        // whenever it is a multiple of 3, then restarts from 1 and is saved incremented. So a
        // stored 3 prompts and saves 2, the next call saves 3, and the one after prompts again.
        // Returns false on every path, including after a prompt.
        if (TextUtils.isEmpty(getPhone())) {
            int count = LoginLocationUtil.getUseCount(context);
            if (count % 3 == 0) {
                if (getMsgHandler().getMsgClick() != null) {
                    getMsgHandler().getMsgClick().goPhoneModified(context, true, 0);
                }
                count = 1;
            }
            LoginLocationUtil.saveUseCount(context, ++count);
        }
        return false;
    }

    /**
     * 提示登录Dialog
     */
    public void alertLoginTip(Activity activity) {
        if (!getMsgHandler().isLogin()) {
            new LoginTipDialog().tipDialog(activity).show();
        }
    }

    public LoginConfig getMsgClick() {
        return msgClick;
    }

    public OneKeyLoginType getOneKeyLoginType() {
        return oneKeyLoginType;
    }

    /**
     * 获取当前登录用户的手机号
     *
     * @return 返回手机号
     */
    public String getPhone() {
        // Returns null both when not logged in and when PhoneUtils.isPhoneNull rejects the stored
        // phone, so the TextUtils.isEmpty check in alertBindPhoneTip covers both.
        String phone;
        if (isLogin()) {
            phone = getUserInFo().getPhone();
            if (!PhoneUtils.isPhoneNull(phone)) {
                return phone;
            }
        }
        return null;
    }

    /**
     * 返回accessToken
     */
    public String getToken() {
        if (getTokenModel() != null) {
            return getTokenModel().getAccessToken();
        }

        return null;
    }

    /**
     * 返回TokenModel
     */
    public TokenModel getTokenModel() {
        return tokenModel;
    }

    /**
     * 获取token
     */
    public String getTokenString(Context context) {
        // Raw persisted token string as written by saveTokenModel; init parses it back into a
        // TokenModel.
        return LoginLocationUtil.getLoginProfile(context);
    }

    /**
     * 获取当前登录用户的ID
     */
    public String getUserId() {
        String userId = null;
        if (isLogin()) {
            userId = getUserInFo().getUserId();
        }
        return userId;
    }

    public File getUserImgTmpDir() {
        return userImgTmpDir;
    }

    /**
     * 返回UserInfo
     */
    public TalvavanUserInFo getUserInFo() {
        return userInFo;
    }

    /**
     * 获取userInfo
     */
    public String getUserString(Context context) {
        return LoginLocationUtil.getUserProfile(context);
    }

    /**
     * 判断是否有本地信息，TOKEN 和HUSERINFO都有可以认定已经登录
     */
    public void handleLogin(Context context, LoginManager.RefreshCallback callback) {
        // callback must be non-null and is answered once. It gets true right away for a valid
        // token, the config's refresh result for an expired one, and false when there is no config
        // or no stored info. getTokenModel cannot be null in the refresh branch because hasInfo
        // passed.
        if (hasInfo()) {
            if (tokenValid()) {
                callback.onRefreshFinish(true);
            } else {
                if (LoginManager.getMsgHandler().getMsgClick() != null) {
                    LoginManager.getMsgHandler().getMsgClick().refreshToken(context,
                            LoginManager.getMsgHandler().getTokenModel().getAccessToken(),
                            LoginManager.getMsgHandler().getTokenModel().getRefreshToken(), callback);
                } else {
                    callback.onRefreshFinish(false);
                }
            }
        } else {
            callback.onRefreshFinish(false);
        }
    }

    /**
     * token失效时刷新token
     */
    public void handleRefreshToken(Context context) {
        if (isUserTokenExpired()) {
            if (getMsgHandler().getMsgClick() != null) {
                getMsgHandler().getMsgClick().refreshToken(context, getMsgHandler().getTokenModel().getAccessToken(), getMsgHandler().getTokenModel().getRefreshToken());
            }
        }
    }

    public void handleRefreshToken(Context context, RefreshCallback callback) {
        // Stored old-format info is cleared and reported as a failure before any refresh. When the
        // token is not expired, or no config is registered, this overload never calls the
        // callback.
        if (LoginLocationUtil.hasOldInfo(context)) {
            callback.onRefreshFinish(false);
            LoginLocationUtil.clearLogin(context);
            return;
        }
        if (isUserTokenExpired()) {
            if (getMsgHandler().getMsgClick() != null) {
                getMsgHandler().getMsgClick().refreshToken(context, getMsgHandler().getTokenModel().getAccessToken(),
                        getMsgHandler().getTokenModel().getRefreshToken(), callback);
            }
        }
    }

    /**
     * token失效时刷新token
     */
    public void handleRefreshTokenCallback(Context context, RefreshCallback callback) {
        // Unlike handleRefreshToken, old info is cleared and the method continues. The callback is
        // answered on every branch, with false when the token is still valid or no config is set.
        if (LoginLocationUtil.hasOldInfo(context)) {
            LoginLocationUtil.clearLogin(context);
        }
        if (isUserTokenExpired()) {
            if (getMsgHandler().getMsgClick() != null) {
                getMsgHandler().getMsgClick().refreshToken(context, getMsgHandler().getTokenModel().getAccessToken(),
                        getMsgHandler().getTokenModel().getRefreshToken(), callback);
            } else {
                callback.onRefreshFinish(false);
            }
        } else {
            callback.onRefreshFinish(false);
        }
    }

    public boolean hasInfo() {
        return getTokenModel() != null && getUserInFo() != null;
    }

    /**
     * 默认不调试
     *
     * @param context 上下文
     */
    public void init(Context context) {
        init(context, false);
    }

    /**
     * 初始化代码
     */
    public void initActivityStack(Application app) {
        // Tracks created activities in ActivityStack through weak references, so the privacy
        // callback below can find the top activity without keeping finished ones reachable.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.getInstance().addActivity(new WeakReference<>(activity));
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.getInstance().removeActivity(new WeakReference<>(activity));
            }
        });

        if (getMsgHandler().getOneKeyLoginType() == OneKeyLoginType.SHANYAN) {
            // Registered only when the one-key type is SHANYAN at the moment this runs.
            ShanYanLogin.getInstance().setPrivacyContentClickCallback(new ShanYanLogin.OnPrivacyContentClickCallback() {
                @Override
                public void onClick(int clickType, String content) {
                    // Only click types 1 and 2 are handled, and each is forwarded unchanged as the
                    // privacy type. A top activity whose class name starts with com.chuanglan is
                    // finished first, then the top is read again as the target. getMsgClick is
                    // used without a null check here, so a config must already be registered.
                    if (clickType == 1 || clickType == 2) {
                        Activity activity = ActivityStack.getInstance().getTopActivity();
                        if (activity != null) {
                            if (activity.getClass().getName().startsWith("com.chuanglan")) {
                                activity.finish();
                            }
                        }
                        Activity rtnActivity = ActivityStack.getInstance().getTopActivity();
                        if (clickType == 1) {
                            getMsgHandler().getMsgClick().goToPrivacyActivity(rtnActivity, 1);
                        } else if (clickType == 2) {
                            getMsgHandler().getMsgClick().goToPrivacyActivity(rtnActivity, 2);
                        }
                    }
                }
            });
        }
    }

    /**
     * 是否已经登录
     */
    public boolean isLogin() {
        return hasInfo() && tokenValid();
    }

    /**
     * 有本地信息但token已过期时返回true
     */
    public boolean isUserTokenExpired() {
        // Together with isLogin, this splits the state three ways: nothing stored, stored and
        // valid, or stored but within the expiry margin; only the last is refreshed.
        return hasInfo() && !tokenValid();
    }

    /**
     * 注销
     */
    public void logout(Context context) {
        // account.LoginManager is a different class with the same simple name, hence the full
        // qualification; local state is cleared after it returns.
        account.LoginManager.logout(context);
        getMsgHandler().quit(context);
    }

    /**
     * 清空缓存
     */
    public void quit(Context context) {
        // Clears memory and storage together, so init on the next start restores nothing.
        tokenModel = null;
        userInFo = null;
        LoginLocationUtil.clear(context);
    }

    /**
     * 保存token
     */
    public synchronized void saveTokenModel(Context context, String tokenStr, TokenModel tokenModel) {
        // A null model is ignored, leaving the stored string and the current token as they were;
        // storage is written before memory.
        if (tokenModel != null) {
            LoginLocationUtil.saveLoginProfile(context, tokenStr);
            this.tokenModel = tokenModel;
        }
    }

    /**
     * 保存用户的信息
     */
    public synchronized void saveUserInFo(Context context, String userString, TalvavanUserInFo userInFo) {
        if (userInFo != null) {
            LoginLocationUtil.saveUserProfile(context, userString);
            this.userInFo = userInFo;
        }
    }

    public void setMsgClick(LoginConfig msgClick) {
        this.msgClick = msgClick;
    }

    public void setOneKeyLoginType(OneKeyLoginType oneKeyLoginType) {
        this.oneKeyLoginType = oneKeyLoginType;
    }

    /**
     * token时间是否在登录有效期内，提前一小时视为过期
     */
    public boolean tokenValid() {
        // expireTime is in seconds and loginTime in milliseconds, and one hour is subtracted as an
        // early-expiry margin. Example: expireTime 7200 gives 7,200,000 minus 3,600,000, so the
        // token counts as valid for one hour after loginTime. An expireTime of 3600 or less leaves
        // no valid window after loginTime.
        return getTokenModel() != null && System.currentTimeMillis() - getTokenModel().getLoginTime() <= (getTokenModel().getExpireTime() * 1000L - (1000 * 60 * 60));
    }

    /**
     * init(context) chains to this with isDebug false, and this passes isOnlyLoginImp false to the
     * full overload.
     */
    public void init(Context context, boolean isDebug) {
        init(context, isDebug, false);
    }

    public void init(Context context, boolean isDebug, boolean isOnlyLoginImp) {
        AuthApi.setDebug(isDebug);

        // A restored model is assigned even when parsing yields null, replacing any earlier
        // in-memory value; when nothing is stored, the field is left untouched.
        String tokenStr = getTokenString(context);
        if (!TextUtils.isEmpty(tokenStr)) {
            TokenModel tokenModel = LoginResponseParser.convertToToken(tokenStr);
            this.tokenModel = tokenModel;
        }

        String userStr = getUserString(context);
        if (!TextUtils.isEmpty(userStr)) {
            TalvavanUserInFo userInFo = LoginResponseParser.convertToTalvavanUser(userStr);
            this.userInFo = userInFo;
        }
        // The avatar temp directory sits under the app's external files directory. It is created
        // if absent, otherwise each direct entry is deleted on every init.
        File file = context.getExternalFilesDir(null);
        userImgTmpDir = new File(file, "talvavan_login");
        if (!userImgTmpDir.exists()) {
            userImgTmpDir.mkdirs();
        } else {
            for (File f : userImgTmpDir.listFiles()) {
                f.delete();
            }
        }
        // Constructed with the application context; the instance is not kept in this class.
        new LoginSessionManager(context.getApplicationContext());
        // With isOnlyLoginImp, LoginSharer.loginFromOther runs on the shared AsyncTask pool. The
        // catch covers only a failure to submit the task, not errors inside it.
        if (isOnlyLoginImp) {
            try {
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        LoginSharer.loginFromOther(context.getApplicationContext());
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Used by the refresh paths, where DefaultLoginConfig reports true only after a new token has
     * been saved.
     */
    public interface RefreshCallback {
        void onRefreshFinish(boolean success);
    }

}
