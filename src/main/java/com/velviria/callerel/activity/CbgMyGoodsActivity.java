/*
 * Shows the user's paid items, read from the local database, in a vertical list, and switches
 * between that list and an empty-state layout; onResume repeats the read so the list is current
 * after returning from another screen. A second, network-fed list of DaXianItem entries is fetched
 * once from initView and again on each update broadcast, but only when the app id, adapter and
 * login checks all pass, and it goes to the same adapter. The adapter's GongQingDaoJia callback
 * opens a ShiWuPopWindow and dims the window until its dismiss listener restores it. Area picks
 * that come back through onActivityResult are pushed into that popup. The top-right orders link is
 * shown only when an access token exists, and it opens a web page that carries the token.
 */
package com.velviria.callerel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.callerel.R;
import com.velviria.callerel.adapter.MyGoodsAdapter;
import com.velviria.callerel.base.CbgBaseActivity;
import com.velviria.callerel.model.bean.ShengPin;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;
import com.velviria.callerel.ui.ShiWuPopWindow;

import java.util.ArrayList;
import java.util.List;

import login.config.LoginManager;
import com.lzy.okgo.callback.StringCallback;
import net.elrarix.HttpResult;
import oms.mmc.util.ReceiverRegistrar;
import oms.mmc.util.ViewFinder;

import org.json.JSONArray;
import org.json.JSONObject;

import cbg.CbgDbManager;
import helper.UserHelper;
import callerel.CalleRelManager;
import app.analytics2.EventTracker;
import tracker.GongQingTracker;
import helper.ShengPinDataManager;
import com.velviria.almanac.base.util.StatusBarUtils;
import helper.WishNavigator;

/**
 * 类描述：我的圣品
 */
public class CbgMyGoodsActivity extends CbgBaseActivity implements View.OnClickListener {
    public MyGoodsAdapter mMyGoodsAdapter;

    private RecyclerView mMyGoodsRv;

    private List<ShengPin> mUser_goods;
    /**
     * Latest database read of paid items, replaced in initView and in each onResume.
     */
    private List<ShengPin> mUserGoods;

    private LinearLayout mNoOrderLayout;
    private Button mGotoBuyBtn;
    private TextView  mTopRighit, mTopTitle;

    /**
     * Read once in initView, only to decide whether the orders link is shown; onClick reads the
     * token again when it builds the URL.
     */
    private String accessToken;

    /**
     * Last area chosen on the picker screen; onActivityResult sets these fields and then copies
     * them into the current popup.
     */
    private int mAreaId;
    private String mCityStr;
    private String mCountryStr;
    private String mProvinceStr;
    private String mDistrictStr;

    //收货地址PopWindow
    private ShiWuPopWindow mShiWuPopWindow;
    private static final int RESULT_OK = 200;

    /**
     * Created and registered in onCreate, unregistered in onDestroy.
     */
    private UpdateReceiver updateBroadcast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cbg_mygoods_layout);

        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // Adds top padding for tall status bars: a height of 120 gives padding 80, a height of 80
        // gives 75, and 65 or less adds no padding.
        if (statusBarHeight > 100) {
            View flContent = findViewById(R.id.fl_content);
            flContent.setPadding(0, statusBarHeight - 40, 0, 0);
        } else if (statusBarHeight > 65) {
            View flContent = findViewById(R.id.fl_content);
            flContent.setPadding(0, statusBarHeight - 5, 0, 0);
        }
        initView();

        // Each "elraro_daxian_update" broadcast reloads the daxian list. The receiver lives until
        // onDestroy, where it is unregistered.
        updateBroadcast = new UpdateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("elraro_daxian_update");
        ReceiverRegistrar.registerReceiver(this, this.updateBroadcast, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.unregisterReceiver(updateBroadcast);
    }

    /**
     * Sets the whole window's alpha, to 0.5 while the popup shows and to 1.0 when it is dismissed.
     * FLAG_DIM_BEHIND is added on every call and is not cleared here.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Paired with backgroundAlpha(0.5f) in the GongQingDaoJia callback so that closing the popup
     * brings the window back to full opacity.
     */
    class DismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }
    }

    /**
     * Left empty; every setup step runs from onCreate through initView.
     */
    @Override
    public void initDatas() {

    }

    private void initView() {
        mNoOrderLayout = (LinearLayout) ViewFinder.findView(this, R.id.cbg_order_linearlayout);

        mTopRighit = (TextView) ViewFinder.findView(this, R.id.cbg_top_right);
        this.accessToken = UserHelper.getAccessToken(this);

        mGotoBuyBtn = (Button) ViewFinder.findView(this, R.id.cbg_mygoods_gotobuy_btn);
        mGotoBuyBtn.setOnClickListener(this);

        // A null or empty token hides the orders link entirely, so its click branch cannot fire.
        if (this.accessToken != null && !this.accessToken.equals("")) {
            mTopRighit.setText(R.string.cbg_goods_orders);
            mTopRighit.setBackgroundResource(R.drawable.cbg_top_layout_right_bg);
            mTopRighit.setOnClickListener(this);
        } else {
            mTopRighit.setVisibility(View.GONE);
        }

        mTopTitle = (TextView) ViewFinder.findView(this, R.id.cbg_top_title);
        mTopTitle.setText(R.string.cbg_main_my_treasure);
        ViewFinder.findView(this, R.id.cbg_back_btn).setOnClickListener(this);
        mMyGoodsRv = (RecyclerView) ViewFinder.findView(this, R.id.cbg_mygoods_rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMyGoodsRv.setLayoutManager(layoutManager);

        // One adapter holds both the database items (setUserData) and the network list
        // (setDaXianList).
        mMyGoodsAdapter = new MyGoodsAdapter(this);
        mMyGoodsRv.setAdapter(mMyGoodsAdapter);

        //供请到家
        mMyGoodsAdapter.setOnGongQingDaoJiaListener(new MyGoodsAdapter.GongQingDaoJiaListener() {
            @Override
            public void onGongQingDaoJiaItemClick(ShengPinBaseInfo shengPinBaseInfo) {
                GongQingTracker.gongqingdaojiaClickEvent(getActivity());

                // Each click builds a new popup and replaces the field, so onActivityResult always
                // writes into the most recent one.
                mShiWuPopWindow = new ShiWuPopWindow(getActivity(), shengPinBaseInfo);
                mShiWuPopWindow.initWindow();
                mShiWuPopWindow.setAnimaStyle(R.style.Popupwindow);

                // The dismiss listener is attached before dimming so that every way of closing the
                // popup restores alpha 1.0.
                mShiWuPopWindow.setOnDismissListener(new DismissListener());

                backgroundAlpha(0.5f);
                if (mShiWuPopWindow != null && !mShiWuPopWindow.isShowing()) {
                    mShiWuPopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
        });
        mMyGoodsAdapter.setOnLookAtShengPinListener(new MyGoodsAdapter.LookAtShengPinListener() {
            @Override
            public void onLookAtItemClick(ShengPinBaseInfo shengPinBaseInfo, ShengPin shengPin) {
                WishNavigator.goToShengPinDetail(getActivity(), shengPinBaseInfo, shengPin);
            }
        });

        // Null or empty results show the empty-state layout and hide the list.
        mUserGoods = CbgDbManager.getInstance(getActivity()).getShengPinPaysInfo();

        if (mUserGoods != null && mUserGoods.size() > 0) {
            mNoOrderLayout.setVisibility(View.GONE);

            mMyGoodsAdapter.setUserData(mUserGoods);

            mMyGoodsRv.setVisibility(View.VISIBLE);
        } else {
            mNoOrderLayout.setVisibility(View.VISIBLE);

            mMyGoodsRv.setVisibility(View.GONE);
        }

        //获取大仙列表
        getDaxianList();
    }

    /**
     * Each guard returns silently in order: wrong app id, no adapter yet, or user not logged in.
     * No request is made in those cases.
     */
    private void getDaxianList() {
        // Only the app id "2000" continues; any other id skips the network list.
        if (!CalleRelManager.getInstance(this).getAppId().equals("2000")) {
            return;
        }

        if (mMyGoodsAdapter == null) {
            return;
        }

        if (!LoginManager.getMsgHandler().isLogin()) {
            return;
        }

        // Expects status 1 with "content" holding a JSON array in string form. For example,
        // content "[{\"list_id\":\"7\",\"name\":\"A\"}]" yields one DaXianItem("7","A"). Any other
        // status changes nothing.
        ShengPinDataManager.getDaxianList(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                try {
                    JSONObject jsonObj = new JSONObject(response.body());
                    int status = jsonObj.getInt("status");

                    if (status == 1) {
                        String content = jsonObj.getString("content");
                        JSONArray dataObj = new JSONArray(content);

                        List<DaXianItem> list = new ArrayList<>();

                        for (int i = 0; i < dataObj.length(); i++) {
                            JSONObject row = dataObj.getJSONObject(i);
                            DaXianItem item = new DaXianItem(row.getString("list_id"), row.getString("name"));
                            list.add(item);
                        }

                        // An empty array leaves whatever list the adapter already holds.
                        if (list.size() > 0) {
                            mMyGoodsAdapter.setDaXianList(list);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Plain holder for one network row. getName returns the value stored from the "name" field.
     */
    public class DaXianItem {
        private String listId;
        private String label;

        public DaXianItem(String listId, String label) {
            this.listId = listId;
            this.label = label;
        }

        public String getListId() {
            return this.listId;
        }

        public String getName() {
            return this.label;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 carries an area pick. A missing "area" extra becomes 0, and setAreaResult
        // runs only after all five values are set on the popup.
        if (resultCode == 2) {
            mAreaId = data.getIntExtra("area", 0);
            mCountryStr = data.getStringExtra("country");
            mProvinceStr = data.getStringExtra("province");
            mCityStr = data.getStringExtra("city");
            mDistrictStr = data.getStringExtra("district");
            mShiWuPopWindow.setAreaId(mAreaId);
            mShiWuPopWindow.setCountryStr(mCountryStr);
            mShiWuPopWindow.setProvinceStr(mProvinceStr);
            mShiWuPopWindow.setCityStr(mCityStr);
            mShiWuPopWindow.setDistrictStr(mDistrictStr);
            mShiWuPopWindow.setAreaResult();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cbg_back_btn) {
            finish();
        } else if (v.getId() == R.id.cbg_top_right) {
            EventTracker.onEvent(getApplicationContext(), "藏宝阁_我的_圣品订单：v1024_cbg_my_order");

            // For example, host H with token T and channel C gives
            // "H/index.php?s=shop&c=myorder&access_token=T&channel=C"; the host depends on the
            // CalleRelManager.Debug flag.
            String url = ShengPinDataManager.getInstance(this).getShopHost(CalleRelManager.Debug) + "/index.php?s=shop&c=myorder&access_token=" + UserHelper.getAccessToken(CbgMyGoodsActivity.this)
                    + "&channel=" + UserHelper.getShopChannel(this);
            GongQingTracker.myGoodsDetailOrderClickEvent(CbgMyGoodsActivity.this);
            CalleRelManager.getInstance(this).getCalleRelClick().gotoWeb(this, url);
        } else if (v.getId() == R.id.cbg_mygoods_gotobuy_btn) {
            EventTracker.onEvent(getApplicationContext(), "藏宝阁_我的_请卡：v1024_cbg_my_qingka");
            // The empty-state button leads to the main screen.
            WishNavigator.goToMainActivity(CbgMyGoodsActivity.this);
        }
    }


    /**
     * Each broadcast re-runs getDaxianList with all of its guards.
     */
    private class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getDaxianList();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the database read from initView so that purchases made on other screens appear
        // when the user comes back.
        mUserGoods = CbgDbManager.getInstance(getActivity()).getShengPinPaysInfo();

        if (mUserGoods != null && mUserGoods.size() > 0) {
            mNoOrderLayout.setVisibility(View.GONE);

            mMyGoodsAdapter.setUserData(mUserGoods);
            mMyGoodsRv.setVisibility(View.VISIBLE);
        } else {
            mNoOrderLayout.setVisibility(View.VISIBLE);

            mMyGoodsRv.setVisibility(View.GONE);
        }
    }

}
