/*
 * Base provider for widget types that may have several instances, each with its own stored
 * settings. onReceive catches the custom in-times action and the standard APPWIDGET_UPDATE, asks
 * shouldUpdate, and passes onUpdate either the ids carried by the intent or every id of the
 * component. onUpdate sends each id through onAppWidgetOptionsChanged, which takes the subclass's
 * RemoteViews and pushes them to that one instance, so rendering has a single path. Deleting
 * instances clears their stored settings in WidgetPrefs. Enabling and disabling send analytics
 * events when the subclass gives a non-empty event name.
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

import app.helper.WidgetPrefs;
import app.sound.ReceiverHelper;

import oms.mmc.util.FloatTipCallback;

/**
 * <p>
 * 当多个相同的widget时，继承这个
 * </p>
 */
public abstract class AlcBaseHolderWidget extends AppWidgetProvider implements FloatTipCallback {

    /**
     * 是否需要更新widget
     *
     * @param context 上下文
     * @param intent  广播的intent
     * @return 是否更新
     */
    protected boolean shouldUpdate(Context context, Intent intent) {
        // By default every update broadcast redraws. Subclasses return false to skip a redraw, for
        // example when nothing has changed.
        return true;
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        new StringBuilder().append("[widget] onAppWidgetOptionsChanged update widget =>> ").append(getComponentName(context));

        // Replaces the whole view tree of this one instance only. Other instances keep what they
        // show until their own id passes through here.
        appWidgetManager.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId));
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Each removed instance's settings are dropped by id, so a later widget that reuses the id
        // does not inherit them.
        for (int widId : appWidgetIds) {
            // 将该id所对应的配置删除
            WidgetPrefs.removeWidget(widId);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        new StringBuilder().append("[widget] onDisabled(), ").append(getComponentName(context));

        // TextUtils.isEmpty treats null and "" alike, so a subclass that returns either one sends
        // no event.
        if (!TextUtils.isEmpty(getDisableEventName())) {
            MobclickAgent.onEvent(context, getDisableEventName());
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // onEnabled runs when the first instance of this provider is placed, and the receivers are
        // enabled before the analytics event is sent.
        ReceiverHelper.enableAllReceiver(context);
        new StringBuilder().append("[widget] onEnabled(), ").append(getComponentName(context));

        if (!TextUtils.isEmpty(getEnableEventName())) {
            MobclickAgent.onEvent(context, getEnableEventName());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored, and super.onReceive is not reached for it.
        if (intent == null)
            return;

        String action = intent.getAction();
        new StringBuilder().append("[widget] onReceive, action=>> ").append(action).append(", class= ").append(this.getClass().getSimpleName());

        // Only these two actions are handled here, and APPWIDGET_UPDATE does not go to the default
        // dispatch, so shouldUpdate can veto it. Every other action falls through to
        // AppWidgetProvider in the else branch.
        if ("com.velviria.action.ACTION_UPDATE_IN_TIMES".equals(action) || "android.appwidget.action.APPWIDGET_UPDATE".equals(action)) {
            new StringBuilder().append("[widget] onReceive, componentName= ").append(getComponentName(context));

            if (shouldUpdate(context, intent)) {
                AppWidgetManager awm = AppWidgetManager.getInstance(context);
                int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                // The custom action usually carries no id list, so an empty or missing list means
                // that every instance of this component is refreshed.
                if (appWidgetIds == null || appWidgetIds.length == 0) {
                    appWidgetIds = awm.getAppWidgetIds(getComponentName(context));
                }

                onUpdate(context, awm, appWidgetIds);
            }

        } else {
            super.onReceive(context, intent);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The stored options of each id are read and fed into the options-changed path, so a
        // periodic update renders exactly as a resize does.
        for (int appWidgetId : appWidgetIds) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, options);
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
     * The analytics event names for the first add and the last removal. Null or empty sends
     * nothing.
     */
    protected abstract String getEnableEventName();

    protected abstract String getDisableEventName();
}
