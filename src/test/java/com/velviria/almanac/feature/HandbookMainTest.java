package com.velviria.almanac.feature;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.texts;
import static oms.mmc.app.almanac.copy.gm.wnl.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.feature.handbook.activity.HandbookDetailsActivity;
import com.velviria.almanac.feature.handbook.activity.HandbookMainActivity;
import com.velviria.almanac.feature.vip.activity.VipIntroActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import localserver.FeatureRoutes;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;

/** The handbook's main list: the server's categories, the picked one's essays, and the vip lock on an essay. */
@RunWith(RobolectricTestRunner.class)
public class HandbookMainTest {

    @Rule
    public final ExternalResource server = Screens.localServer();

    @Before
    public void holdManuals() throws Exception {
        // The catalogue the server holds: two categories, the first with a free and a vip essay.
        FeatureRoutes.holdManual("jieqi", "节气", "101", "立春", false);
        FeatureRoutes.holdManual("jieqi", "节气", "102", "雨水", true);
        FeatureRoutes.holdManual("minsu", "民俗", "201", "春节", false);
    }

    @After
    public void dropManuals() {
        FeatureRoutes.dropManuals();
    }

    private static void idle() throws InterruptedException {
        Screens.idle(10, 200, 100);
    }

    /** Clicks the row that holds the text, as a finger on it does. */
    private static void click(Activity activity, String text) throws InterruptedException {
        View view = withText(activity.getWindow().getDecorView(), text, false);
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
        HandbookMainActivity main = Screens.build(HandbookMainActivity.class, Screens.next(host));
        idle();
        View root = main.getWindow().getDecorView();
        // Both categories are listed, the first picked, and the essays are the first one's.
        List<String> shown = texts(root, true);
        assertTrue(shown.contains("节气"));
        assertTrue(shown.contains("民俗"));
        assertTrue(withText(root, "节气", false).isSelected());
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
        shown = texts(root, true);
        assertTrue(shown.contains("春节"));
        assertFalse(shown.contains("立春"));
        assertTrue(withText(root, "民俗", false).isSelected());
        assertFalse(withText(root, "节气", false).isSelected());
    }
}
