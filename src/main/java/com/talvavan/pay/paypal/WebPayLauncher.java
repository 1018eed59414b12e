package com.talvavan.pay.paypal;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.dialog.callback.Function2;
import kotlin.Unit;

/**
 * 使用Web支付
 */
public interface WebPayLauncher {


    /**
     * 使用web启动支付，使用Web启动支付
     */
    void goWebPayForResult(FragmentActivity activity, String url, Function2<Integer, Intent, Unit> callback);
}
