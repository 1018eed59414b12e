package com.talvavan.pay.paypal;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.dialog.callback.Function2;
import kotlin.Unit;

/**
 * <p>描述：空的WebPayLauncher</p>
 */
public class EmptyWebPayLauncher implements WebPayLauncher {
    /**
     * 使用web启动支付，使用Web启动支付
     *
     * @param activity activity
     * @param url      用于WebPay的链接地址
     */
    @Override
    public void goWebPayForResult(FragmentActivity activity, String url, Function2<Integer, Intent, Unit> callback) {

    }
}
