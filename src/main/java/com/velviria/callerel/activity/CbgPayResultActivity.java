/*
 * Shows a payment-success screen: the bought item's image and a tip text built from intent extras,
 * plus a horizontal list of recommended items requested by that item's goods id. onCreate reads
 * the "serviceid" and "shengpinbaseinfo" extras before initView and initData, because both depend
 * on them. The recommendation response is parsed in onSuccess into a shared list field. onFinish
 * then either hides the recommendation section, when that list is null or empty, or hands the list
 * to the adapter. Tapping a recommendation looks the item up in the local database and opens its
 * detail page; the back button, image and look-at button all just finish.
 */
package com.velviria.callerel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.callerel.R;
import com.velviria.callerel.adapter.GoodsTuiJianAdapter;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;
import com.velviria.callerel.model.bean.ShengPinTuiJian;

import com.lzy.okgo.callback.StringCallback;
import net.elrarix.HttpResult;
import treasure.BaseData;
import treasure.ResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import oms.mmc.util.ImageLoader2;
import cbg.CbgDbManager;
import callerel.CalleRelManager;
import helper.ShengPinDataManager;
import com.velviria.almanac.base.util.StatusBarUtils;
import helper.WishNavigator;

/**
 * 支付结果页面
 */
public class CbgPayResultActivity extends CbgBasePayableActivity implements View.OnClickListener {

    private TextView mTopTitle;
    private ImageView mResultSpImg;
    private TextView mResultTipTv;
    private String serviceId;
    private Button mLookatBtn;
    private ShengPinBaseInfo mShengpinbaseinfo;

    private RecyclerView mTuijianRv;
    private GoodsTuiJianAdapter mAdapter;
    private TextView mTuiJianTipTv;

    private int mGoodsId;

    /**
     * Written by onSuccess and read by onFinish. It stays null when the request fails or the
     * response is not a success.
     */
    private List<ShengPinTuiJian> mShengPinTuiJianDatas;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cbg_pay_success_activity);

        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        if (statusBarHeight > 100) {
            View flContent = findViewById(R.id.fl_content);
            flContent.setPadding(0, statusBarHeight - 40, 0, 0);
        } else if (statusBarHeight > 65) {
            View flContent = findViewById(R.id.fl_content);
            flContent.setPadding(0, statusBarHeight - 5, 0, 0);
        }
        Intent intent = getIntent();
        serviceId = intent.getStringExtra("serviceid");
        // Must be set before initView and initData, which both call methods on it.
        mShengpinbaseinfo = (ShengPinBaseInfo) intent.getSerializableExtra("shengpinbaseinfo");
        initView();
        initData();

        // The success dialog appears only when a click handler has been registered with
        // CalleRelManager.
        if (CalleRelManager.getInstance(this.getActivity()).getCalleRelClick() != null) {
            CalleRelManager.getInstance(this.getActivity()).getCalleRelClick().showSuccessDialog((FragmentActivity) this.getActivity());
        }

    }

    private void initData() {
        // Requests the "recommend" list for the item just paid for, keyed by its goods id.
        ShengPinDataManager.getInstance(CbgPayResultActivity.this).getTuiJianShengPin("recommend", mShengpinbaseinfo.getGoods_id(), new StringCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (mShengPinTuiJianDatas == null || mShengPinTuiJianDatas.size() == 0) {
                    mTuiJianTipTv.setVisibility(View.GONE);
                    mTuijianRv.setVisibility(View.GONE);
                } else {
                    mAdapter.setShengPinTuiJianData(mShengPinTuiJianDatas);
                }
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                BaseData baseData = ResponseParser.convert(response.body());
                // A non-success response leaves the list field untouched, so onFinish hides the
                // section on first load.
                if (baseData.isSuccess()) {
                    try {
                        JSONObject object = new JSONObject(baseData.getContent());
                        JSONArray recommendGoods = object.optJSONArray("recommend_goods");
                        // A missing "recommend_goods" array gives a length of 0 and an empty list,
                        // which onFinish hides.
                        int length = recommendGoods == null ? 0 : recommendGoods.length();
                        mShengPinTuiJianDatas = new ArrayList<>();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = recommendGoods.optJSONObject(i);
                            ShengPinTuiJian goodsInfo = new ShengPinTuiJian();
                            // Missing fields fall back to the opt defaults: 0 for the id and an
                            // empty string for the name and picture.
                            int tuijianGoodsId = jsonObject.optInt("goods_id");
                            String tuijianGoodsName = jsonObject.optString("goods_name");
                            String tuijianGoodsIcon = jsonObject.optString("goods_thump_pic");
                            goodsInfo.setGoods_id(tuijianGoodsId);
                            goodsInfo.setGoods_name(tuijianGoodsName);
                            goodsInfo.setGoods_thump_pic(tuijianGoodsIcon);
                            mShengPinTuiJianDatas.add(goodsInfo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    private void initView() {
        findViewById(R.id.cbg_back_btn).setOnClickListener(this);
        mTopTitle = (TextView) findViewById(R.id.cbg_top_title);
        mTopTitle.setText(R.string.cbg_pay_success);
        mResultSpImg = (ImageView) findViewById(R.id.cbg_result_sp_img);
        mResultSpImg.setOnClickListener(this);
        // Shows cbg_sp_detail_default until the item's thumbnail loads.
        ImageLoader2.getInstance().loadUrlImage(this, mShengpinbaseinfo.getGoods_thump_pic(),
                mResultSpImg, R.drawable.cbg_sp_detail_default);
        mResultTipTv = (TextView) findViewById(R.id.cbg_result_tip_tv);
        // The service id is inserted into the cbg_pay_success_expire_day template as text.
        mResultTipTv.setText(String.format(getString(R.string.cbg_pay_success_expire_day), String.valueOf(serviceId)));
        mLookatBtn = (Button) findViewById(R.id.cbg_result_lookat_btn);
        mLookatBtn.setOnClickListener(this);

        mTuijianRv = (RecyclerView) findViewById(R.id.cbg_tuijian_shengpin_rv);
        mTuiJianTipTv = (TextView) findViewById(R.id.cbg_result_tuijian_tip_tv);
        mAdapter = new GoodsTuiJianAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Recommendations scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTuijianRv.setLayoutManager(linearLayoutManager);
        mTuijianRv.setAdapter(mAdapter);
        mAdapter.setOnTuiJianItemClickListener(new GoodsTuiJianAdapter.TuiJianItemClickListener() {
            @Override
            public void onItemClick(ShengPinTuiJian shengPinTuiJian) {
                int goods_id = shengPinTuiJian.getGoods_id();
                // The tapped entry carries only an id, a name and a picture, so the full item is
                // fetched from the local database by goods id before opening its detail page.
                ShengPinBaseInfo goodsInfo = CbgDbManager.getInstance(CbgPayResultActivity.this.getActivity()).findShengPinByGoodsId(goods_id);

                WishNavigator.goToShengPinDetail(CbgPayResultActivity.this.getActivity(), goodsInfo);
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cbg_back_btn) {
            finish();
        } else if (v.getId() == R.id.cbg_result_lookat_btn) {

            finish();
        } else if (v.getId() == R.id.cbg_result_sp_img) {
            finish();
        }
    }


}
