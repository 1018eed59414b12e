/*
 * Schedule history screen. It puts RiChengHistroyFragment into the container, sets the status bar
 * color and the title, and opens NotesSearchActivity from the search menu item with the history
 * flag set.
 */
package com.velviria.almanac.note.activity;

import app.adapt.StatusBarHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.fragment.RiChengHistroyFragment;

/**
 * 日程历史页面
 */
@Route(path = "/note/act/richenghistroy")
public class RiChengHistroyActivity extends AlcBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_note_richeng_histroy);
        StatusBarHelper.setStatusBarColor(this, R.color.alc_hl_color_red_first);
        setupTitle(R.string.alc_notes_richeng_histroy_title);
        RiChengHistroyFragment fragment = new RiChengHistroyFragment();
        // Commits even if the state was already saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.home, fragment).commitAllowingStateLoss();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.alc_menu_search) {
            Intent intent = new Intent(this, NotesSearchActivity.class);
            // Tells NotesSearchActivity to query only schedule history and skip festival matching.
            intent.putExtra("ext_data_1", true);
            startActivity(intent);
            onEvent("记事列表查询");

            // Returning true marks the search item as handled, so super does not process it again.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
