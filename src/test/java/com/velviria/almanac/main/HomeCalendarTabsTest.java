package com.velviria.almanac.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.feature.tools.activity.ToolsListActivity;
import com.velviria.almanac.main.vm.MainActivityVm;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;

import localserver.LocalServer;
import oms.mmc.app.almanac.copy.gm.wnl.R;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;

/** The home screen's calendar tab: the cards below the month grid and their clicks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCalendarTabsTest {

    private static void idle() throws InterruptedException {
        Screens.idle(12, 250, 100);
    }

    @Test
    public void theCalendarTabShowsTheDayTagsBelowTheGridAndItsMoreOpensTheTools() throws Exception {
        LocalServer.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("ads", true);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
            idle();
            home.findViewById(R.id.llTab1).performClick();
            idle();

            // The day's tags: its solar term, its festivals, then the fortune, wealth and blessing tags.
            Calendar day = new ViewModelProvider(home).get(MainActivityVm.class).getDateObserver().getValue();
            AlmanacData data = AlmanacDataProvider.getFullData(home, day);
            int tags = (data.jieqi != -1 ? 1 : 0) + (data.festivalList == null ? 0 : data.festivalList.size()) + 3;

            RecyclerView rvTag = home.findViewById(R.id.rvTag);
            assertTrue(rvTag != null && rvTag.isShown() && rvTag.getHeight() > 0);
            assertEquals(tags, rvTag.getAdapter().getItemCount());
            assertTrue(rvTag.getChildCount() > 0);

            View more = ((View) rvTag.getParent()).findViewById(R.id.tvMore);
            more.performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ToolsListActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            LocalServer.stop();
        }
    }
}
