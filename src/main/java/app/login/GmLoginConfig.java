/*
 * Customises the shared login configuration. It decides which third-party sign-ins are offered,
 * routes every login request to a login screen with a formatted notice, and opens the service or
 * agreement web page for privacy requests. Weibo and Google are enabled, the WX, Facebook and QQ
 * switches return false, and the old-account info is empty.
 */
package app.login;

import login.config.DefaultLoginConfig;
import login.config.LoginManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.util.AppUtil;
import com.velviria.talvavan.login.fragment.LoginFragment;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import app.route.WebLauncher;
import oms.mmc.util.AppVersionUtils;

public class GmLoginConfig extends DefaultLoginConfig {
    @Override
    public String getOldUserInfo(Context context) {
        return "";
    }

    @Override
    public void goOldLogin(Context context) {
        // The extra arguments fill the resource's format slots with line breaks and a coloured
        // font tag, so the resulting tip contains HTML markup.
        String tip = context.getString(R.string.base_login_tips, "<br>", "<br>", "<font color='#CE1C21'>", "</font>", "<br>", "<br>");
        // Does nothing when a user is already logged in, so no second login screen is opened.
        if (!LoginManager.getMsgHandler().isLogin()) {
            Bundle options = new Bundle();
            options.putBoolean("display_fragment_is_login", true);
            options.putString("display_fragment_login_tips", tip);
            LoginDisplayActivity.goDisplay(context, LoginFragment.class, options);
        }
    }

    @Override
    public void goLogin(Context context) {
        // goLogin and goOldLogin share one path, so changing the login screen needs only
        // goOldLogin.
        goOldLogin(context);
    }

    @Override
    public void goProfile(Context context, boolean enabled) {
        super.goProfile(context, enabled);
    }

    @Override
    public boolean enableFacebookLogin(Context context) {
        return false;
    }

    @Override
    public boolean enableWXLogin(Context context) {
        return false;
    }

    @Override
    public boolean enableWeiboLogin(Context context) {
        return true;
    }

    @Override
    public boolean enableQQLogin(Context context) {
        return false;
    }

    @Override
    public boolean enableGoogleLogin(Context context) {
        return true;
    }

    @Override
    public void goKeFu(Context context) {

    }

    @Override
    public String getChannel() {
        return "lingjimiaosuan_gm";
    }

    @Override
    public String getAppid() {
        return "YOUR_APP_ID";
    }

    @Override
    public boolean isCanUseReadImagePermission() {
        return false;
    }

    @Override
    public void goToWeb(Context context, String url) {
    }

    @Override
    public void goToPrivacyActivity(Activity activity, int type) {
        // The app name is appended to both page queries; a type other than 1 or 2 opens nothing.
        String name = AppVersionUtils.getAppName(AppUtil.getApp());
        switch (type) {
            case 1:
                WebLauncher.launchWeb("https://protocol.example/app/serve.html?app_name=" + name);
                break;
            case 2:
                WebLauncher.launchWeb("https://protocol.example/app/agreementdetail.html?app_name=" + name + "&company=示例公司");
                break;
        }
    }

}
