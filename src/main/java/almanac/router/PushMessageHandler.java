/*
 * Handles push actions on top of DefaultMessageHandler. dealPush wraps a new instance in a fresh
 * ActionDispatcher and lets it dispatch the action. The overridden open methods send module
 * payloads to ModuleEventDispatcher.dealWithEvent and inner URLs to Google Play or the web
 * launcher. Market actions go to a store picked by AppPackageUtils.isGM, and plain URLs go to the
 * system browser.
 */
package almanac.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import action.DefaultMessageHandler;
import action.ActionDispatcher;

import app.analytics2.UrlConfig;
import app.helper.AppPackageUtils;
import app.helper.AppUtils;

import app.route.WebLauncher;

import oms.mmc.util.AlbumUtils;

public class PushMessageHandler extends DefaultMessageHandler {
    /**
     * Same strings as the query parameter names that IntentUriHandler reads as literals.
     */
    public static final String PUSH_ACTION_CONTENT_KEY = "actionContent";
    public static final String PUSH_ACTION_KEY = "action";

    public static void dealPush(Context context, String action, String actionContent) {
        // A new dispatcher on each call, separate from ModuleEventDispatcher's shared one, and
        // setNotification is never called on it.
        ActionDispatcher actionDispatch = new ActionDispatcher();
        actionDispatch.setiMessageHandlerBiz(new PushMessageHandler());
        actionDispatch.dealAction(context, action, actionContent);
    }

    public void handleEvent(Context context, String action, String actionContent) {
        // "coupon" and any action not listed here do nothing.
        if ("model".equals(action)) {
            ModuleEventDispatcher.dealWithModule(context, actionContent);
        } else if ("internal-url".equals(action)) {
            openInnerUrl(context, actionContent);
        } else if ("app".equals(action)) {
            openMarket(context, actionContent);
        } else if ("coupon".equals(action)) {
            // 优惠券不做处理
        }
    }

    @Override
    public void launchApp(Context context) {
        super.launchApp(context);
    }

    @Override
    public void openBaoku(Context context, final String actionContent) {
        // The superclass step runs first. Then the activity class is picked by
        // AppPackageUtils.isGM.
        super.openBaoku(context, actionContent);
        Intent intent = new Intent();
        if (AppPackageUtils.isGM(context)) {
            intent.setClassName(context, "oms.mmc.fortunetelling.gm.treasury.BaoKuBarActivity");
        } else {
            intent.setClassName(context, "oms.mmc.fortunetelling.cn.treasury.BaoKuBarActivity");
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void openCustomerEvent(Context context, String actionContent) {
        super.openCustomerEvent(context, actionContent);
    }

    @Override
    public void openInnerMoudle(Context context, String actionContent) {
        ModuleEventDispatcher.dealWithEvent(context, actionContent);
    }

    @Override
    public void openInnerUrl(Context context, String actionContent) {
        openWebOrStore(context, actionContent);
    }

    private void openWebOrStore(Context context, String actionContent) {
        // A non-null isGmUrl result sends the URL to Google Play. Otherwise URLs matched by
        // isDuiBaUrl are rewritten through getDuiBaUrl before the web page is launched.
        if (AppPackageUtils.isGmUrl(context, actionContent) != null) {
            AppUtils.openGooglePlayUrl(context, actionContent);
        } else {
            String url = actionContent;
            if (UrlConfig.isDuiBaUrl(actionContent)) {
                url = UrlConfig.getDuiBaUrl(context, actionContent);
            }
            WebLauncher.launchWeb(url);
        }
    }

    @Override
    public void openMarket(Context context, String actionContent) {
        if (AppPackageUtils.isGM(context)) {
            // A null actionContent falls back to this app's own package: a Play details URL when
            // isGM is true, otherwise goMark with the package name.
            if (actionContent == null) {
                AppUtils.openGooglePlayUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            } else {
                AppUtils.openGooglePlayUrl(context, actionContent);
            }
        } else {
            if (actionContent == null) {
                AppUtils.goMark(context, context.getPackageName());
            } else {
                AppUtils.goMark(context, actionContent);
            }
        }
    }

    @Override
    public void openUrl(Context context, String actionContent) {
        AlbumUtils.goSystemBrowser(context, actionContent);
    }

}
