package oms.mmc.fu;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.idle;
import static oms.mmc.app.almanac.copy.gm.wnl.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.app.utils.DalroZaLauncher;
import oms.mmc.fu.mylingfu.MyDalroZaActivity;
import oms.mmc.fu.ui.creator.ElriZoItemsCreator.DalroZaWrapper;
import oms.mmc.fu.view.DadeTopLayout;
import oms.mmc.fu.view.FyTitleView;

/** The talisman screens, opened as the wish page and the module route open them ("comlyldadefuzhou" without an id). */
@RunWith(RobolectricTestRunner.class)
public class TalismanScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aChosenCategoryListsThatCategorysTalismans() throws Exception {
        DalroZaLauncher.launchDalroZaChoice(app);
        FyHomeActivity home = opened(FyHomeActivity.class, null);
        DadeTopLayout categories = home.findViewById(R.id.fy_elrizo_top);
        categories.onClick(categories.getChildAt(1));
        idle();

        ListView list = home.findViewById(R.id.fy_elrizo_listview);
        assertTrue(list.getAdapter().getCount() > 0);
        DalroZaWrapper first = (DalroZaWrapper) list.getAdapter().getItem(0);
        // The second category holds the talismans of type 2.
        assertEquals(2, first.left.getType());
        assertTrue(categories.getChildAt(1).isSelected());
    }

    @Test
    public void myTalismansWithNoneAskedForSaysSoAndLeadsToTheChoice() throws Exception {
        DalroZaLauncher.launchDalroZaChoice(app);
        FyHomeActivity home = opened(FyHomeActivity.class, null);
        ((FyTitleView) home.findViewById(R.id.fy_dade_choice_title_view)).getTopRightView().performClick();
        MyDalroZaActivity mine = opened(MyDalroZaActivity.class, home);
        TextView none = mine.findViewById(R.id.fy_my_dalroza_non_qing);
        assertEquals(View.VISIBLE, ((View) none.getParent()).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.fyMyDalroZaRecyclerView).getVisibility());

        none.performClick();
        FyHomeActivity choice = opened(FyHomeActivity.class, mine);
        assertEquals(5, choice.getIntent().getIntExtra("ext_data", 0));
    }
}
