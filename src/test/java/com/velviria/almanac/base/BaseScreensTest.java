/*
 * Checks screens and receivers of the shared layer, each test on its own. The web browser is
 * started through WebLauncher and loads the given URL with more parameters added; a share called
 * from page script closes the wait dialog. The desktop dialogs show the data from their intent
 * extras and finish when a required extra is missing. The push receiver opens a pushed URL, local
 * broadcasts reach only the callback registered for their action, and the counting bar is checked
 * for how it measures, draws and steps.
 */
package com.velviria.almanac.base;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.igexin.sdk.message.GTTransmitMessage;
import com.velviria.almanac.base.bean.JieriJieqi;
import com.velviria.almanac.broadcast.BaseLocalBroadcast;
import com.velviria.almanac.base.desktopnotify.DesktopNotifyJieRiJieQiDialog;
import com.velviria.almanac.base.desktopnotify.DesktopNotifyNotesDialog;
import com.velviria.almanac.base.desktopnotify.DesktopNotifyWeatherDialog;
import com.velviria.almanac.base.login.LoginSuccessActivity;
import com.velviria.almanac.base.view.AlcQuataTorProgressBar;
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity;
import com.velviria.almanac.module.db.jishi.JishiMap;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import oms.mmc.web.JsCallJavaCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.note.router.NoteServiceFacade;
import app.push2.PushMessageReceiver;
import app.util.StringUtils;
import app.util.StringUtilsKt;
import app.route.WebLauncher;
import kotlin.Unit;

/** The shared layer's screens: the web browser, the desktop reminder dialogs, login success; and the push receiver. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theWebBrowserLoadsTheUrlItIsGiven() {
        // nanoTime makes the URL unique to this run, so the prefix check cannot match an earlier
        // load.
        String url = "https://example.org/page?id=" + System.nanoTime();
        WebLauncher.launchWeb(app, url, "Title");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AlcWebBrowserActivity.class.getName(), intent.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(AlcWebBrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = Screens.first(web.getWindow().getDecorView(), WebView.class);
        assertNotNull(view);
        // The URL already has a "?" query, so any parameters the browser adds must follow after
        // "&".
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(url + "&"));
    }

    @Test
    public void aPageShareWithoutAnImageClosesTheWaitDialog() {
        WebLauncher.launchWeb(app, "https://example.org/share", "Title");
        Activity web = Robolectric.buildActivity(AlcWebBrowserActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = Screens.first(web.getWindow().getDecorView(), WebView.class);
        // Calls the object the page registers as "lingjiWebApp" directly, as the page script
        // would. Share type "0" carries no image, and after the looper idles the latest dialog
        // must no longer be showing.
        JsCallJavaCallback page = (JsCallJavaCallback) shadowOf(view).getJavascriptInterface("lingjiWebApp");
        page.MMCShare("{\"type\":\"0\",\"title\":\"t\",\"shareLink\":\"https://example.org/a\"}", "cb");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theNoteReminderDialogShowsTheNoteAndItsTime() {
        JishiMap note = new JishiMap();
        note.setContent("内容" + System.nanoTime());
        // The alert time is stored in seconds; it is multiplied back into milliseconds below to
        // build the expected clock text.
        long at = System.currentTimeMillis() / 1000;
        note.setAlertTime(at);
        Intent intent = new Intent(app, DesktopNotifyNotesDialog.class)
                .putExtra("ext_data", "action_desktop_notes_notify_key").putExtra("ext_data_1", note);
        Activity dialog = Robolectric.buildActivity(DesktopNotifyNotesDialog.class, intent).setup().get();
        assertEquals(note.getContent(), text(dialog, R.id.alc_desktop_notes_time_tv_content));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(at * 1000L);
        // The hour is not padded and the minute is padded to two digits; for example, 9:05 appears
        // as "9:05".
        assertEquals(c.get(Calendar.HOUR_OF_DAY) + ":" + String.format("%02d", c.get(Calendar.MINUTE)), text(dialog, R.id.alc_desktop_note_time_tv));

        // "Open the schedule" hands the note to the notes module's schedule page and closes.
        dialog.findViewById(R.id.alc_desktop_ok_btn).performClick();
        Intent schedule = shadowOf(dialog).getNextStartedActivity();
        assertEquals(NoteServiceFacade.getRichengClass().getName(), schedule.getComponent().getClassName());
        assertEquals(note.getContent(), ((JishiMap) schedule.getSerializableExtra("ext_data_1")).getContent());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void theFestivalDialogShowsItsFestivalAndClosesWithoutOne() {
        JieriJieqi festival = new JieriJieqi();
        festival.setName("节" + System.nanoTime());
        festival.setDesc("说明");
        // The dialog plays the default notification sound: the test's media player knows it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo());
        Activity dialog = Robolectric.buildActivity(DesktopNotifyJieRiJieQiDialog.class,
                new Intent(app, DesktopNotifyJieRiJieQiDialog.class).putExtra("ext_data", festival)).setup().get();
        assertEquals(festival.getName(), text(dialog, R.id.alc_desktop_jieri_tv));
        assertEquals("说明", text(dialog, R.id.alc_desktop_jieri_desc_tv));
        assertFalse(dialog.isFinishing());

        // Without the festival extra, the dialog finishes as soon as it is created.
        Activity empty = Robolectric.buildActivity(DesktopNotifyJieRiJieQiDialog.class,
                new Intent(app, DesktopNotifyJieRiJieQiDialog.class)).setup().get();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void theWeatherDialogShowsTheWarningAndClosesWithoutACity() {
        Intent intent = new Intent(app, DesktopNotifyWeatherDialog.class)
                .putExtra("action_desktop_weather_notify_title", "暴雨预警")
                .putExtra("action_desktop_weather_notify_content", "明日\\r\\n大雨")
                .putExtra("action_desktop_weather_notify_city_id", "101010100")
                .putExtra("ext_data", "action_desktop_weather_notify_key");
        Activity dialog = Robolectric.buildActivity(DesktopNotifyWeatherDialog.class, intent).setup().get();
        assertEquals("暴雨预警", text(dialog, R.id.alc_desktop_weather_title_tv));
        assertEquals("明日大雨", text(dialog, R.id.alc_desktop_weather_desc_tv));
        assertFalse(dialog.isFinishing());

        // The same intent without the city id must make the dialog finish.
        intent.removeExtra("action_desktop_weather_notify_city_id");
        assertTrue(Robolectric.buildActivity(DesktopNotifyWeatherDialog.class, intent).setup().get().isFinishing());
    }

    @Test
    public void loginSuccessOpensOnlyForASignedInUser() {
        // With no user signed in, start launches nothing. Building the activity directly still
        // inflates its layout.
        LoginSuccessActivity.Companion.start(app);
        assertNull(shadowOf(app).getNextStartedActivity());
        Activity done = Robolectric.buildActivity(LoginSuccessActivity.class).setup().get();
        assertNotNull(done.findViewById(R.id.ivAnim));
    }

    @Test
    public void aPushedUrlActionOpensTheUrl() throws Exception {
        GTTransmitMessage message = new GTTransmitMessage();
        // The message's payload is a private field, so it is set through reflection.
        Field payload = GTTransmitMessage.class.getDeclaredField("payload");
        payload.setAccessible(true);
        String url = "https://example.org/push/" + System.nanoTime();
        // Action "103" with an actioncontent opens that URL as an ACTION_VIEW intent.
        payload.set(message, ("{\"action\":\"103\",\"actioncontent\":\"" + url + "\"}").getBytes());
        PushMessageReceiver receiver = Robolectric.buildService(PushMessageReceiver.class).create().get();
        receiver.onReceiveMessageData(app, message);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());

        // With the same action but no actioncontent, nothing is started.
        payload.set(message, "{\"action\":\"103\"}".getBytes());
        receiver.onReceiveMessageData(app, message);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aLocalBroadcastReachesTheCallbackRegisteredForItsAction() {
        List<String> heard = new ArrayList<>();
        // The callback is registered for one action only, so the second broadcast, which uses
        // another action, must not reach it.
        BaseLocalBroadcast receiver = StringUtils.INSTANCE.registerLocalBroadcast(app,
                Arrays.asList("com.velviria.almanac.fate.success"), (action, intent) -> {
                    Bundle values = intent.getBundleExtra("intentBroValueKey");
                    // Values travel in a bundle under "intentBroValueKey"; a missing bundle is
                    // recorded as "null".
                    heard.add(action + ":" + (values == null ? null : values.getString("id")));
                    return Unit.INSTANCE;
                });
        Bundle values = new Bundle();
        values.putString("id", "order-" + System.nanoTime());
        StringUtilsKt.sendLocalBroadcast(app, "com.velviria.almanac.fate.success", values);
        StringUtilsKt.sendLocalBroadcast(app, "com.velviria.user_lib.defaultUserChange", null);
        // Delivery is posted to the main looper, so the looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("com.velviria.almanac.fate.success:" + values.getString("id")), heard);
        // Unregistering happens only after the assertion passes; a failure leaves the receiver
        // registered.
        StringUtils.INSTANCE.unRegisterLocalBroadcast(app, receiver);
    }

    @Test
    public void theCountingBarTellsItsLayoutItFitsTheRoomGiven() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout layout = new FrameLayout(host);
        host.setContentView(layout);
        // The bar is given 300 px of width and a wrapped height inside a frame layout.
        layout.addView(new AlcQuataTorProgressBar(host, 80), new FrameLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        // No "too small" state reaches the layout, which would widen a dialog holding the bar.
        assertEquals(0, layout.getMeasuredState());
    }

    @Test
    public void theCountingBarMadeInCodeShowsItsNumberAlone() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlcQuataTorProgressBar bar = new AlcQuataTorProgressBar(host, 80);
        host.setContentView(bar, new ViewGroup.LayoutParams(300, 40));
        List<String> drawn = new ArrayList<>();
        // This Canvas subclass records each drawText call instead of drawing, so the test can read
        // what text the bar drew.
        bar.draw(new Canvas(Bitmap.createBitmap(300, 40, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        assertEquals(Arrays.asList("1"), drawn);
    }

    @Test
    public void theCountingBarStepsOnceAStepThoughARedrawComesBetween() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlcQuataTorProgressBar bar = new AlcQuataTorProgressBar(host, 80);
        host.setContentView(bar, new ViewGroup.LayoutParams(300, 40));
        Canvas screen = new Canvas(Bitmap.createBitmap(300, 40, Bitmap.Config.ARGB_8888));
        // The screen draws the bar, and draws it again for a colour change before the first 30 ms step.
        bar.draw(screen);
        bar.setColor(Color.BLUE);
        bar.draw(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        // currentProgress is private, so it is read through reflection.
        Field current = AlcQuataTorProgressBar.class.getDeclaredField("currentProgress");
        current.setAccessible(true);
        assertEquals(2, current.getInt(bar));
    }
}
