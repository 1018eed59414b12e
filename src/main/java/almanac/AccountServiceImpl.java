/*
 * Implements the user module service by forwarding to LoginManager's message handler, which
 * supplies the login state, token, user id and profile fields. The navigation methods open the
 * login flow, the order list or the coupon list, or build a user-center fragment. Each credential
 * and profile getter first calls isLogin and returns null when no user is logged in, so callers
 * get either the handler's current value or null.
 */
package almanac;

import app.net.SimpleCallback;
import app.user.service.UserModuleService;
import login.config.LoginManager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.user.activity.CouponListActivity;
import com.velviria.almanac.user.activity.OrderListActivity;
import com.velviria.almanac.user.fragment.UserCenterFragment;

/**
 * ARouter resolves this class by this path string, so any caller that looks the service up by path
 * depends on the exact text.
 */
@Route(path = "/user/service/main")
public class AccountServiceImpl implements UserModuleService {

    @Override
    public void init(Context context) {
    }

    // Action codes: 1 login, 2 logout, 3 register, 4 update
    @Override
    public String login() {
        return String.valueOf(1);
    }

    @Override
    public String logout() {
        return String.valueOf(2);
    }

    @Override
    public String register() {
        return String.valueOf(3);
    }

    @Override
    public String update() {
        return String.valueOf(4);
    }

    @Override
    public Fragment newUserCenterFragment() {
        // Builds a new fragment on every call and caches nothing, so each caller owns its own
        // instance.
        return new UserCenterFragment();
    }

    @Override
    public void openLoginModelOnly(Context context) {
        LoginManager.getMsgHandler().getMsgClick().goOldLogin(context);
    }

    @Override
    public void openOrderUI(Context context) {
        // This activity exposes its launcher through a Kotlin companion object, while the coupon
        // activity below is called through a static method.
        OrderListActivity.Companion.startUI(context);
    }

    @Override
    public void openCouponListUi(Context context) {
        CouponListActivity.startUI(context);
    }

    @Override
    public boolean isLogin(Context context) {
        // The context argument is ignored; login state comes only from the shared handler, and
        // every guarded getter below depends on this answer.
        return LoginManager.getMsgHandler().isLogin();
    }

    @Override
    public void initLogin(Context context) {
    }

    @Override
    public String getAccessToken(Context context) {
        // Guarded so that a logged-out session yields null instead of reading the handler's token;
        // callers must handle null.
        if (isLogin(context)) {
            return LoginManager.getMsgHandler().getToken();
        }
        return null;
    }

    @Override
    public void destroy(Context context) {

    }

    @Override
    public String getUid(Context context) {
        if (isLogin(context)) {
            return LoginManager.getMsgHandler().getUserId();
        }
        return null;
    }

    @Override
    public String getNickname(Context context) {
        if (isLogin(context)) {
            return LoginManager.getMsgHandler().getUserInFo().getNickName();
        }
        return null;
    }

    @Override
    public String getAvatar(Context context) {
        if (isLogin(context)) {
            return LoginManager.getMsgHandler().getUserInFo().getAvatar();
        }
        return null;
    }

    @Override
    public String getSex(Context context) {
        if (isLogin(context)) {
            // String.valueOf turns the gender value into text, so if the handler returns 1, the
            // caller gets "1".
            return String.valueOf(LoginManager.getMsgHandler().getUserInFo().getGender());
        }
        return null;
    }

    @Override
    public String getBir(Context context) {
        if (isLogin(context)) {
            return String.valueOf(LoginManager.getMsgHandler().getUserInFo().getBirthday());
        }
        return null;
    }

    @Override
    public void sendMissionDone(Context context, String missionCode, String itemId) {

    }

    @Override
    public void sendMissionDone(Context context, String missionCode) {

    }

    @Override
    public boolean hasTaskByEvent(Context context, String eventCode) {
        return false;
    }

    @Override
    public void getRemindNumber(Context context, String url, SimpleCallback<String> callback) {

    }

    @Override
    public void forceGetNetMission(Context context) {

    }
}
