/*
 * Robolectric tests of the talisman screens, each starting at FyHomeActivity through
 * DalroZaLauncher.launchDalroZaChoice and moving on through the Screens helpers. The local server
 * rule wraps each test. The burn test stores a purchase record on that server with
 * RecordRoutes.holdTalisman and keeps its key in heldRecord, so that the @After method can drop it
 * again.
 */
package oms.mmc.fu;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.idle;
import static oms.mmc.app.almanac.copy.gm.wnl.Screens.opened;
import static oms.mmc.app.almanac.copy.gm.wnl.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import elrizo.pay.ElriZoPayFragment;
import localserver.RecordRoutes;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import oms.mmc.app.utils.DalroZaLauncher;
import oms.mmc.app.utils.DalroZaUtils;
import oms.mmc.fu.huafuhuanyuan.HuaFuHuanYuanActivity;
import oms.mmc.fu.manage.DadeOrderRecordHelper;
import oms.mmc.fu.mylingfu.MyDalroZaActivity;
import oms.mmc.fu.ui.creator.ElriZoItemsCreator.DalroZaWrapper;
import oms.mmc.fu.view.DadeTopLayout;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.util.DateFormatUtils;

/** The talisman screens, opened as the wish page and the module route open them ("comlyldadefuzhou" without an id). */
@RunWith(RobolectricTestRunner.class)
public class TalismanScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null unless a test holds a record; only the burn test sets it.
     */
    private String heldRecord;

    @Rule
    public final ExternalResource server = Screens.localServer();

    @After
    public void dropHeldRecord() throws Exception {
        // Tests that held no record skip the drop.
        if (heldRecord != null) {
            Screens.dropRecord(heldRecord);
        }
    }

    @Test
    public void aChosenCategoryListsThatCategorysTalismans() throws Exception {
        DalroZaLauncher.launchDalroZaChoice(app);
        FyHomeActivity home = opened(FyHomeActivity.class, null);
        DadeTopLayout categories = home.findViewById(R.id.fy_elrizo_top);
        // Calls the layout's click handler with its second child, which selects that category; the
        // idle then lets the list refill.
        categories.onClick(categories.getChildAt(1));
        idle();

        ListView list = home.findViewById(R.id.fy_elrizo_listview);
        assertTrue(list.getAdapter().getCount() > 0);
        // Each list item wraps a pair of talismans; only the left one is checked.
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
        // The "none" text sits inside a container, and it is that container which is made visible,
        // while the list is gone.
        assertEquals(View.VISIBLE, ((View) none.getParent()).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.fyMyDalroZaRecyclerView).getVisibility());

        none.performClick();
        FyHomeActivity choice = opened(FyHomeActivity.class, mine);
        // Tapping the "none" text opens the choice screen with ext_data set to 5; the default of 0
        // makes a missing extra fail the check.
        assertEquals(5, choice.getIntent().getIntExtra("ext_data", 0));
    }

    @Test
    // A common phone's width: a dialog window is measured there wider than its content before it settles.
    @Config(qualifiers = "w411dp-h891dp")
    public void aBurntTalismanLeavesMyTalismansForGood() throws Exception {
        // The record a purchase of the first talisman leaves on the pay server, imported as the home does.
        heldRecord = RecordRoutes.holdTalisman(DateFormatUtils.getUUID(app), FuPlugin.getInstance().getAppConfig().getAppIdV3(),
                "huafu-order", ElriZoPayFragment.ELRIZO_TIANSHIFU_V3_POINT[0][0]);
        DalroZaLauncher.launchDalroZaChoice(app);
        FyHomeActivity home = opened(FyHomeActivity.class, null);
        // Imports the held record from the server into local storage, so that My talismans has a
        // row to burn.
        DadeOrderRecordHelper.INSTANCE.getV3DaDe(home);
        idle();
        touch(((FyTitleView) home.findViewById(R.id.fy_dade_choice_title_view)).getTopRightView());
        MyDalroZaActivity mine = opened(MyDalroZaActivity.class, home);
        RecyclerView rows = mine.findViewById(R.id.fyMyDalroZaRecyclerView);
        // Taps the burn button of the first row, which is the imported talisman.
        touch(rows.getChildAt(0).findViewById(R.id.fy_my_dalroza_huafu));
        touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The signature question's message is as tall as its lines: none of it is hidden.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.fy_huafu_verify_dialog_message);
        // getLineTop(lineCount) is the bottom of the last line; for example, for three lines it is
        // the bottom of the third. With the top and bottom compound padding added, this must equal
        // the view's height, so no line is clipped.
        assertEquals(message.getLayout().getLineTop(message.getLineCount()) + message.getCompoundPaddingTop() + message.getCompoundPaddingBottom(),
                message.getHeight());
        // Signed by no one: the user goes on without writing the signature.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.fy_huafu_verify_dialog_continue));
        HuaFuHuanYuanActivity huaFu = opened(HuaFuHuanYuanActivity.class, mine);
        touch(huaFu.findViewById(R.id.fy_huafu_button));
        Screens.idle(30, 300, 50);
        // The fire is out: the merit offer is closed.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.fy_huafu_gongde_close));
        // All three success views must be showing once the merit dialog is closed.
        for (int id : new int[]{R.id.fy_huafu_success_view1, R.id.fy_huafu_success_view2, R.id.fy_huafu_success_view3}) {
            assertEquals(View.VISIBLE, huaFu.findViewById(id).getVisibility());
        }
        // Back in My talismans, and at the next start's import.
        shadowOf(mine).receiveResult(huaFu.getIntent(), shadowOf(huaFu).getResultCode(), shadowOf(huaFu).getResultIntent());
        // The burnt talisman is gone, so the list has no rows and is hidden.
        assertEquals(View.GONE, rows.getVisibility());
        // A second import from the server must not bring the burnt talisman back, so the paid list
        // stays empty.
        DadeOrderRecordHelper.INSTANCE.getV3DaDe(mine);
        idle();
        assertTrue(DalroZaUtils.getAllPayedDalroza(app).isEmpty());
    }
}
