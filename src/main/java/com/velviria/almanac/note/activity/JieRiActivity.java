/*
 * Shows one holiday or solar-term entry from the intent extra "ext_data_1": its name, its date and
 * how far it lies from now. If the extra is absent, the three text views keep their layout
 * content.
 */
package com.velviria.almanac.note.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.analytics2.EventReporter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.bean.JieriJieqi;
import com.velviria.almanac.note.R;

import java.util.Calendar;

import almanac.calendar.DateUtils;

@Route(path = "/note/act/jieridetail")
public class JieRiActivity extends AlcBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_note_jieri);
        setupTitle(R.string.alc_notes_jieri_menu_title);
        Toolbar toolbar = mToolbar;
        // mToolbar comes from the base class and may be null, so the red back icon is set only
        // when it exists.
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.alc_base_ic_back_red);
        }
        EventReporter.noteJieriDetail(this);
        JieriJieqi jj = (JieriJieqi) getIntent().getSerializableExtra("ext_data_1");

        TextView date_tv =  findViewById(R.id.alc_note_jieri_detail_date_tv);
        TextView name_tv =  findViewById(R.id.alc_note_jieri_detail_name_tv);
        TextView offset_tv =  findViewById(R.id.alc_note_jieri_detail_offset_tv);
        if (jj != null) {
            // The stored timestamp is in seconds; the value in ms is used for the date and for
            // both offsets.
            long timestamp = jj.getTimestamp() * 1000L;
            name_tv.setText(jj.getName());
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timestamp);
            date_tv.setText(DateUtils.getJiriTitleDate(this, cal));
            // Day and hour offsets are turned into strings and combined by getOffsetSpannable into
            // one styled text.
            CharSequence span = DateUtils.getOffsetSpannable(this, String.valueOf(DateUtils.offsetDays(timestamp)), String.valueOf(DateUtils.offsetHour(timestamp)));
            offset_tv.setText(span);
        }

    }
}
