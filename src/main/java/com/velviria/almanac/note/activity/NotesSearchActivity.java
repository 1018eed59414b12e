/*
 * Searches the user's notes by keyword and lists the matches under sticky headers for memo,
 * schedule and festival entries. On creation it builds the adapter, starts loading festival and
 * solar-term data into a shared list in the background, and reads a flag that limits the search to
 * schedule history. Text edits, the search menu item and an OK result from a launched page all
 * call search. Search runs one background query at a time. The query merges database matches with
 * festival names matched in traditional or simplified script, then refreshes the adapter and
 * toggles the empty view. Tapping a row opens the page for its type.
 */
package com.velviria.almanac.note.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.bean.JieriJieqi;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.util.JishiDBUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.note.router.NoteNavigator;
import app.note.CalendarEventProvider;
import app.helper.AppUtils;
import app.analytics2.EventReporter;
import oms.mmc.util.ChineseConverter;
import almanac.calendar.DateUtils;
import holder.HolderCreator;

import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.holder.MMCBaseHolder;

/**
 * 顶部的搜索
 */
@Route(path = "/note/act/notesearch")
public class NotesSearchActivity extends NoteRecycleBaseActivity<JishiMap, JishiMap> {

    private EditText mSearchEditText = null;
    private TextView mEmptyView;

    private JishiDBUtils mDbUtils = null;
    /**
     * Festival data shared by two tasks. JieriLoadTask fills it on the main thread and
     * KeywordSearchTask reads it on a worker thread, both under this list's lock. Until the load
     * finishes the list is empty, so an early search finds no festivals.
     */
    private List<JieriJieqi> mJieriData = new ArrayList<>();
    private NoteSearchAdapter mSearchAdpter;
    /**
     * Captured once in onCreate, so the "today" badge compares against the moment the page opened,
     * not the moment a row is bound.
     */
    private Calendar mCurrentCalendar;

    private String mKeywords;
    /**
     * Set in onPreExecute and cleared in onPostExecute. While it is true, search drops calls
     * instead of queueing them, so edits made during a running query start no new query.
     */
    private boolean isSearchIng = false;
    /**
     * Comes from the "ext_data_1" extra, which RiChengHistroyActivity sets to true; when set, only
     * schedule history is queried and festivals are skipped.
     */
    private boolean isRiChengHistory = false;

    /**
     * Empty text starts no query, so clearing the field leaves the previous results on screen.
     */
    private void search(String keywords) {
        if (!TextUtils.isEmpty(keywords) && !isSearchIng) {
            mKeywords = keywords;
            new KeywordSearchTask().execute();
        }
    }

    private void log(String msg) {
        new StringBuilder().append("[notes][search][activity] ").append(msg);
    }

    @Override
    public StickTypeAdapter<JishiMap> getAdpter() {
        return mSearchAdpter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created and registered before super.onCreate so getAdpter already returns it if it is
        // called while the base activity is set up.
        mSearchAdpter = new NoteSearchAdapter(new ArrayList<JishiMap>());
        mSearchAdpter.register(JishiMap.class, new SearchItemFactory());
        super.onCreate(savedInstanceState);

        EventReporter.noteSearch(this);
        setContentView(R.layout.alc_activity_yueli_notes_search);

        setupTitle(R.string.alc_title_default);

        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.drawable.alc_base_ic_back_red);
        }

        mCurrentCalendar = Calendar.getInstance();
        mSearchEditText = (EditText) findViewById(R.id.alc_yueli_notes_toolbar_search_edit);
        mEmptyView = (TextView) findViewById(R.id.alc_note_search_empty);
        mDbUtils = JishiDBUtils.getInstance(this);

        // Starts the festival load early so the data is usually present by the time the user types
        // a keyword.
        new JieriLoadTask().execute();
        isRiChengHistory = getIntent().getBooleanExtra("ext_data_1", false);

        mSearchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                log("afterTextChanged = " + s.toString());
                // Every edit tries a new search with the whole current text, not just the changed
                // part.
                search(s.toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a launched page reports RESULT_OK, the current keyword is searched again so edited
        // or deleted notes show up in the list.
        if (resultCode == RESULT_OK) {
            search(mSearchEditText.getText().toString());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_toolbar_menu_note, menu);
        // Add and manage are hidden on this page; only the search item and home act here.
        menu.findItem(R.id.alc_menu_note_add).setVisible(false);
        menu.findItem(R.id.alc_menu_sub_manage).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.alc_menu_search) {
            search(mSearchEditText.getText().toString());
        } else if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard before super handles the home action.
            AppUtils.hideInput(this, mSearchEditText);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(View v, JishiMap data, int position) {
        int type = data.getType();
        if (type == CommonData.YueLiEnum.NoteType.JISHI.ordinal()) {
            NoteNavigator.launchBianQianDetails(this, data, true);
        } else if (type == CommonData.YueLiEnum.NoteType.RICHENG.ordinal()) {
            // Schedule rows go to a launcher named for results, which pairs with the RESULT_OK
            // re-search in onActivityResult.
            NoteNavigator.launchRichengForResult(this, data, data.getStartTime(), false, false);
        } else if (type == CommonData.YueLiEnum.NoteType.JIERI.ordinal()) {
            NoteNavigator.launchJieriDeatal(getActivity(), data);
        }
    }

    class SearchItemFactory extends HolderCreator<JishiMap, NoteItemHolder> {

        SearchItemFactory() {
            super(R.layout.alc_item_note_richeng, NotesSearchActivity.this, NotesSearchActivity.this);
        }

        @Override
        protected NoteItemHolder createHolder(View itemView) {
            return new NoteItemHolder(itemView);
        }
    }

    class NoteSearchAdapter extends StickTypeAdapter<JishiMap> {

        public NoteSearchAdapter(@NonNull List<JishiMap> list) {
            super(list);
        }

        /**
         * Memo rows get header 1, schedule rows 2, and every other type, birthdays included, 3.
         * Rows with equal ids share one sticky header, and getHeaderText gives type 3 the festival
         * caption.
         */
        @Override
        public long getHeaderId(int position) {
            JishiMap jishi = get(position);
            int type = jishi.getType();
            if (type == CommonData.YueLiEnum.NoteType.JISHI.ordinal()) {
                return 1;
            } else if (type == CommonData.YueLiEnum.NoteType.RICHENG.ordinal()) {
                return 2;
            } else {
                return 3;
            }
        }

        @Override
        public CharSequence getHeaderText(JishiMap data, int position) {
            int type = data.getType();
            if (type == CommonData.YueLiEnum.NoteType.JISHI.ordinal()) {
                return getString(R.string.alc_yueli_notes_tap_bianqian);
            } else if (type == CommonData.YueLiEnum.NoteType.RICHENG.ordinal()) {
                return getString(R.string.alc_yueli_notes_tap_richeng);
            } else {
                return getString(R.string.alc_yueli_notes_tap_jieri);
            }
        }
    }

    class NoteItemHolder extends MMCBaseHolder<JishiMap> {

        TextView contentView;
        TextView dateView;
        TextView todayView;
        ImageView redPointView;
        /**
         * Background saved from the layout, so a row that showed a memo with a transparent badge
         * can be restored when bound again.
         */
        Drawable todayDefaultBackground;

        public NoteItemHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.alc_note_richeng_content_tv);
            dateView = (TextView) itemView.findViewById(R.id.alc_note_richeng_date_tv);
            redPointView = (ImageView) itemView.findViewById(R.id.alc_note_richeng_repoint_img);
            todayView = (TextView) itemView.findViewById(R.id.alc_note_richeng_today_tv);
            todayDefaultBackground = todayView.getBackground();
        }

        @Override
        public void setData(JishiMap data) {
            int type = data.getType();
            Calendar c = Calendar.getInstance();
            // The stored time is in seconds, so it is multiplied by 1000 for Calendar; the long
            // literal keeps the product from overflowing int.
            c.setTimeInMillis(data.getAlertTime() * 1000L);

            // Calendar.MONTH is zero-based, so for March it returns 2 and +1 gives 3; a memo on
            // the 14th then shows "3/14".
            int month = c.get(Calendar.MONTH) + 1;
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Computed from the alert time before the JIERI branch moves c to the festival
            // timestamp; the JIERI branch recomputes it from the festival timestamp.
            boolean isSameDay = DateUtils.isSameDay(mCurrentCalendar, c);

            // Each bind first restores the badge text, color, background and every visibility. A
            // holder can be bound again with a different type, and the branches below only change
            // what differs from these defaults.
            todayView.setTextColor(getResources().getColor(R.color.oms_mmc_white));
            todayView.setText(getString(R.string.almanac_yueli_today));
            todayView.setBackgroundDrawable(todayDefaultBackground);
            redPointView.setVisibility(View.VISIBLE);
            dateView.setVisibility(View.VISIBLE);
            todayView.setVisibility(View.VISIBLE);

            //content暂时为不带高亮的 (从搜索列表拿到来的)
            contentView.setText(data.getTitle() + data.getContent());
            redPointView.setImageResource(R.drawable.alc_note_red_point);

            // Memo rows show just the month/day in the badge slot, with no dot, no date line and
            // no badge background.
            if (type == CommonData.YueLiEnum.NoteType.JISHI.ordinal()) {
                redPointView.setVisibility(View.GONE);
                dateView.setVisibility(View.GONE);
                todayView.setText(month + "/" + day);
                todayView.setTextColor(getResources().getColor(R.color.alc_note_bianqian_date_title_color));
                todayView.setBackgroundResource(R.drawable.transparent);
            } else if (type == CommonData.YueLiEnum.NoteType.RICHENG.ordinal() ||
                    type == CommonData.YueLiEnum.NoteType.BIRTH.ordinal()) {

                // Past or future schedules and birthdays lose the "today" badge and get a gray dot
                // instead of the red one.
                if (!isSameDay) {
                    todayView.setVisibility(View.GONE);
                    redPointView.setImageResource(R.drawable.alc_note_gray_point);
                }

                dateView.setText(DateUtils.getRiChengDateString(NotesSearchActivity.this, c));
            } else if (type == CommonData.YueLiEnum.NoteType.JIERI.ordinal()) {
                // The cast holds because festival rows are JieriJieqi objects added by
                // KeywordSearchTask.
                JieriJieqi jieri = (JieriJieqi) data;
                contentView.setText(jieri.getName());

                // Festival rows are dated by the festival timestamp (seconds), not the alert time,
                // so the same-day check is repeated.
                c.setTimeInMillis(jieri.getTimestamp() * 1000L);
                isSameDay = DateUtils.isSameDay(mCurrentCalendar, c);

                dateView.setText(DateUtils.getYearMonthDay(getActivity(), c));
                if (!isSameDay) {
                    todayView.setVisibility(View.GONE);
                    redPointView.setImageResource(R.drawable.alc_note_gray_point);
                }
            }
        }
    }

    /**
     * 加载节日节气数据
     */
    class JieriLoadTask extends AsyncTask<Void, Void, List<JieriJieqi>> {
        @Override
        protected List<JieriJieqi> doInBackground(Void... params) {
            return CalendarEventProvider.getJieQiData(getActivity(), null);
        }

        @Override
        protected void onPostExecute(List<JieriJieqi> jieriJieqis) {
            super.onPostExecute(jieriJieqis);
            // Locks the same list the search task reads, so appending here cannot overlap an
            // iteration in doInBackground.
            synchronized (mJieriData) {
                mJieriData.addAll(jieriJieqis);
            }
        }
    }

    /**
     * 根据keywords开始进行搜索
     */
    class KeywordSearchTask extends AsyncTask<Void, Void, List<JishiMap>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Set on the main thread before doInBackground starts, so a second search call in the
            // same frame is rejected.
            isSearchIng = true;
        }

        @Override
        protected List<JishiMap> doInBackground(Void... params) {
            List<JishiMap> list = new ArrayList<>();
            //搜索数据
            if (TextUtils.isEmpty(mKeywords)) return list;
            // The keyword is converted both ways so festival names match whichever script was
            // typed; the database query uses the keyword as typed.
            String trad = ChineseConverter.simpleToCompl(mKeywords); //繁体
            String simp = ChineseConverter.complToSimple(mKeywords); //简体

            //从数据库中查询
            if (isRiChengHistory) {
                list.addAll(mDbUtils.queryHistroyByKeywords(mKeywords));
            } else {
                list.addAll(mDbUtils.queryByKeywords(mKeywords));
            }

            //如果是日程历史搜索，直接返回
            if (isRiChengHistory) return list;

            //搜索过中间需要搜索节日，并且要加入到结果集内
            synchronized (mJieriData) {
                // Linear scan by substring. A name matches if it contains either converted form.
                for (int i = 0; i < mJieriData.size(); i++) {
                    JieriJieqi jieriJieqi = mJieriData.get(i);
                    if (jieriJieqi.getName().contains(trad) || jieriJieqi.getName().contains(simp)) {
                        // The shared festival objects are changed in place, so type, start time
                        // and content stay set for later searches and for the adapter and click
                        // routing.
                        jieriJieqi.setContent(jieriJieqi.getName());
                        jieriJieqi.setStartTime(jieriJieqi.getTimestamp());
                        jieriJieqi.setType(CommonData.YueLiEnum.NoteType.JIERI.ordinal());
                        list.add(jieriJieqi);
                    }
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<JishiMap> jishiMaps) {
            super.onPostExecute(jishiMaps);
            isSearchIng = false;
            // The empty view shows only when both the database and the festival scan found
            // nothing.
            if (jishiMaps.size() != 0) {
                mEmptyView.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.VISIBLE);
            }
            // Replaces the adapter contents with this query's results; earlier results are not
            // merged.
            mSearchAdpter.refresh(jishiMaps);
        }
    }
}
