/*
 * Shows the user's coupons in a pull-to-refresh list and returns the chosen one to the calling
 * activity. onCreate reads PayParams, currency, original price and rate from the fragment
 * arguments. onViewCreated binds the views, starts the coupon request and wires up the adapter and
 * click handling. handleCouponData, the request callback, switches the load-state view and fills
 * the adapter. Tapping a coupon either warns that the price is below the coupon's minimum spend,
 * or computes the price after the coupon and finishes the activity with it in the result Intent.
 */
package com.talvavan.pay.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.R;
import com.talvavan.pay.ToastHelper;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.refresh.RefreshLayout;

import java.text.DecimalFormat;
import java.util.List;

import oms.mmc.app.fragment.BaseFragment;

public class PayCouponFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String KEY_COUPON_ID = "KEY_COUPON_ID";
    public static final String KEY_COUPON_CODE = "KEY_COUPON_CODE";
    public static final String KEY_COUPON_TITLE = "KEY_COUPON_TITLE";
    public static final String KEY_CURRENCY = "KEY_CURRENCY";
    public static final String KEY_MODEL = "KEY_MODEL";
    public static final String KEY_PRICE = "KEY_PRICE";
    public static final String KEY_RATE = "KEY_RATE";

    /**
     * 参数【强制参数】
     */
    protected PayParams payParams;

    /**
     * 货币币种
     */
    protected String currency;

    /**
     * UI 元素
     */
    protected RefreshLayout payCouponListRefresh;
    protected LoadStateView payCouponListWait;
    protected ListView payCouponListView;


    protected CouponAdapter couponAdapter;

    protected DecimalFormat format = new DecimalFormat("0.##");

    protected Float proPrice = 0.00F;// 本来的价格
    /**
     * Multiplier applied to every coupon amount before comparing or showing it; initParams
     * replaces it from the arguments.
     */
    protected float rate = 1;
    protected static final String TAG = "PayCouponFragment";
    /**
     * Time of the last load that returned coupons; onRefresh uses it to throttle pulls.
     */
    protected long lastreqtime = 0;

    /**
     * Hook that lets a subclass supply its own adapter; it passes the current rate, so it must run
     * after initParams.
     */
    protected CouponAdapter getCouponAdapter(DecimalFormat format, String currency) {
        return new CouponAdapter(format, currency, rate);
    }

    protected void initParams() {
        Bundle bundle = getArguments();
        // getArguments must be non-null here; getFloat yields 0 when the price or rate key is
        // missing.
        payParams = (PayParams) bundle.getSerializable("com_velviria_pay_intent_params");
        currency = bundle.getString(KEY_CURRENCY);
        proPrice = bundle.getFloat(KEY_PRICE);
        rate = bundle.getFloat(KEY_RATE);
        if (payParams == null) {
            getActivity().finish();
        }
    }

    protected void setStatus(int status) {
        LoadStateView.setStatus(payCouponListRefresh, payCouponListWait, status, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getCouponList(false);
            }
        });
    }

    protected void getCouponList(final boolean reload) {
        if (!reload) {
            setStatus(1);
        }
        if (payParams == null || payParams.getUserId() == null) {
            return;
        }

        String userId = payParams.getUserId();
        // The coupon owner id defaults to the plain user id and is replaced by the lingji id only
        // when that is non-empty.
        String lingjiUserId = userId;
        if (!TextUtils.isEmpty(payParams.getLingjiUserId())) {
            lingjiUserId = payParams.getLingjiUserId();
        }
        // The two endpoints take the same coupon fields; the older one takes one further argument,
        // passed as an empty string. Both report back through handleCouponData.
        if (payParams.isUseNewCouponLogic()) {
            PayHttpApi.reqCouponNew(
                    getActivity(),
                    TAG,
                    lingjiUserId,
                    payParams.getCouponAppId(),
                    payParams.getCouponRule(),
                    payParams.getCouponExtend(),
                    payParams.getCouponExtend2(),
                    payParams.getCouponDistributionId(),
                    payParams.getAdhibitionId(), this::handleCouponData);
        } else {
            PayHttpApi.reqCoupon(getActivity(), TAG, lingjiUserId, payParams.getCouponAppId(), payParams.getCouponRule(), payParams.getCouponExtend(), payParams.getCouponExtend2(), payParams.getCouponDistributionId(), payParams.getAdhibitionId(), "", this::handleCouponData);
        }

    }

    protected void handleCouponData(List<CouponModel> list) {
        payCouponListRefresh.setRefreshing(false);
        // A null or empty result changes the state view only when the adapter has no rows yet, so
        // a failed refresh keeps the coupons already shown; lastreqtime advances only when coupons
        // arrive.
        if (list == null) {
            if (couponAdapter.getCount() > 0) {
                return;
            }
            setStatus(2);
        } else if (list.isEmpty()) {
            if (couponAdapter.getCount() > 0) {
                return;
            }
            setStatus(3);
        } else {
            lastreqtime = System.currentTimeMillis();
            setStatus(4);
            couponAdapter.setData(list);
        }
    }

    protected void initList() {

        payCouponListRefresh.setOnRefreshListener(this);
        payCouponListRefresh.setColorSchemeColors(0xe61e23, 0xc03000, 0xe84e40, 0xf69998);

        couponAdapter = getCouponAdapter(format, currency);

        payCouponListView.setAdapter(couponAdapter);

        payCouponListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CouponModel model = couponAdapter.getItem(position);
                CouponModel.ScopeModel scopeModel = model.getScope();

                // Minimum-spend check: with an amount of 50, rate 1 and proPrice 40, the coupon is
                // refused and the toast is built from the currency and 50.
                if (scopeModel.getAmount() * rate > proPrice) {
                    String note = getString(R.string.pay_coupon_check, currency, format.format(scopeModel.getAmount() * rate));
                    ToastHelper.show(getActivity(), note);
                } else {
                    String type = model.getType();
                    float maxSave = model.getMaxSave() * rate;
                    float save = model.getSave() * rate;
                    float discount = 0;
                    float amount = 0;
                    if ("random".equals(type)) {
                        // Taking the larger price caps the reduction at maxSave: proPrice 100,
                        // save 20 and maxSave 15 give max(80, 85) = 85, matching the 15 the
                        // adapter shows.
                        discount = Math.max(proPrice - save, proPrice - maxSave);
                    } else if ("discount".equals(type)) {
                        // A zero discount leaves the factor at 0, so the result becomes proPrice -
                        // maxSave; with 100 and 30 it is max(0, 70) = 70.
                        if (model.getDiscount() != 0) {
                            discount = model.getDiscount() / 100;
                        }
                        amount = proPrice * discount;
                        // Keeping the larger value means the saving never exceeds maxSave; a
                        // positive result under 0.01 is raised to 0.01.
                        discount = Math.max(amount, proPrice - maxSave);
                        if (discount > 0 && discount < 0.01F) {
                            discount = 0.01F;
                        }
                    } else if ("save".equals(type)) {
                        discount = Math.max(proPrice - save, proPrice - maxSave);
                    } else {
                        // Unknown coupon types leave the price unchanged.
                        discount = proPrice;
                    }
                    goback(scopeModel.getCouponId(), model.getCode(), model.getName(), discount, model);
                }
            }
        });
    }

    /**
     * The parameter named discount carries the coupon name and is stored under KEY_COUPON_TITLE;
     * disPriceFloat is the price after the coupon and goes under KEY_PRICE. The model is sent as
     * JSON.
     */
    protected void goback(String couponId, String couponCode, String discount, float disPriceFloat, CouponModel mModel) {
        Intent intent = new Intent();
        intent.putExtra(PayCouponFragment.KEY_COUPON_ID, couponId);
        intent.putExtra(PayCouponFragment.KEY_COUPON_CODE, couponCode);
        intent.putExtra(PayCouponFragment.KEY_COUPON_TITLE, discount);
        intent.putExtra(PayCouponFragment.KEY_PRICE, disPriceFloat);
        intent.putExtra(PayCouponFragment.KEY_MODEL, JsonUtils.toJson(mModel));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams();
    }

    protected void initView(View view) {
        payCouponListWait = (LoadStateView) view.findViewById(R.id.pay_coupon_list_wait);
        payCouponListWait.setNoneInfo(R.string.pay_coupon_none, R.drawable.pay_coupon_empty);
        payCouponListRefresh = (RefreshLayout) view.findViewById(R.id.pay_coupon_list_refresh);
        payCouponListView = (ListView) view.findViewById(R.id.pay_coupon_list_view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_coupon_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views must be bound first because getCouponList calls setStatus with them;
        // handleCouponData later uses the adapter that initList creates.
        initView(view);
        getCouponList(false);
        initList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged TAG, the tag handed to both coupon requests.
        com.lzy.okgo.OkGo.getInstance().cancelTag(TAG);
    }

    @Override
    public void onRefresh() {
        long nowtime = System.currentTimeMillis();
        // A pull within 60 s of the last load that returned coupons only stops the spinner; for
        // example, 30000 ms after it nothing is fetched.
        if (nowtime - lastreqtime > 60 * 1000) {
            payCouponListRefresh.setRefreshing(true);
            getCouponList(true);
        } else {
            payCouponListRefresh.setRefreshing(false);
        }
    }

}
