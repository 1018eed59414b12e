/*
 * Opens the pictures screen through the discovery service, then asks the service to preview a list
 * of paths from it. The test checks which picture the preview's pager opens on, how many pages it
 * has, and its position counter. A preview of three paths shows a counter, and a preview of one
 * path hides it.
 */
package com.velviria.almanac.discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.discovery.activity.PicturesUI;
import com.velviria.almanac.discovery.activity.PreviewUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.discover.DiscoverServiceImpl;

/** The picture preview, opened through the discovery service from the pictures screen on one of its pictures. */
@RunWith(RobolectricTestRunner.class)
public class PreviewUITest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void thePreviewOpensOnThePictureAskedForAndCountsItAmongThemAndASingleOneIsNotCounted() {
        DiscoverServiceImpl discover = new DiscoverServiceImpl();
        discover.openPicturesUI(app, null);
        // The preview is started from this activity, so the pictures screen is built first and its
        // shadow then records the preview's intent.
        PicturesUI pictures = Robolectric.buildActivity(PicturesUI.class, shadowOf(app).getNextStartedActivity()).setup().get();

        List<String> paths = Arrays.asList("file:///a.png", "file:///b.png", "file:///c.png");
        // Asks for the second of the three paths, index 1.
        discover.openPicturePreview(pictures, null, paths, 1);
        Intent intent = shadowOf(pictures).getNextStartedActivity();
        PreviewUI preview = Robolectric.buildActivity(PreviewUI.class, intent).setup().get();
        // Runs posted work so that the pager's page and the counter are set before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = preview.findViewById(R.id.viewPager);
        assertEquals(paths.size(), pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The counter is one-based over the list: index 1 of 3 paths shows "2/3".
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.tvNum)).getText().toString());

        // A one-path list starting at index 0 leaves nothing to count, so the counter view must be
        // gone rather than show "1/1".
        discover.openPicturePreview(pictures, null, paths.subList(0, 1), 0);
        PreviewUI single = Robolectric.buildActivity(PreviewUI.class, shadowOf(pictures).getNextStartedActivity()).setup().get();
        assertEquals(android.view.View.GONE, single.findViewById(R.id.tvNum).getVisibility());
    }
}
