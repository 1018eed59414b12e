/*
 * Shows the user's short notes (JishiMap) newest-first under sticky year headers, fetched from a
 * sync API page by page. onViewCreated wires the adapter, pull-to-refresh layout and auto
 * load-more container, then asks "/note/last/" for the newest page; pull-to-refresh and
 * unrecognised ActionData actions repeat that call, while scrolling to the end asks "/note/prev/"
 * for older entries. Notes typed into the edit box are written to JishiDBUtils and JishiDao and
 * put at the top of the list, and ActionData messages insert, remove or replace list entries by
 * CId. The isLoading flag allows one request at a time, and isEmpty switches between the empty
 * view and the list after each change.
 */
package com.velviria.almanac.note.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import app.net.SimpleCallback;
import app.ui.model.ActionData;
import app.analytics2.EventReporter;
import app.note.db.JishiDao;
import app.note.router.NoteNavigator;
import app.user.UserFacade;
import app.loadmore2.LoadMoreHandler;
import app.loadmore2.LoadMoreView;
import refresh.ChildScrollUpChecker;
import holder.BaseHolderCreator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;

import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.decoration.DividerDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import oms.mmc.holder.MMCBaseHolder;

public class BianQianFragment extends NoteRecyclerBaseFragment<JishiMap, JishiMap> implements TextView.OnEditorActionListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreHandler {
    private static final String TAG = "BianQianFragment";
    private EditText mEditText;
    private boolean isLoginComfirmDialog;
    private View mLoginRootView;

    private BianQianAdapter mBianQianAdapter;
    private Button mLoginBt;
    private RefreshLayout mRefreshLayout;
    /**
     * Set in onDestroy; not read anywhere else in this class.
     */
    private boolean isDestroy;
    private Activity mActivity;
    private Intent mIntent;
    private LoadMoreRecyclerViewContainer mContainer;

    /**
     * Shown from the start and hidden by isEmpty once the adapter holds at least one note.
     */
    private View mEmptyView;
    /**
     * Guard for request: set before a sync call starts and cleared in the callback's onFinish.
     * While it is true, refresh and load-more calls return without doing anything.
     */
    private boolean isLoading;
    private View lineTv;

    @Override
    public View getFragmentView(LayoutInflater inflater,
                                ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_note_bianqian, null);
    }

    public StickTypeAdapter<JishiMap> getAdpter() {
        return mBianQianAdapter;
    }

    @Override
    public boolean isDrawlastLine() {
        return false;
    }


    @Override
    public void onAttach(Activity activity) {
        // Kept before super so request can pass the host activity to getSyncNote.
        mActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the one-shot flag and drops any pending intent when the fragment comes back to
        // the foreground.
        if(isLoginComfirmDialog) {
            isLoginComfirmDialog = false;
            if (mIntent != null) {
                mIntent = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts empty. The first request fills it, and the load-more wrapper and
        // header decoration below are both built on top of it.
        mBianQianAdapter = new BianQianAdapter(new ArrayList<>());
        mBianQianAdapter.register(JishiMap.class, new BianQianHolderCreator());
        mLoginRootView = view.findViewById(R.id.alc_note_login_root);
        mLoginBt = (Button) view.findViewById(R.id.alc_note_login_btn);
        mLoginBt.setOnClickListener(this);
        mEditText = (EditText) view.findViewById(R.id.alc_note_bianqian_edit);
        mEmptyView = view.findViewById(R.id.alc_note_empty_view);
        lineTv = view.findViewById(R.id.alc_note_bianqian_line);
        // Shown before any data arrives, so an empty list never flashes. isEmpty takes over after
        // the first response.
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setOnClickListener(this);
        mEditText.setOnEditorActionListener(this);
        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.alc_note_bianqian_refresh);
        SubscribeRecyclerView recyclerView = (SubscribeRecyclerView) view.findViewById(R.id.alc_note_recycleview);
        mContainer = (LoadMoreRecyclerViewContainer) view.findViewById(R.id.alc_note_bianqian_load_more);
        mRefreshLayout.setColorSchemeResources(com.velviria.almanac.base.R.color.alc_hl_color_red_first,
                R.color.alc_base_acb_background, R.color.alc_wdt_config_save,
                R.color.alc_hl_color_pink_first);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHandler(new ChildScrollUpChecker(), recyclerView);
        // The same wrapper is given to both the load-more container and the recycler view, so the
        // footer and the note rows share one adapter chain.
        LoadMoreWrapper loadMoreWrapper = new LoadMoreWrapper<>(mBianQianAdapter);
        mContainer.setRecyclerViewAdapter(loadMoreWrapper);
        mContainer.useDefaultFooter();
        // With auto load-more on, the container calls onLoadMore (this fragment is the handler)
        // when the end of the list is reached.
        mContainer.setAutoLoadMore(true);
        mContainer.setLoadMoreHandler(this);
        recyclerView.setAdapter(loadMoreWrapper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // 设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        // 设置Adapter
        recyclerView.setAdapter(loadMoreWrapper);
        // Headers come from the adapter's getHeaderId/getHeaderText, so notes from the same
        // calendar year sit under one year header.
        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(getAdpter());
        // 添加分割线
        recyclerView.addItemDecoration(decoration);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity(), isDrawlastLine(), decoration));
        // The decoration caches header views, so a plain data change would leave stale year labels
        // unless the cache is invalidated here.
        getAdpter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // this is needed to make it work properly when data changes
                decoration.invalidateHeaders();
            }
        });
        mLoginRootView.setVisibility(View.GONE);

        // First load: loadMore=false, so the cursor comes from the first item, or
        // Integer.MAX_VALUE because the list is still empty.
        request(false, "/note/last/");
        mLoginRootView.setVisibility(View.GONE);
    }
    /**
     * Uses the refresh layout's visibility as the current state and only toggles when the state
     * must change. With 0 items and a visible list, it shows the empty view and line and hides the
     * list. With items and a hidden list, it does the reverse. Otherwise it leaves the views
     * alone.
     */
    private void isEmpty() {
        boolean isEmptyView = mBianQianAdapter.getItemCount() == 0;
        if(!isEmptyView) {
            if(mRefreshLayout.getVisibility() != View.VISIBLE) {
                mEmptyView.setVisibility(View.GONE);
                lineTv.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if(mRefreshLayout.getVisibility() != View.GONE) {
                mEmptyView.setVisibility(View.VISIBLE);
                lineTv.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends a createTime cursor with the request. For load-more it is the last item's createTime,
     * otherwise the first item's, and Integer.MAX_VALUE when the list is empty. Example: if the
     * last note has createTime 1690000000, a load-more sends 1690000000 to "/note/prev/".
     */
    private void request(final boolean loadMore, final String url) {
        if(isLoading) {
            return;
        }
        isLoading = true;
        int localSize = Integer.MAX_VALUE;
        if(loadMore) {
            if(mBianQianAdapter.getItem().size() > 0) {
                // createTime is a long in seconds, narrowed to int for the cursor argument.
                localSize = (int) mBianQianAdapter.get(mBianQianAdapter.getItem().size() - 1).getCreateTime();
            }
        } else {
            if(mBianQianAdapter.getItem().size() > 0) {
                localSize = (int) mBianQianAdapter.get(0).getCreateTime();
            }
        }

        // The arguments after the callback are the endpoint path, the note type JISHI, the cursor
        // and this class's simple name.
        NoteSyncApiManager.getNoteSync().getSyncNote(
                mActivity,
                new SimpleCallback<JishiResultList>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mRefreshLayout.setRefreshing(false);
                        isLoading = false;

                        isEmpty();
                    }

                    @Override
                    public void onSuccess(JishiResultList data) {
                        // Refresh path. When the adapter already has items, an incoming entry is
                        // dropped if its status is DELETE, or if the current last item's status is
                        // DELETE. When the adapter is empty, nothing is filtered. The filtered
                        // page then replaces the whole list.
                        if(!loadMore) {
                            ListIterator<JishiMap> iterator = data.getList().listIterator();
                            if(data.getList().size() > 0) {
                                while (iterator.hasNext()) {
                                    JishiMap jishiMap = iterator.next();
                                    if (mBianQianAdapter.getItem().size() > 0) {
                                        JishiMap remoteJishiMap = mBianQianAdapter.getItem().get(mBianQianAdapter.getItemCount() - 1);
                                        if (jishiMap.getStatus() == CommonData.YueLiEnum.NoteStatus.DELETE.ordinal() || remoteJishiMap.getStatus() == CommonData.YueLiEnum.NoteStatus.DELETE.ordinal()) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            mBianQianAdapter.refresh(data.getList());
                        } else {
                            ListIterator<JishiMap> iterator = data.getList().listIterator();
                            if(data.getList().size() > 0) {
                                while (iterator.hasNext()) {
                                    JishiMap jishiMap = iterator.next();
                                    if(mBianQianAdapter.getItem().size() > 0) {
                                        JishiMap remoteJishiMap = mBianQianAdapter.getItem().get(mBianQianAdapter.getItemCount() - 1);
                                        // Load-more path. Besides the DELETE checks, an entry with
                                        // the same createTime as the current last item is dropped,
                                        // so the boundary note is not shown twice. Example: if the
                                        // last shown note is 1690000000 and the server returns
                                        // [1690000000, 1689000000], only 1689000000 is appended.
                                        if (remoteJishiMap.getCreateTime() == jishiMap.getCreateTime() || jishiMap.getStatus() == CommonData.YueLiEnum.NoteStatus.DELETE.ordinal() || remoteJishiMap.getStatus() == CommonData.YueLiEnum.NoteStatus.DELETE.ordinal()) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            mBianQianAdapter.add(data.getList());
                        }

                        // Tells the container whether to keep offering load-more, based on the
                        // server's hasMore flag.
                        mContainer.loadMoreFinish(data.isHasMore());
                    }
                },
                url,
                CommonData.YueLiEnum.NoteType.JISHI,
                localSize, getClass().getSimpleName()
        );

    }

    /**
     * Fires on the keyboard's Done or Send action, or on an Enter key-down event. Returning true
     * consumes the event, including the empty-text case, so the keyboard's default handling does
     * not run.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        /**
         * actionId 和 event中可以判断用户的动作
         */
        if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEND)
                || ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode())
                && (event.getAction() == KeyEvent.ACTION_DOWN))) {
            String text = textView.getText().toString();
            if (TextUtils.isEmpty(text)) {
                return true;
            }
            // Reports a mission as done, using code "103" when the user has that task and "404"
            // otherwise.
            if (UserFacade.hasTaskByEvent(getActivity(), "103")) {
                UserFacade.sendMissionDone(getActivity(), "103");
            } else {
                UserFacade.sendMissionDone(getActivity(), "404");
            }

            // 创建便签
            JishiMap jishiMap = JishiDBUtils.createBianQian(text);
            // 插入数据库
            JishiDBUtils jishiDBUtils = JishiDBUtils.getInstance(getActivity());
            // The analytics event and the JishiDao insert only happen if the JishiDBUtils insert
            // succeeds. The note is added to the list either way.
            if (jishiDBUtils.insertBianQian(jishiMap)) {
                EventReporter.bianqianfeastAdd(getActivity());
                JishiDao.getInstance(getActivity()).insert(jishiMap);
            }
            // 加入Adapter
            mBianQianAdapter.add(0, jishiMap);
            // The box is cleared after the note is added, and isEmpty runs so the list replaces
            // the empty view after the first note.
            mEditText.setText("");
            isEmpty();
            return true;
        }
        return false;
    }

    /**
     * 监听加载更多
     *
     * @param use 加载更多的View
     */
    @Override
    public void onLoadMore(LoadMoreView use) {
        // Asks for the page older than the last shown note. It is ignored while another request is
        // running.
        request(true, "/note/prev/");
    }

    /**
     * 适配器
     */
    private class BianQianAdapter extends StickTypeAdapter<JishiMap> {

        BianQianAdapter(@NonNull List<JishiMap> list) {
            super(list);
        }

        /**
         * createTime is in seconds, so it is multiplied by 1000 for Calendar. The header id is the
         * local calendar year, so all notes from one year share a header.
         */
        @Override
        public long getHeaderId(int pos) {
            long createTime = get(pos).getCreateTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(createTime * 1000);
            return calendar.get(Calendar.YEAR);
        }

        @Override
        public String getHeaderText(JishiMap jishiMap, int pos) {
            long createTime = jishiMap.getCreateTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(createTime * 1000);
            return String.valueOf(calendar.get(Calendar.YEAR));
        }
    }

    /**
     * 创建holder
     */
    private class BianQianHolderCreator extends BaseHolderCreator<JishiMap, BianQianHolder> {

        BianQianHolderCreator() {
            // Passes the item layout and this fragment as both callback arguments of the base
            // creator.
            super(R.layout.alc_item_note_bianqian, BianQianFragment.this, BianQianFragment.this);
        }

        @Override
        protected BianQianHolder createHolder(View view) {
            return new BianQianHolder(view);
        }
    }

    /**
     * 便签Holder
     */
    class BianQianHolder extends MMCBaseHolder<JishiMap> {
        TextView contentText, dateText;

        BianQianHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.alc_note_bianqian_content_tv);
            dateText = (TextView) itemView.findViewById(R.id.alc_note_bianqian_date_tv);
        }

        @Override
        public void setData(JishiMap data) {
            // Calendar.MONTH is zero-based, hence the +1. The date is shown as month/day without
            // padding, for example March 5 becomes "3/5".
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(data.getCreateTime() * 1000);

            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            dateText.setText(month + "/" + day);
            contentText.setText(data.getContent());
        }

    }

    @Override
    public void delNote(int position) {
        JishiMap bianQian = mBianQianAdapter.get(position);
        if (bianQian != null) {
            JishiDBUtils.getInstance(getActivity()).deleteByCId(bianQian.getCId());
            JishiDao.getInstance(getActivity()).delete(bianQian);
        }
        mBianQianAdapter.remove(position);
        isEmpty();
        if (mEditWindow != null && mEditWindow.isShowing()) {
            mEditWindow.dismiss();
        }
    }

    @Override
    public void editNote(int position) {
        JishiMap bianQian = mBianQianAdapter.get(position);
        NoteNavigator.launchBianQianDetails(getActivity(), bianQian, true);
        if (mEditWindow != null && mEditWindow.isShowing()) {
            mEditWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(View view, JishiMap o, int pos) {
        NoteNavigator.launchBianQianDetails(getActivity(), o, true);
    }

    @Override
    public void onItemLongClick(View view, JishiMap o, int pos) {
        // A long press opens the base class's edit window for this position.
        showEditWindow(view, pos, true);
    }

    @Override
    public void onEventMainThread(ActionData actionData) {
        if (actionData.type == CommonData.YueLiEnum.NoteType.JISHI.ordinal()) { // 更新ui界面
            if (actionData.action == 0) {
                mBianQianAdapter.add(0, actionData.jishiMap);
            } else if (actionData.action == 1) {
                for (JishiMap item : mBianQianAdapter.getItem()) {
                    if (item.getCId().equals(actionData.jishiMap.getCId())) {
                        // The loop breaks right after the removal, so the for-each iterator is
                        // never advanced over the changed list, which would otherwise throw
                        // ConcurrentModificationException.
                        mBianQianAdapter.remove(item);
                        break;
                    }
                }
            } else if (actionData.action == 2) {
                for (int index = 0; index < mBianQianAdapter.getItem().size(); ++index) {
                    if (mBianQianAdapter.getItem().get(index).getCId().equals(actionData.jishiMap.getCId())) {
                        mBianQianAdapter.getItem().set(index, actionData.jishiMap);
                        // The item is replaced directly in the backing list, so a full notify is
                        // needed for the row to redraw.
                        mBianQianAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else {//最新的数据
                request(false, "/note/last/");
            }
        }

        isEmpty();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onRefresh() {
        mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                request(false, "/note/last/");
            }
        }, 2000);
    }
}
