/*
 * Drives the bazi widget's config activity from opening to a drawn widget. The activity is first
 * opened as the widget list opens it and shows the example archive. It must then follow a change
 * to RecordManager's current-archive LiveData. Next, pin requests are enabled on the shadow
 * AppWidgetManager, save is clicked, a widget instance is created and ACTION_ADD_WIDGET is
 * broadcast. The drawn widget's labels are compared with the config's own. The rule chain starts
 * the Screens.localServer() rule outside Screens.workManager(true), so the server is up before
 * WorkManager and outlives it.
 */
package com.velviria.almanac.fate;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.text;
import static oms.mmc.app.almanac.copy.gm.wnl.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity;
import com.velviria.almanac.base.manager.RecordManager;
import com.velviria.almanac.fate.activity.BaZiWidgetConfigActivity;
import com.velviria.almanac.widget.AlcWidgetHolder4x2;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The bazi desktop widget: its config screen and the worker that draws the day's reading on the widget. */
@RunWith(RobolectricTestRunner.class)
public class FateWidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final RuleChain setup = RuleChain.outerRule(Screens.localServer()).around(Screens.workManager(true));

    @Test
    public void theConfigShowsThePickedArchivesDayAndThePinnedWidgetIsDrawnByTheWorker() throws Exception {
        // As the widget list opens it: FROM 0, the widget's sign as TYPE.
        Intent intent = new Intent(app, BaZiWidgetConfigActivity.class).putExtra("FROM", 0).putExtra("TYPE", "ys_bzpp");
        // setup() runs the activity through create, start and resume, so the first load has begun
        // before the idle.
        Activity config = Robolectric.buildActivity(BaZiWidgetConfigActivity.class, intent).setup().get();
        idle();
        // A new widget starts on the example archive.
        assertEquals(RecordManager.INSTANCE.getExample().getName(), text(config, R.id.tvUserName));

        Calendar birth = Calendar.getInstance();
        birth.set(1990, Calendar.MAY, 20, 8, 30, 0);
        RecordModel record = RecordManager.INSTANCE.getTempRecordModel("张三", "male", birth, false);
        // Setting the shared LiveData is enough: the already open config picks the new archive up
        // without being rebuilt.
        RecordManager.INSTANCE.getCurrentArchives().setValue(record);
        idle();
        // Locale.US keeps the date digits ASCII, matching the yyyy-MM-dd date that the summary
        // line starts with.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        assertEquals("张三", text(config, R.id.tvUserName));
        // The birthday label shows year, month, day and hour only, so the 30 minutes set above do
        // not appear.
        assertEquals("1990年05月20日08时", text(config, R.id.tvBirthday));
        // The summary text is passed as the failure message, so a mismatch shows what was actually
        // drawn.
        assertTrue(text(config, R.id.tvTotal), text(config, R.id.tvTotal).startsWith("张三 " + today + " 综合 "));

        // Saving asks the launcher to pin the widget; the launcher adds it and says so.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Without pin support turned on, the save click would not take the pin path this test
        // follows.
        widgets.setRequestPinAppWidgetSupported(true);
        config.findViewById(R.id.btnSave).performClick();
        idle();
        // The widget instance is created only after the save, as a launcher adds it once asked;
        // this gives the id the drawn view is looked up by.
        int widgetId = widgets.createWidget(AlcWidgetHolder4x2.class, R.layout.fate_widget_bazi_layout);
        // setPackage limits delivery to this app's receivers, which announces the added widget.
        app.sendBroadcast(new Intent(BaseWidgetConfigActivity.ACTION_ADD_WIDGET).setPackage(app.getPackageName()));
        idle();
        // A second idle gives anything queued while the broadcast was handled its own round before
        // the view is read.
        idle();

        View drawn = widgets.getViewFor(widgetId);
        // The widget's title comes from a string resource, not from the archive.
        assertEquals(app.getString(R.string.alc_wdt_bazi), ((TextView) drawn.findViewById(R.id.tvName)).getText().toString());
        // The score drawn on the widget must be the very text the config shows, so both come from
        // the same archive and day.
        assertEquals(text(config, R.id.tvTotalScore), ((TextView) drawn.findViewById(R.id.tvTotalScore)).getText().toString());
        assertTrue(((TextView) drawn.findViewById(R.id.tvTotal)).getText().toString().startsWith("张三 " + today + " 综合 "));
    }
}
