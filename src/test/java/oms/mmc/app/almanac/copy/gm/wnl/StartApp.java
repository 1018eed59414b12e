package oms.mmc.app.almanac.copy.gm.wnl;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import com.velviria.almanac.main.NotifyGuideActivity;

import localserver.LocalServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start (README): starts the stand-in server (its setting points the app at it), creates the
 * Application, launches the manifest's launcher activity, follows the activities it starts, then
 * confirms the first run's reminder guide, then prints what the last screen shows and saves a PNG of it.
 * Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("SERVER at " + LocalServer.start());
        try {
            run();
        } finally {
            LocalServer.stop();
        }
    }

    private void run() throws Exception {
        Activity activity = home();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("SCREEN: " + activity.getClass().getName());
        for (String t : texts) System.out.println("TEXT: " + t);
        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT: " + png.getAbsolutePath());
    }

    /** The launcher, then the first run's reminder guide: the user allows notifications and confirms. */
    static Activity home() throws Exception {
        Activity activity = follow(launcherActivity());
        if (activity instanceof NotifyGuideActivity) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            activity.findViewById(R.id.btnConfirm).performClick();
            activity = follow(activity);
        }
        return activity;
    }

    /** Launches the activity, follows the activities it starts, and returns the last one. */
    static Activity follow(Class<? extends Activity> launcher) throws Exception {
        return follow(launch(launcher));
    }

    /** Follows the activities that the activity starts, and returns the last one. */
    static Activity follow(Activity activity) throws Exception {
        for (int step = 0; step < 5; step++) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            System.out.println("START: " + activity.getClass().getName() + " -> " + next.getComponent().getClassName());
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
        idle();
        return activity;
    }

    private static Activity launch(Class<? extends Activity> cls) {
        System.out.println("LAUNCH: " + cls.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls).setup();
        return controller.get();
    }

    /** Runs the main looper for a while in real time, so that answers from the server arrive. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
    }

    static Class<? extends Activity> launcherActivity() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        Matcher m = Pattern.compile("<activity\\b[^>]*android:name=\"([^\"]+)\"[^>]*>((?:(?!</activity>).)*android.intent.category.LAUNCHER.*?)</activity>",
                Pattern.DOTALL).matcher(manifest);
        if (!m.find()) throw new IllegalStateException("no launcher activity in the manifest");
        String name = m.group(1);
        if (name.startsWith(".")) name = "oms.mmc.app.almanac.copy.gm.wnl" + name;
        return Class.forName(name).asSubclass(Activity.class);
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }
}
