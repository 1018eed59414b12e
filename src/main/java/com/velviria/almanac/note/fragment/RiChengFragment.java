/*
 * Shows the user's schedule notes as a list grouped under month headers, fetched page by page from
 * the note sync API. The first load and pull-to-refresh call request with "/note/last/" for the
 * newest page, and scrolling to the end calls it with "/note/prev/" for older notes, each passing
 * the create time of an edge row as a cursor. Every loaded list ends with an empty JishiMap
 * placeholder, which renders as a history entry and opens the history screen when tapped. Add,
 * delete and update events for the schedule note type patch the adapter in place, and isLoading
 * allows only one request in flight at a time.
 */
package com.velviria.almanac.note.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.ItemViewDelegate;
import almanac.calendar.DateUtils;
import app.note.db.JishiDao;
import app.loadmore2.LoadMoreHandler;
import app.loadmore2.LoadMoreView;
import app.ui.model.ActionData;
import app.net.SimpleCallback;
import refresh.ChildScrollUpChecker;
import app.note.router.NoteNavigator;

import com.velviria.almanac.base.view.SubscribeRecyclerView;
import com.velviria.almanac.base.view.recyclerview.LoadMoreRecyclerViewContainer;
import com.velviria.almanac.base.view.recyclerview.LoadMoreWrapper;
import com.velviria.almanac.base.view.recyclerview.refresh.RefreshLayout;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.api.NoteSyncApiManager;
import com.velviria.almanac.note.bean.JishiResultList;
import com.velviria.almanac.note.fragment.base.NoteRecyclerBaseFragment;
import com.velviria.almanac.note.util.JishiDBUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.holder.MMCBaseHolder;

public class RiChengFragment extends NoteRecyclerBaseFragment<JishiMap, JishiMap> implements SwipeRefreshLayout.OnRefreshListener, LoadMoreHandler {
    private View mEmptyView;
    private SubscribeRecyclerView mRecyclecVew;
    private RiChengAdapter mRiChengAdapter;
    /**
     * Taken once in onCreate and used as "today" when binding rows, so the today marker stays tied
     * to the day the fragment was created.
     */
    private Calendar mCurrentCalendar;
    private ImageView mEmptyImg;
    private Activity mActivity;
    private LoadMoreWrapper mMoreWrapper;
    private RefreshLayout mRefreshLayout;
    private LoadMoreRecyclerViewContainer mContainer;
    /**
     * True from the start of request until its callback's onFinish; while it is set, further
     * refresh or load-more calls return without doing anything.
     */
    private boolean isLoading;

    @Override
    public View getFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_note_richeng, null);
    }

    @Override
    public boolean isDrawlastLine() {
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentCalendar = Calendar.getInstance();
    }

    @Override
    public void onEventMainThread(ActionData actionData) {
        // Only events of the schedule note type are handled. Action 0 inserts the note at the top,
        // 1 removes the first row with the same CId, and 2 replaces the first row with the same
        // CId and redraws. Any other action reloads the newest page.
        if (actionData.type == CommonData.YueLiEnum.NoteType.RICHENG.ordinal()) {
            switch (actionData.action) {
                case 0:
                    mRiChengAdapter.add(0, actionData.jishiMap);
                    break;
                case 1:
                    for (JishiMap jishiMap : mRiChengAdapter.getItem()) {
                        if (jishiMap.getCId().equals(actionData.jishiMap.getCId())) {
                            mRiChengAdapter.remove(jishiMap);
                            break;
                        }
                    }
                    break;
                case 2:
                    for (int i = 0; i < mRiChengAdapter.getItem().size(); i++) {
                        if (mRiChengAdapter.getItem().get(i).getCId().equals(actionData.jishiMap.getCId())) {
                            // The entry is replaced directly in the list returned by getItem, so
                            // notifyDataSetChanged is called to redraw the row.
                            mRiChengAdapter.getItem().set(i, actionData.jishiMap);
                            mRiChengAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    break;
                default:
                    request(false, "/note/last/");
                    break;
            }
            // Runs after every handled action so the empty view follows the new row count.
            isEmpty();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The adapter and its row delegate are built before super.onViewCreated, so getAdpter
        // already returns a non-null adapter while that call runs.
        mRiChengAdapter = new RiChengAdapter(new ArrayList<JishiMap>());
        mRiChengAdapter.register(JishiMap.class, new RiChengItemDelegate());
        super.onViewCreated(view, savedInstanceState);
        mEmptyView = view.findViewById(R.id.alc_note_empty_view);
        mRecyclecVew = (SubscribeRecyclerView) view.findViewById(R.id.alc_note_recycleview);
        mContainer = (LoadMoreRecyclerViewContainer)view.findViewById(R.id.alc_note_richeng_load_more);
        mEmptyImg = (ImageView) mEmptyView.findViewById(R.id.alc_note_empty_icon_img);

        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.alc_note_richeng_refresh);
        mRefreshLayout.setColorSchemeResources(
                R.color.alc_hl_color_red_first,
                R.color.alc_base_acb_background,
                R.color.alc_wdt_config_save,
                R.color.alc_hl_color_pink_first);
        mRefreshLayout.setOnRefreshListener(this);

        // The adapter is wrapped in LoadMoreWrapper, which both the load-more container and the
        // RecyclerView use; with auto load-more on, the container calls onLoadMore on this
        // fragment.
        mMoreWrapper = new LoadMoreWrapper(mRiChengAdapter);
        mContainer.setRecyclerViewAdapter(mMoreWrapper);
        mContainer.useDefaultFooter();
        mContainer.setAutoLoadMore(true);
        mContainer.setLoadMoreHandler(this);
        mRecyclecVew.setAdapter(mMoreWrapper);
        mRecyclecVew.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclecVew.setAdapter(mMoreWrapper);
        mEmptyImg.setImageResource(R.drawable.alc_note_empty_richeng_icon);
        // The empty view starts visible and isEmpty hides it once rows arrive; clicks on it go to
        // this fragment as the click listener.
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setOnClickListener(this);

        mRefreshLayout.setRefreshHandler(new ChildScrollUpChecker(), mRecyclecVew);

        request(false, "/note/last/");
    }


    /**
     * Shows the empty view only when the adapter has no rows at all; a placeholder row on its own
     * is enough to hide it.
     */
    private void isEmpty() {
        if (mRiChengAdapter.getItemCount() != 0) {
            mEmptyView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    public StickTypeAdapter<JishiMap> getAdpter() {
        return mRiChengAdapter;
    }

    @Override
    public void editNote(int position) {
        JishiMap jishiMap = mRiChengAdapter.get(position);
        // isEdit is true only for birthday-type notes. The schedule editor gets the note's start
        // time and true, and then any open edit window is closed.
        boolean isEdit = jishiMap.getType() == CommonData.YueLiEnum.NoteType.BIRTH.ordinal() ;
        NoteNavigator.launchRicheng(getActivity(),  jishiMap, jishiMap.getStartTime(), true, isEdit);
        if (mEditWindow != null && mEditWindow.isShowing())
            mEditWindow.dismiss();
    }

    @Override
    public void delNote(int position) {
        JishiMap jishiMap = mRiChengAdapter.get(position);
        // Removes the note from both local stores, once by CId and once by entity, before dropping
        // the row and updating the empty view.
        JishiDBUtils.getInstance(getActivity()).deleteByCId(jishiMap.getCId());
        JishiDao.getInstance(getActivity()).delete(jishiMap);
        mRiChengAdapter.remove(position);
        isEmpty();
        if (mEditWindow != null && mEditWindow.isShowing())
            mEditWindow.dismiss();
    }

    /**
     * Row delegate that treats the last position as the history placeholder: that row cannot be
     * long-pressed and shows only the history view.
     */
    private class RiChengItemDelegate extends ItemViewDelegate<JishiMap, RiChengViewHolder> {

        RiChengItemDelegate() {
            super(R.layout.alc_item_note_richeng, RiChengFragment.this, RiChengFragment.this);
        }

        @Override
        protected boolean isLongClickable(RiChengViewHolder holder, JishiMap entity, int position) {
            // The last row is excluded here; every other row falls back to the base delegate's
            // decision.
            return position != mRiChengAdapter.getItemCount() - 1 && super.isLongClickable(holder, entity, position);
        }

        @Override
        protected RiChengViewHolder createHolder(View itemView) {
            return new RiChengViewHolder(itemView);
        }

        @Override
        protected void bindHolder(RiChengViewHolder holder, JishiMap entity, int position) {
            super.bindHolder(holder, entity, position);
            // The last row is the placeholder appended in request, so it hides both content halves
            // and shows the history entry. Other rows do the opposite, which also resets views
            // recycled from the placeholder.
            if (position == mRiChengAdapter.getItemCount() - 1) {
                holder.itemView.findViewById(R.id.alc_note_richeng_content_left).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.alc_note_richeng_content_right).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.alc_note_richeng_histroy).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.findViewById(R.id.alc_note_richeng_content_left).setVisibility(View.VISIBLE);
                holder.itemView.findViewById(R.id.alc_note_richeng_content_right).setVisibility(View.VISIBLE);
                holder.itemView.findViewById(R.id.alc_note_richeng_histroy).setVisibility(View.GONE);
            }
        }
    }

    class RiChengViewHolder extends MMCBaseHolder<JishiMap> {
        TextView contentText;
        TextView dateText;
        ImageView pointImg;
        TextView todayText;

        RiChengViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.alc_note_richeng_content_tv);
            dateText = (TextView) itemView.findViewById(R.id.alc_note_richeng_date_tv);
            pointImg = (ImageView) itemView.findViewById(R.id.alc_note_richeng_repoint_img);
            todayText = (TextView) itemView.findViewById(R.id.alc_note_richeng_today_tv);
        }

        @Override
        public void setData(JishiMap data) {
            Calendar calendar = Calendar.getInstance();
            // Start time is stored in seconds and is scaled to milliseconds. A note on the same
            // day as mCurrentCalendar gets the red point and the today label. Other notes get a
            // gray point, with the label hidden but still taking its space.
            calendar.setTimeInMillis(data.getStartTime() * 1000L);
            dateText.setText(DateUtils.getRiChengDateString(RiChengFragment.this.getActivity(), calendar));
            contentText.setText(data.getContent());
            if (DateUtils.isSameDay(mCurrentCalendar, calendar)){
                pointImg.setImageResource(R.drawable.alc_note_red_point);
                todayText.setVisibility(View.VISIBLE);
            }else{
                todayText.setVisibility(View.INVISIBLE);
                pointImg.setImageResource(R.drawable.alc_note_gray_point);
            }
        }
    }

    private class RiChengAdapter extends StickTypeAdapter<JishiMap> {
        RiChengAdapter(@NonNull List<JishiMap> data) {
            super(data);
        }

        @Override
        public long getHeaderId(int position) {
            // The placeholder returns -1 so it stays apart from every month group. Other rows
            // group by alert time: with a lenient Calendar, day 0 rolls back to the last day of
            // the previous month, and hour, minute and second are zeroed. Every alert time within
            // one month therefore yields the same id in seconds.
            if (position == getItemCount() - 1) {
                return -1;
            }
            long time = get(position).getAlertTime() * 1000L;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            calendar.set(Calendar.DAY_OF_MONTH, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            return calendar.getTimeInMillis() / 1000L;
        }

        @Override
        public CharSequence getHeaderText(JishiMap data, int position) {
            // The placeholder gets an empty header text; other rows get the year and month of
            // their alert time, matching getHeaderId.
            if (position == getItemCount() - 1) {
                return "";
            }
            long time = data.getAlertTime() * 1000L;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            return DateUtils.getYearMonth(RiChengFragment.this.getActivity(), calendar);
        }
    }

    @Override
    public void onItemClick(View itemView, JishiMap data, int position) {
        // Tapping the placeholder opens the history screen. Any other row opens the schedule
        // editor with its start time and false, and isEdit is true only for birthday-type notes.
        if (position == mRiChengAdapter.getItemCount() - 1) {
            NoteNavigator.launchHistroy(getActivity());
        } else {
            boolean isEdit = data.getType() == CommonData.YueLiEnum.NoteType.BIRTH.ordinal();
            NoteNavigator.launchRicheng(getActivity(), data, data.getStartTime(), false, isEdit);
        }

    }

    @Override
    public void onItemLongClick(View itemView, final JishiMap data, int position) {
        // The placeholder gets no edit window.
        if (position == mRiChengAdapter.getItemCount() - 1) {
            return;
        }
        showEditWindow(itemView, position, true);
    }

    @Override
    public void onRefresh() {
        request(false, "/note/last/");
    }


    @Override
    public void onLoadMore(LoadMoreView loadMoreView) {
        // Load-more asks for notes older than the last real row; request works out the cursor.
        request(true, "/note/prev/");
    }

    private void request(final boolean isMore, String apiFuction) {
        if (isLoading) {//上个请求未完成时为了防止数据插入错乱，屏蔽后来的请求
            return;
        }
        isLoading = true;
        // Integer.MAX_VALUE is the cursor when there is no real note yet. Otherwise load-more uses
        // the create time of the row just before the trailing placeholder, and refresh uses the
        // first row. For rows A(500), B(300) and the placeholder, load-more sends 300 and refresh
        // sends 500.
        int createTime = Integer.MAX_VALUE;
        if (mRiChengAdapter.getItem().size() >= 2) {//下拉刷新时由于会多出一个更多的bean所以这里是大于2 而不是大于0
            createTime = (int) (isMore ? mRiChengAdapter.getItem().get(mRiChengAdapter.getItem().size() - 2).getCreateTime() : mRiChengAdapter.getItem().get(0).getCreateTime());
        }
        // The request carries the API path, the schedule note type, the createTime cursor and this
        // class's simple name; results come back through the SimpleCallback below.
        NoteSyncApiManager.getNoteSync().getSyncNote(mActivity, new SimpleCallback<JishiResultList>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Clears isLoading so later requests can run, stops the refresh spinner and
                // updates the empty view.
                isLoading = false;
                mRefreshLayout.setRefreshing(false);
                isEmpty();
            }

            @Override
            public void onSuccess(JishiResultList note) {
                if (isMore) {
                    List<JishiMap>  jishiMapList = mRiChengAdapter.getItem();
                    // Drops the old trailing placeholder, recognised by its empty CId, so the new
                    // page is appended directly after the real notes.
                    if(jishiMapList.size()>0 && TextUtils.isEmpty(jishiMapList.get(jishiMapList.size() -1).getCId())){
                        jishiMapList.remove(jishiMapList.size() -1 );
                    }
                    if (note.getList().size() > 0) {
                        JishiMap jishiMap = note.getList().get(0);
                        // If the first note of the new page has the same create time as the
                        // current last note, that overlapping note is dropped; only this first
                        // item is compared.
                        if (jishiMapList.size() > 0 && jishiMapList.get(jishiMapList.size() - 1).getCreateTime() == jishiMap.getCreateTime()) {
                            note.getList().remove(jishiMap);
                        }
                    }
                    note.getList().add(new JishiMap());//加入历史按钮Bean
                    mRiChengAdapter.add(note.getList());
                } else {
                    note.getList().add(new JishiMap());//加入历史按钮Bean
                    mRiChengAdapter.refresh(note.getList());
                }
                // Passes the server's hasMore flag to the load-more container once the rows are in
                // place.
                mContainer.loadMoreFinish(note.isHasMore());
            }
        }, apiFuction, CommonData.YueLiEnum.NoteType.RICHENG, createTime,this.getClass().getSimpleName());
    }
}
