/*
 * Sets up the 4x3 lunar widget's configuration screen on the shared base activity: it supplies an
 * AlmanacWidget as preview manager, picks the preview layout by whether today is a holiday, and
 * names the preference key for the stored alpha. Saving persists the alpha, pushes freshly built
 * RemoteViews for the widget id and returns RESULT_OK.
 */
package com.velviria.almanac.widget.config;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.widget.AlcWidgetLunar4x3;
import com.velviria.almanac.widget.R;

import widget.almanac.AlmanacWidget;
import widget.almanac.AlmanacWidgetView;

import java.util.Calendar;

public class AlcLunar4x3ConfigActivity extends AlcWidgetBaseConfigActivity {
    public static final String PRE_KEY = "alpha_lunar4x3_key";

    @Override
    public AlmanacWidgetView getAlcWidgetManager() {
        return new AlmanacWidget(this);
    }


    @Override
    public View getPreView() {
        int layoutId = R.layout.alc_wdt_lunar_4x3;

        // The holiday check uses the current moment from Calendar.getInstance, so the festival
        // layout appears only on days the data provider flags.
        if(AlmanacDataProvider.getFullData(this, Calendar.getInstance()).isHoliday){
            layoutId = R.layout.alc_wdt_lunar_fest_4x3;
        }
        View widgetView = getLayoutInflater().inflate(layoutId, null);
        return widgetView;
    }

    @Override
    public String getPreferenceKey() {
        return PRE_KEY;
    }

    @Override
    public void completedCongfig() {
        AlmanacPreferences.setWidgetAlpha(this, getPreferenceKey(), mAlphaProgress);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
            AlcWidgetLunar4x3 provider = new AlcWidgetLunar4x3();
            // RemoteViews are built for mAppWidgetId read in onCreate, while the result below
            // rereads the extra with -1 as its default.
            RemoteViews views = provider.getRemoteViews(this, mAppWidgetId);
            widgetManager.updateAppWidget(mAppWidgetId, views);
            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            setResult(RESULT_OK, resultValue);
        }
        // finish runs even without extras, in which case no result is set.
        finish();
    }

    @Override
    public void cancelCongfig() {
        // No result is set here, so the activity finishes with Android's default result,
        // RESULT_CANCELED.
        finish();
    }

}
