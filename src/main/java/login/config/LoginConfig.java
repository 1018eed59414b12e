/*
 * Defines the contract the login module uses to reach the host app: navigation to login, account
 * and privacy screens, app identifiers, switches for each third-party login, and token refresh. An
 * implementation is registered with LoginManager.setMsgClick and read back through getMsgClick.
 * LoginManager uses it for phone-binding prompts, token refresh and privacy clicks.
 * DefaultLoginConfig is the base implementation.
 */
package login.config;

import android.app.Activity;
import android.content.Context;

import androidx.collection.ArrayMap;

import account.ThirdLoginHelper;

import com.velviria.talvavan.login.fragment.CancellationConfirmAgreementFragment;
import com.velviria.talvavan.login.fragment.CancellationConfirmFragment;

public interface LoginConfig {

    void goAppMain(Context activity);

    void goOldLogin(Context activity);
    void goOldLogin(Context activity, String toast);

    String getOldUserInfo(Context appContext);

    void goLogin(Context activity);

    void goRegist(Context activity);

    void goForgot(Context activity);
    void goEmailForgot(Context activity);

    void goProfile(Context activity, boolean isNeedDialog);

    void goModified(Context activity);

    void goUserCenter(Context activity);

    void goCropHeadImg(Activity activity, String imagePath, int reqCode);

    void goUserOrder(Context activity);

    void goPhoneModified(Context activity, boolean isNeedDialog, int reqCode);

    void goBindEmail(Activity activity);

    /**
     * Takes fragment instances, though DefaultLoginConfig uses only their classes to choose and
     * describe the screens.
     */
    void goCancellation(Context activity, String account, int reqCode, CancellationConfirmAgreementFragment agreement, CancellationConfirmFragment confirm);

    void goKeFu(Context activity);

    String getChannel();

    void goRelogin(Context activity);

    void goLoginDialog(Context activity);

    void goQuickLoginDialog(Activity activity);

    void goToPrivacyActivity(Activity activity, int type);

    String getAppid();

    String getAppAccount(Context context, boolean isSimplified);

    String getAppName(Context context);

    ArrayMap<String, String> getOtherPackages(Context context);

    boolean enableQQLogin(Context context);

    boolean enableWXLogin(Context context);
    boolean enableWeiboLogin(Context context);
    boolean enableGoogleLogin(Context context);
    boolean enableFacebookLogin(Context context);

    void goToWeb(Context activity, String url);

    boolean isGm();

    /**
     * The two overloads differ in how failure surfaces: in DefaultLoginConfig this one calls
     * goRelogin, and the next reports false to the callback.
     */
    void refreshToken(Context appContext, String token, String refreshToken);

    void refreshToken(Context appContext, String token, String refreshToken, LoginManager.RefreshCallback callback);

    void clickSkip(Activity flashActivity);

    /**
     * 是否允许读取图片文件，true为允许(默认)
     */
    boolean isCanUseReadImagePermission();

    void goPrivacy(Context activity);

    boolean isNeedAdaptAndroid15StatusBar();

    boolean isNeedAdaptAndroid15BottomNavigationBar();

    ThirdLoginHelper getThirdLoginHelper();
}
