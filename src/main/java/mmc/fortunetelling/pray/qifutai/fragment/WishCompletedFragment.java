/*
 * Shows the completed wishes for one user god, first from the local QiFuDataManager cache and then
 * from the paged server list, and lets the user delete a wish with a long press. onCreate reads
 * the user god id from the arguments. onActivityCreated then binds the views before initData wires
 * paging, the adapter and pull-to-refresh, and fires the first request. Every page request goes
 * through requestData and comes back to WishPageCallback, which replaces the list on page 1,
 * appends to it otherwise, and rewrites the cache. mCurrentPage and mTotalPage are shared by the
 * load-more handler, refresh, deletion and the callback.
 */
package mmc.fortunetelling.pray.qifutai.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import treasure.BaseData;
import app.image.loader.ImageHelper;
import app.net.SimpleCallback;
import app.elraro.api.BaseWishCallback;
import app.elraro.api.ElraRoApi;
import app.elraro.api.ResponseConverter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import app.http.ErrorInfo;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;

import java.util.ArrayList;
import java.util.List;

import mmc.fortunetelling.pray.elraro.activity.MyWishActivity;
import mmc.fortunetelling.pray.elraro.adapter.CompleteWishAdapter;
import mmc.fortunetelling.pray.elraro.dao.CompleteWish;
import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import mmc.fortunetelling.pray.elraro.util.PrayJsonUtil;
import mmc.fortunetelling.pray.qifutai.widget.loadmore.LoadMoreListViewContainer;

import org.json.JSONException;
import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 心愿达成
 *
 */
public class WishCompletedFragment extends BaseLingjiFragment {

    /**
     * Created in initData, and requestData needs it, so initData must run before any request is
     * sent.
     */
    private ElraRoApi mRequestManager;

    private ListView progressList;
    private CompleteWishAdapter adapter;

    /**
     * Set from the "userGodId" argument in onCreate and stays -1 if that argument is absent; it is
     * used both for server requests and for local cache lookups.
     */
    private long mUserGodId = -1;
    /**
     * Holds the rows the adapter shows, and a long press indexes into it. The page-1 response
     * replaces this reference instead of refilling the same list.
     */
    private List<CompleteWish> completeList = new ArrayList<CompleteWish>();
    /**
     * A 1-based page number that the callback overwrites with the server's "pages" value, so it
     * tracks the last page actually returned.
     */
    private int mCurrentPage = 1;
    private int mTotalPage = 0;
    private ImageView mGodPicIv;

    private LoadMoreListViewContainer mMoreListViewContainer;

    private SmartRefreshLayout mPtrFrame;
    private MyWishActivity myWishActivity;
    private Context mContext;
    /**
     * Passed unchanged as the type argument of every page request.
     */
    private int type = 1;
    /**
     * Null while no user is logged in; page requests are still sent with it.
     */
    private String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qifu_activity_pray_progress, null);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because initData uses the load-more container, list and refresh
        // layout that it looks up.
        initView();
        initData();
    }

    private void initData() {
        // userId is read only once here, so a login that happens later does not change the id sent
        // with page requests.
        if(login.config.LoginManager.getMsgHandler().getUserInFo() != null){
            userId = login.config.LoginManager.getMsgHandler().getUserId();
        }
        mRequestManager = ElraRoApi.getInstance();
        mMoreListViewContainer.useDefaultFooter();
        mMoreListViewContainer.setHasMore(true);
        mMoreListViewContainer.setShowLoadingForFirstPage(true);
        mMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Example: after page 2 of 3, mCurrentPage is 2, so the next scroll asks for page
                // 3. Once it equals mTotalPage, further scrolls send nothing.
                if (mCurrentPage < mTotalPage) {
                    mCurrentPage++;
                    requestData(mCurrentPage);
                }
            }
        });
        adapter = new CompleteWishAdapter(mContext, R.layout.qifu_wishcompleted_item);
        // Fills the adapter from the local cache before any network answer arrives, so previously
        // saved wishes appear at once.
        setWishData();
        progressList.setAdapter(adapter);
        // Paging is handled by the list container's footer, so the refresh layout only does
        // pull-to-refresh.
        mPtrFrame.setEnableLoadMore(false);
        mPtrFrame.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        loadData();
    }

    private void initView() {
        // Looks up the cached user god, and then its god, only to show the god's picture; without
        // either record the picture is not loaded.
        UserGod userGod = QiFuDataManager.queryUserGodById(mUserGodId);
        mGodPicIv = (ImageView) findViewById(R.id.qifu_gowish_headiv);
        if (userGod != null) {
            God god = QiFuDataManager.queryGodById(userGod.getGodid());
            // Without a god record only the picture is skipped; the other views must still be bound
            if (god != null) {
                ImageHelper.getInstance().displayImage(getActivity(), god.getUrl(), mGodPicIv, R.drawable.qifu_qingxian);
            }
        }
        mPtrFrame = (SmartRefreshLayout) findViewById(R.id.lingji_rotate_header);
        mMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        progressList = (ListView) findViewById(R.id.qifu_progress_list);
        findViewById(R.id.qifu_gowish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myWishActivity != null) {
                    MobclickAgent.onEvent(WishCompletedFragment.this.getContext(), "V213_qifu_wodeyuanwang", "去许愿");
                    // userGod is captured when the view is built, so with no cached record a click
                    // only logs the event.
                    if (userGod != null)
                        myWishActivity.gotoMakeWish(userGod.getGodid(), userGod.getId());
                }
            }
        });
        progressList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // A logged-out user is sent to login instead of seeing the delete dialog.
                if(login.config.LoginManager.getMsgHandler().getUserInFo() == null){
                    login.config.LoginManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                    Toast.makeText(myWishActivity, R.string.qifu_backwish_login, Toast.LENGTH_SHORT).show();
                } else if(completeList != null && completeList.size() > 0){
                    final CompleteWish wish = completeList.get(position);
                    new AlertDialog.Builder(getActivity()).setTitle(R.string.qifu_backwish_tip_title).setMessage(R.string.qifu_backwish_tip_del)
                            .setNegativeButton("否", null)
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The wish is the one taken from completeList when the press
                                    // started, not when the dialog is confirmed.
                                    delWish(login.config.LoginManager.getMsgHandler().getUserId(), wish.getId(),  wish.getUsergodid() + "");
                                }
                            })
                            .show();
                }
                // Returning true consumes the long press, so no normal item click follows it.
                return true;
            }
        });
    }

    /**
     * After a successful delete, the list is reloaded from page 1 with the same reset that
     * loadData does, rather than removing the row locally. On failure only the message from
     * ErrorInfo is shown.
     */
    private void delWish(String userId, long wishId, final String userGodId) {

        ElraRoApi.getInstance().RequestDelWish(wishId, userId, userGodId, new SimpleCallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                mCurrentPage = 1;
                mMoreListViewContainer.setHasMore(true);
                requestData(mCurrentPage);
                Toast.makeText(getActivity(), R.string.qifu_backwish_tip_del_sueecess, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                Toast.makeText(getActivity(), error.getErrorMsg(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Resets paging to page 1 and re-enables load-more before asking for the first page; this
     * serves both the first load and pull-to-refresh.
     */
    private void loadData() {
        mCurrentPage = 1;
        mMoreListViewContainer.setHasMore(true);
        requestData(mCurrentPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Arguments must be set, since getArguments() is dereferenced directly.
        mUserGodId = getArguments().getLong("userGodId", -1);
        // myWishActivity stays null under any other host activity, which turns the wish button and
        // the result refresh into no-ops.
        if (mContext instanceof MyWishActivity)
            myWishActivity = (MyWishActivity) mContext;
    }

    private void requestData(int commentPage) {
        mRequestManager.RequestWishPage(userId, mUserGodId, commentPage, type, new
                WishPageCallback());
    }

    private void setWishData() {
        completeList = QiFuDataManager.queryCompleteWishByGodId(mUserGodId);
        if (completeList != null && completeList.size() > 0) {
            adapter.setData(completeList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact request code and result code pair makes the host activity refresh its
        // UI.
        if(requestCode == 503 && resultCode == 901) {
            if (myWishActivity != null)
                myWishActivity.setRefreshUi();
        }
    }

    /**
     * Handles every page response. Each path ends both the refresh animation and the load-more
     * state, so neither spinner is left running.
     */
    private class WishPageCallback extends BaseWishCallback {
        @Override
        public void onError(ErrorInfo error) {
            mPtrFrame.finishRefresh();
            mMoreListViewContainer.loadMoreFinish(false, true);
        }

        @Override
        public void onSuccess(String result) {
            // A response that the converter marks unsuccessful takes the same path as a network
            // error.
            BaseData data = ResponseConverter.convert2(result);
            if (data.isSuccess()) {
                try {
                    JSONObject object = new JSONObject(data.getContent());

                    String json = object.optString("data");

                    // mCurrentPage was set before the request was sent, and here it decides
                    // between replacing the list and appending to it.
                    if (mCurrentPage == 1) {
                        completeList.clear();
                        // The emptied list is handed to the adapter first. If page 1 parses to no
                        // rows, the adapter keeps this empty list and the cache is left untouched.
                        adapter.setData(completeList);

                        completeList = PrayJsonUtil.getInstance().jsonToList(CompleteWish.class, json);
                        int size = completeList.size();
                    } else {
                        completeList.addAll(PrayJsonUtil.getInstance().jsonToList(CompleteWish.class,
                                json));
                    }

                    mTotalPage = object.optInt("total_pages");
                    // The server's page number replaces the requested one, so the next load-more
                    // continues from the page actually returned.
                    mCurrentPage = object.optInt("pages");
                    mPtrFrame.finishRefresh();
                    // The second argument tells the container whether more pages remain. With
                    // pages 2 and total_pages 3 it is true; with 3 and 3 it is false.
                    if (mCurrentPage < mTotalPage)
                        mMoreListViewContainer.loadMoreFinish(TextUtils.isEmpty(json), true);
                    else
                        mMoreListViewContainer.loadMoreFinish(TextUtils.isEmpty(json), false);

                    // The cached wishes for this god are replaced with every row loaded so far, so
                    // after several pages the cache holds all of them.
                    if (completeList != null && completeList.size() > 0) {
                        QiFuDataManager.deleteCompleteWishByGodId((int) mUserGodId);
                        QiFuDataManager.saveCompleteWishList(completeList);
                        adapter.setData(completeList);
                    }
                } catch (JSONException e) {
                    // A malformed body ends both spinners the same way an error response does.
                    e.printStackTrace();
                    mPtrFrame.finishRefresh();
                    mMoreListViewContainer.loadMoreFinish(false, true);
                }

            } else {
                mPtrFrame.finishRefresh();
                mMoreListViewContainer.loadMoreFinish(false, true);
            }
        }
    }
}
