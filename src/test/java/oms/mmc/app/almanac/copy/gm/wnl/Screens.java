package oms.mmc.app.almanac.copy.gm.wnl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: the stand-in server, WorkManager, idling, opening started activities, reading view trees. */
public final class Screens {

    private Screens() {
    }

    /** A rule that starts the stand-in server before each test and stops it after. */
    public static ExternalResource localServer() {
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                LocalServer.start();
            }

            @Override
            protected void after() {
                LocalServer.stop();
            }
        };
    }

    /** Removes a record that a test held on the stand-in server (RecordRoutes), as DELETE /order_app/records/{id}. */
    public static void dropRecord(String id) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(LocalServer.SETTING) + "/order_app/records/" + id).openConnection();
        c.setRequestMethod("DELETE");
        c.getResponseCode();
    }

    /**
     * A rule that gives each test's Application its own WorkManager, as the manifest's startup provider
     * does on a device (Robolectric starts no content provider): on a test executor (its work cancelled
     * after the test) or on the usual one.
     */
    public static ExternalResource workManager(boolean testExecutor) {
        return new ExternalResource() {
            @Override
            protected void before() {
                Application app = RuntimeEnvironment.getApplication();
                Configuration configuration = new Configuration.Builder().build();
                WorkManagerImpl.setDelegate(testExecutor
                        ? WorkManagerImplExtKt.createTestWorkManager(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()))
                        : WorkManagerImplExtKt.createWorkManager(app, configuration));
            }

            @Override
            protected void after() {
                if (testExecutor) WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork();
                WorkManagerImpl.setDelegate(null);
            }
        };
    }

    /** ARouter keeps the first test's Application for routes opened without a context: points it at this test's. */
    public static void pointARouterAt(Application app) throws ReflectiveOperationException {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    /** Runs the main looper for 3 s, pausing 0.5 s in real time, so that answers from the server arrive. */
    public static void idle() throws InterruptedException {
        idle(10, 300, 50);
    }

    /** Runs the main looper for rounds of stepMillis, pausing pauseMillis in real time after each, so that answers from the server arrive. */
    public static void idle(int rounds, long stepMillis, long pauseMillis) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
            Thread.sleep(pauseMillis);
        }
    }

    /** A server's JSON answer, as OkHttp hands it to a request's converter. */
    public static okhttp3.Response answer(String json) {
        return new okhttp3.Response.Builder().request(new okhttp3.Request.Builder().url("http://127.0.0.1/").build())
                .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .body(okhttp3.ResponseBody.create(okhttp3.MediaType.parse("application/json"), json)).build();
    }

    /** A finger's tap: the view is scrolled onto the screen, then touched down and up at the centre of its drawn box, through its window. */
    public static void touch(View view) throws InterruptedException {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Lets the widget work queued last run to its end; it must succeed. */
    public static void awaitWidgetWork() throws Exception {
        for (int i = 0; i < 150; i++) {
            idle(1, 100, 20);
            List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("WIDGET_WORKER_TAG").get();
            if (!infos.isEmpty() && infos.stream().allMatch(w -> w.getState().isFinished())) {
                assertTrue(infos.toString(), infos.stream().anyMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED));
                return;
            }
        }
        throw new AssertionError("the widget work did not finish");
    }

    /** The activity start the Application saw next, or else the one the given activity (may be null) saw. */
    public static Intent next(Activity from) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null && from != null) intent = shadowOf(from).getNextStartedActivity();
        return intent;
    }

    /** As {@link #next(Activity)}, passing over the starts of other classes than cls. */
    public static Intent next(Class<?> cls, Activity from) {
        Intent intent = next(from);
        while (intent != null && !cls.getName().equals(intent.getComponent().getClassName())) intent = next(from);
        return intent;
    }

    /** Builds and sets up the activity of cls from the start intent, which must be there and name cls. */
    public static <T extends Activity> T build(Class<T> cls, Intent intent) {
        assertNotNull(cls.getSimpleName() + " was not started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Idles, builds the activity of cls that the Application (or else from) started next, and idles again. */
    public static <T extends Activity> T opened(Class<T> cls, Activity from) throws InterruptedException {
        idle();
        T activity = build(cls, next(from));
        idle();
        return activity;
    }

    /** Builds and sets up the activity the start intent names. */
    public static Activity build(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The view tree under root, parents first; with visibleOnly, without the views that are not visible and what they hold. */
    public static List<View> views(View root, boolean visibleOnly) {
        List<View> out = new ArrayList<>();
        if (visibleOnly && root.getVisibility() != View.VISIBLE) return out;
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), visibleOnly));
        }
        return out;
    }

    /** The first view of the class in the tree under root, or null. */
    public static <T> T first(View root, Class<T> cls) {
        for (View v : views(root, false)) if (cls.isInstance(v)) return cls.cast(v);
        return null;
    }

    /** The first text view in the tree under root that shows exactly text, or null. */
    public static View withText(View root, String text, boolean visibleOnly) {
        for (View v : views(root, visibleOnly)) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        }
        return null;
    }

    /** The texts the text views in the tree under root show, empty ones too. */
    public static List<String> texts(View root, boolean visibleOnly) {
        List<String> out = new ArrayList<>();
        for (View v : views(root, visibleOnly)) if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** The non-empty texts the text views in the tree under root show. */
    public static List<String> shownTexts(View root, boolean visibleOnly) {
        List<String> out = texts(root, visibleOnly);
        out.removeIf(String::isEmpty);
        return out;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
