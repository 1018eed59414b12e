/*
 * Shows the wishes made under one enshrined god record, whose id `userGodId` comes from the
 * fragment arguments, and lets the user fulfil or delete them. Data moves in layers: wishes in the
 * local database appear first, then page 1 from the network replaces them. `WishPageCallback`
 * merges each page into the one `mWishList` that the adapter shares, and copies non-empty pages
 * back into the database. `mCurrentPage` and `mTotalPage` are shared by pull-to-refresh,
 * load-more, deletion and the callback, and the server's reply overwrites both. A login broadcast
 * receiver is registered in `onCreate` and removed in `onDestroy`.
 */
package mmc.fortunetelling.pray.qifutai.fragment;

import login.config.LoginManager;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.almanac.route.MonkServiceFacade;
import treasure.BaseData;
import app.image.loader.ImageHelper;
import app.net.SimpleCallback;
import app.elraro.api.BaseWishCallback;
import app.elraro.api.ElraRoApi;
import app.elraro.api.ResponseConverter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import app.http.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;

import mmc.fortunetelling.pray.elraro.activity.BuddhaActivity;
import mmc.fortunetelling.pray.elraro.activity.MyWishActivity;
import mmc.fortunetelling.pray.elraro.adapter.WishListAdapter;
import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.dao.Wish;
import mmc.fortunetelling.pray.elraro.dialog.WishFinishDialog;
import mmc.fortunetelling.pray.elraro.dialog.BackWishDialog;
import mmc.fortunetelling.pray.elraro.util.BroadcastController;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import mmc.fortunetelling.pray.elraro.util.PrayJsonUtil;
import mmc.fortunetelling.pray.elraro.util.QiFuUtil;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.fortunetelling.pray.qifutai.widget.loadmore.LoadMoreListViewContainer;

import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;


/**
 * 我的供奉
 * <p>
 * ClassName MyWishFragment
 */
public class MyWishFragment extends BaseLingjiFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Paging footer; every network outcome ends with `loadMoreFinish(empty, hasMore)` so its
     * loading state is closed.
     */
    private LoadMoreListViewContainer mLoadMoreView;
    /**
     * Built on the first item tap and then reused, so its fulfil listener is attached only once.
     */
    private BackWishDialog mGongDeDialog;
    /**
     * The adapter holds this same instance, so clearing or appending here and then calling
     * `setData` changes what the list shows.
     */
    private List<Wish> mWishList;//心愿列表数据
    private ElraRoApi mRequestManager;//请求类网络类
    private God god;//供奉神对象
    private ListView mListView;//listview  控件
    private ImageView mGodPicIv;//头像imageview  控件
    private WishListAdapter mWishAdapter;//适配器
    private int mCurrPositon; //记录当前点击的position
    /**
     * Key for database queries and for page requests; it stays -1 when the argument is absent.
     */
    private long mUserGodId = -1;   //当前供奉的id
    private String mUserid;   //用户
    /**
     * Before the first reply `mTotalPage` is 0, so load-more cannot move past page 1 until the
     * server reports `total_pages`.
     */
    private int mCurrentPage = 1;//当前页
    private int mTotalPage = 0;//总页数
    /**
     * Nothing shown here changes it, so every page request sends 0.
     */
    private int mType = 0;//请求我的心愿列表为    0   //根据供奉返回愿望列表 1

    private SmartRefreshLayout mRefresh;
    private MyWishActivity myWishActivity;

    // 未登录时点击心愿触发了登录，登录成功后关闭当前页面并打开主界面
    private boolean isOpenMAIN;

    /**
     * Requests whatever page `mCurrentPage` holds at call time, with a new callback for each
     * request.
     */
    private void getWishPage() {
        mRequestManager.RequestWishPage(mUserid, mUserGodId, mCurrentPage, mType, new WishPageCallback());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were supplied; without them the next line throws.
        Bundle data = getArguments();
        mUserGodId = data.getLong("userGodId", -1);
        mRequestManager = ElraRoApi.getInstance();

        // When nobody is logged in, `mUserid` stays null and page requests are still sent with it.
        TalvavanUserInFo userInFo = LoginManager.getMsgHandler().getUserInFo();
        if (userInFo != null) {
            mUserid = userInFo.getUserId();
        }

        // Created once per fragment instance, so the list outlives a recreated view.
        if (mWishList == null) {
            mWishList = new ArrayList<>();
        }
        // Not exported, so only broadcasts from this app reach `mReceiver`.
        ContextCompat.registerReceiver(getActivity(), mReceiver, new IntentFilter("mmc.talvavan.login.action"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qifu_mywish_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Casting assumes the host is always `MyWishActivity`; any other host throws here.
        myWishActivity = (MyWishActivity) getActivity();
        // `initView` must run first because `setDbWish` needs `mWishAdapter` and `loadData` needs
        // `mLoadMoreView`.
        initView(view);
        initData();
    }

    private void initData() {
        // Local wishes are shown right away, before the network reply arrives.
        setDbWish();

        // When no record matches, no avatar is loaded and the go-wish button does nothing.
        final UserGod userGod = QiFuDataManager.queryUserGodById(mUserGodId);
        if (userGod != null) {
            god = QiFuDataManager.queryGodById(userGod.getGodid());
            // Returning here also skips the button listener and `loadData`, so only database
            // wishes are shown.
            if (god == null) {
                return;
            }
            ImageHelper.getInstance().displayImage(getActivity(), god.getUrl(), mGodPicIv, R.drawable.qifu_qingxian);
        }
        findViewById(R.id.qifu_gowish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.onEvent("我的祈福_去许愿：v1024_myqifu_yuanwang_qiu_xuyuan");

                if (userGod != null) {
                    myWishActivity.gotoMakeWish(userGod.getGodid(), userGod.getId());
                    MobclickAgent.onEvent(MyWishFragment.this.getContext(), "V213_qifu_wodeyuanwang","去许愿");
                }
            }
        });

        loadData();
    }

    private void initView(View v) {
        mRefresh = (SmartRefreshLayout) v.findViewById(R.id.lingji_rotate_header);
        mGodPicIv = (ImageView) v.findViewById(R.id.qifu_gowish_headiv);
        mLoadMoreView = (LoadMoreListViewContainer) v.findViewById(R.id.load_more_list_view_container);
        mListView = (ListView) findViewById(R.id.qifu_mywish_list);
        // Reuses the existing adapter when the view is rebuilt.
        if (mWishAdapter == null) {
            mWishAdapter = new WishListAdapter(getActivity(), R.layout.qifu_item_mywish);
        }
        mListView.setAdapter(mWishAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnItemLongClickListener(this);

        // The refresh layout only handles pull-down; paging is left entirely to `mLoadMoreView`.
        mRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always restarts from page 1.
                loadData();
            }
        });

        mLoadMoreView.useDefaultFooter();
        mLoadMoreView.setHasMore(true);
        mLoadMoreView.setShowLoadingForFirstPage(true);
        mLoadMoreView.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page check runs after the 1000 ms delay, so it sees counters that a reply
                // may have updated in the meantime.
                mLoadMoreView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With current 1 and total 3, page 2 is requested; at 3 of 3 nothing is
                        // sent.
                        if (mCurrentPage < mTotalPage) {
                            mCurrentPage++;
                            getWishPage();
                        }
                    }
                }, 1000);

            }
        });
    }

    /**
     * Resets the counters and the footer before asking for page 1, so the callback replaces the
     * list instead of appending.
     */
    private void loadData() {
        mLoadMoreView.setHasMore(true);
        mCurrentPage = 1;
        mTotalPage = 0;
        getWishPage();
    }

    /**
     * 设置我的心愿数据（数据库）
     */
    private void setDbWish() {
        // Rebuilds the shown list from the database rows for `mUserGodId`, dropping any network
        // pages loaded before.
        List<Wish> wishes = QiFuDataManager.queryAllWishBykey(mUserGodId);
        if (mWishList != null && mWishList.size() > 0) {
            mWishList.clear();
        }
        mWishList.addAll(wishes);
        mWishAdapter.setData(mWishList);
    }

    /**
     * 愿望网络请求回调
     */
    private class WishPageCallback extends BaseWishCallback {
        @Override
        public void onError(ErrorInfo errorInfo) {
            super.onError(errorInfo);
            if (myWishActivity != null)
                Toast.makeText(myWishActivity, myWishActivity.getString(R.string.lingji_netword_unusual), Toast.LENGTH_SHORT).show();

            mRefresh.finishRefresh();
            mLoadMoreView.loadMoreFinish(true, true);
        }

        @Override
        public void onSuccess(String response) {
            // 正常流程解析数据
            BaseData result = ResponseConverter.convert2(response);
            // Stopped before parsing, so the pull-down indicator ends on every success path, JSON
            // errors included.
            mRefresh.finishRefresh();
            if (result.isSuccess()) {
                try {
                    JSONObject jsonObject = new JSONObject(result.getContent());
                    // The wish array comes back as the `data` string and is parsed into `Wish`
                    // objects.
                    String str = jsonObject.optString("data");
                    List<Wish> wishItems;
                    wishItems = PrayJsonUtil.getInstance().jsonToList(Wish.class, str);

                    if (wishItems != null && wishItems.size() > 0) {
                        // Page 1 replaces the list and later pages append, so receiving 10 items
                        // on page 1 and then 10 on page 2 shows 20.
                        if (mCurrentPage == 1) {
                            mWishList.clear();
                            mWishList.addAll(wishItems);
                            mWishAdapter.setData(mWishList);
                        } else {
                            mWishList.addAll(wishItems);
                            mWishAdapter.setData(mWishList);
                        }
                    } else {
                        // An empty page deletes the stored wishes for this god and then shows
                        // whatever the database still returns, whichever page was asked for.
                        QiFuDataManager.deleteWish(mUserGodId);
                        setDbWish();
                    }
                    mTotalPage = jsonObject.optInt("total_pages");
                    // The server's counters win: `pages`=2 with `total_pages`=3 leaves more to
                    // load, while 3 of 3 tells the footer there is no more.
                    mCurrentPage = jsonObject.optInt("pages");

                    if (mCurrentPage < mTotalPage) {
                        // The first argument reports whether the `data` string itself was empty.
                        mLoadMoreView.loadMoreFinish(TextUtils.isEmpty(str), true);
                    } else {
                        mLoadMoreView.loadMoreFinish(TextUtils.isEmpty(str), false);
                    }

                    if (wishItems != null && wishItems.size() > 0) {
                        // Each non-empty page replaces the stored wishes for this god with that
                        // page's items alone.
                        QiFuDataManager.deleteWish(mUserGodId);
                        QiFuDataManager.saveWishList(wishItems);
                        if (LogUtil.Debug) {
                            List<Wish> wish = QiFuDataManager.queryAllWishBykey(mUserGodId);
                            // 调试时拼接本地保存的心愿数据
                            new StringBuilder().append("wish      ").append(wish.toString());
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON closes the footer as empty, leaving the list as it was.
                    mLoadMoreView.loadMoreFinish(true, true);
                }
            } else {
                // A reply that is not a success closes the footer the same way as a parse failure.
                mLoadMoreView.loadMoreFinish(true, true);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventTracker.onEvent("我的祈福_我要还愿：v1024_myqifu_haiyuan");

        // Without a user, login is started and the flag is set, so the login broadcast can reopen
        // the main screen.
        if (LoginManager.getMsgHandler().getUserInFo() == null) {
            LoginManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
            Toast.makeText(myWishActivity, R.string.qifu_backwish_login, Toast.LENGTH_SHORT).show();
            isOpenMAIN = true;
        } else {
            // Guards against taps while the list is empty.
            if (mWishList != null && mWishList.size() > 0) {
                mCurrPositon = position;
                // `setXiSuiSuccess` runs only together with creation, so the listener is not
                // attached twice.
                if (mGongDeDialog == null) {
                    mGongDeDialog = new BackWishDialog(getActivity(), mRequestManager);
                    setXiSuiSuccess();
                }
                // When `god` failed to load, the dialog keeps whatever name it held before.
                if (god != null) {
                    mGongDeDialog.setmGodName(god.getName());
                }
                // `position` indexes `mWishList` directly, because the adapter shows this same
                // list.
                mGongDeDialog.setmWishId(mWishList.get(position).getId());
                mGongDeDialog.setUserGodId(mUserGodId);
                mGongDeDialog.show();
            }
        }
    }

    /**
     * 洗穗成功处理
     */
    private void setXiSuiSuccess() {
        // 设置还愿成功回掉监听事件
        mGongDeDialog.setOnBackWishListener(new BackWishDialog.BackWishListener() {
            @Override
            public void onBackWish(long fudeValue) {
                // When logged in, account info is fetched again through a second `LoginManager`
                // class.
                if (LoginManager.getMsgHandler().getUserInFo() != null) {
                    new account.LoginManager().getUserInFo(getActivity(), null);
                }
                // 增加功德
                if (fudeValue != 0L) {
                    QiFuUtil.setFuDeValues(fudeValue, mUserGodId);
                }

                // 刷新本地心愿数据
                setDbWish();


                // 更新跑马灯
                if (LoginManager.getMsgHandler().getUserInFo() != null && god != null) {
                    // The marquee text needs both the user's nickname and the god's name, so both
                    // must be present.
                    BroadcastController.sendMarQueeBroadCast(
                            AlmanacApplication.getApplication().getString(R.string.qifu_main_marquee_text,
                                    LoginManager.getMsgHandler().getUserInFo().getNickName(), god.getName()),
                            AlmanacApplication.getApplication());
                }

                // Lets the host activity refresh its own views after a fulfilment.
                myWishActivity.setRefreshUi();

                // 累加还愿次数
                MonkServiceFacade.addHaiYuanNumber(1);

                // Without the god record there is no finish dialog, as it needs the god.
                if (god == null) {
                    return;
                }

                // 愿望已完成弹窗
                final WishFinishDialog wishFinishDialog = new WishFinishDialog(getActivity(), god.getId().intValue(), true, fudeValue);
                wishFinishDialog.show();

                // 重新许愿回调
                wishFinishDialog.setByeBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens wish-making for the same god and the same enshrined record, then
                        // closes the dialog.
                        myWishActivity.gotoMakeWish(god.getId(), mUserGodId);
                        wishFinishDialog.dismiss();
                        EventTracker.onEvent("我的祈福_还愿_重新许愿：v1024_myqifu_xuyuan_restart");
                    }
                });
                // 继续供奉回调
                wishFinishDialog.setContinueBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wishFinishDialog.dismiss();
                        EventTracker.onEvent("我的祈福_还愿_继续供奉：v1024_myqifu_xuyuan_continue");
                    }
                });

            }
        });
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Same login gate as a tap, but without setting `isOpenMAIN`.
        if (LoginManager.getMsgHandler().getUserInFo() == null) {
            LoginManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
            Toast.makeText(myWishActivity, R.string.qifu_backwish_login, Toast.LENGTH_SHORT).show();
        } else {
            if (mWishList != null && mWishList.size() > 0) {
                final Wish wish = mWishList.get(position);
                new AlertDialog.Builder(getActivity()).setTitle(R.string.qifu_backwish_tip_title)
                        .setMessage(R.string.qifu_backwish_tip_del)
                        .setNegativeButton("否", null).setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The wish is captured at long press and used when "是" is tapped.
                        delWish(LoginManager.getMsgHandler().getUserId(),
                                wish.getId(), wish.getUsergodid() + "");
                    }
                }).show();
            }
        }

        // Returning true consumes the long press, so `onItemClick` does not also fire.
        return true;
    }

    /**
     * 删除我的心愿
     *
     * @param userid    用户
     * @param wishId    心愿id
     * @param usergodid 供奉中间表的id
     */
    private void delWish(String userid, long wishId, String usergodid) {
        // The deletion request takes the record id as a string, built by concatenation in the
        // caller.
        ElraRoApi.getInstance().RequestDelWish(wishId, userid, usergodid, new SimpleCallback<String>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                // Shows the server or network error text as it was received.
                Toast.makeText(getActivity(), errorInfo.getErrorMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // 立即重新获取数据并更新到界面
                mCurrentPage = 1;
                mTotalPage = 0;
                getWishPage();

                Toast.makeText(getActivity(), R.string.qifu_backwish_tip_del_sueecess, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 重新加载本地心愿数据
        if (requestCode == 503 && resultCode == 901) {
            setDbWish();
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores a null intent.
            if (intent == null) {
                return;
            }
            String pkg = intent.getStringExtra("talvavan_login_pkg");
            // The broadcast is acted on only when its package extra matches this app's package
            // name; a missing or other value is ignored.
            if (!TextUtils.isEmpty(pkg) && pkg.equals(context.getPackageName())) {
                if (isOpenMAIN) {
                    // 先关闭当前页面
                    if (myWishActivity != null) {
                        myWishActivity.finish();
                    }
                    // 进入主界面
                    Intent intent1 = new Intent(getActivity(), BuddhaActivity.class);
                    // If `BuddhaActivity` is already in the task, `FLAG_ACTIVITY_CLEAR_TOP` clears
                    // the activities above it instead of stacking a new copy.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `onCreate`, and assumes the activity is still attached at
        // this point.
        getActivity().unregisterReceiver(mReceiver);
    }
}
