/*
 * An invisible activity that receives WeChat payment results and forwards them to the callback
 * registered with WxPayHelper. onCreate applies a no-display theme, fetches the callback, reads
 * the stored WeChat app id, builds the IWXAPI and lets it parse the launching intent; onNewIntent
 * does the same for later intents. The SDK then calls onResp, which maps the pay result code to a
 * success, cancel or failure callback and closes the activity.
 */
package com.talvavan.pay.wx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talvavan.pay.BuddhaOfferStore;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import oms.mmc.app.BaseActivity;
import oms.mmc.util.MmkvStore;

import pay.PayCallback;
import pay.WxPayHelper;

/**
 * 微信支付 Activity
 */
public class WXPayActivity extends BaseActivity implements IWXAPIEventHandler {

    protected IWXAPI wxApi;

    private PayCallback payCallback;


    /**
     * Each notify method does nothing when no callback was registered.
     */
    protected void notifyPayCancel(String orderInfo) {
        if (payCallback != null) {
            payCallback.onPayCancel(orderInfo);
        }
    }

    protected void notifyPayFailure(String orderInfo, String exceptionMsg) {
        if (payCallback != null) {
            payCallback.onPayFailture(orderInfo, exceptionMsg);
        }
    }

    protected void notifyPaySuccess(String orderInfo) {
        if (payCallback != null) {
            payCallback.onPaySuccessed(orderInfo);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the no-display theme is in force when the window is set up.
        setTheme(android.R.style.Theme_NoDisplay);
        super.onCreate(savedInstanceState);

        payCallback = WxPayHelper.get().getWXPayCallBack();
        // Falls back to an empty app id when none has been stored.
        String appId = (String) MmkvStore.get(getActivity(), "talvavan_pay_wx_app_id", "");
        wxApi = BuddhaOfferStore.getWxApi(this.getActivity(), appId, false, true);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the latest one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * 微信发请求到第三方应用时，会回调到该方法
     *
     * @param req 结果
     */
    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     *
     * @param resp 结果
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Codes 0, -2 and -1 map to success, cancel and failure; any other code sends no
            // callback. errStr is passed as the order info.
            if (resp.errCode == 0) {
                notifyPaySuccess(resp.errStr);
            } else if (resp.errCode == -2) {
                notifyPayCancel(resp.errStr);
            } else if (resp.errCode == -1) {
                notifyPayFailure(resp.errStr, String.valueOf(resp.errCode));
            }
            String msg = "str:" + resp.errStr + "\nopenid:" + resp.openId + " \n" +
                    "tran:" + resp.transaction + "\n" +
                    "code:" + resp.errCode;
        }
        // Runs for every response type, so the activity closes after any result.
        finish();
    }
}
