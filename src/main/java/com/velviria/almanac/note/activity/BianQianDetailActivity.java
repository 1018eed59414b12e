/*
 * Shows a note passed in the intent as "ext_data_1" and lets the user edit or delete it. The
 * intent extra "ext_data_2" sets isSave, which picks what the edit item does: either save at once
 * or first put the text field into edit mode. A save or delete writes to both JishiDBUtils and
 * JishiDao. It then posts the note on EventBus with action 2 (edit) or 1 (delete), sets RESULT_OK
 * and closes.
 */
package com.velviria.almanac.note.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import app.adapt.StatusBarHelper;
import app.analytics2.EventReporter;
import de.greenrobot.event.EventBus;
import app.helper.AppUtils;
import app.note.db.JishiDao;
import app.ui.model.ActionData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.expansion.KeyboardUtils;
import com.velviria.almanac.expansion.ToastUtils;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.util.JishiDBUtils;

import java.util.Calendar;

import almanac.calendar.DateUtils;

@Route(path = "/note/act/bianqiandetail")
public class BianQianDetailActivity extends AlcBaseActivity {

    private JishiDBUtils mJishiDBUtils;
    private TextView date_tv;
    private EditText content_edit;
    private JishiMap mJishiMap;
    /**
     * Overwritten in onCreate from "ext_data_2" with default false. When false, the first edit tap
     * only calls setEdit and a second tap saves.
     */
    private boolean isSave = true;
    private MenuItem del_menuitem;
    private MenuItem edit_menuitem;

    /**
     * Every close path, including the early one in onCreate, hides the keyboard first.
     * content_edit is assigned before that early finish, so it is set here.
     */
    @Override
    public void finish() {
        KeyboardUtils.hideSoftInputFromWindow(content_edit);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, R.color.alc_hl_color_red_first);
        setContentView(R.layout.alc_activity_note_bianqian);
        setupTitle(R.string.alc_notes_bianqian_menu_titile_detail);

        mJishiDBUtils = JishiDBUtils.getInstance(getApplicationContext());
        date_tv = (TextView) findViewById(R.id.alc_note_bianqian_input_date);
        content_edit = (EditText) findViewById(R.id.alc_note_bianqian_input_edit);
        mJishiMap = (JishiMap) getIntent().getSerializableExtra("ext_data_1");
        // Without a note there is nothing to show; the return stops the getContent call below from
        // running on null.
        if (mJishiMap == null) {
            finish();
            return;
        }
        content_edit.setText(mJishiMap.getContent());

        isSave = getIntent().getBooleanExtra("ext_data_2", false);
        EventReporter.bianqianDetail(this);
        Calendar calendar = Calendar.getInstance();
        // createTime is in seconds and is scaled to ms; for example 1,000,000 s becomes
        // 1,000,000,000 ms.
        calendar.setTimeInMillis(mJishiMap.getCreateTime() * 1000L);
        String date = DateUtils.getBianQianTitleDate(calendar);
        date_tv.setText(date);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_note_bianqian_details, menu);
        edit_menuitem = menu.findItem(R.id.alc_note_menu_edit);
        del_menuitem = menu.findItem(R.id.alc_note_menu_del);
        // The menu is built after onCreate, so isSave already holds the intent value; when true,
        // the screen opens ready to edit.
        if (isSave) {
            setEdit();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.alc_note_menu_edit) {
            // The empty check runs in both modes, so blank text also blocks the switch into edit
            // mode.
            if (TextUtils.isEmpty(content_edit.getText().toString().trim())) {
                ToastUtils.showToast(this.getApplicationContext(), R.string.note_bianqian_edit_empty);
                return true;
            }
            if (isSave) {
                EventReporter.bianqianEdit(this);
                // The saved content is trimmed; the empty check above runs on the trimmed text too.
                mJishiMap.setContent(content_edit.getText().toString().trim());
                // Both stores are updated from the same object, so the old content is replaced in
                // each.
                mJishiDBUtils.update(mJishiMap);

                JishiDao.getInstance(getActivity()).update(mJishiMap);
                
                EventBus.getDefault().post(new ActionData(CommonData.YueLiEnum.NoteType.JISHI.ordinal(), 2, mJishiMap));
                setResult(RESULT_OK);
                finish();
                return true;
            } else {
                // 进入编辑状态
                isSave = true;
                // After this the next edit tap takes the save branch above.
                setEdit();
            }
        } else if (id == R.id.alc_note_menu_del) {
            EventReporter.bianqianDel(this);
            // JishiDBUtils deletes by CId while JishiDao is given the whole object.
            mJishiDBUtils.deleteByCId(mJishiMap.getCId());

            JishiDao.getInstance(getActivity()).delete(mJishiMap);
            
            EventBus.getDefault().post(new ActionData(CommonData.YueLiEnum.NoteType.JISHI.ordinal(), 1, mJishiMap));
            setResult(RESULT_OK);
            finish();
            return true;
        } else if (id == android.R.id.home) {
            AppUtils.hideInput(this, content_edit);
        }
        
        return super.onOptionsItemSelected(item);
    }


    /**
     * Resets the title each time the screen becomes visible, not only once in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setTitle(getString(R.string.alc_notes_bianqian_menu_titile_detail));
    }

    /**
     * Enables the field, gives it focus and moves the cursor to the end of the text.
     */
    public void setEdit() {
        content_edit.setEnabled(true);
        content_edit.requestFocus();
        getResources();
        // Selection at the text length puts the cursor after the last character; for 12 characters
        // it sits at position 12.
        content_edit.setSelection(content_edit.getText().length());
    }

}
