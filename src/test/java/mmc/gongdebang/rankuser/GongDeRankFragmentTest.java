/*
 * Drives the ranking activity under Robolectric with the local server running. The test sets up
 * the activity, finds its GongDeRankFragment's view and sends a synthetic left swipe through the
 * window. It then checks that the pager reached its second page and that the right-hand button's
 * text turned white.
 */
package mmc.gongdebang.rankuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.qifu.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;

/** The merit ranking's today / all-time pages and the two buttons above them. */
@RunWith(RobolectricTestRunner.class)
public class GongDeRankFragmentTest {

    /**
     * Screens.localServer starts the server before each test and stops it after, so the ranking
     * pages have answers to load.
     */
    @Rule
    public final ExternalResource server = Screens.localServer();

    /** A finger dragged from the right of the view to its left, through its window. */
    private static void swipeLeft(View view) throws InterruptedException {
        // With a view 1000 px wide at window x 0, the finger goes down at 900, moves 80 px every
        // 30 ms over ten steps to 100, and lifts at 330 ms, which is 30 ms after the last move.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        float from = at[0] + view.getWidth() * 0.9f, to = at[0] + view.getWidth() * 0.1f;
        long t = SystemClock.uptimeMillis();
        View root = view.getRootView();
        // Events go to the root view in window coordinates, so the pager receives them through the
        // normal touch dispatch, as it would from a real finger.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, to, y, 0));
        Screens.idle();
    }

    @Test
    public void swipingToTheAllTimePageHighlightsItsButton() throws Exception {
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        Screens.idle();
        View page = null;
        // If more than one GongDeRankFragment is attached, the last one listed wins; if there is
        // none, page stays null and the next assertion fails.
        for (Fragment f : ranking.getSupportFragmentManager().getFragments()) {
            if (f instanceof GongDeRankFragment) page = f.getView();
        }
        assertNotNull(page);
        ViewPager pager = page.findViewById(R.id.rank_gongde_viewpage);

        swipeLeft(pager);

        // Index 1 is the all-time page, the one a left swipe from the first page reaches.
        assertEquals(1, pager.getCurrentItem());
        Button total = page.findViewById(R.id.rank_btn_right);
        assertEquals(ContextCompat.getColor(ranking, R.color.oms_mmc_white), total.getCurrentTextColor());
    }
}
