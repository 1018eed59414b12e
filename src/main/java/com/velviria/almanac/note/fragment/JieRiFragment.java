/*
 * Lists calendar events (JieriJieqi) from CalendarEventProvider under sticky month headers. An
 * AsyncTask started in onViewCreated loads them off the main thread and hands them to the adapter.
 * Each row shows the event name, its month and day, and either a today marker or a countdown whose
 * number is styled by getOffsetSpannableString. Tapping a row opens its detail screen; long press,
 * delete and edit do nothing here.
 */
package com.velviria.almanac.note.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velviria.almanac.base.bean.JieriJieqi;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.fragment.base.NoteBaseFragment;
import com.velviria.almanac.util.res.ResourceUtils;

import app.note.CalendarEventProvider;
import app.note.router.NoteNavigator;
import almanac.calendar.DateUtils;
import holder.BaseHolderCreator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.holder.MMCBaseHolder;

public class JieRiFragment extends NoteBaseFragment<JieriJieqi, JieriJieqi> {
    private static final String TAG = "JieRiFragment";

    private JieRiAdapter mJieRiAdapter;

    @Override
    public View getFragmentView(LayoutInflater inflater,
                                ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_note_recyclerview, null);
    }

    @Override
    public StickTypeAdapter<JieriJieqi> getAdpter() {
        return mJieRiAdapter;
    }

    @Override
    public boolean isDrawlastLine() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Created before super.onViewCreated, so getAdpter returns a non-null adapter while the
        // base class's setup runs.
        mJieRiAdapter = new JieRiAdapter(new ArrayList<>());
        mJieRiAdapter.register(JieriJieqi.class, new JieRiHolderCreator());
        super.onViewCreated(view, savedInstanceState);
        // Data arrives later in onPostExecute, so the list is empty until the task finishes.
        new JieRiLoadTask().execute();
    }

    /**
     * 适配器
     */
    private class JieRiAdapter extends StickTypeAdapter<JieriJieqi> {

        public JieRiAdapter(@NonNull List<JieriJieqi> list) {
            super(list);
        }

        /**
         * Moves the event's timestamp (seconds) back to midnight on the 1st of its month in local
         * time and returns that in seconds. Events on the 3rd and the 20th of the same month
         * therefore get the same id and share one header.
         */
        @Override
        public long getHeaderId(int pos) {
            long timestamp = get(pos).getTimestamp();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp * 1000);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis() / 1000;
        }


        @Override
        public String getHeaderText(JieriJieqi jieriJieqi, int pos) {
            long timestamp = jieriJieqi.getTimestamp();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp * 1000);
            return getString(R.string.alc_widget_calendar_date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        }
    }

    /**
     * 创建holder
     */
    private class JieRiHolderCreator extends BaseHolderCreator<JieriJieqi, JieRiHolder> {

        JieRiHolderCreator() {
            super(R.layout.alc_item_note_jieri, JieRiFragment.this, JieRiFragment.this);
        }

        @Override
        protected JieRiHolder createHolder(View view) {
            return new JieRiHolder(view);
        }
    }

    /**
     * 节日Holder
     */
    class JieRiHolder extends MMCBaseHolder<JieriJieqi> {
        TextView contentText, dateText;
        ImageView pointImage;
        TextView todayText, offsetDayText;

        JieRiHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.alc_note_jieri_content_tv);
            dateText = (TextView) itemView.findViewById(R.id.alc_note_jieri_date_tv);
            pointImage = (ImageView) itemView.findViewById(R.id.alc_note_jieri_repoint_img);
            todayText = (TextView) itemView.findViewById(R.id.alc_note_jieri_today_tv);
            offsetDayText = (TextView) itemView.findViewById(R.id.alc_note_jieri_offsetday_tv);
        }

        @Override
        public void setData(JieriJieqi data) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(data.getTimestamp() * 1000);
            boolean isToday = DateUtils.isSameDay(System.currentTimeMillis(), calendar.getTimeInMillis());
            contentText.setText(data.getName());
            dateText.setText(DateUtils.getMonthDay(getActivity(), calendar));
            if (isToday) {
                offsetDayText.setVisibility(View.GONE);
                todayText.setVisibility(View.VISIBLE);
                pointImage.setImageResource(R.drawable.alc_note_red_point);
            } else {
                todayText.setVisibility(View.GONE);
                offsetDayText.setVisibility(View.VISIBLE);
                pointImage.setImageResource(R.drawable.alc_note_gray_point);
                long daysLeft = DateUtils.offsetDays(calendar.getTimeInMillis());
                if(daysLeft == 0) {
                    offsetDayText.setTextColor(ResourceUtils.getColor(R.color.alc_note_list_item_text_color));
                    offsetDayText.setTextSize(20);
                    offsetDayText.setText(ResourceUtils.getString(R.string.alc_weth_detail_tomorrow));
                } else {
                    offsetDayText.setTextColor(ResourceUtils.getColor(R.color.alc_hl_color_gray_second));
                    offsetDayText.setTextSize(16);
                    int offsetTextColor = ResourceUtils.getColor(R.color.alc_note_list_item_text_color);
                    SpannableString days = getOffsetSpannableString(String.valueOf(daysLeft), offsetTextColor, 25);
                    offsetDayText.setText(days);
                }

            }
        }
    }

    /**
     * Puts daysString into the alc_yueli_jieri_days template, then colours it and sets its size
     * (in dp, because of the true flag) over the span [start, end). The span starts at 0, or is
     * shifted by 3 when the second entry of alc_jiri_type is non-empty. Example: daysString "12"
     * gives span 0..2, or 3..5 when shifted.
     */
    public static SpannableString getOffsetSpannableString(String daysString, int offsetTextColor, int offsetTextSize) {
        String string = ResourceUtils.getString(R.string.alc_yueli_jieri_days, daysString);
        String chuXi = ResourceUtils.getStringArray(R.array.alc_jiri_type)[1];
        int start = 0;
        int end = daysString.length();
        if (!TextUtils.isEmpty(chuXi)) {
            start = 3;
            end = end + 3;
        }
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(offsetTextColor);
        spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(offsetTextSize, true);
        spannableString.setSpan(absoluteSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Runs the provider query off the main thread. onPostExecute runs on the main thread and
     * replaces the adapter's list with the result.
     */
    private class JieRiLoadTask extends AsyncTask<Void, Void, List<JieriJieqi>> {
        @Override
        protected List<JieriJieqi> doInBackground(Void... voids) {
            return CalendarEventProvider.getJieQiData(getActivity(), null);
        }

        @Override
        protected void onPostExecute(List<JieriJieqi> jieriJieqis) {
            super.onPostExecute(jieriJieqis);
            mJieRiAdapter.refresh(jieriJieqis);
        }
    }

    @Override
    public void onItemClick(View view, JieriJieqi o, int pos) {
        // Looks the event up by position in the adapter rather than using the passed object.
        NoteNavigator.launchJieriDeatal(getActivity(), mJieRiAdapter.get(pos));
    }

    @Override
    public void onItemLongClick(View view, JieriJieqi o, int pos) {

    }

    /**
     * Delete and edit are no-ops, so entries in this list cannot be changed.
     */
    @Override
    public void delNote(int position) {

    }

    @Override
    public void editNote(int position) {

    }
}
