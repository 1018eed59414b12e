/*
 * Opens the home screen through ARouter's "/home/act/main" route, passing the tab to show and a
 * timestamp as extras. Most overloads that take a Context fill in defaults: the current time, the
 * "key_ALMANAC_FRAGMENT" tab and tab id 0. They then chain down to the four-argument
 * launchHomeWithTimes, which sets action_tab_type, ext_data and ext_data_2. launchHome with no
 * arguments, the Activity overload, launchNoteByPosition and lunchHomeWithDataAndTimes build their
 * own postcards with different extras. Each call builds a fresh Postcard, so calls share no state.
 */
package app.launch2;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 通过ARouter启动Home的导航方法
 */
public final class HomeNavigator {

    /**
     * 启动Home，首页默认的Tab
     * @param context Context
     */
    public static void launchHome(Context context) {
        // Chains through two overloads; the default tab key and tab id 0 are supplied further
        // down.
        launchHomeWithTimes(context, System.currentTimeMillis());
    }

    /**
     * 启动Home，并指定打开的Tab
     * @param context Context
     * @param tabType Tab的类型
     */
    public static void launchHome(Context context, String tabType) {
        launchHomeWithTimes(context, tabType, System.currentTimeMillis());
    }


    /**
     * 启动Home，首页默认的Tab，并指定打开时间
     * @param context Context
     * @param times  启动时间
     */
    public static void launchHomeWithTimes(Context context, long times) {
        // The default tab key; launchHome(Activity, ...) sets the same key directly.
        launchHomeWithTimes(context, "key_ALMANAC_FRAGMENT", times);
    }

    /**
     * Tab id defaults to 0, the same value lunchHomeWithDataAndTimes always sends.
     */
    public static void launchHomeWithTimes(Context context, String tabType, long times) {
        launchHomeWithTimes(context, times, tabType, 0);
    }


    /**
     * 启动Home，不附带参数
     * <p>
     * ! 注意，该跳转基于ARouter
     */
    public static void launchHome() {
        // No extras are attached, and no context is passed to navigation().
        Postcard postcard = ARouter.getInstance().build("/home/act/main");
        postcard.navigation();
    }


    /**
     * The Context-taking launchHome and launchHomeWithTimes overloads, all but the Activity one,
     * end here. ext_data carries the time in milliseconds and ext_data_2 the tab id.
     */
    public static void launchHomeWithTimes(Context context, long times, String tabType, int tabId) {
        Postcard postcard = ARouter.getInstance().build("/home/act/main");
        postcard.withString("action_tab_type", tabType);
        postcard.withLong("ext_data", times);
        postcard.withInt("ext_data_2", tabId);
        postcard.navigation(context);
    }

    /**
     * 启动Home，打开老黄历的Tab，并附带一个整型参数
     *
     * @param activity 至少需要Activity
     * @param selectTabIndexKey Key，用于传递选中的Tab index
     * @param selectTabIndexValue Value，选中的Tab index
     */
    public static void launchHome(Activity activity, String selectTabIndexKey, int selectTabIndexValue) {
        Postcard postcard = ARouter.getInstance().build("/home/act/main");
        // The key of this extra comes from the caller rather than being fixed, unlike the two
        // extras below.
        postcard.withInt(selectTabIndexKey, selectTabIndexValue);
        postcard.withLong("ext_data", System.currentTimeMillis());  // 当前时间，重置为当前日期
        postcard.withString("action_tab_type", "key_ALMANAC_FRAGMENT");  // 当前选中老黄历的Tab
        postcard.navigation(activity);
    }

    /**
     * 启动Home的记事Tab，并根据位置选中记事的子Tab
     * <p>
     * 1：便签，2：日程，3：节日
     * @param context Context
     * @param times 跳转时间
     * @param selectedPosition 子Tab的位置
     */
    public static void launchNoteByPosition(Context context, long times, int selectedPosition) {
        Postcard postcard = ARouter.getInstance().build("/home/act/main");
        // Returns without navigating if ARouter yields no postcard.
        if (postcard == null) {
            return;
        }
        postcard.withLong("ext_data", times);
        postcard.withString("action_tab_type", "key_note_fragment");
        // action_from_push is set to true on every call of this method, unlike the other
        // launchers.
        postcard.withBoolean("action_from_push", true);
        // Only positions 1 to 3 add action_note_tab_type. For example, 2 sends
        // "key_note_richeng_fragment", while 0 or 4 adds no sub-tab extra at all.
        if (selectedPosition == 1) {
            postcard.withString("action_note_tab_type", "key_note_bianqian_fragment");
        } else if (selectedPosition == 2) {
            postcard.withString("action_note_tab_type", "key_note_richeng_fragment");
        } else if (selectedPosition == 3) {
            postcard.withString("action_note_tab_type", "key_note_festival_fragment");
        }
        postcard.navigation(context);
    }

    /**
     * 启动福运
     * @param context Context
     */
    public static void launchFate(Context context) {
        // The route-like string travels only as the action_tab_type value, not as the ARouter
        // path, which stays "/home/act/main".
        launchHomeWithTimes(context, "/quatator/service/main", System.currentTimeMillis());
    }

    /**
     * 启动祈福
     * @param context Context
     */
    public static void launchQifu(Context context) {
        launchHomeWithTimes(context, "/qifu/service/main", System.currentTimeMillis());
    }

    /**
     * 启动Vip（发现Tab）
     * @param context  Context
     */
    public static void launchVip(Context context) {
        // Opens the home screen with the discover tab key, the same value as
        // DiscoverService.KEY_DISCOVER_FRAGMENT.
        launchHomeWithTimes(context, "key_discover_fragment", System.currentTimeMillis());
    }


    /**
     * 开启悦历
     * @param context  Context
     * @param times 开启的时间
     */
    public static void launchYueli(Context context, long times) {
        launchHomeWithTimes(context, "key_calendar_fragment", times);
    }

    /**
     * 根据tab的需求，启动Home界面，并附带额外数据
     * @param context Context
     * @param tabType Tab类型
     * @param times 跳转时间
     * @param type 附加数据
     */
    public static void lunchHomeWithDataAndTimes(Context context, String tabType, long times, String type) {
        // Sends the same three extras as the four-argument launchHomeWithTimes with tab id fixed
        // at 0, plus the caller's string under ext_data_9.
        Postcard postcard = ARouter.getInstance().build("/home/act/main");
        postcard.withString("action_tab_type", tabType);
        postcard.withLong("ext_data", times);
        postcard.withInt("ext_data_2", 0);
        postcard.withString("ext_data_9", type);
        postcard.navigation(context);
    }

}
