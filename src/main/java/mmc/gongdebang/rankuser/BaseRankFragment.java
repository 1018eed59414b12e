/*
 * Shows one ranking list of BaseRank rows with pull-to-refresh, paging and a bottom panel for the
 * signed-in user's own entry. A loader chosen by the "type" argument fetches the data, and
 * onLoadFinished hands it to handleResult. That step splits the user's own row from the others and
 * sorts the rest by hearts. The sorted list is kept whole in mList and handed to the adapter in
 * slices of 20 through getAddList, on first load, on a quick refresh and when the user scrolls to
 * the end. A login broadcast from this package reloads the data and shows the bottom panel.
 */
package mmc.gongdebang.rankuser;

import login.config.LoginManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velviria.almanac.base.bean.qifu.BaseRank;
import com.velviria.almanac.qifu.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mmc.fortunetelling.pray.elraro.dialog.LoginScoreDialog;
import mmc.fortunetelling.pray.elraro.util.PrefsHelper;
import mmc.gongdebang.BaseStaticFragment;
import mmc.gongdebang.adapter.RankRefreshAdapter;
import mmc.gongdebang.loader.BaseRankLoader;

public class BaseRankFragment extends BaseStaticFragment implements LoaderManager.LoaderCallbacks<List<BaseRank>> {

    private RecyclerView mRecycleView;
    private SwipeRefreshLayout mRefreshLayout;
    private RankRefreshAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private TextView mTvUserRankNum;
    private TextView mTvUserHeart;
    private TextView mTvUserNumTitle;
    private TextView mTvUsertHeartTitle;
    private TextView mTvButtomLogin;
    /**
     * Read from the "god_id" argument (default 0) and passed to the loader along with mType.
     */
    private int mGod_Id;
    private BaseRank mBaseRank;
    /**
     * Full sorted ranking without the user's own row; mAddList holds the current slice of 20 taken
     * from it.
     */
    private List<BaseRank> mList = new ArrayList<>();
    private List<BaseRank> mAddList = new ArrayList<>();
    /**
     * Half-open window [mStartIndex, mEndIndex) into mList for the next slice; getAddList moves it
     * forward by 20.
     */
    private int mStartIndex = 0;
    private int mEndIndex = 20;
    private int lastVisibleItem;
    /**
     * Time of the last successful load; onRefresh compares against it to decide whether to reuse
     * mList or reload.
     */
    private long mStartTime = System.currentTimeMillis();
    private long mEndTime;
    private View mRootBottom;
    /**
     * Ranking type from the arguments: picks the loader id, the heart title text, and (for 2)
     * whether the user's hearts are saved to prefs.
     */
    private int mType;
    private boolean isGoToLogin;
    private LoginScoreDialog mLoginDialog;


    /**
     * A refresh within 10 seconds of the last load just resets the window and shows the first 20
     * cached rows again; after that it restarts the loader. For example, 7 s gives ss = 7 and
     * reuses the cache, while 12 s gives ss = 12 and reloads.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mEndTime = System.currentTimeMillis();
            long ss = (mEndTime - mStartTime) / 1000;
            if (ss < 10) {
                mStartIndex = 0;
                mEndIndex = 20;
                getAddList();
                mAdapter.loadData(mAddList);
                mRefreshLayout.setRefreshing(false);
            } else {
                mEndTime = System.currentTimeMillis();
                firstRefreshData();
            }
        }
    };

    /**
     * Loads more rows when scrolling stops with the last adapter item visible. Fewer than 6 items
     * sets status 3. At 20 or more items, when the item count minus one differs from mList.size(),
     * it sets status 1 and appends the next slice after 1.5 s. Any other case sets status 2.
     */
    private RecyclerView.OnScrollListener mScrollerListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int itemCount = mAdapter.getItemCount();
            //加载更多功能的代码
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == itemCount) {
                if (itemCount < 6) {
                    mAdapter.changeMoreStatus(3);
                    return;
                } else if (itemCount >= 20 && itemCount - 1 != mList.size()) {
                    mAdapter.changeMoreStatus(1);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAddList();
                            mAdapter.insertMoreData(mAddList);
                            mAdapter.changeMoreStatus(0);
                        }
                    }, 1500);
                } else {
                    mAdapter.changeMoreStatus(2);
                }

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Tracked on every scroll so onScrollStateChanged can tell when the end of the list is
            // reached.
            lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * Maps mType 1..4 to loader ids 4..1; restartLoader discards the old result so onCreateLoader
     * builds a fresh BaseRankLoader. Any other mType starts no load and leaves the refresh spinner
     * running.
     */
    private void firstRefreshData() {
        if (mType == 1) {
            getActivity().getSupportLoaderManager().restartLoader(4, null, this);
        } else if (mType == 2) {
            getActivity().getSupportLoaderManager().restartLoader(3, null, this);
        } else if (mType == 3) {
            getActivity().getSupportLoaderManager().restartLoader(2, null, this);
        } else if (mType == 4) {
            getActivity().getSupportLoaderManager().restartLoader(1, null, this);
        }

    }

    /**
     * Handles the login action registered in onCreate, and acts only when the "talvavan_login_pkg"
     * extra equals this app's package name. The UI work is posted to mRefreshLayout so it runs on
     * the view's thread after the current frame.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;

            String login_pkg = intent.getStringExtra("talvavan_login_pkg");
            if (!TextUtils.isEmpty(login_pkg) && login_pkg.equals(context.getPackageName())) {
                mRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(true);
                        firstRefreshData();
                        mRootBottom.setVisibility(View.VISIBLE);
                        mTvButtomLogin.setVisibility(View.GONE);
                    }
                });
            }
        }
    };

    /**
     * Posting the first load lets the layout attach before setRefreshing(true), so the spinner
     * shows.
     */
    private void initData() {
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRecycleView.addOnScrollListener(mScrollerListener);
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(true);
                firstRefreshData();
            }
        });
    }


    private void initView(View view) {
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.rank_refresh);
        mRecycleView = (RecyclerView) view.findViewById(R.id.rank_base_recycleview);

        mTvUserRankNum = (TextView) view.findViewById(R.id.bottom_rank_number);
        mTvUserHeart = (TextView) view.findViewById(R.id.bottom_rank_heart);
        mTvUserNumTitle = (TextView) view.findViewById(R.id.bottom_rank_text);
        mTvUsertHeartTitle = (TextView) view.findViewById(R.id.bottom_rank_score);
        mTvButtomLogin = (TextView) view.findViewById(R.id.rank_bottom_login);
        mRootBottom = view.findViewById(R.id.rank_bottom_root);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecycleView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new RankRefreshAdapter(getActivity(), mItemListener);
        mRecycleView.setAdapter(mAdapter);

        if (mType == 1 || mType == 2){
            mTvUsertHeartTitle.setText(R.string.fojing_rank_user_heart);
        }else {
            mTvUsertHeartTitle.setText(R.string.fojing_rank_one_fo_heart);
        }


        // Signed-in users see their rank panel; others see a login prompt that opens the login
        // dialog.
        boolean isLogin = LoginManager.getMsgHandler().isLogin();
        //是否登录功德榜
        if (isLogin) {
            mRootBottom.setVisibility(View.VISIBLE);
            mTvButtomLogin.setVisibility(View.GONE);
        } else {
            mRootBottom.setVisibility(View.GONE);
            mTvButtomLogin.setVisibility(View.VISIBLE);
            mTvButtomLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoginDialog();
                }
            });
        }

    }

    /**
     * Copies mList[mStartIndex, mEndIndex) into mAddList, clamping the end to the list size, then
     * moves the window forward by 20. With 45 rows, calls give 0–20, 20–40 and then 40–45. After
     * that the start is 45, and every later call yields an empty slice.
     */
    private void getAddList() {
        int size = mList.size();
        mAddList.clear();
        if (mEndIndex > size) {
            mEndIndex = size;
        }

        for (int i = mStartIndex; i < mEndIndex; i++) {
            BaseRank mData = mList.get(i);
            mAddList.add(mData);
        }
        mStartIndex = mEndIndex;
        mEndIndex = mEndIndex + 20;
    }

    RankRefreshAdapter.HeadClickListener mItemListener = new RankRefreshAdapter.HeadClickListener() {
        @Override
        public void clickHeadImage(int position) {

        }
    };



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mGod_Id = getArguments().getInt("god_id", 0);
            mType = getArguments().getInt("type");
        }

        // Registered on the activity as not exported, so only broadcasts sent from this app
        // arrive; onDestroy unregisters it.
        ContextCompat.registerReceiver(getActivity(), mReceiver, new IntentFilter("mmc.talvavan.login.action"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onBindContent() {
        initData();
    }

    @Override
    protected void onFindViews(View view) {
        initView(view);
    }

    @Override
    protected View onInflaterRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gongdebang_rank_base_fragment, container, false);
    }

    @Override
    public Loader<List<BaseRank>> onCreateLoader(int id, Bundle args) {
        return new BaseRankLoader(getActivity(), mType, mGod_Id);
    }

    /**
     * Null or empty data returns early, which leaves the earlier list and paging state as they
     * were. Otherwise it resets the window, restamps mStartTime, rebuilds mList and fills the
     * bottom panel. Under 20 rows the whole list is shown with status 3 (under 5 rows) or 2. From
     * 20 rows on, only the first slice is shown, with status 0, so scrolling can load more.
     */
    @Override
    public void onLoadFinished(Loader<List<BaseRank>> loader, List<BaseRank> data) {
        mRefreshLayout.setRefreshing(false);
        if (data == null || data.size() == 0) return;
        mStartIndex = 0;
        mEndIndex = 20;
        mStartTime = System.currentTimeMillis();
        handleResult(data);
        setBottomStatus();
        // For type 2, the user's heart total is saved under "gongdezhi_number" as a string.
        if (mType == 2 && mBaseRank != null && mBaseRank.getUser_heart() != null) {
            PrefsHelper.put(getActivity(), "gongdezhi_number", mBaseRank.getUser_heart().toString());
        }
        //重置界面状态及类型
        //当前刷新请求返回数据条数不足20条则不再加载更多并设置状态为没有更多内容
        if (mList.size() < 20) {
            if (mList.size() < 5) {
                mAdapter.changeMoreStatus(3);
            } else {
                mAdapter.changeMoreStatus(2);
            }
            mAdapter.loadData(mList);
        } else {
            //当前刷新请求返回数据条数大于等于20条则可以继续加载更多
            getAddList();
            mAdapter.loadData(mAddList);

            mAdapter.changeMoreStatus(0);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<BaseRank>> loader) {

    }

    /**
     * Rows with is_user 0 go into mList and a row with is_user 1 becomes mBaseRank; any other
     * value is dropped. mBaseRank is not cleared here, so a load with no user row keeps the
     * previous one. The comparator orders hearts from high to low, and equal hearts compare as 0.
     */
    private void handleResult(List<BaseRank> data) {
        mList.clear();

        for (int i = 0; i < data.size(); i++) {
            BaseRank baseRank = data.get(i);
            if (baseRank.getIs_user() == 0) {
                mList.add(baseRank);
            } else if (baseRank.getIs_user() == 1) {
                mBaseRank = baseRank;
            }
        }
        Collections.sort(mList, new Comparator<BaseRank>() {
            @Override
            public int compare(BaseRank o1, BaseRank o2) {
                if (o1.getHearts() > o2.getHearts()) {
                    return -1;
                } else if (o1.getHearts().equals(o2.getHearts())) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * The rank number appears only when user_num is between 1 and 100. Zero or above 100 hides it
     * and shows the plain title, and a missing user row shows a heart count of "0".
     */
    private void setBottomStatus() {
        if (mBaseRank == null) {
            mTvUserNumTitle.setText(R.string.fojing_rank_user_num_title);
            mTvUserRankNum.setVisibility(View.GONE);
            mTvUserHeart.setText("0");
        } else {
            if (mBaseRank.getUser_num() <= 100 && mBaseRank.getUser_num() != 0) {
                mTvUserNumTitle.setText(R.string.fojing_rank_user_num);
                mTvUserRankNum.setVisibility(View.VISIBLE);
                mTvUserRankNum.setText("" + mBaseRank.getUser_num());
                mTvUserHeart.setText("" + mBaseRank.getUser_heart());
            } else {
                mTvUserNumTitle.setText(R.string.fojing_rank_user_num_title);
                mTvUserRankNum.setVisibility(View.GONE);
                mTvUserHeart.setText("" + mBaseRank.getUser_heart());
            }
        }
    }


    /**
     * The dialog is created once and reused; both listeners are set again on every call.
     * Confirming starts the login flow, and the login broadcast later reloads the list.
     */
    public void showLoginDialog() {
        if (mLoginDialog == null) {
            mLoginDialog = new LoginScoreDialog(getActivity());
        }
        mLoginDialog.setOnCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGoToLogin = true;
                LoginManager.getMsgHandler().getMsgClick().goLogin(getActivity());
                mLoginDialog.dismiss();
            }
        });
        mLoginDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginDialog.dismiss();
            }
        });
        mLoginDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mReceiver);
    }
}
