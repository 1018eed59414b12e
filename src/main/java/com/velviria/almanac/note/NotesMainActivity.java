/*
 * Hosts the notes screen. On creation it styles the toolbar and sets the title. It then reuses the
 * NotesMainFragment already in the R.id.home container or adds a new one, and registers itself as
 * that fragment's page-select listener. The fragment reports the current page tag through
 * onSelect, which stores it in mTag and shows or hides the add, subscription-manage and search
 * menu items. onCreateOptionsMenu applies the subscriber-page visibility from mTag when the menu
 * is built. Menu actions open search or post a ContentType event on EventBus, and pressing back
 * launches home when it is not already running.
 */
package com.velviria.almanac.note;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;

import de.greenrobot.event.EventBus;
import app.ui.model2.ContentType;
import app.helper.HomeImageUtils;
import app.launch2.HomeNavigator;
import app.note.router.NoteNavigator;

@Route(path = "/note/act/notemain")
public class NotesMainActivity extends AlcBaseAdActivity implements NotesMainFragment.NotePageSelectListener {


    private FragmentManager mFragmentManager;
    private NotesMainFragment mNotesMainFragment;
    /**
     * The menu items are null until onCreateOptionsMenu runs, which is why onSelect checks each
     * one before changing its visibility.
     */
    public MenuItem mNoteAddMenuItem;
    public MenuItem mNoteSubManager;
    public MenuItem mNoteSearch;
    private String mTag;

    @Override
    public void onBackPressed() {
        // The inherited back handling runs first; home is then launched only if HomeImageUtils
        // reports that it is not running.
        super.onBackPressed();
        if (!HomeImageUtils.isHomeRunning()) {
            HomeNavigator.launchHome();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_note_main);
        if (mToolbar != null) mToolbar.setNavigationIcon(R.drawable.alc_base_ic_back_red);
        setupTitle(getString(R.string.alc_yueli_notes));
        mFragmentManager = getSupportFragmentManager();
        // A fragment restored into R.id.home is reused rather than adding a second copy; the
        // listener is set on both paths so page changes reach this activity either way.
        if (mFragmentManager.findFragmentById(R.id.home) instanceof NotesMainFragment) {
            mNotesMainFragment = (NotesMainFragment) mFragmentManager.findFragmentById(R.id.home);
            mNotesMainFragment.setNotePageSelecte(this);
        } else {
            mNotesMainFragment = NotesMainFragment.newInstance();
            mNotesMainFragment.setNotePageSelecte(this);
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost that the transaction may not be restored later.
            mFragmentManager.beginTransaction().add(R.id.home, mNotesMainFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_toolbar_menu_note, menu);
        mNoteAddMenuItem = menu.findItem(R.id.alc_menu_note_add);
        mNoteSubManager = menu.findItem(R.id.alc_menu_sub_manage);
        mNoteSearch = menu.findItem(R.id.alc_menu_search);
        // Subscription-manage starts hidden; only the subscriber page shows it, and on that page
        // add and search are hidden instead.
        mNoteSubManager.setVisible(false);
        if (mTag.equals("key_subscriber_fragment")) {
            if (mNoteAddMenuItem != null) mNoteAddMenuItem.setVisible(false);
            if (mNoteSubManager != null) mNoteSubManager.setVisible(true);
            if (mNoteSearch != null) mNoteSearch.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.alc_menu_search) {
            NoteNavigator.launchYueLiNotesSearch(this);
            onEvent("记事列表查询");
        } else if (item.getItemId() == R.id.alc_menu_note_add) {
            // Adding a note is not handled here; a ContentType built with 3 is posted on the
            // default EventBus for its subscribers.
            EventBus.getDefault().post(new ContentType(3));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSelect(String tag) {

        mTag = tag;

        // Both note pages show add and search, the festival page shows only search, and the
        // subscriber page shows only manage. Any other tag changes no item but is still stored in
        // mTag.
        if (tag.equals("key_note_bianqian_fragment") || tag.equals("key_note_richeng_fragment")) {
            if (mNoteAddMenuItem != null) mNoteAddMenuItem.setVisible(true);
            if (mNoteSubManager != null) mNoteSubManager.setVisible(false);
            if (mNoteSearch != null) mNoteSearch.setVisible(true);
        } else if (tag.equals("key_note_festival_fragment")) {
            if (mNoteAddMenuItem != null) mNoteAddMenuItem.setVisible(false);
            if (mNoteSubManager != null) mNoteSubManager.setVisible(false);
            if (mNoteSearch != null) mNoteSearch.setVisible(true);
        } else if (tag.equals("key_subscriber_fragment")) {
            if (mNoteAddMenuItem != null) mNoteAddMenuItem.setVisible(false);
            if (mNoteSubManager != null) mNoteSubManager.setVisible(true);
            if (mNoteSearch != null) mNoteSearch.setVisible(false);
        }
    }
}
