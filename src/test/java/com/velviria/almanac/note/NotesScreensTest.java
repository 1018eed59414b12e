/*
 * Drives the notes screen started through NoteNavigator.launchNoteMain, with a local server and a
 * new note store for each test. A note saved on the add screen must be listed first under its
 * year, ahead of an older note. A search must list only matching notes or show the empty view. A
 * schedule must have text before it saves and is headed by its alert's month. After the activity
 * is recreated, the add menu must still start exactly one screen. A version-1 store file, once
 * upgraded, must return old and new notes as not yet uploaded. Headers are read by binding a
 * header holder from the list's StickTypeAdapter.
 */
package com.velviria.almanac.note;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.activity.BianQianAddActivity;
import com.velviria.almanac.note.activity.NotesSearchActivity;
import com.velviria.almanac.note.activity.RichengAddActivity;
import com.velviria.almanac.note.fragment.RiChengFragment;
import com.velviria.almanac.note.fragment.BianQianFragment;
import com.velviria.almanac.note.util.JishiDBUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import almanac.calendar.DateUtils;
import app.note.db.JishiDao;
import app.note.router.NoteNavigator;
import localserver.LocalServer;
import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import oms.mmc.holder.MMCBaseHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The notes screen opened as the app opens it: a note written on the add screen is listed under its year. */
@RunWith(RobolectricTestRunner.class)
public class NotesScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
        Screens.pointARouterAt(app);
        // The note store is a process-wide singleton: each test gets its own, on its own files.
        java.lang.reflect.Field store = JishiDBUtils.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /** Builds the activity that the app (or else from) started. */
    private <T extends Activity> T opened(Class<T> cls, Activity from) throws Exception {
        T activity = Screens.build(cls, Screens.next(cls, from));
        idle();
        return activity;
    }

    private static String header(StickTypeAdapter<JishiMap> adapter, int position) {
        // A throwaway FrameLayout serves as the parent. Each call creates and binds a fresh header
        // holder for the position and reads its header text back.
        MMCBaseHolder holder = adapter.onCreateHeaderViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()));
        adapter.onBindHeaderViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.alc_listview_header)).getText().toString();
    }

    @Test
    public void aNoteWrittenOnTheAddScreenIsListedFirstUnderItsYearAndAnEmptyOneIsNotSaved() throws Exception {
        // Dated 1 June 2023, so it sits under its own year header, separate from the note written
        // during the test.
        JishiMap old = JishiDBUtils.createBianQian("去年的便签");
        Calendar lastYear = Calendar.getInstance();
        lastYear.set(2023, Calendar.JUNE, 1);
        // Create times are kept in seconds, so the millis are divided by 1000.
        old.setCreateTime(lastYear.getTimeInMillis() / 1000);
        JishiDBUtils.getInstance(app).insertBianQian(old);

        NoteNavigator.launchNoteMain(app, 1);
        NotesMainActivity main = opened(NotesMainActivity.class, null);
        shadowOf(main).clickMenuItem(R.id.alc_menu_note_add);
        BianQianAddActivity add = opened(BianQianAddActivity.class, main);

        // The first add tap comes with empty text and must leave the screen open.
        shadowOf(add).clickMenuItem(R.id.alc_note_menu_add);
        assertFalse(add.isFinishing());
        // A second tap within two seconds of the last one is taken for a double tap.
        Thread.sleep(2100);
        // Lets the posted work from the first tap and the wait settle before the text is entered.
        idle();
        ((EditText) add.findViewById(R.id.alc_note_bianqian_input_edit)).setText("买菜 ");
        // With text, the add tap must finish the screen; the following idle lets the notes list
        // refresh.
        shadowOf(add).clickMenuItem(R.id.alc_note_menu_add);
        assertTrue(add.isFinishing());
        idle();

        // The notes page is found among the first fragment's children; if several
        // BianQianFragments exist, the last one wins.
        Fragment notes = main.getSupportFragmentManager().getFragments().get(0);
        BianQianFragment page = null;
        for (Fragment f : notes.getChildFragmentManager().getFragments()) {
            if (f instanceof BianQianFragment) page = (BianQianFragment) f;
        }
        StickTypeAdapter<JishiMap> adapter = page.getAdpter();
        // Exactly two rows: the new note first, then last year's note.
        assertEquals(2, adapter.getItemCount());
        assertEquals("买菜", adapter.get(0).getContent());
        assertEquals("去年的便签", adapter.get(1).getContent());
        Calendar created = Calendar.getInstance();
        created.setTimeInMillis(adapter.get(0).getCreateTime() * 1000);
        assertEquals(String.valueOf(created.get(Calendar.YEAR)), header(adapter, 0));
        assertEquals("2023", header(adapter, 1));
        // Distinct header ids keep the two notes in separate sticky sections instead of one merged
        // section.
        assertNotEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        // queryBianQian is given a very large bound and must return exactly two notes, confirming
        // the empty attempt stored nothing.
        assertEquals(2, JishiDBUtils.getInstance(app).queryBianQian(Long.MAX_VALUE / 2000).size());
    }

    @Test
    public void theSearchFromTheNotesScreenListsTheNotesHoldingTheWordsOrSaysThereAreNone() throws Exception {
        JishiDBUtils db = JishiDBUtils.getInstance(app);
        db.insertBianQian(JishiDBUtils.createBianQian("周六去超市买菜"));
        db.insertBianQian(JishiDBUtils.createBianQian("给妈妈打电话"));
        NoteNavigator.launchNoteMain(app, 1);
        NotesMainActivity main = opened(NotesMainActivity.class, null);
        shadowOf(main).clickMenuItem(R.id.alc_menu_search);
        NotesSearchActivity search = opened(NotesSearchActivity.class, main);
        EditText words = search.findViewById(R.id.alc_yueli_notes_toolbar_search_edit);

        words.setText("超市");
        StickTypeAdapter<JishiMap> found = search.getAdpter();
        // The search result arrives after some asynchronous work, so up to 30 idle rounds are
        // spent waiting for the first row before asserting.
        for (int i = 0; i < 30 && found.getItemCount() == 0; i++) idle();
        assertEquals(1, found.getItemCount());
        assertEquals("周六去超市买菜", found.get(0).getContent());
        // A matched note is headed by the note-type label string rather than by a year.
        assertEquals(app.getString(R.string.alc_yueli_notes_tap_bianqian), header(found, 0));
        assertEquals(android.view.View.GONE, search.findViewById(R.id.alc_note_search_empty).getVisibility());

        words.setText("没有这样的便签");
        // The same bounded wait in reverse, until the list has emptied for a word no note holds.
        for (int i = 0; i < 30 && found.getItemCount() > 0; i++) idle();
        assertEquals(0, found.getItemCount());
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.alc_note_search_empty).getVisibility());
    }

    @Test
    public void aScheduleNeedsItsTextAndOnceSavedIsListedUnderTheMonthOfItsAlert() throws Exception {
        NoteNavigator.launchNoteMain(app, 2);
        NotesMainActivity main = opened(NotesMainActivity.class, null);
        shadowOf(main).clickMenuItem(R.id.alc_menu_note_add);
        RichengAddActivity add = opened(RichengAddActivity.class, main);

        // With no text, the schedule add tap must show the content-empty toast and keep the screen
        // open.
        shadowOf(add).clickMenuItem(R.id.alc_note_menu_add);
        assertEquals(app.getString(R.string.alc_notes_richeng_content_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.alc_note_rc_content_edit)).setText("看牙医");
        shadowOf(add).clickMenuItem(R.id.alc_note_menu_add);
        assertTrue(add.isFinishing());
        idle();

        RiChengFragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof RiChengFragment) page = (RiChengFragment) f;
        }
        StickTypeAdapter<JishiMap> adapter = page.getAdpter();
        assertEquals("看牙医", adapter.get(0).getContent());
        Calendar alert = Calendar.getInstance();
        // Alert times are stored in seconds, so they are multiplied by 1000 before the Calendar is
        // set.
        alert.setTimeInMillis(adapter.get(0).getAlertTime() * 1000);
        // The first schedule's header must be the year and month of its alert, as DateUtils
        // formats it for the notes screen.
        assertEquals(DateUtils.getYearMonth(main, alert), header(adapter, 0));
        // The last row opens the schedule history and heads no month.
        assertEquals("", header(adapter, adapter.getItemCount() - 1));
    }

    @Test
    public void theNotesScreenTurnedAroundStillOpensOneAddScreen() throws Exception {
        NoteNavigator.launchNoteMain(app, 1);
        // Passing null as the source makes Screens.next take the launch that launchNoteMain made
        // from the application.
        ActivityController<NotesMainActivity> screen = Robolectric.buildActivity(NotesMainActivity.class, Screens.next(NotesMainActivity.class, null)).setup();
        idle();
        // The activity is torn down and rebuilt, then idled, before its add item is tapped.
        screen.recreate();
        idle();

        shadowOf(screen.get()).clickMenuItem(R.id.alc_menu_note_add);
        idle();
        // The first lookup must find one BianQianAddActivity start and the second must find none,
        // so a single tap started exactly one add screen.
        assertNotNull(Screens.next(BianQianAddActivity.class, screen.get()));
        assertNull(Screens.next(BianQianAddActivity.class, screen.get()));
    }

    @Test
    public void aVersionOneNoteStoreUpgradedQueuesItsOldNotesAndNewOnesForUpload() throws Exception {
        // The note store as version 1 of the app left it: jishi without the sync columns, no other table.
        File file = app.getDatabasePath("oms_mmc_jishi.dat");
        // Creates the databases directory, so openOrCreateDatabase can create the file on a fresh
        // test filesystem.
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The version-1 layout: jishi has none of the sync columns, and no other table exists.
        v1.execSQL("CREATE TABLE jishi(_id INTEGER PRIMARY KEY AUTOINCREMENT, c_id VARCHAR(255) NOT NULL, c_title VARCHAR(255),"
                + " c_text VARCHAR(255), c_c_time DATE, c_type INTEGER NOT NULL, c_s_time DATE, c_e_time DATE, c_a_time DATE,"
                + " c_a_time_last DATE, c_a_type INTEGER NOT NULL, c_r_type INTEGER, c_r_tm_type INTEGER, c_status INTEGER, c_is_a_day INTEGER)");
        // Inserted raw, with a create time of 1 and the JISHI type ordinal, exactly as the old
        // store would hold it.
        v1.execSQL("INSERT INTO jishi(c_id, c_title, c_text, c_c_time, c_type, c_a_type) VALUES ('old1', '', '旧便签', 1, "
                + CommonData.YueLiEnum.NoteType.JISHI.ordinal() + ", 0)");
        // Marks the file as version 1, so opening it through JishiDao goes through the upgrade
        // from that version.
        v1.setVersion(1);
        v1.close();

        // JishiDao's singleton is cleared, so the next getInstance opens this file. It is cleared
        // again in finally, so later tests do not get the store opened here.
        java.lang.reflect.Field dao = JishiDao.class.getDeclaredField("instance");
        dao.setAccessible(true);
        dao.set(null, null);
        try {
            // What the add screen writes for a new note, into the upgraded store.
            assertTrue(JishiDao.getInstance(app).insert(JishiDBUtils.createBianQian("新便签")));
            List<String> queued = new ArrayList<>();
            for (JishiMap note : JishiDao.getInstance(app).queryUnUpload(CommonData.YueLiEnum.NoteType.JISHI)) {
                queued.add(note.getContent());
            }
            // Both notes must be queued, the new one ahead of the old one.
            assertEquals(Arrays.asList("新便签", "旧便签"), queued);
        } finally {
            dao.set(null, null);
        }
    }
}
