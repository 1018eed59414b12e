/*
 * Shows a ranking list of LiFoRank entries, loaded through a loader and sorted by hearts, highest
 * first. onCreate reads the ImmortalType argument and registers a broadcast receiver, which
 * onDestroy unregisters. When content is bound, the refresh spinner shows and a loader restarts.
 * onLoadFinished sorts the result into mList and hands it to the adapter. A pull-to-refresh within
 * ten seconds of the last successful load redisplays the cached list instead of reloading. Item
 * clicks log an event and then open the single-god ranking or another screen through
 * NavigationHelper.
 */
package mmc.gongdebang.rankuser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.qifu.LiFoRank;
import com.velviria.almanac.qifu.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.galmerio.NavigationHelper;

import mmc.fortunetelling.pray.elraro.util.BroadcastController;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.gongdebang.BaseStaticFragment;
import mmc.gongdebang.adapter.LiFoRankRecycleAdapter;
import mmc.gongdebang.loader.LiFoRankLoader;
import mmc.gongdebang.rankonefo.OneFoRankingActivity;
import mmc.gongdebang.rankuser.LiFoRankFragment.ImmortalType;

/**
 * 礼拜榜单的基础Fragment,继承{@link BaseStaticFragment}
 */
public class BaseLiFoRankFragment extends BaseStaticFragment implements LoaderManager.LoaderCallbacks<List<LiFoRank>> {
    private List<LiFoRank> mList = new ArrayList<>(); //榜单的列表
    private LiFoRankRecycleAdapter mAdapter;
    private RecyclerView mRecycleView;
    private SwipeRefreshLayout mRefreshLayout;
    private LinearLayoutManager linearLayoutManager;
    ImmortalType immortalType;
    /**
     * Starts at construction time and is reset only by a non-empty load. A pull within ten seconds
     * of creation therefore shows the still-empty cached list.
     */
    private long mStartTime = System.currentTimeMillis();
    private long mEndTime;
    /**
     * 点击的回调接口
     */
    LiFoRankRecycleAdapter.ItemClickListener mItemListener = new LiFoRankRecycleAdapter.ItemClickListener() {
        @Override
        public void goToFoRank(int godId) {
            EventTracker.onEvent("V213_qifu_fudebang_neirong_click", "礼拜榜-单神仙排行榜点击");
            OneFoRankingActivity.launchActivity(getActivity(), godId);
        }

        @Override
        public void goToGongFeng(int id) {
            EventTracker.onEvent("V213_qifu_fudebang_neirong_click", "礼拜榜-去供奉点击");
            Bundle bundle = new Bundle();
            bundle.putInt("godid", id);
            NavigationHelper.gotoElraRo(getActivity(), 9, bundle);

        }

        @Override
        public void goToQingFo(int godId, ImmortalType godType) {
            EventTracker.onEvent("V213_qifu_fudebang_neirong_click", "礼拜榜-去恭请点击");
            Bundle bundle = new Bundle();
            bundle.putInt("godid", godId);
            // The int from getIntType is boxed to Integer and stored as a Serializable value.
            bundle.putSerializable("godtype", godType.getIntType());
            NavigationHelper.gotoElraRo(AlmanacApplication.getContext(), 8, bundle);

        }
    };
    private GongDeXianReceiver gongdDeXianBroadcast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            // A precondition: the arguments must carry a "type" entry. Otherwise this stays null,
            // and firstRefreshData calls getIntType on it.
            immortalType = (ImmortalType) getArguments().getSerializable("type");
        }
        //注册广播
        gongdDeXianBroadcast = new GongDeXianReceiver();
        // Registration here is paired with the unregister call in onDestroy, which runs only when
        // the receiver was created.
        BroadcastController.registerGongDeXianBroadCast(getContext(), gongdDeXianBroadcast);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onBindContent() {
        initData();
    }

    /**
     * 返回的view
     */
    @Override
    protected View onInflaterRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gongdebang_rank_lifo_fragment, container, false);
    }

    @Override
    protected void onFindViews(View view) {
        initView(view);
    }


    /**
     * 初始化视图
     */
    private void initView(View view) {
        mRefreshLayout = view.findViewById(R.id.rank_refresh);
        mRecycleView = view.findViewById(R.id.rank_base_recycleview);

        linearLayoutManager = new LinearLayoutManager(getActivity());

        mRecycleView.setLayoutManager(linearLayoutManager);
        mAdapter = new LiFoRankRecycleAdapter(getActivity(), mItemListener, immortalType);
        mRecycleView.setAdapter(mAdapter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        // Posting defers showing the spinner and starting the load until the layout's queued work
        // runs.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(true);
                firstRefreshData();
            }
        });
    }


    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mEndTime = System.currentTimeMillis();
            // within 10 seconds of the last load, reuse the cached list
            if ((mEndTime - mStartTime) / 1000 < 10) {
                mAdapter.loadData(mList);
                mRefreshLayout.setRefreshing(false);
            } else {
                mEndTime = System.currentTimeMillis();
                firstRefreshData();
            }
        }
    };

    private void firstRefreshData() {
        int type = immortalType.getIntType();
        // Type 1 uses loader id 5 and any other type uses 6, so the two lists keep separate
        // loaders in the activity's shared LoaderManager.
        int id = 5;
        if (type == 1) {
            id = 5;
        } else {
            id = 6;
        }
        // restartLoader discards any earlier loader with this id and builds a new one through
        // onCreateLoader.
        getActivity().getSupportLoaderManager().restartLoader(id, null, this);
    }

    @Override
    public Loader<List<LiFoRank>> onCreateLoader(int id, Bundle args) {

        return new LiFoRankLoader(getActivity(), immortalType);
    }


    @Override
    public void onLoadFinished(Loader<List<LiFoRank>> loader, List<LiFoRank> data) {
        mRefreshLayout.setRefreshing(false);
        // A null or empty result only stops the spinner. The previous list and mStartTime are
        // kept, so the next pull reloads.
        if (data != null && data.size() != 0) {
            mStartTime = System.currentTimeMillis();
            handleResult(data);
            mAdapter.loadData(mList);
        }
    }

    private void handleResult(List<LiFoRank> data) {
        // After this, mList is the loader's own list object, and the sort below reorders it in
        // place.
        mList.clear();
        mList = data;
        Collections.sort(mList, new Comparator<LiFoRank>() {
            @Override
            public int compare(LiFoRank lifo1, LiFoRank lifo2) {
                // Sorting is descending: hearts 30 against 12 returns -1, so 30 comes first.
                // Collections.sort is stable, so ties keep the loader's order.
                if (lifo1.getHearts() > lifo2.getHearts()) {
                    return -1;
                } else if (lifo1.getHearts().equals(lifo2.getHearts())) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    public void onLoaderReset(Loader<List<LiFoRank>> loader) {

    }

    /**
     * 供奉香后刷新数据
     */
    private class GongDeXianReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A matching broadcast redisplays the current list without reloading it.
            if ("lingji_gongdexian_broadcast".equals(action) && mAdapter != null && mList != null) {
                mAdapter.loadData(mList);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gongdDeXianBroadcast != null) {
            BroadcastController.unregisterGongDeXianBroadCast(getContext(), gongdDeXianBroadcast);
        }
    }
}
