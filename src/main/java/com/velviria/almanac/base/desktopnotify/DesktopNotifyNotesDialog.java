/*
 * Shows a reminder for a note (a JishiMap) passed as "ext_data_1", with the boolean "ext_data_4"
 * marking a birthday. initView shows the content, adding an appended string for birthdays, and
 * shows the alert time as H:mm. It also underlines the ten-minute link text and relabels the OK
 * button. Pressing OK forwards every original extra to the schedule screen. The ten-minute link
 * only closes the dialog.
 */
package com.velviria.almanac.base.desktopnotify;

import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.base.R;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.Calendar;

import app.note.router.NoteServiceFacade;

/**
 * Desc 记事
 */
public class DesktopNotifyNotesDialog extends DesktopNotifyBaseDialog {

    private JishiMap jishiMap;
    private boolean isBirth;

    @Override
    protected String getDialogTitle() {
        return "记事桌面提醒";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alc_desktop_notify_notes_dialog;
    }

    @Override
    protected void initData() {
        // getExtras() returns null when the intent has no extras, and this line then throws. A
        // missing "ext_data_1" leaves jishiMap null, and intView then throws on getContent.
        jishiMap = (JishiMap) getIntent().getExtras().getSerializable("ext_data_1");
        isBirth = getIntent().getExtras().getBoolean("ext_data_4", false);
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.alc_desktop_tilte);
        tvTitle.setText(Html.fromHtml(ResourceUtils.getString(R.string.alc_desktop_dialog_title)));
        intView();
        initEvent();
    }

    private void intView() {
        TextView desc_tv = findViewById(R.id.alc_desktop_note_time_tv);
        TextView content_tv = findViewById(R.id.alc_desktop_notes_time_tv_content);
        String content = jishiMap.getContent();
        if (isBirth) {
            content += ResourceUtils.getString(R.string.alc_desktop_note_append);
        }
        content_tv.setText(content);

        Calendar c = Calendar.getInstance();
        // The alert time is in seconds. Multiplying by the long literal 1000L keeps the
        // millisecond product in long arithmetic.
        c.setTimeInMillis(jishiMap.getAlertTime() * 1000L);
        int minute = c.get(Calendar.MINUTE);
        // The hour is not padded, but the minute is padded to two digits. For example, 9:05 gives
        // "9:05" and 14:30 gives "14:30".
        String formatTime = c.get(Calendar.HOUR_OF_DAY) + ":" + (minute < 10 ? "0" : "") + minute;
        desc_tv.setText(formatTime);
        desc_tv.setMovementMethod(ScrollingMovementMethod.getInstance());

        TextView alc_desktop_notes_ten_min_tv = findViewById(R.id.alc_desktop_notes_ten_min_tv);
        // The text comes from the layout. The whole trimmed string is underlined so that it reads
        // as a link.
        SpannableString content_str = new SpannableString(alc_desktop_notes_ten_min_tv.getText().toString().trim());
        content_str.setSpan(new UnderlineSpan(), 0, content_str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        alc_desktop_notes_ten_min_tv.setText(content_str);

        alc_desktop_ok_btn.setText(R.string.alc_desktop_dialog_open_richeng);
    }

    private void initEvent() {
        findViewById(R.id.alc_desktop_notes_ten_min_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(jishiMap.getAlertTime() * 1000L);
                c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) + 10);
                finish();
            }
        });
    }

    @Override
    protected void dealWithOkBtn() {
        //进入"日程页"
        Intent intent = new Intent(this, NoteServiceFacade.getRichengClass());
        // Copies every incoming extra, including the note and the birthday flag, so the schedule
        // screen receives the same data.
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
    }
}
