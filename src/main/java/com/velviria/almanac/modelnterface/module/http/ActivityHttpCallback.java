package com.velviria.almanac.modelnterface.module.http;

import android.content.Context;

import com.android.volley.NetworkResponse;

import app.http.ErrorInfo;
import app.net.ResponseListener;
import oms.mmc.util.Logger;

/**
 * 页面发起的请求回调，结果为字符串
 */
public abstract class ActivityHttpCallback implements ResponseListener<String> {

    private final Context mContext;

    public ActivityHttpCallback(Context context) {
        this.mContext = context;
    }

    @Override
    public void onResponse(NetworkResponse response) {
        Logger.v("[http] status code: " + response.statusCode + ", cost times: " + response.networkTimeMs);
    }

    @Override
    public void onError(ErrorInfo error) {
        Logger.v("[http] error: " + error);
    }

    @Override
    public void onFinish() {
        Logger.v("[http] onFinish");
    }

    @Override
    public abstract void onSuccess(String result);
}
