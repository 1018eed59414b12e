/*
 * Forwards each user-related call to the user provider held by ModuleProviders, but only after
 * checking that the path /user/service/main is registered in ModuleRegistry. When it is not, every
 * method returns at once with a fixed default. The token, avatar, nickname, uid and fragment
 * getters give null, and the boolean checks give false. login, logout and update give an empty
 * string, and the void calls do nothing.
 */
package app.user;

import app.provider.ModuleProviders;
import app.provider.ModuleRegistry;
import app.net.SimpleCallback;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class UserFacade {

    // 用户模块是否已注册
    private static boolean hasUserModule() {
        // The registry is asked again on every call rather than cached, so a change in
        // registration is seen by the next call.
        return ModuleRegistry.hasModule("/user/service/main");
    }

    public static void destroy(Context context) {
        if (!hasUserModule()) return;
        ModuleProviders.getInstance().getUserProvider().destroy(context);
    }

    public static void forceGetNetMission(Context context) {
        if (!hasUserModule()) return;
        ModuleProviders.getInstance().getUserProvider().forceGetNetMission(context);
    }

    public static String getAccessToken(Context context) {
        // Callers must handle null here, unlike login, logout and update, which return an empty
        // string.
        if (!hasUserModule()) return null;
        return ModuleProviders.getInstance().getUserProvider().getAccessToken(context);
    }

    public static String getAvatar(Context context) {
        if (!hasUserModule()) return null;
        return ModuleProviders.getInstance().getUserProvider().getAvatar(context);
    }

    public static String getNickname(Context context) {
        if (!hasUserModule()) return null;
        return ModuleProviders.getInstance().getUserProvider().getNickname(context);
    }

    public static void getRemindNumber(Context context, String card_id, SimpleCallback<String> callback) {
        // Without the module the callback is never invoked, so code waiting on it gets no reply.
        if (!hasUserModule()) return;
        ModuleProviders.getInstance().getUserProvider().getRemindNumber(context, card_id, callback);
    }

    public static String getUid(Context context) {
        if (!hasUserModule()) return null;
        return ModuleProviders.getInstance().getUserProvider().getUid(context);
    }

    public static Fragment getUserHomeMainFragment() {
        if (!hasUserModule()) return null;
        // Null when the module is absent, so check it before placing the fragment.
        return ModuleProviders.getInstance().getUserProvider().newUserCenterFragment();
    }

    public static boolean hasTaskByEvent(Context context, String eventId) {
        // false comes back both when the module is missing and when the provider reports no task.
        if (!hasUserModule()) return false;
        return ModuleProviders.getInstance().getUserProvider().hasTaskByEvent(context, eventId);
    }

    public static void initLogin(Context context) {
        if (!hasUserModule()) return;
        ModuleProviders.getInstance().getUserProvider().initLogin(context);
    }

    public static boolean isLogin(Context context) {
        if (!hasUserModule()) return false;
        return ModuleProviders.getInstance().getUserProvider().isLogin(context);
    }

    public static String login() {
        if (!hasUserModule()) return "";
        return ModuleProviders.getInstance().getUserProvider().login();
    }

    public static String logout() {
        if (!hasUserModule()) return "";
        return ModuleProviders.getInstance().getUserProvider().logout();
    }

    public static void openLoginModelOnly(Context context) {
        if (!hasUserModule()) return;
        ModuleProviders.getInstance().getUserProvider().openLoginModelOnly(context);
    }

    public static void sendMissionDone(Context context, String event_id) {
        if (!hasUserModule()) return;
        ModuleProviders.getInstance().getUserProvider().sendMissionDone(context, event_id);
    }

    public static void sendMissionDone(Context context, String event_id, String i18n_id) {
        if (!hasUserModule()) return;
        ModuleProviders.getInstance().getUserProvider().sendMissionDone(context, event_id, i18n_id);
    }

    public static String update() {
        if (!hasUserModule()) return "";
        return ModuleProviders.getInstance().getUserProvider().update();
    }

}
