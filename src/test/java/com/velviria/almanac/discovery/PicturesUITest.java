/*
 * Opens the pictures screen through the discovery service on the Robolectric application, builds
 * the activity from the intent that call recorded, then reads the selected tab or taps a row and
 * checks the preview it starts. Each openPicturesUI call must be followed by one opened() call,
 * because opened() pops the next recorded start from the application's queue. selectedTab also
 * asserts that the pager and the tab strip agree, so every tab check covers both views.
 */
package com.velviria.almanac.discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.velviria.almanac.base.bean.PictureType;
import com.velviria.almanac.discovery.activity.PicturesUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.discover.DiscoverServiceImpl;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;

/** The pictures screen opened through the discovery service, on the kind of picture asked for. */
@RunWith(RobolectricTestRunner.class)
public class PicturesUITest {

    /**
     * The application the service starts activities on; its shadow keeps the queue of intents that
     * opened() pops in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private PicturesUI opened() {
        // Pops the oldest start the application recorded, which is the one made by the
        // openPicturesUI call just before.
        Intent intent = shadowOf(app).getNextStartedActivity();
        PicturesUI ui = Robolectric.buildActivity(PicturesUI.class, intent).setup().get();
        // Runs work posted to the main looper during setup, such as the tab selection, before the
        // tabs are read.
        shadowOf(Looper.getMainLooper()).idle();
        return ui;
    }

    private static String selectedTab(PicturesUI ui) {
        TabLayout tabs = ui.findViewById(R.id.tabLayout);
        TabLayout.Tab tab = tabs.getTabAt(tabs.getSelectedTabPosition());
        // The selected tab must be the pager's page as well, so a tab moved without its page, or a
        // page moved without its tab, fails here.
        assertEquals(tabs.getSelectedTabPosition(), ((ViewPager) ui.findViewById(R.id.viewPager)).getCurrentItem());
        // Each tab carries its label in a custom view, so the text is read from that view's tvTab
        // rather than from the Tab itself.
        return ((TextView) tab.getCustomView().findViewById(R.id.tvTab)).getText().toString();
    }

    @Test
    public void thePicturesScreenOpensOnTheTabOfTheKindAskedAndOnTheFirstWithoutOne() {
        DiscoverServiceImpl discover = new DiscoverServiceImpl();
        discover.openPicturesUI(app, PictureType.DiMu);
        assertEquals(PictureType.DiMu.getText(), selectedTab(opened()));

        // With no kind given, the screen falls back to its first tab, BaiSui.
        discover.openPicturesUI(app, null);
        assertEquals(PictureType.BaiSui.getText(), selectedTab(opened()));
    }

    @Test
    public void aTapOnALaterYearOfTheDiMuListOpensThatYearsPicture() throws Exception {
        new DiscoverServiceImpl().openPicturesUI(app, PictureType.DiMu);
        PicturesUI ui = opened();
        Screens.idle();
        // The pager moves to the tab in draw, which the host runs no frame of.
        ui.findViewById(R.id.viewPager).computeScroll();
        // The fragment is found by its tag, and its root view is the list itself, so the cast
        // reads the view directly.
        RecyclerView list = (RecyclerView) ui.getSupportFragmentManager().findFragmentByTag("DiMuJingFragment").getView();
        // The list keeps views only for the rows it has laid out, so it is scrolled first to bind
        // the row searched for by its text.
        list.scrollToPosition(2);
        Screens.idle();
        Screens.touch(Screens.withText(list, "2024 甲辰年", true));

        // The preview is started from the activity, so its intent is queued on the activity's
        // shadow and not on the application's.
        Intent preview = shadowOf(ui).getNextStartedActivity();
        // The first entry of the selection list that is handed to the preview is the picture it
        // shows.
        LocalMedia shown = preview.<LocalMedia>getParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST).get(0);
        assertEquals("https://img.example/image/d920334030464b4e8384c766e2f1c98f-693x368.png", shown.getPath());
    }
}
