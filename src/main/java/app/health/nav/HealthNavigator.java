/*
 * Collects the route paths and extras used to open the health module's screens. Each method builds
 * a RouteBuilder for a path and attaches its arguments under ext_data keys, either directly or
 * through a BundleBuilder. It then starts the screen. Methods taking an Activity start it with a
 * request code, so the result comes back to that activity.
 */
package app.health.nav;

import app.provider.BundleBuilder;
import app.provider.RouteBuilder;

import android.app.Activity;
import android.content.Context;

import java.io.Serializable;
import java.util.List;

/**
 * 健康模块对外导航页面
 */
public final class HealthNavigator {

    /**
     * 页面跳转的请求码
     */
    public static final int LAUNCH_HEALTH_ADD_CONTACT = 1001;
    /**
     * Used by both launchHealthSelect and launchHealthTest.
     */
    public static final int LAUNCH_HEALTH_TESTING = 1002;
    public static final int LAUNCH_HEALTH_CONTACT_MANAGER = 1003;

    /**
     * 健康模块入口
     */
    public static void launchHealth(Context ctx, long mCreateTime) {
        // The creation time travels as a long under ext_data.
        RouteBuilder.newInstance("/health/act/main")
                .addBundle(BundleBuilder.newInstance()
                        .put("ext_data", mCreateTime))
                .build(ctx);
    }

    /**
     * 选择页面
     */
    public static void launchHealthSelect(Activity act) {
        RouteBuilder.newInstance("/health/act/selected").navigation(act, LAUNCH_HEALTH_TESTING);
    }

    /**
     * 添加联系人
     */
    public static void launchHealthAddContact(Activity activity) {
        // Opens the same screen with the same request code as the two-argument version, with null
        // as the bean.
        launchHealthAddContact(activity, null);
    }

    /**
     * 添加联系人
     */
    public static void launchHealthAddContact(Activity activity, Serializable bean) {
        RouteBuilder.newInstance("/health/act/addcontact").put("ext_data", bean).navigation(activity, LAUNCH_HEALTH_ADD_CONTACT);
    }

    /**
     * 联系人页面
     */
    public static void launchHealthContact(Activity activity) {
        RouteBuilder.newInstance("/health/act/contact").build();
    }


    public static void launchHealthDetail(Context ctx, String name, List<? extends Serializable> list, int position, String mType) {
        launchHealthDetail(ctx, name, list, position, null, mType);
    }

    public static void launchHealthDetail(Context ctx, String name, List<? extends Serializable> list, int position, String mType, String selectedAagin) {
        // Defaults isShengxiao to false; that flag travels under ext_tag.
        launchHealthDetail(ctx, name, list, position, mType, selectedAagin, false);
    }

    public static void launchHealthDetail(Context ctx, String name, List<? extends Serializable> list, int position, String mType, String selectedAagin, boolean isShengxiao) {
        // The list is cast to Serializable, so callers must pass a serializable List
        // implementation such as ArrayList, or a ClassCastException follows.
        RouteBuilder.newInstance("/health/act/detail")
                .addBundle(BundleBuilder.newInstance()
                        .put("ext_tag", isShengxiao)
                        .put("ext_data", name)
                        .put("ext_data_1", (Serializable) list)
                        .put("ext_data_3", position)
                        .put("ext_data_4", mType)
                        .put("ext_data_5", selectedAagin))
                .build(ctx);
    }

    public static void launchHealthDetail(Context ctx, String name, List<? extends Serializable> list, String type, long ts) {
        // Uses keys ext_data_6 and ext_data_7 for the timestamp and type instead of the
        // position-based keys, and navigates without a request code.
        RouteBuilder.newInstance("/health/act/detail").put("ext_data", name)
                .put("ext_data_1", (Serializable) list)
                .put("ext_data_6", ts)
                .put("ext_data_7", type)
                .navigation(ctx);
    }

    public static void launchHealthTest(Activity act) {
        // Request code 1002 lets the calling activity receive the result in onActivityResult.
        RouteBuilder.newInstance("/health/act/test").navigation(act, LAUNCH_HEALTH_TESTING);
    }

    public static void launchHealthTestResult(Context ctx, Serializable bean) {

        RouteBuilder.newInstance("/health/act/testresult")
                .addBundle(BundleBuilder.newInstance()
                        .put("ext_data", bean)
                ).build();
    }
}
