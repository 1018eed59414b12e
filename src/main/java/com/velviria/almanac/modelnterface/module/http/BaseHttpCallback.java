/*
 * Base listener for string HTTP responses: subclasses supply onSuccess, while errors, completion
 * and the raw network response are only logged here. It also gives subclasses short toast helpers
 * that show text on the stored context.
 */
package com.velviria.almanac.modelnterface.module.http;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import app.net.ResponseListener;
import oms.mmc.util.Logger;
import app.http.ErrorInfo;

public abstract class BaseHttpCallback implements ResponseListener<String> {

    private Context mContext;

    public BaseHttpCallback(Context context) {
        // Keeps the application context so the callback does not hold the caller's Activity; the
        // passed context must not be null.
        this.mContext = context.getApplicationContext();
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

    @Override
    public void onResponse(NetworkResponse response) {
        Logger.v("[http] status code: " + response.statusCode + ", cost times: " + response.networkTimeMs);
    }

    protected void toast(int toastId) {
        // Resolves the string resource first, then shows it through the string overload.
        toast(mContext.getString(toastId));
    }

    protected void toast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

}
