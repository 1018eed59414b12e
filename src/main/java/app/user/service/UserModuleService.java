/*
 * Declares, as an ARouter IProvider, what the user module exposes to other modules. This covers
 * login and profile queries that take a Context, task and mission calls, a user-centre Fragment,
 * order and coupon screens, and four route path strings.
 */
package app.user.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.net.SimpleCallback;

public interface UserModuleService extends IProvider {

    /**
     * All the paths begin with the /user group. Only this one is under service; the other three
     * are under act.
     */
    String USER_MODULE_MAIN = "/user/service/main";

    String USER_ACT_MAIN = "/user/act/main";
    String USER_ACT_MESSAGE = "/user/act/message";
    String USER_ACT_TASK = "/user/act/task";

    void initLogin(Context context);

    void openLoginModelOnly(Context context);

    Fragment newUserCenterFragment();

    void forceGetNetMission(Context context);

    void sendMissionDone(Context context, String toKen);

    /**
     * This overload adds an art_id string to the same call.
     */
    void sendMissionDone(Context context, String toKen, String art_id);

    void getRemindNumber(Context context, String toKen, SimpleCallback<String> callback);

    boolean hasTaskByEvent(Context context, String taskTag);

    boolean isLogin(Context context);

    String getNickname(Context context);

    String getSex(Context context);

    String getBir(Context context);

    String getAvatar(Context context);

    String getUid(Context context);

    String getAccessToken(Context context);

    String logout();

    String login();

    String update();

    String register();

    void destroy(Context context);
    
    void openOrderUI(Context context);

    void openCouponListUi(Context context);
}
