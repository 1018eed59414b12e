/*
 * Checks the reminder settings screen in two ways. First, the hour wheel on the visible tab must
 * show the hour saved in NotificationHelper, both as the wheel's current item and in the pixels of
 * its middle row, compared with each hour as a NumericWheelAdapter draws it. Second, a
 * SortFestivalDialog shown on the screen must be restored by the fragment manager after the
 * activity is recreated. The saved reminder time lives in a process-wide singleton, so the hour
 * test puts it back in a finally block.
 */
package com.velviria.almanac.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.velviria.almanac.main.dailog.SortFestivalDialog;
import com.velviria.almanac.main.ui.NotifySettingActivity;
import com.velviria.almanac.util.NotificationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import app.provider.ModuleProviders;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;
import oms.mmc.app.almanac.copy.gm.wnl.R;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;

/** The reminder settings (NotifySettingActivity's tabs, each a RemindFragment), opened as the settings open them. */
@RunWith(RobolectricTestRunner.class)
public class NotifySettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theHuangLiTabsHourWheelShowsTheSavedHour() throws Exception {
        Calendar saved = Calendar.getInstance();
        saved.set(Calendar.HOUR_OF_DAY, 14);
        saved.set(Calendar.MINUTE, 35);
        // Saves 14:35 under index 0, the same index later passed to openRemindSetting; only the
        // hour 14 is checked by the wheel.
        NotificationHelper.INSTANCE.setRemindTime(0, saved.getTimeInMillis());
        try {
            checkTheHourWheelShows(14);
        } finally {
            // Reset even when the check throws, so the saved time does not carry over into later
            // tests in the same process.
            NotificationHelper.INSTANCE.setRemindTime(0, 0L);
        }
    }

    @Test
    public void theFestivalSortDialogIsShownAgainAfterTheScreenIsRecreated() throws Exception {
        ModuleProviders.getInstance().getHomeProvider().openRemindSetting(app, 0);
        ActivityController<NotifySettingActivity> screen =
                Robolectric.buildActivity(NotifySettingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Screens.idle(5, 200, 20);
        // Shown as a caller shows it, with its listener (nothing in the app opens it now).
        new SortFestivalDialog(() -> kotlin.Unit.INSTANCE).showNow(screen.get().getSupportFragmentManager());
        // Recreation destroys and rebuilds the activity, so the dialog is present afterwards only
        // if the fragment manager saved and restored it.
        screen.recreate();
        Screens.idle(5, 200, 20);
        // The dialog is looked up by its class's full name as the tag; a null here means the
        // recreated screen dropped it.
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag(SortFestivalDialog.class.getName()));
    }

    private void checkTheHourWheelShows(int hour) throws Exception {
        ModuleProviders.getInstance().getHomeProvider().openRemindSetting(app, 0);
        Intent open = shadowOf(app).getNextStartedActivity();
        // Confirms the provider really started NotifySettingActivity before that same Intent is
        // used to build it.
        assertEquals(NotifySettingActivity.class.getName(), open.getComponent().getClassName());
        NotifySettingActivity screen = Robolectric.buildActivity(NotifySettingActivity.class, open).setup().get();
        Screens.idle(5, 200, 20);

        WheelView wheel = null;
        // Several tabs can each hold a wheelHour view, so only one with a visible global rect
        // whose left edge is not negative is kept. Pages laid out off to the left are skipped, and
        // if more than one qualifies, the last one found wins.
        for (View v : Screens.views(screen.getWindow().getDecorView(), true)) {
            Rect seen = new Rect();
            if (v.getId() == R.id.wheelHour && v.getGlobalVisibleRect(seen) && seen.left >= 0) wheel = (WheelView) v;
        }
        assertNotNull("the shown tab's hour wheel", wheel);
        assertEquals(hour, wheel.getCurrentItem());

        // The wheel shows three rows; the middle one is the hour set. It must be drawn as the hours' adapter draws
        // the saved hour, nearer to it than to any other hour.
        int w = wheel.getWidth(), row = wheel.getHeight() / 3;
        // row is a third of the wheel's height; a 300-pixel wheel gives 100-pixel rows, and the
        // middle row covers y 100 to 199. A zero here would mean the wheel was never laid out.
        assertTrue(w > 0 && row > 0);
        Bitmap drawn = Bitmap.createBitmap(w, wheel.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        // A white background means only the wheel's own drawing can produce dark pixels.
        canvas.drawColor(Color.WHITE);
        wheel.draw(canvas);
        Bitmap middle = Bitmap.createBitmap(drawn, 0, row, w, row);
        // dark counts pixels whose luminance is below 160, so an empty middle row fails before any
        // hour is compared.
        assertTrue("the middle row shows a word", dark(middle) > 0);

        NumericWheelAdapter hours = new NumericWheelAdapter(screen);
        hours.setMaxValue(23);
        int nearest = -1;
        long best = Long.MAX_VALUE;
        for (int h = 0; h < 24; h++) {
            View item = hours.getItem(h, null, null);
            // Each hour's item is measured and laid out at exactly the middle row's width and
            // height, so its pixels line up one for one with the cut-out row.
            item.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(row, View.MeasureSpec.EXACTLY));
            item.layout(0, 0, w, row);
            Bitmap ref = Bitmap.createBitmap(w, row, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(ref);
            c.drawColor(Color.WHITE);
            item.draw(c);
            // The hour with the smallest summed gap wins. Because only a strictly smaller gap
            // replaces best, a tie keeps the lower hour.
            long d = difference(middle, ref);
            if (d < best) {
                best = d;
                nearest = h;
            }
        }
        assertEquals("the hour the middle row shows", hour, nearest);
    }

    private static int luminance(int p) {
        // Weighs red, green and blue by 3, 6 and 1 tenths and ignores alpha. White gives (255*3 +
        // 255*6 + 255) / 10 = 255, and black gives 0.
        return (((p >> 16) & 0xFF) * 3 + ((p >> 8) & 0xFF) * 6 + (p & 0xFF)) / 10;
    }

    private static int dark(Bitmap bm) {
        int n = 0;
        // 160 on the 0 to 255 scale counts text-coloured pixels as dark while leaving the white
        // background out.
        for (int y = 0; y < bm.getHeight(); y++) for (int x = 0; x < bm.getWidth(); x++) if (luminance(bm.getPixel(x, y)) < 160) n++;
        return n;
    }

    private static long difference(Bitmap a, Bitmap b) {
        long d = 0;
        // Reads b at a's coordinates, so b must be at least as large as a; here both are w by row.
        // The per-pixel gaps of up to 255 are summed in a long.
        for (int y = 0; y < a.getHeight(); y++) for (int x = 0; x < a.getWidth(); x++) d += Math.abs(luminance(a.getPixel(x, y)) - luminance(b.getPixel(x, y)));
        return d;
    }
}
