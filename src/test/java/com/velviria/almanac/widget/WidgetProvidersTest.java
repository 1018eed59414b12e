package com.velviria.almanac.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.utils.MmkvStore;
import com.velviria.almanac.widget.activity.WidgetListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;


import app.helper.WidgetPrefs;

/** Home-screen widgets: the placeholder of an unconfigured widget, its deletion, and wood-fish taps. */
@RunWith(RobolectricTestRunner.class)
public class WidgetProvidersTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void unconfiguredHolderShowsThePickerForItsIdAndForgetsItsRecordWhenDeleted() {
        int id = widgets.createWidget(AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2);
        View view = widgets.getViewFor(id);
        assertEquals(app.getString(R.string.alc_widget), text(view, R.id.tvHolder));
        view.findViewById(R.id.container).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WidgetListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getIntExtra("WIDGET_ID", -1));
        assertEquals(1, started.getIntExtra("TYPE", -1));

        WidgetPrefs.saveWidgetDbId(id, 7);
        assertEquals(7, WidgetPrefs.getWidgetDbId(id));
        widgets.getAppWidgetProviderFor(id).onDeleted(app, new int[]{id});
        assertEquals(-1, WidgetPrefs.getWidgetDbId(id));
    }

    @Test
    public void woodFishTapsCountTodayAndStartAgainOnANewDay() {
        MmkvStore.INSTANCE.saveData("wood_fish_time", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        MmkvStore.INSTANCE.saveData("wood_fish_count", 5);
        Intent tap = new Intent("oms.mmc.app.almanac.wood_fish_click").putExtra("WIDGET_ID", 3);
        new AlcWidgetHolder2x2().onReceive(app, tap);
        assertEquals(1, MmkvStore.INSTANCE.getIntData("wood_fish_count", 0));
        new AlcWidgetHolder2x2().onReceive(app, tap);
        assertEquals(2, MmkvStore.INSTANCE.getIntData("wood_fish_count", 0));
    }
}
