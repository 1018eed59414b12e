/*
 * Fills the yi/ji section of a note layout for one day. The constructor looks up the three
 * TextViews once and renders straight away. update can be called again with another date to
 * refresh the title and both texts from the full almanac data.
 */
package app.note;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.note.R;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.util.res.ResourceUtils;

import almanac.calendar.DateUtils;

import java.util.Calendar;

public final class DailyYiJiView {

    private TextView yijiTitleView;
    private TextView jiTextView;
    private TextView yiTextView;

    public DailyYiJiView(View rootView, Calendar calendar) {
        yijiTitleView = rootView.findViewById(R.id.note_richeng_yiji_title);
        jiTextView = rootView.findViewById(R.id.note_richeng_ji_tv);
        yiTextView = rootView.findViewById(R.id.note_richeng_yi_tv);
        // Renders immediately, so the views show content as soon as the object exists.
        update(calendar, rootView.getContext());
    }

    public void update(Calendar calendar, Context context) {
        // The title date uses a fixed year/month/day pattern and is built from the calendar's time
        // in seconds.
        CharSequence date = DateUtils.timestamp2Str(calendar.getTimeInMillis() / 1000, "yyyy年MM月dd日");
        String title = ResourceUtils.getString(R.string.note_richeng_yiji_title, date);
        yijiTitleView.setText(title);

        // yidata and jidata from the full almanac data are turned into strings and passed through
        // optContentStr before display.
        HuangLi almanac = AlmanacDataProvider.getFullData(context, calendar, false);
        String yi = AlmanacStringUtils.optContentStr(context, almanac.yidata.toString());
        String ji = AlmanacStringUtils.optContentStr(context, almanac.jidata.toString());
        jiTextView.setText(ji);
        yiTextView.setText(yi);
    }
}
