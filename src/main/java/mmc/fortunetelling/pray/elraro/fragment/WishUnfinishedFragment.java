/*
 * Shows the signed-in user's list of UserGod records, filling it from the local store and
 * refreshing it from the server. onCreate resolves the context, the API singleton and the user id.
 * onActivityCreated then binds the views, starts the first network request and attaches an adapter
 * loaded through QiFuDataManager. A successful response resets every offering slot on each record,
 * replays its Offer list through setNormalUserGod, replaces the stored records and reloads the
 * list. Returning from the god list or the wish screen with the expected result code also reloads
 * from the store.
 */
package mmc.fortunetelling.pray.elraro.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.velviria.almanac.base.bean.qifu.Offer;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import treasure.BaseData;
import mmc.fortunetelling.pray.qifutai.activity.WishProgressActivity;
import mmc.fortunetelling.pray.elraro.adapter.UserGodAdapter;
import mmc.fortunetelling.pray.elraro.dao.TaoCanGongPing;
import app.elraro.api.ResponseConverter;
import app.elraro.api.ElraRoApi;
import app.elraro.api.BaseWishCallback;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.fortunetelling.pray.elraro.util.PrayJsonUtil;
import mmc.fortunetelling.pray.elraro.util.QiFuIntentLauncher;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;

import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.LogUtil;

import login.config.LoginManager;

import app.http.ErrorInfo;

public class WishUnfinishedFragment extends BaseLingjiFragment {
    /**
     * Stays at this initial value when LoginManager reports no user info, and is passed as the
     * user key to RequestUserGods.
     */
    private String mUserId = "";

    /**
     * The fragment's copy of the records shown in the list, created once in onCreate and
     * afterwards only cleared and refilled. It is filled from the same query as the adapter, so
     * item clicks can index it by position.
     */
    private List<UserGod> mUserGods;

    private Context mContext;
    private ListView progressList;
    private UserGodAdapter adapter;
    private ElraRoApi mRequestManager;

    public static final int KEY_XUWISH_RESULT = 1000;
    private SmartRefreshLayout mPtrRefresh;

    private LinearLayout mEmptyLt;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because initData attaches the adapter to progressList, which
        // initView looks up.
        initView();
        initData();
    }

    private void initData() {
        adapter = new UserGodAdapter(mContext, R.layout.qifu_wishunfinished_item, this);
        progressList.setAdapter(adapter);
        // Fills the list from the local store without waiting for the network.
        setFirstUserGod();
    }

    private void initView() {
        progressList = (ListView) findViewById(R.id.qifu_progress_list);
        mPtrRefresh = (SmartRefreshLayout) findViewById(R.id.qifu_godlist_ptclayout);
        mEmptyLt = (LinearLayout) findViewById(R.id.qifu_shenming_notelt);
        progressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a tap while the list is empty. The position maps straight into
                // mUserGods because it holds the same records, in the same order, as the adapter.
                if (mUserGods != null && mUserGods.size() > 0) {
                    UserGod userGod = mUserGods.get(position);
                    toProgressActivity(userGod.getId());
                }
            }
        });
        // Only pull-to-refresh is used. Each pull re-requests the full list, and the callback ends
        // the refresh on both the error path and the success path.
        mPtrRefresh.setEnableLoadMore(false);
        mPtrRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setRequestData();
            }
        });
        View layout_add_god = findViewById(R.id.qifu_shenming_notebtn);
        layout_add_god.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 500 pairs with the check in onActivityResult that reloads the list
                // when the result code is 900.
                QiFuIntentLauncher.launchGodList(getActivity(), 500);
            }
        });
        setRequestData();
    }

    /**
     * Looks up the offering by id, parses its packages_list JSON into TaoCanGongPing entries and
     * returns the offerid of the first entry whose type matches. It returns -1 when packages_list
     * is empty or nothing matches. Example: entries of type 1 (offerid 7) and type 2 (offerid 8)
     * give 8 for type 2 and -1 for type 3.
     */
    private int isTaoCan(Integer id, int type) { //判断供品是否为套餐，是则返回套餐中对应类型的供品id
        String tcDatas = QiFuDataManager.queryGongPingById(id).getPackages_list();
        if (DateFormatUtils.isEmpty(tcDatas)) { //没有套餐
            return -1;
        }
        List<TaoCanGongPing> datasList = PrayJsonUtil.getInstance().jsonToList(TaoCanGongPing.class, tcDatas);
        for (TaoCanGongPing tcgp : datasList) {
            if (tcgp.getType() == type)
                return tcgp.getOfferid();
        }
        return -1;
    }

    /**
     * Reloads all records from the local store into both mUserGods and the adapter, then shows the
     * empty note when there are none.
     */
    private void setFirstUserGod() {
        if (mUserGods != null) {
            mUserGods.clear();
            List<UserGod> userGodList = QiFuDataManager.queryAllUserGods();
            mUserGods.addAll(userGodList);
            adapter.setData(userGodList);
        }
        if (mUserGods != null)
            setUiEmpty(mUserGods.size() < 1);
    }

    /**
     * Copies one Offer into the matching slot of userGod. For types 1, 2, 3 and 9 the offer id is
     * first checked as a package. A hit puts the contained item's id in the slot and the package's
     * own id in taocanId; otherwise the offer id goes in the slot. Types 5 and 7 are stored
     * directly, and any other type changes nothing. Example: a type 1 offer with offerid 42 whose
     * package holds a type 1 item 7 leaves flowerId 7 and taocanId 42. Later offers of the same
     * type overwrite earlier ones.
     */
    private void setNormalUserGod(Offer sofing, UserGod userGod) {
        if (sofing.getType() == 1) { //鲜花
            if (sofing.getOfferid() != null) {
                int tId=isTaoCan(sofing.getOfferid(), 1);
                // Only ids above zero count as a package hit, so a package entry with offerid 0
                // falls back to the plain offer id.
                if (tId > 0) {
                    userGod.setFlowerId(tId);
                    userGod.setTaocanId(sofing.getOfferid());
                }else
                    userGod.setFlowerId(sofing.getOfferid());
            }
            // A null create_time leaves the 0 that setRequestData wrote before replaying the
            // offers.
            if (sofing.getCreate_time() != null) {
                userGod.setFlowerTime(sofing.getCreate_time());
            }
        } else if (sofing.getType() == 2) { //水果
            if (sofing.getOfferid() != null) {
                int tId=isTaoCan(sofing.getOfferid(), 2);
                if (tId > 0) {
                    userGod.setFriutId(tId);
                    userGod.setTaocanId(sofing.getOfferid());
                } else
                    userGod.setFriutId(sofing.getOfferid());
            }
            if (sofing.getCreate_time() != null) {
                userGod.setFriutTime(sofing.getCreate_time());
            }
        } else if (sofing.getType() == 3) { //香
            if (sofing.getOfferid() != null) {
                int tId=isTaoCan(sofing.getOfferid(), 3);
                if (tId > 0) {
                    userGod.setXiangId(tId);
                    userGod.setTaocanId(sofing.getOfferid());
                } else
                    userGod.setXiangId(sofing.getOfferid());
            }
            if (sofing.getCreate_time() != null) {
                userGod.setXiangTime(sofing.getCreate_time());
            }
        } else if (sofing.getType() == 5) { //供杯
            if (sofing.getOfferid() != null) {
                userGod.setCupId(sofing.getOfferid());
            }
            if (sofing.getCreate_time() != null) {
                userGod.setCupTime(sofing.getCreate_time());
            }
        } else if (sofing.getType() == 7) {
            if (sofing.getOfferid() != null) {
                userGod.setWallId(sofing.getOfferid());
            }
            if (sofing.getCreate_time() != null) {
                userGod.setWallTime(sofing.getCreate_time());
            }
        }else if(sofing.getType()==9){ //供奉腊烛
            if (sofing.getOfferid() != null) {
                int tId=isTaoCan(sofing.getOfferid(), 9);
                if (tId > 0) {
                    userGod.setLazhuId(tId);
                    userGod.setTaocanId(sofing.getOfferid());
                } else
                    userGod.setLazhuId(sofing.getOfferid());
            }
            if (sofing.getCreate_time() != null) {
                userGod.setLazhuTime(sofing.getCreate_time());
            }
        }
    }

    /**
     * Fetches the user's records from the server. A failed call, or a response not marked success,
     * leaves the local store and the list untouched.
     */
    private void setRequestData() {
        mRequestManager.RequestUserGods(mUserId, new BaseWishCallback() {
            @Override
            public void onError(ErrorInfo error) {
                mPtrRefresh.finishRefresh();
                Toast.makeText(mContext, R.string.lingji_netword_unusual, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String data) {
                BaseData mResult = ResponseConverter.convertData(data);
                if (mResult.isSuccess()) {
                    List<UserGod> lists = PrayJsonUtil.getInstance().jsonToList(UserGod.class, mResult.getContent());
                    for (UserGod ugod : lists) {
                        // Clears every slot to id -1 and time 0 before replaying the offers, so a
                        // slot with no matching Offer keeps no value from the parsed JSON.
                        ugod.setFlowerId(-1);
                        ugod.setFlowerTime(0L);
                        ugod.setFriutId(-1);
                        ugod.setFriutTime(0L);
                        ugod.setXiangId(-1);
                        ugod.setXiangTime(0L);
                        ugod.setCupId(-1);
                        ugod.setCupTime(0L);
                        ugod.setWallId(-1);
                        ugod.setWallTime(0L);
                        ugod.setLazhuId(-1);
                        ugod.setLazhuTime(0L);
                        ugod.setTaocanId(-1);
                        ugod.setTaocanTime(0L);
                        List<Offer> offering = ugod.getOffering();
                        for (Offer sof : offering) {
                            setNormalUserGod(sof, ugod);
                        }
                    }
                    // The stored records are replaced only when the server returns at least one.
                    // An empty reply keeps the local data and records an analytics event instead.
                    if (lists.size() > 0) { //更新
                        QiFuDataManager.deleteAllUserGod();
                        QiFuDataManager.saveUserGodList(lists);
                        LogUtil.e("ugs = " + QiFuDataManager.queryAllUserGods().toString());
                        setFirstUserGod();
                    } else {
                        EventTracker.onEvent("祈福台新增用户数", "祈福台每天新使用的用户数");
                    }
                }
                mPtrRefresh.finishRefresh();
            }

        });
    }

    /**
     * Opens the progress screen with the record id under the long extra usergodId.
     */
    public void toProgressActivity(long id) {
        Intent intent = new Intent(getActivity(), WishProgressActivity.class);
        intent.putExtra("usergodId", id);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches reload from the local store. 502 is the request code gotoMakeWish uses,
        // and 500 is the one the add-god button uses.
        if (requestCode == 502 && resultCode == 901) {
            setFirstUserGod();
        }
        if (requestCode == 500 && resultCode == 900) {
            setFirstUserGod();
        }
    }

    /**
     * Starts the wish screen for the given ids with request code 502, so a 901 result from it
     * triggers a reload.
     */
    public void gotoMakeWish(int id, long uid) { //去往许愿
        QiFuIntentLauncher.launchMarkActivity(getActivity(), id, uid, 502);
    }

    /**
     * Exactly one of the refresh layout and the empty note is visible at a time.
     */
    private void setUiEmpty(boolean isEmpty) {
        if (isEmpty) {
            mPtrRefresh.setVisibility(View.GONE);
            mEmptyLt.setVisibility(View.VISIBLE);
        } else {
            mPtrRefresh.setVisibility(View.VISIBLE);
            mEmptyLt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // The null checks create the list and the API handle only once per instance.
        if (mUserGods == null)
            mUserGods = new ArrayList<>();
        if (mRequestManager == null) {
            mRequestManager = ElraRoApi.getInstance();
        }
        // mUserId is set only here, so requests use the user known when the fragment was created.
        TalvavanUserInFo mUserInfo = LoginManager.getMsgHandler().getUserInFo();
        if (mUserInfo != null)
            mUserId = mUserInfo.getUserId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qifu_xuwish_pray_fragment, null);
    }


}
