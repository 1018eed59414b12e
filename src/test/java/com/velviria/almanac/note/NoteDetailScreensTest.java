/*
 * Follows three paths out of the notes screen, against a local server and a fresh note store. A
 * stored note is opened from the list into BianQianDetailActivity and edited. The schedule list's
 * last row opens the history of completed schedules. On LabelActivity, a picked label is handed
 * back to RichengAddActivity as a result. Notes are written straight through JishiDBUtils before
 * any screen opens, so each list shows what the test stored. The opened and page helpers find the
 * activity just started and the pages held under NotesMainActivity's first fragment.
 */
package com.velviria.almanac.note;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.activity.BianQianDetailActivity;
import com.velviria.almanac.note.activity.LabelActivity;
import com.velviria.almanac.note.activity.RiChengHistroyActivity;
import com.velviria.almanac.note.activity.RichengAddActivity;
import com.velviria.almanac.note.fragment.BianQianFragment;
import com.velviria.almanac.note.fragment.RiChengFragment;
import com.velviria.almanac.note.fragment.RiChengHistroyFragment;
import com.velviria.almanac.note.util.JishiDBUtils;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.calendar.DateUtils;
import app.note.router.NoteNavigator;
import localserver.LocalServer;

/** The note screens reached from the notes screen: a note's detail, the schedule history and the labels. */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Started before every test and stopped after it, so each test has its own server run.
        LocalServer.start();
        // Clears JishiDBUtils' static instance by reflection, so the next getInstance builds a new
        // store instead of handing back the one a previous test filled.
        java.lang.reflect.Field store = JishiDBUtils.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /** Builds the activity the last start call asked for. */
    private <T extends Activity> T opened(Class<T> cls, Activity from) throws Exception {
        // Idles before building so the pending start request is in place, and again after so the
        // new activity's posted work has run.
        idle();
        T activity = Screens.build(cls, Screens.next(cls, from));
        idle();
        return activity;
    }

    private <T extends Fragment> T page(FragmentActivity main, Class<T> cls) {
        // The pages are the child fragments of the first fragment the activity's manager holds.
        // The first page of the wanted class is returned, and if none exists the test fails naming
        // that class.
        for (Fragment f : main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void aNoteOpenedFromTheListIsEditedInPlaceAndAnEmptyTextIsRefused() throws Exception {
        JishiMap note = JishiDBUtils.createBianQian("买菜");
        // Stored before the notes screen opens, so the list's first row is this note.
        JishiDBUtils.getInstance(app).insertBianQian(note);
        NoteNavigator.launchNoteMain(app, 1);
        NotesMainActivity main = opened(NotesMainActivity.class, null);
        BianQianFragment list = page(main, BianQianFragment.class);
        // Calls the fragment's item handler directly with no view, passing the adapter's first
        // item and position 0.
        list.onItemClick(null, list.getAdpter().get(0), 0);
        BianQianDetailActivity detail = opened(BianQianDetailActivity.class, main);

        EditText text = detail.findViewById(R.id.alc_note_bianqian_input_edit);
        assertEquals("买菜", text.getText().toString());
        Calendar created = Calendar.getInstance();
        // The create time is kept in seconds, so it is multiplied by 1000 before going into the
        // Calendar that DateUtils formats for the expected title date.
        created.setTimeInMillis(note.getCreateTime() * 1000L);
        assertEquals(DateUtils.getBianQianTitleDate(created),
                ((TextView) detail.findViewById(R.id.alc_note_bianqian_input_date)).getText().toString());

        text.setText("");
        // With empty text, the edit item must show the empty-text toast and leave the screen open.
        shadowOf(detail).clickMenuItem(R.id.alc_note_menu_edit);
        assertEquals(app.getString(R.string.note_bianqian_edit_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        text.setText("买菜和水果 ");
        // With a trailing space, the edit closes the screen, and the stored content is read back
        // without that space.
        shadowOf(detail).clickMenuItem(R.id.alc_note_menu_edit);
        assertTrue(detail.isFinishing());
        assertEquals("买菜和水果", JishiDBUtils.getInstance(app).queryByCId(note.getCId()).getContent());
    }

    @Test
    public void theLastScheduleRowOpensTheHistoryOfCompletedSchedulesUnderTheirMonth() throws Exception {
        JishiMap done = JishiDBUtils.createBianQian("交水电费");
        // The enum ordinals make this stored note a completed schedule rather than a plain note.
        done.setType(CommonData.YueLiEnum.NoteType.RICHENG.ordinal());
        done.setStatus(CommonData.YueLiEnum.NoteStatus.COMPLETE.ordinal());
        Calendar alert = Calendar.getInstance();
        alert.set(2023, Calendar.MARCH, 5, 9, 0, 0);
        // Alert and start times are stored in seconds: the millis for 5 March 2023 at 09:00 local
        // time, divided by 1000.
        done.setAlertTime(alert.getTimeInMillis() / 1000);
        done.setStartTime(alert.getTimeInMillis() / 1000);
        JishiDBUtils.getInstance(app).insert(done);

        NoteNavigator.launchNoteMain(app, 2);
        NotesMainActivity main = opened(NotesMainActivity.class, null);
        RiChengFragment schedules = page(main, RiChengFragment.class);
        // The last position, count minus one, is the row that opens the history.
        int last = schedules.getAdpter().getItemCount() - 1;
        schedules.onItemClick(null, schedules.getAdpter().get(last), last);
        RiChengHistroyActivity history = opened(RiChengHistroyActivity.class, main);

        RiChengHistroyFragment page = (RiChengHistroyFragment) history.getSupportFragmentManager().getFragments().get(0);
        // Only one completed schedule was stored, so the history lists exactly that one.
        assertEquals(1, page.getAdpter().getItemCount());
        assertEquals("交水电费", page.getAdpter().get(0).getContent());
        // The header at position 0 must be the year and month of the alert time, as DateUtils
        // formats it for the history activity.
        assertEquals(DateUtils.getYearMonth(history, alert), page.getAdpter().getHeaderText(page.getAdpter().get(0), 0).toString());
    }

    @Test
    public void theLabelScreenOffersTheDaysYiItemsAndHandsThePickedOneBackToTheSchedule() throws Exception {
        // The schedule tab's add screen (reached from the notes screen in NotesScreensTest).
        RichengAddActivity add = Robolectric.buildActivity(RichengAddActivity.class,
                new Intent(app, RichengAddActivity.class)).setup().get();
        idle();
        add.findViewById(R.id.alc_note_rc_label_layout).performClick();
        // Peeking leaves the request queued for opened to build from, while its Intent still gives
        // the day the label screen was handed.
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        LabelActivity label = opened(LabelActivity.class, add);

        // The label screen gets its day under ext_data_1, and the expected items are computed from
        // that same day's yi data.
        Calendar day = (Calendar) asked.getSerializableExtra("ext_data_1");
        com.velviria.alg.huangli.core.HuangLi hl =
                com.velviria.almanac.base.algorithmic.AlmanacDataProvider.getFullData(label, day, false);
        List<String> yi = new ArrayList<>();
        // The content string is split on single spaces and empty pieces are dropped, so "a  b"
        // yields [a, b].
        for (String s : com.velviria.almanac.util.res.AlmanacStringUtils.optContentStr(label, hl.yidata.toString()).split(" ")) {
            if (!s.isEmpty()) yi.add(s);
        }
        List<String> offered = Screens.shownTexts(label.findViewById(R.id.note_label_tag_flow), false);
        // Both the order and the count must match the tag flow's shown texts.
        assertEquals(yi, offered);

        ((ViewGroup) label.findViewById(R.id.note_label_tag_flow)).getChildAt(0).performClick();
        // With the first tag selected, the add item must finish the screen with result code 2 and
        // the picked texts under ext_data.
        shadowOf(label).clickMenuItem(R.id.alc_note_label_add);
        assertTrue(label.isFinishing());
        Intent result = shadowOf(label).getResultIntent();
        assertEquals(2, shadowOf(label).getResultCode());
        assertEquals(yi.get(0), result.getStringArrayListExtra("ext_data").get(0));
    }
}
