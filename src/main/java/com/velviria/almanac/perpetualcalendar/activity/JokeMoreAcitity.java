/*
 * Shows a paged list of jokes from the server and fetches more as the user scrolls near the end.
 * getJokeData advances the page counter and requests LIMIT items. Its callback appends results to
 * mJokeItemList, which the JokeAdapter reads directly, and switches between the list, the loading
 * view and the error view. The adapter's scroll listener calls onLoadMore, which calls getJokeData
 * again, and its isLoading flag stops scrolling from starting a second request. The page counter
 * starts from a stored preference, and tapping the error view retries.
 */
package com.velviria.almanac.perpetualcalendar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.modelnterface.module.http.ActivityHttpCallback;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.util.res.AlmanacPreferences;

import app.analytics2.EventReporter;
import app.http.ErrorInfo;
import loadmore.OnLoadMoreListener;
import app.helper.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import joke.JokeParser;

/**
 * MoreJoke Activity
 *
 */
@Route(path = "/calendar/act/jokemore")
public class JokeMoreAcitity extends AlcBaseActivity implements OnLoadMoreListener {
    /**
     * Page size sent with every request.
     */
    private static final int LIMIT = 10;
    private RecyclerView mRecyclerView;
    // 数据页
    private int mPage;
    /**
     * Shared by the network callback, which appends to it, and the adapter, which indexes it by
     * row position.
     */
    private List<JokeParser.JokeItem> mJokeItemList = new ArrayList<>();

    private View mErrorView;
    private View mLoadingView;
    private JokeAdapter mJokeAdapter;

    /**
     * Holder for the footer row, which shows an indeterminate progress bar.
     */
    public class JokeLoading extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public JokeLoading(View view) {
            super(view);
            mProgressBar = (ProgressBar) view.findViewById(R.id.alc_joke_loading);
        }

    }

    public class JokeHolder extends RecyclerView.ViewHolder {
        private Button share_btn;
        private TextView jokecontent_tv;

        public JokeHolder(View view) {
            super(view);
            share_btn = (Button) view.findViewById(R.id.alc_joke_share_btn);
            jokecontent_tv = (TextView) view.findViewById(R.id.alc_joke_content_tv);
        }

    }

    /**
     * Shows one row per joke plus one loading row at the end.
     */
    public class JokeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int ITEM_VIEW = 0;    // 内容视图
        private final int LOADING_VIEW = 1; // loading视图
        private OnLoadMoreListener mOnLoadMoreListener; // 加载更多的监听
        private boolean isLoading = false;  // 是否加载中

        public JokeAdapter() {
            // Reads the RecyclerView's layout manager, so it must be set before the adapter is
            // built, as onCreate does.
            final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    boolean isRefreshing = isLoading;
                    int activeLoadItemPosition = lastVisibleItem + 5;//when loadmore is less than 5 will active load more msg
                    // isLoading blocks repeat requests while scrolling. It is cleared when a page
                    // with jokes arrives or a request fails or returns nothing; a page with no
                    // jokes stops further scroll loads.
                    if (!isRefreshing) {
                        // totalItemCount includes the footer. With 10 jokes there are 11 items, so
                        // once the last visible position reaches 6, 6 + 5 = 11 triggers a load.
                        if (totalItemCount <= activeLoadItemPosition) {
                            if (mOnLoadMoreListener != null) {
                                // The flag is set before the request so that scroll events during
                                // the request do nothing.
                                setLoading(true);
                                mOnLoadMoreListener.onLoadMore();
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // The footer position equals the list size, so get throws and the catch returns the
            // loading type; a null entry also maps to loading.
            try {
                return ((mJokeItemList.get(position) == null)) ? LOADING_VIEW : ITEM_VIEW;
            } catch (Exception e) {
                return LOADING_VIEW;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Returns null for any other type, but getItemViewType only produces these two.
            RecyclerView.ViewHolder viewHolder = null;
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            if (viewType == ITEM_VIEW) {
                View jokeView = inflater.inflate(R.layout.alc_joke_recycler_item, parent, false);
                viewHolder = new JokeHolder(jokeView);
            } else if (viewType == LOADING_VIEW) {
                View jokeLoading = inflater.inflate(R.layout.alc_joke_recycler_item_loading, parent, false);
                viewHolder = new JokeLoading(jokeLoading);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof JokeHolder) {
                JokeHolder jokeHolder = (JokeHolder) holder;
                final JokeParser.JokeItem joke = mJokeItemList.get(position);
                jokeHolder.jokecontent_tv.setText(joke.getContent());
                // A new listener is set on each bind, so sharing uses the joke currently bound to
                // this holder.
                jokeHolder.share_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventReporter.cardJoke(getActivity(),"笑话分享");
                        ShareUtils.ShareText(getActivity(), joke.getTitle(), joke.getContent());
                    }
                });

            } else if (holder instanceof JokeLoading) {   // 底部loading条
                JokeLoading jokeLoading = (JokeLoading) holder;
                jokeLoading.mProgressBar.setIndeterminate(true);
            }

        }

        @Override
        public int getItemCount() {
            // The extra item is the footer loading row, which is counted even when no more data
            // will come.
            return mJokeItemList.size() + 1;
        }

        /**
         * 设置是否正在加载更多
         */
        public void setLoading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        public void setOnLoadMoreListener(OnLoadMoreListener listener) {
            this.mOnLoadMoreListener = listener;
        }
    }


    /**
     * The full-screen loading view is shown only while nothing is loaded yet; later pages rely on
     * the footer row.
     */
    private void getJokeData() {
        if (mJokeItemList.size() == 0) {
            mLoadingView.setVisibility(View.VISIBLE);
            mErrorView.setVisibility(View.GONE);
        }

        // The counter is advanced before the request and not lowered in onError, so each call, a
        // retry included, asks for the next page.
        mPage++;
        ApiClient.getJokeData(this, mPage, LIMIT, new ActivityHttpCallback(this) {

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                // Clearing the flag lets a later scroll try again; the error view takes over only
                // if no jokes were shown.
                mJokeAdapter.setLoading(false);
                if (mJokeItemList.size() == 0) {
                    setGone();
                }
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    List<JokeParser.JokeItem> jokes = JokeParser.getJokeData(result);
                    if (jokes.size() > 0) {
                        setVisible();
                        // New jokes are appended after the existing ones and the whole adapter is
                        // refreshed before the flag is cleared.
                        mJokeItemList.addAll(jokes);
                        mJokeAdapter.notifyDataSetChanged();
                        mJokeAdapter.setLoading(false);
                    } else {
                        Toast.makeText(JokeMoreAcitity.this.getActivity(), R.string.alc_card_status_no_data, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An empty response body is handled the same way as an error.
                    mJokeAdapter.setLoading(false);
                    if (mJokeItemList.size() == 0) {
                        setGone();
                    }
                }
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_joke_more);
        setupTitle(R.string.alc_card_title_joke);

        // getJokeData increments before requesting, so the first request uses the stored value
        // plus one; a stored 3 gives page 4.
        mPage = AlmanacPreferences.getJokePage(this);

        mRecyclerView = (RecyclerView) findViewById(R.id.alc_card_joke_recyclerview);
        mErrorView = findViewById(R.id.alc_card_error_view);
        mLoadingView = findViewById(R.id.alc_card_loading_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // Must come after setLayoutManager, because the adapter constructor reads the layout
        // manager.
        mJokeAdapter = new JokeAdapter();
        mJokeAdapter.setOnLoadMoreListener(this);

        mRecyclerView.setAdapter(mJokeAdapter);

        // The error view only appears while the list is empty, so a retry shows the full-screen
        // loading view again.
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getJokeData();
            }
        });

        getJokeData();
    }

    @Override
    public void onLoadMore() {
        getJokeData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Error state: hides the list and the loading view and shows the tappable error view.
     */
    public void setGone() {
        mRecyclerView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Content state: shows the list and hides both the loading view and the error view.
     */
    public void setVisible() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
    }

}
