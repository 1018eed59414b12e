package com.velviria.almanac.note.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.expansion.ToastUtils;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.databinding.AlcFragmentNoteDetailRichengBinding;
import com.velviria.almanac.note.util.JishiDBUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

import almanac.calendar.DateUtils;
import app.helper.AppUtils;
import app.note.NoteHelper;
import app.note.db.JishiDao;
import app.ui.model.ActionData;
import app.ui.model.SelectionItem;
import de.greenrobot.event.EventBus;

/**
 * Details of a schedule or birthday passed as "ext_data_1" (a JishiMap); "ext_data_2" is the time
 * (seconds) of the occurrence shown. The edit item first unlocks the text and then saves it; the
 * delete item removes the entry. Both tell the lists through an ActionData event (2 update, 1
 * delete).
 */
@Route(path = "/note/act/richeng")
public class RichengActivity extends AlcBaseActivity {

    private AlcFragmentNoteDetailRichengBinding binding;
    private JishiMap mJishiMap;
    private boolean isEditing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object data = getIntent().getSerializableExtra("ext_data_1");
        if (!(data instanceof JishiMap)) {
            finish();
            return;
        }
        mJishiMap = (JishiMap) data;
        binding = AlcFragmentNoteDetailRichengBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setVisibility(android.view.View.GONE);
        setupTitle(R.string.alc_notes_richeng_detail_title);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.drawable.alc_base_ic_back_red);
        }
        long time = getIntent().getLongExtra("ext_data_2", mJishiMap.getStartTime());
        if (time <= 0) {
            time = mJishiMap.getStartTime();
        }
        boolean isBirth = mJishiMap.getType() == CommonData.YueLiEnum.NoteType.BIRTH.ordinal();

        binding.alcNoteRcBirthTv.setText(JishiDBUtils.getTypeText(mJishiMap.getType()));
        binding.alcNoteRcContentEdit.setText(mJishiMap.getContent());
        binding.alcNoteRcContentEdit.setEnabled(false);
        binding.alcYueliRcStartDate.setText(R.string.alc_notes_richeng_start_date);
        binding.alcNoteRcStartDateTv.setText(DateUtils.timestamp2Str(time, "yyyy年MM月dd日 HH:mm"));
        binding.alcNoteRcRepeatTv.setText(titleOf(NoteHelper.getRepeatItems(this), mJishiMap.getRepeatType()));
        List<SelectionItem> alerts = isBirth ? NoteHelper.getBirthAlertItems(this) : NoteHelper.getRemindItems(this);
        binding.alcNoteRcRemindTv.setText(titleOf(alerts, mJishiMap.getAlertType()));
        binding.alcNoteRcOffsetDateTv.setText(offsetText(time));
        binding.alcNoteRcLabelTv.setEnabled(false);
        String labels = labelText(mJishiMap.getCTag());
        binding.alcNoteRcLabelTv.setText(labels);
        int labelVisibility = TextUtils.isEmpty(labels) ? android.view.View.GONE : android.view.View.VISIBLE;
        binding.alcNoteRcLabelRoot.setVisibility(labelVisibility);
        binding.alcNoteRcLabelTv.setVisibility(labelVisibility);
        binding.alcNoteRcLabelLine.setVisibility(labelVisibility);
        binding.noteAddRichengLabel.setVisibility(android.view.View.GONE);
    }

    private static String titleOf(List<SelectionItem> items, int pos) {
        for (SelectionItem item : items) {
            if (item.pos == pos) {
                return item.title;
            }
        }
        return "";
    }

    /** Whole days and hours from now to the time (seconds), or since it when it is past. */
    private String offsetText(long time) {
        long offset = time - System.currentTimeMillis() / 1000;
        String day = String.valueOf(Math.abs(offset / (60 * 60 * 24)));
        String hour = String.valueOf(Math.abs(offset % (60 * 60 * 24) / (60 * 60)));
        return offset < 60 ? getString(R.string.alc_notes_richeng_offset_day_over, day, hour)
                : getString(R.string.alc_notes_richeng_offset_day, day, hour);
    }

    /** The labels stored as a JSON array, shown as "#a# #b# ". */
    private static String labelText(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        try {
            JSONArray array = new JSONArray(tag);
            for (int i = 0; i < array.length(); i++) {
                builder.append("#").append(array.optString(i)).append("# ");
            }
        } catch (JSONException e) {
            builder.append(tag);
        }
        return builder.toString();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_note_bianqian_details, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.alc_note_menu_edit) {
            if (!isEditing) {
                isEditing = true;
                binding.alcNoteRcContentEdit.setEnabled(true);
                binding.alcNoteRcContentEdit.requestFocus();
                binding.alcNoteRcContentEdit.setSelection(binding.alcNoteRcContentEdit.getText().length());
                return true;
            }
            String content = binding.alcNoteRcContentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(getApplicationContext(), R.string.alc_notes_richeng_content_empty);
                return true;
            }
            mJishiMap.setContent(content);
            JishiDBUtils.getInstance(getApplicationContext()).update(mJishiMap);
            JishiDao.getInstance(this).update(mJishiMap);
            EventBus.getDefault().post(new ActionData(CommonData.YueLiEnum.NoteType.RICHENG.ordinal(), 2, mJishiMap));
            AppUtils.hideInput(this, binding.alcNoteRcContentEdit);
            setResult(RESULT_OK);
            finish();
            return true;
        } else if (id == R.id.alc_note_menu_del) {
            JishiDBUtils.getInstance(getApplicationContext()).deleteByCId(mJishiMap.getCId());
            JishiDao.getInstance(this).delete(mJishiMap);
            EventBus.getDefault().post(new ActionData(CommonData.YueLiEnum.NoteType.RICHENG.ordinal(), 1, mJishiMap));
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
