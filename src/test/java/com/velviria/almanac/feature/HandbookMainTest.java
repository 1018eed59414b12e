package com.velviria.almanac.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.feature.handbook.activity.HandbookDetailsActivity;
import com.velviria.almanac.feature.handbook.activity.HandbookMainActivity;
import com.velviria.almanac.feature.vip.activity.VipIntroActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.FeatureRoutes;
import localserver.LocalServer;

/** The handbook's main list: the server's categories, the picked one's essays, and the vip lock on an essay. */
@RunWith(RobolectricTestRunner.class)
public class HandbookMainTest {

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
        // The catalogue the server holds: two categories, the first with a free and a vip essay.
        FeatureRoutes.holdManual("jieqi", "节气", "101", "立春", false);
        FeatureRoutes.holdManual("jieqi", "节气", "102", "雨水", true);
        FeatureRoutes.holdManual("minsu", "民俗", "201", "春节", false);
    }

    @After
    public void stopServer() {
        FeatureRoutes.dropManuals();
        LocalServer.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the row that holds the text, as a finger on it does. */
    private static void click(Activity activity, String text) throws InterruptedException {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    @Test
    public void handbookMainShowsThePickedCategorysEssaysAndLocksTheVipOne() throws Exception {
        PayManager.INSTANCE.getVIP_RECORD().setValue(null);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HandbookMainActivity.Companion.startUI(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        HandbookMainActivity main = Robolectric.buildActivity(HandbookMainActivity.class, intent).setup().get();
        idle();
        View root = main.getWindow().getDecorView();
        // Both categories are listed, the first picked, and the essays are the first one's.
        List<String> shown = texts(root);
        assertTrue(shown.contains("节气"));
        assertTrue(shown.contains("民俗"));
        assertTrue(withText(root, "节气").isSelected());
        assertTrue(shown.contains("立春"));
        assertTrue(shown.contains("雨水"));
        assertFalse(shown.contains("春节"));

        // A vip essay sends a user who is not vip to the vip page; a free one opens its details.
        click(main, "雨水");
        assertEquals(VipIntroActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, "立春");
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(HandbookDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("ID"));

        // Picking the other category shows its essays instead.
        click(main, "民俗");
        shown = texts(root);
        assertTrue(shown.contains("春节"));
        assertFalse(shown.contains("立春"));
        assertTrue(withText(root, "民俗").isSelected());
        assertFalse(withText(root, "节气").isSelected());
    }
}
