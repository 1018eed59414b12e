/*
 * Central launcher for other screens of the app. gotoElraRo forwards to the provider returned by
 * ModuleProviders, while the sfd_ methods build ARouter routes by path and attach int extras under
 * the keys declared here. Route strings must match paths registered with ARouter for navigation to
 * reach a screen.
 */
package app.galmerio;

import android.content.Context;
import android.os.Bundle;

import app.provider.ModuleProviders;

import com.alibaba.android.arouter.launcher.ARouter;

public class NavigationHelper {


    public static final String PAGE = "page_";

    /**
     * Extra keys shared with receiving screens, which must read values under these exact strings.
     */
    public static final String GODID = "godid";
    public static final String GODTYPE = "godtype";
    public static final String SHENFO_GODID = "shenfo_godid";
    public static final String ISFIRSTQIANXIAN = "isfirstqianxian";
    public static final String ACTIONTYPE = "ACTIONTYPE_KEY";
    public static final String DATA = "DATA_KEY";

    public static final int INCENSE = 3; // 上香
    public static final int TEA = 5;  // 上茶
    public static final int SCREEN = 7;  // 屏蔽
    public static final int QINGFO = 8; // 请佛
    public static final int GONGFENG = 9; // 供奉
    public static final int LINGBAO = 10;
    public static final int SHANGCHENG = 11;  // 商城

    // The flag is accepted but not forwarded to the provider.
    public static void gotoElraRo(Context context, int type, Bundle bundle,
        boolean isFirstQiXian) {

        ModuleProviders.getInstance().getQifuProvider().gotoElraRo(context, type, bundle);
    }


    /**
     * Both overloads make the identical provider call.
     */
    public static void gotoElraRo(Context context, int type,
        Bundle bundle) {
        ModuleProviders.getInstance().getQifuProvider().gotoElraRo(context, type, bundle);
    }

    /************************* shenfodian *************************/

    public static void sfd_launchTaoCanForResult(Context context) {
        ARouter.getInstance().build("/shenfodian/activity/taocan").navigation(context);
    }


    public static void sfd_launchOneFoRanking(Context context, int godId) {
        // The id travels as an int extra under SHENFO_GODID.
        ARouter.getInstance().build("/shenfodian/activity/oneforanking")
            .withInt(NavigationHelper.SHENFO_GODID, godId).navigation(context);
    }

    /**
     * Routes without extras pass only the path.
     */
    public static void sfd_launchRanking(Context context) {
        ARouter.getInstance().build("/shenfodian/activity/ranking").navigation(context);
    }

    public static void sfd_launchShenFoHearts(Context context, int godType){
        // godType is also stored under SHENFO_GODID, so the receiving screen reads it with the key
        // that sfd_launchOneFoRanking uses for an id.
        ARouter.getInstance().build("/shenfodian/activity/shenfohearts")
                .withInt(NavigationHelper.SHENFO_GODID, godType).navigation(context);
    }

    public static void sfd_launchRankIntro(Context context){
        ARouter.getInstance().build("/shenfodian/activity/rankintro").navigation(context);
    }


    public static void login(Context context, int requestCode) {
    }

    public static void login_launchUserinfo(Context context) {
    }

    public static void gotoMeiRiXiuXing(Context context) {
    }
}
