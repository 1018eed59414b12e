/*
 * Lets the user write a new note and save it from the menu; the header shows today's date. A save
 * builds one JishiMap from the typed text and writes it to both JishiDBUtils and JishiDao. It then
 * posts it on EventBus with action code 0, sends one mission id and closes the screen. Save taps
 * less than 2000 ms after the last accepted one are ignored.
 */
package com.velviria.almanac.note.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import app.adapt.StatusBarHelper;
import de.greenrobot.event.EventBus;
import app.helper.AppUtils;
import app.note.db.JishiDao;
import app.ui.model.ActionData;
import app.user.UserFacade;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.util.JishiDBUtils;

import java.util.Calendar;

import almanac.calendar.DateUtils;

@Route(path = "/note/act/addbianqian")
public class BianQianAddActivity extends AlcBaseActivity {
    private JishiDBUtils mJishiDBUtils;
    private TextView date_tv;
    private EditText content_edit;
    /**
     * Time in ms of the last save tap that got past the 2000 ms guard; it starts at 0, so the
     * first tap always passes.
     */
    private long lastClickSaveTime;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_note_bianqian);
        StatusBarHelper.setStatusBarColor(this, R.color.alc_hl_color_red_first);
        setupTitle(R.string.alc_notes_bianqian_menu_titile_add);
        mJishiDBUtils = JishiDBUtils.getInstance(this.getApplicationContext());
        date_tv = (TextView) findViewById(R.id.alc_note_bianqian_input_date);
        content_edit = (EditText) findViewById(R.id.alc_note_bianqian_input_edit);
        content_edit.setEnabled(true);
        content_edit.requestFocus();
        
        // The header date comes from the current clock, because a new note has no creation time
        // yet.
        Calendar calendar = Calendar.getInstance();
        String date = DateUtils.getBianQianTitleDate(calendar);
        date_tv.setText(date);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_note_bianqian_add, menu);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.alc_note_menu_add) {
            // Example: with an accepted tap at 5000 ms, a tap at 6500 ms (gap 1500) is ignored and
            // one at 7100 ms (gap 2100) passes. The stamp is set before the empty-text check, so
            // an empty save also blocks the next 2000 ms.
            if (System.currentTimeMillis() - lastClickSaveTime < 2000) {
                return super.onOptionsItemSelected(item);
            }
            lastClickSaveTime = System.currentTimeMillis();
            AppUtils.hideInput(this, content_edit);
            String content = content_edit.getText().toString();
            // Empty or whitespace-only text saves nothing and the screen stays open.
            if (!TextUtils.isEmpty(content.trim())) {

                // The same JishiMap object goes to both stores and into the event, so they all
                // describe one note.
                JishiMap item_temp = JishiDBUtils.createBianQian(content);
                mJishiDBUtils.insertBianQian(item_temp);
                
                JishiDao.getInstance(this).insert(item_temp);
                
                // Action code 0 marks an added note; the detail screen posts 1 for delete and 2
                // for edit.
                EventBus.getDefault().post(new ActionData(CommonData.YueLiEnum.NoteType.JISHI.ordinal(), 0, item_temp));
                // 去完成任务
                if (UserFacade.hasTaskByEvent(this, "103")) {
                    sendDoneMission("103");
                } else {
                    sendDoneMission("404");
                }
            } else {
                return true;
            }
            
            finish();
            return true;
        } else if (id == android.R.id.home) {
            // Hides the keyboard and falls through to super, which handles the back navigation.
            AppUtils.hideInput(this, content_edit);
        }
        
        return super.onOptionsItemSelected(item);
    }
    
}
