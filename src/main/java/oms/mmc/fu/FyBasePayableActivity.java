/*
 * Base activity that builds a PaymentParams for a fu, prices it and hands it to a FuPayController
 * created in onCreate. The controller's PayStateListener events are relayed to overridable hooks.
 * Subclasses supply the fu through onRequestPayParams. The last fu and pay type are remembered so
 * onPaySuccessed can apply prize status and record statistics. onDestroy and onActivityResult are
 * forwarded to the controller, which exists only after onCreate.
 */
package oms.mmc.fu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import crypto.Md5Util;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.order.FuPayController;
import oms.mmc.fu.module.order.PaymentParams;
import oms.mmc.fu.ui.dialog.CancelCountDialog;
import oms.mmc.app.utils.FuStatistics;
import oms.mmc.app.utils.StringUtils;
import oms.mmc.pay.PayStateListener;
import oms.mmc.util.LogUtil;
import price.PriceManager;
import prize.PrizeRequestManager;
import app.order.ResponseListener;
import app.push.PushManager;

public class FyBasePayableActivity extends FyBaseActivity {

    /**
     * Created in onCreate; lifecycle calls and activity results are forwarded to it.
     */
    private FuPayController mPayController = null;

    /**
     * Set by each pay request and read by onPaySuccessed, so a request must come before a success
     * report.
     */
    private LingFu mLastFu = null;
    private PaymentParams.PayType mLastPayType = null;
    /**
     * When true and the pay type value equals mFreeType, requestPay sets the price to 0.
     */
    protected boolean shouldFree;
    /**
     * mUserId 0 with an empty mPrizeId marks the fu itself free; otherwise the prize id and free
     * type are sent with the order.
     */
    protected long mUserId;
    protected String mPrizeId;
    protected int mFreeType;
    protected String mFreeMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPayController = new FuPayController(this, new PayStateListener() {
            @Override
            public void onInitFinished() {
                FyBasePayableActivity.this.onInitFinished();
            }

            @Override
            public void onPayCancel(String fuId) {
                FyBasePayableActivity.this.onPayCancel(fuId);
            }

            @Override
            public void onPayFailture(String fuId, String message) {
                FyBasePayableActivity.this.onPayFailture(fuId, message);
            }

            @Override
            public void onPaySuccessed(String fuId) {
                FyBasePayableActivity.this.onPaySuccessed(fuId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPayController.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPayController.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uses the same pricing and id steps as requestPay, but without the prize override and without
     * recording the free time.
     */
    public void requestFreePay(PaymentParams.PayType payType) {
        PaymentParams params = onRequestPayParams(new PaymentParams());
        mLastFu = params.fu;
        mLastPayType = payType;
        params.type = payType;
        // A QING request for a fu that is already free costs 0. Every other case is priced by
        // PriceManager from fu type, fu id and pay type.
        if (PaymentParams.PayType.QING == payType && params.fu.isFree()) {
            params.price = 0;
        } else {
            params.price = PriceManager.getPrice(params.fu.getType(), params.fu.getId(), payType);
        }
        if (PaymentParams.PayType.QING == payType) {
            // QING gets a fresh fuId from the MD5 of System.nanoTime(), so each QING order has a
            // new id; other types reuse the existing fuId.
            params.fu.fuId = Md5Util.getMD5Str(String.valueOf(System.nanoTime()));
            params.id = params.fu.fuId;
        } else {
            params.id = params.fu.fuId;
        }

        mPayController.pay(params, getActivity());
    }

    protected void requestPay(PaymentParams.PayType payType) {
        PaymentParams params = onRequestPayParams(new PaymentParams());
        mLastFu = params.fu;
        mLastPayType = payType;
        params.type = payType;
        if (PaymentParams.PayType.QING == payType && params.fu.isFree()) {
            params.price = 0;
        } else {
            params.price = PriceManager.getPrice(params.fu.getType(), params.fu.getId(), payType);
        }

        if (PaymentParams.PayType.QING == payType) {
            params.fu.fuId = Md5Util.getMD5Str(String.valueOf(System.nanoTime()));
            params.id = params.fu.fuId;
        } else {
            params.id = params.fu.fuId;
        }
        // Example: with mFreeType matching, mUserId 0 and an empty mPrizeId, the fu is set free at
        // price 0. With mUserId 42 and prize "p", the prize id and free type are sent at price 0,
        // and the fu is not marked free.
        if (shouldFree && payType.getValue() == mFreeType) {
            if (mUserId == 0 && StringUtils.isEmpty(mPrizeId)) {
                params.fu.setFree();
                params.price = 0;
            } else {
                params.prizeId = mPrizeId;
                params.freeType = mFreeType;
                params.price = 0;
            }
        }
        //如果是免费的，记录一下时间
        if (params.fu.isFree()) {
            PushManager.getInstance(FuPlugin.getInstance().getApplication()).setXianmianTime();
        }

        mPayController.pay(params, getActivity());
    }

    protected PaymentParams onRequestPayParams(PaymentParams params) {
        return params;
    }

    protected void onInitFinished() {

    }

    protected void onPaySuccessed(String orderId) {
        String TAGT = LogUtil.TAG;
        // The prize status is edited only when both a user id and a prize id exist. shouldFree is
        // then cleared, so the next request pays normally.
        if (shouldFree && mLastPayType.getValue() == mFreeType) {
            //设置生效
            if (mUserId != 0 && !StringUtils.isEmpty(mPrizeId)) {
                PrizeRequestManager.getInstance().RequestPrizeEditStatus(String.valueOf(mUserId), mPrizeId, new ResponseListener());
            }
            shouldFree = false;

        }

        //统计
        FuStatistics.onFu(this, mLastFu.fuName, mLastPayType);
        if (mLastFu.isFree()) {
            FuStatistics.onMian(this, mLastFu);
        }

        // Pay types other than these three make no extra statistics call.
        switch (mLastPayType) {
            case QING:
                FuStatistics.onQing(this, mLastFu.fuName);
                break;
            case KAIGUANG:
                FuStatistics.onKaiguang(this, mLastFu.fuName);
                break;
            case JIACHI:
                FuStatistics.onJiachi(this, mLastFu.fuName);
                break;
        }
    }

    protected void onPayFailture(String orderId, String reason) {
    }

    /**
     * The counter is persisted under "od_setting"/"od_cancel" and incremented before the check.
     * The dialog therefore shows only on the first and fifth cancel and never after.
     */
    protected void onPayCancel(String orderId) {
        SharedPreferences sp = getSharedPreferences("od_setting", MODE_PRIVATE);
        int count = sp.getInt("od_cancel", 0);
        sp.edit().putInt("od_cancel", ++count).apply();
        if (count == 1 || count == 5) {
            countCancel(count);
        }
    }

    private void countCancel(int count) {
        CancelCountDialog dialog = new CancelCountDialog(this, count);
        dialog.show();
    }
}
