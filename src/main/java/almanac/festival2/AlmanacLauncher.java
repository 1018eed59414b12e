/*
 * Static entry points that open almanac screens. Most build an ARouter route by path, either
 * directly or through RouteBuilder, pack arguments into extras and navigate with the given
 * context. A few hand off to WebLauncher or to the almanac provider from ModuleProviders instead.
 * Each target screen must read its arguments back under the same "ext_data…" key and with the same
 * type, so a key or type changed here must change in the target too. Key numbering differs from
 * route to route, so check each method before reusing a key.
 */
package almanac.festival2;

import app.provider.ModuleProviders;
import app.provider.RouteBuilder;
import app.route.WebLauncher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velviria.alg.lunar.Lunar;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 黄历 启动器
 * <p>{@link #launchLupPan(Context, Calendar)}</p>
 * <p>{@link #launchLupPan(Context, Calendar, int)}</p>
 * <p>{@link #launchQuatatorContact(Context)}</p>
 * <p>{@link #launchQuatator(Context, long, String)}</p>
 * <p>{@link #launchZeri(Context)}</p>
 * <p>{@link #launchZeriCollect(FragmentActivity)}</p>
 * <p>{@link #launchZeriPush(Context)}</p>
 * <p>{@link #launchZeriDetail(Context, Serializable, long, long)}</p>
 * <p>{@link #launchZeriDate(Context, Serializable)}</p>
 * <p>{@link #launchZeriResult(Context, Serializable, long, long, long, long)}</p>
 * <p>{@link #launchZeriShare(Context, Bundle)}</p>
 * <p>{@link #launchZeriSpecial(Context, Serializable, long)}</p>
 * <p>{@link #launchXinyaoDetail(Context, long)}</p>
 * <p>{@link #launchTabCardDetail(Context, boolean, long, int)}</p>
 * <p>{@link #launchHunjiaDetails(Context, String, String, long, long, Lunar)}</p>
 * <p>{@link #launchHunjiaAdditional(Context, long, long, long)}</p>
 * <p>{@link #launchFestDetails(Context, Calendar, String[])}</p>
 * <p>{@link #launchFeixingDetail(Context, long)}</p>
 */
public final class AlmanacLauncher {
    /**
     * Request code shared by launchQuatator and launchQuatatorContact when the caller is an Activity,
     * so onActivityResult sees the same code from either screen.
     */
    public static final int REQ_QUATATOR_CONTACT = 598;
    
    /**
     * Defaults fromHuangLi to 0; it travels under "ext_data_1".
     */
    public static void launchLupPan(Context context, Calendar date) {
        launchLupPan(context, date, 0);
    }
    public static void launchLupPan(Context context, Calendar date, int fromHuangLi) {
        // date must not be null. The target reads the time in milliseconds from "DATE".
        RouteBuilder.newInstance("/almanac/activity/luofei")
            .put("DATE", date.getTimeInMillis())
            .put("ext_data_1", fromHuangLi)
            .navigation(context);
    }

    /**
     * With an Activity, WebLauncher opens the web page for a result under REQ_QUATATOR_CONTACT.
     * Any other context uses the overload without a request code, so no result comes back.
     */
    public static void launchQuatator(Context context, long projectId, String title) {
        if(context instanceof Activity){
            WebLauncher.launchWebQuatator((Activity)context, title, projectId, REQ_QUATATOR_CONTACT);
        }else{
            WebLauncher.launchWebQuatator(title, projectId);
        }
    }

    public static void launchQuatatorContact(Context context) {
        // Same split as launchQuatator: an Activity starts the screen for a result under
        // REQ_QUATATOR_CONTACT, any other context starts it plainly.
        if(context instanceof Activity){
            ARouter.getInstance()
                    .build("/almanac/activity/quatator")
                    .navigation((Activity)context, REQ_QUATATOR_CONTACT);
        }else {
            ARouter.getInstance()
                    .build("/almanac/activity/quatator")
                    .navigation(context);
        }
    }

    /** 择日首页 */
    public static void launchZeri(Context context) {
        ARouter.getInstance()
                .build("/almanac/activity/zerimain")
                .navigation(context);
    }

    /** 推送择日 */
    public static void launchZeriPush(Context context) {
        // Opens the same "/almanac/activity/zerimain" route as launchZeri and adds no extra that
        // marks it as a push launch.
        ARouter.getInstance()
                .build("/almanac/activity/zerimain")
                .navigation(context);
    }

    /** 择日 收藏 */
    public static void launchZeriCollect(FragmentActivity context) {
        ARouter.getInstance()
                .build("/almanac/activity/zericollect")
                .navigation();
    }

    /**
     * Here zeri goes under "ext_data_1", while launchZeriDate, launchZeriResult and
     * launchZeriSpecial put it under "ext_data".
     */
    public static void launchZeriDetail(Context context, Serializable zeri, long parentId, long zeriTime) {
        RouteBuilder.newInstance("/almanac/activity/zeridetail")
                .put("ext_data_1", zeri)
                .put("ext_data_2", parentId)
                .put("ext_data_3", zeriTime)
                .navigation(context);
    }

    /** 择日 选择日期 */
    public static void launchZeriDate(Context context, Serializable zeri) {
        // zeri is the only extra, stored as a Serializable under "ext_data".
        ARouter.getInstance()
                .build("/almanac/activity/zeridate")
                .withSerializable("ext_data", zeri)
                .navigation(context);
    }

    public static void launchZeriResult(Context context, Serializable zeri, long zeriPublicId, long zeriStartTime, long zeriEndTime, long zeriCalcDate) {
        Postcard build = ARouter.getInstance()
                .build("/almanac/activity/zeriresult");
        // getExtras returns the Postcard's own Bundle, so the puts below are carried by
        // build.navigation. zeri goes under "ext_data", then public id, start, end and calc date
        // go as longs under "ext_data_2" to "ext_data_5".
        Bundle extras = build.getExtras();
        extras.putSerializable("ext_data", zeri);
        extras.putLong("ext_data_2", zeriPublicId);
        extras.putLong("ext_data_3", zeriStartTime);
        extras.putLong("ext_data_4", zeriEndTime);
        extras.putLong("ext_data_5", zeriCalcDate);
        build.navigation(context);
    }

    /**
     * The caller's whole Bundle is passed through, so the keys are whatever the caller put in.
     */
    public static void launchZeriShare(Context context, Bundle extras) {
        RouteBuilder.newInstance("/almanac/activity/zerishare")
            .put(extras)
            .navigation(context);
    }

    /**
     * zeri goes under "ext_data" and zeriTime as a long under "ext_data_2".
     */
    public static void launchZeriSpecial(Context context, Serializable zeri, long zeriTime) {
        RouteBuilder.newInstance("/almanac/activity/zeshispecial")
                .put("ext_data", zeri)
                .put("ext_data_2", zeriTime)
                .navigation(context);
    }

    /**
     * The time is sent as a long under "ext_data".
     */
    public static void launchXinyaoDetail(Context context, long time) {
        ARouter.getInstance()
                .build("/almanac/activity/xingyao")
                .withLong("ext_data", time)
                .navigation(context);
    }

    /**
     * isJi, time and pos go under "ext_data", "ext_data_1" and "ext_data_2" as boolean, long and
     * int.
     */
    public static void launchTabCardDetail(Context context, boolean isJi, long time, int pos) {
        ARouter.getInstance().build("/almanac/activity/tabcarddetail")
                .withBoolean("ext_data", isJi)
                .withLong("ext_data_1", time)
                .withInt("ext_data_2", pos).navigation(context);
    }

    public static void launchHunjiaDetails(Context context, String name1, String name2, long year1, long year2, Lunar lunar) {
        Postcard build = ARouter.getInstance().build("/almanac/activity/hunjiashu");
        // The two names go in as strings, the two years as longs and the Lunar as a Serializable,
        // in "ext_data_1" to "ext_data_5".
        Bundle extras = build.getExtras();
        extras.putString("ext_data_1", name1);
        extras.putString("ext_data_2", name2);
        extras.putLong("ext_data_3", year1);
        extras.putLong("ext_data_4", year2);
        extras.putSerializable("ext_data_5", lunar);
        build.navigation(context);
    }

    public static void launchHunjiaAdditional(Context context, long plan, long male, long female) {
        // plan, male and female all go in as longs under "ext_data", "ext_data_1" and
        // "ext_data_2".
        Postcard build = ARouter.getInstance().build("/almanac/activity/huangjiaaddition");
        Bundle extras = build.getExtras();
        extras.putLong("ext_data", plan);
        extras.putLong("ext_data_1", male);
        extras.putLong("ext_data_2", female);
        build.navigation(context);
    }

    public static void launchFestDetails(Context activity, Calendar calendar, String[] datas) {
        Postcard build = ARouter.getInstance().build("/almanac/activity/fest");
        // withSerializable and getExtras write into the same Bundle, so the Calendar and the
        // string array reach the target together.
        build.withSerializable("ext_data", calendar);
        build.getExtras().putStringArray("ext_data_1", datas);
        build.navigation(activity);
    }

    public static void launchFeixingDetail(Context context, long year) {
        // No route is built here; the almanac provider opens the screen itself for the given year.
        ModuleProviders.getInstance().getAlmanacProvider().openFeiXingUI(context, year);
    }

    /**
     * 启动黄历
     */
    public static void launchHuangli(Context context, long year) {
        // The year is sent as a long under "ext_data".
        ARouter.getInstance().build("/almanac/activity/huangli").withLong("ext_data", year).navigation(context);
    }
}
