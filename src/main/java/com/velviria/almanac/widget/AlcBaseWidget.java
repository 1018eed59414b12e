/*
 * Base provider for widget types meant to have a single instance. onReceive lets AppWidgetProvider
 * dispatch first. It then opens the splash screen for the click action, and for the three update
 * actions it calls onUpdate with every id of the component when shouldUpdate agrees. onUpdate
 * ignores the ids passed in and reads them again from AppWidgetManager. When
 * DateFormatUtils.hasJellyBean() holds, it renders each id through onAppWidgetOptionsChanged;
 * otherwise it pushes RemoteViews to all ids at once. Helpers resolve resources by name for
 * subclasses that build view ids from strings.
 */
package com.velviria.almanac.widget;

import android.annotation.TargetApi;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.umeng.analytics.MobclickAgent;

import app.launch2.HomeServiceFacade;
import app.sound.ReceiverHelper;

import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.FloatTipCallback;

/**
 * <p>
 * 当widget仅仅只有一个时，继承这个；<p>
 * 否则，请继承{@link AlcBaseHolderWidget}
 * </p>
 */
public abstract class AlcBaseWidget extends AppWidgetProvider implements FloatTipCallback {

    /**
     * Resolves a view id from its name, for example "alc_grid_date_1_3". getIdentifier returns 0
     * when no resource has that name.
     */
    protected int getIdResource(Context context, String idName) {
        return getResourceIdentifier(context, "id", idName);
    }

    protected int getResourceIdentifier(Context ctx, String typeResource, String name) {
        // Looks only inside the app's own package, so names from libraries in other packages are
        // not found.
        return ctx.getResources().getIdentifier(name, typeResource, ctx.getPackageName());
    }

    protected String getFormattedString(Context ctx, int resid, Object... args) {
        // Fills the resource's format placeholders with args in order, as Context.getString(int,
        // Object...) does.
        return ctx.getString(resid, args);
    }

    protected String[] getStringArray2(Context ctx, int resid) {
        return ctx.getResources().getStringArray(resid);
    }

    /**
     * 是否需要更新widget
     *
     * @param context 上下文
     * @param intent  广播的intent
     * @return 是否更新
     */
    protected boolean shouldUpdate(Context context, Intent intent) {
        // The default is to redraw on every update action. Subclasses override this to filter
        // broadcasts.
        return true;
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        new StringBuilder().append("[widget] onAppWidgetOptionsChanged update widget =>> ").append(getComponentName(context));

        // Builds fresh RemoteViews for this id and replaces that instance's whole view with them.
        appWidgetManager.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId));
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Only reads how many instances of this component remain. Unlike AlcBaseHolderWidget,
        // nothing stored per instance is removed here.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = getComponentName(context);
        int[] appWidgetId = appWidgetManager.getAppWidgetIds(componentName);

        new StringBuilder().append("[widget] onDeleted=>> id= ").append(appWidgetId.length).append(", componentName= ").append(componentName);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        new StringBuilder().append("[widget] onDisabled(), ").append(getComponentName(context));

        // A null or empty event name skips the analytics call.
        if (!TextUtils.isEmpty(getDisableEventName())) {
            MobclickAgent.onEvent(context, getDisableEventName());
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        ReceiverHelper.enableAllReceiver(context);
        new StringBuilder().append("[widget] onEnabled(), ").append(getComponentName(context));

        if (!TextUtils.isEmpty(getEnableEventName())) {
            MobclickAgent.onEvent(context, getEnableEventName());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs first, so the standard enable, disable, delete and options callbacks still
        // reach this class. The branches below then add to that handling.
        super.onReceive(context, intent);
        if (intent == null)
            return;

        String action = intent.getAction();
        new StringBuilder().append("[widget] onReceive, action=>> ").append(action).append(", class= ").append(this.getClass().getSimpleName());

        // The click action opens the splash screen. NEW_TASK is needed because a receiver's
        // Context is not an Activity, and CLEAR_TOP drops activities above an existing splash
        // instance.
        if ("oms.mmc.app.almanac.ClickWidget".equals(action)) {
            Intent homeIntent = new Intent(context, HomeServiceFacade.getSplashClass());
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(homeIntent);

        } else if ("com.velviria.action.ACTION_UPDATE_IN_TIMES".equals(action) || "oms.mmc.almanac.ACTION_WETH_UPDATE".equals(action) || "android.appwidget.action.APPWIDGET_UPDATE".equals(action)) {
            new StringBuilder().append("[widget] onReceive, componentName= ").append(getComponentName(context));

            if (shouldUpdate(context, intent)) {
                AppWidgetManager awm = AppWidgetManager.getInstance(context);
                ComponentName componentName = getComponentName(context);
                new StringBuilder().append("[widget] onReceive, componentName= ").append(componentName);

                // Every instance of the component is refreshed, whatever ids the broadcast
                // carried.
                onUpdate(context, awm, awm.getAppWidgetIds(componentName));
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetId) {
        super.onUpdate(context, appWidgetManager, appWidgetId);

        // The appWidgetId argument is not used for the loop. The id list is read fresh, so every
        // placed instance redraws.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(getComponentName(context));
        for (int aId : appWidgetIds) {
            new StringBuilder().append("[widget] update widget =>> ").append(getComponentName(context));

            // On the Jelly Bean path, each id is rendered with its own stored options. On the
            // other path, RemoteViews built for aId go to the whole id array, once for each pass
            // of the loop.
            if (DateFormatUtils.hasJellyBean()) {
                onAppWidgetOptionsChanged(context, appWidgetManager, aId,
                        appWidgetManager.getAppWidgetOptions(aId));

            } else {
                appWidgetManager.updateAppWidget(appWidgetIds, getRemoteViews(context, aId));
            }
        }
    }


    /**
     * 获取RemoteView
     *
     * @param context     context
     * @param appWidgetId appWidgetId
     * @return RemoteViews
     */
    public abstract RemoteViews getRemoteViews(Context context, int appWidgetId);

    /**
     * 获取ComponentName
     *
     * @param context context
     * @return ComponentName
     */
    public abstract ComponentName getComponentName(Context context);

    /**
     * The analytics event names for enable and disable. Null or empty sends nothing.
     */
    protected abstract String getEnableEventName();

    protected abstract String getDisableEventName();
}
