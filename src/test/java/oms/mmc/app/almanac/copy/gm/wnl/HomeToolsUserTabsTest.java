/*
 * Screen tests of the home activity under Robolectric with native graphics and the local server.
 * Each test reaches home through StartApp.home, taps a tab or button, then uses open to build
 * whatever activity the click started, since Robolectric only records starts. Views and fragments
 * are found by walking trees: fragment searches every added fragment and its children, and
 * findFirst takes the first visible view of a class. Assertions compare what the screens show with
 * the view models behind them.
 */
package oms.mmc.app.almanac.copy.gm.wnl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanQuataTorFragment;
import com.velviria.almanac.base.enum_.Module;
import com.velviria.almanac.base.manager.RecordManager;
import com.velviria.almanac.fate.activity.BzPaiPanMainActivity;
import com.velviria.almanac.fate.adapter.DayPickAdapter;
import com.velviria.almanac.fate.fragment.ExplainTabFragment;
import com.velviria.almanac.fate.fragment.fate.DayTabFragment;
import com.velviria.almanac.fate.holder.today.TodayChartHolder;
import com.velviria.almanac.fate.viewModel.fate.BaziDayViewModel;
import com.velviria.almanac.feature.archives.ui.ArchivesMainUI;
import com.velviria.almanac.feature.calravio.fragment.QuataTorFragment;
import com.velviria.almanac.main.HomeActivity;
import com.velviria.almanac.main.vm.MainActivityVm;
import com.velviria.almanac.torranix.activity.TorraNixActivity;
import com.velviria.almanac.torranix.fragment.TorraNixFragment;
import com.velviria.almanac.user.activity.OrderListActivity;
import com.velviria.almanac.user.fragment.UserCenterFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;

import almanac.router.ModuleRouter;
import kotlin.Unit;

/** Home's tools tab (its cards, the archive switch), the centre button and the user tab's menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeToolsUserTabsTest {

    @Rule
    public final ExternalResource server = Screens.localServer();

    @Test
    public void aToolCardOpensTheChartExplanationAtThatCard() throws Exception {
        FragmentActivity home = tab(R.id.llTab3);
        RecyclerView cards = fragment(home, QuataTorFragment.class).getView().findViewById(R.id.rvFunction);
        // Index of the card tapped; the explanation is expected to open on the tab of the same
        // index and to list the card's name among its tabs.
        int card = 2;
        String name = ((TextView) cards.getChildAt(card).findViewById(R.id.tvName)).getText().toString();
        cards.getChildAt(card).performClick();
        FragmentActivity chart = open(home, BzPaiPanMainActivity.class);

        // The chart activity's outer pager must be on its second page, the explanation.
        assertEquals(1, ((ViewPager2) chart.findViewById(R.id.viewPager)).getCurrentItem());
        View explain = fragment(chart, ExplainTabFragment.class).getView();
        ViewPager2 pages = explain.findViewById(R.id.viewPager);
        assertEquals(card, pages.getCurrentItem());
        assertTrue(Screens.texts(explain.findViewById(R.id.tabLayout), false).contains(name));
    }

    @Test
    public void theDayTabShowsTheFortuneOfTheDayPicked() throws Exception {
        FragmentActivity home = tab(R.id.llTab3);
        DayTabFragment day = fragment(home, DayTabFragment.class);
        // The owner is the fragment itself, so this returns the view model the fragment already
        // uses rather than a new one.
        BaziDayViewModel vm = new ViewModelProvider(day).get(BaziDayViewModel.class);
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.DAY_OF_YEAR), ((TodayChartHolder.TodayChartItem) vm.getDayContentList().getValue().get(0)).getDate().get(Calendar.DAY_OF_YEAR));

        RecyclerView days = day.getView().findViewById(R.id.rvFilter);
        // Adapter position of tomorrow, one after today's.
        int tomorrow = ((DayPickAdapter) days.getAdapter()).getTodayPosition() + 1;
        // Checks that adapter positions line up with generateDayList indexes: the entry just
        // before tomorrow's position is today.
        assertEquals(today.get(Calendar.DAY_OF_YEAR), vm.generateDayList().get(tomorrow - 1).get(Calendar.DAY_OF_YEAR));
        // Scrolling first gets the row laid out; findViewHolderForAdapterPosition returns null for
        // a position with no holder.
        days.scrollToPosition(tomorrow);
        StartApp.idle();
        days.findViewHolderForAdapterPosition(tomorrow).itemView.performClick();
        StartApp.idle();
        // Calendar.add rolls over month and year ends, so on 31 December the expected day of year
        // becomes 1.
        today.add(Calendar.DAY_OF_MONTH, 1);
        List<Object> cards = vm.getDayContentList().getValue();
        assertEquals(today.get(Calendar.DAY_OF_YEAR), ((TodayChartHolder.TodayChartItem) cards.get(0)).getDate().get(Calendar.DAY_OF_YEAR));
        RecyclerView content = findFirst(day.getView(), RecyclerView.class);
        // The content list on screen must show exactly the cards the view model holds for the new
        // day.
        assertEquals(cards.size(), content.getAdapter().getItemCount());
    }

    @Test
    public void theArchiveSwitchListsTheArchives() throws Exception {
        FragmentActivity home = tab(R.id.llTab3);
        // The switch icon on the tools tab opens the archive list.
        fragment(home, QuataTorFragment.class).getView().findViewById(R.id.quatatorChangeIv).performClick();
        FragmentActivity archives = open(home, ArchivesMainUI.class);

        // No archive of this device yet: the list the server gives is empty, and the example leads.
        RecyclerView list = findFirst(archives.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(RecordManager.INSTANCE.getExample().getName(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void theZiWeiEntryOpensTheToolsTabOnItsZiWeiPageForThePickedArchive() throws Exception {
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set(1990, Calendar.MARCH, 8, 14, 30);
        // An archive is picked before home starts, so the Zi Wei page has a birth date to show;
        // the calendar was cleared, so only the fields set here count.
        RecordManager.INSTANCE.onPickerRecord(RecordManager.INSTANCE.getTempRecordModel("张三", "male", birth, false), true);
        FragmentActivity home = (FragmentActivity) StartApp.home();

        // The module entry without data asks home (singleTask, so the running one) for the Zi Wei tab.
        ModuleRouter.INSTANCE.moduleStart(home, Module.ELREVAN.getModuleName(), null, false, () -> Unit.INSTANCE);
        // Robolectric does not deliver the new intent itself. The start is taken from the shadow
        // and handed to home's onNewIntent through its Instrumentation, which is read by
        // reflection.
        Intent entry = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), entry.getComponent().getClassName());
        ((Instrumentation) ReflectionHelpers.getField(home, "mInstrumentation")).callActivityOnNewIntent(home, entry);
        StartApp.idle();

        View tools = fragment(home, QuataTorFragment.class).getView();
        TabLayout tabs = tools.findViewById(R.id.tabLayout);
        ViewPager2 pages = tools.findViewById(R.id.viewPager);
        // Both the tab row and the pager must sit on index 1, the Zi Wei page.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, pages.getCurrentItem());
        ElreVanQuataTorFragment ziWei = fragment(home, ElreVanQuataTorFragment.class);
        assertTrue(ziWei.isResumed());
        // For this birth it reads 1990年03月08日14时: Calendar months are zero-based, hence the +1,
        // and the minutes are not shown.
        assertEquals(String.format("%d年%02d月%02d日%02d时", birth.get(Calendar.YEAR), birth.get(Calendar.MONTH) + 1,
                birth.get(Calendar.DAY_OF_MONTH), birth.get(Calendar.HOUR_OF_DAY)),
                ((TextView) ziWei.getView().findViewById(R.id.tvBirthday)).getText().toString());

        // The pager moved by code (as the route's observer moves it) brings tab and route along.
        pages.setCurrentItem(0, false);
        // The pager was just moved to page 0 by code, and the selected tab follows it.
        assertEquals(0, tabs.getSelectedTabPosition());
        // The route for page 0 is kept in the activity's MainActivityVm.
        assertEquals("/fate/service/main", new ViewModelProvider(home).get(MainActivityVm.class).getSelectChildTab().getValue());
    }

    @Test
    public void theCentreButtonOpensTheTempleScreen() throws Exception {
        FragmentActivity home = (FragmentActivity) StartApp.home();
        home.findViewById(R.id.ivCenter).performClick();
        FragmentActivity temple = open(home, TorraNixActivity.class);

        // The temple screen is expected to add its fragment under the tag torranix, inside the
        // flContent container.
        Fragment shown = temple.getSupportFragmentManager().findFragmentByTag("torranix");
        assertTrue(shown instanceof TorraNixFragment);
        assertEquals(temple.findViewById(R.id.flContent), shown.getView().getParent());
    }

    @Test
    public void theUserMenuShowsItsEntriesAndOpensTheOrders() throws Exception {
        FragmentActivity home = tab(R.id.llTab4);
        UserCenterFragment user = fragment(home, UserCenterFragment.class);
        RecyclerView menus = findFirst(user.getView(), RecyclerView.class);
        com.velviria.almanac.user.vm.UserCenterVm vm = new ViewModelProvider(user).get(com.velviria.almanac.user.vm.UserCenterVm.class);
        // Every menu entry of the view model has a row.
        assertEquals(vm.getMenusList().getValue().size(), menus.getAdapter().getItemCount());
        // Menu entries hold string resource ids; the first is resolved to compare with the first
        // row's label.
        String orders = home.getString(vm.getMenusList().getValue().get(0).getText());
        View first = menus.getChildAt(0);
        assertEquals(orders, ((TextView) first.findViewById(R.id.tvMenu)).getText().toString());
        first.performClick();
        // open fails unless the click started an OrderListActivity.
        open(home, OrderListActivity.class);
    }

    /**
     * Starts the app through to home, taps the tab with this id and idles so the tab's fragments
     * are added.
     */
    private static FragmentActivity tab(int id) throws Exception {
        FragmentActivity home = (FragmentActivity) StartApp.home();
        home.findViewById(id).performClick();
        StartApp.idle();
        return home;
    }

    /**
     * Idles so the click's start is recorded, then builds the activity that the Application or
     * from started, which must be of the expected class. It idles again so the new screen's server
     * answers arrive.
     */
    private static FragmentActivity open(Activity from, Class<? extends FragmentActivity> expected) throws Exception {
        StartApp.idle();
        FragmentActivity opened = Screens.build(expected, Screens.next(from));
        StartApp.idle();
        return opened;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        T found = fragment(activity.getSupportFragmentManager().getFragments(), cls);
        // A missing fragment fails the test with its class name rather than with a null pointer
        // later.
        if (found == null) throw new AssertionError("no " + cls.getSimpleName());
        return found;
    }

    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f) && f.isAdded()) return cls.cast(f);
            // Depth-first search: a fragment's children are searched before its later siblings,
            // and fragments that are not added are skipped together with their children.
            T child = f.isAdded() ? fragment(f.getChildFragmentManager().getFragments(), cls) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The first visible view of the class in the tree under v (even inside a hidden parent), or null. */
    private static <T extends View> T findFirst(View v, Class<T> cls) {
        for (View view : Screens.views(v, false)) if (cls.isInstance(view) && view.getVisibility() == View.VISIBLE) return cls.cast(view);
        return null;
    }
}
