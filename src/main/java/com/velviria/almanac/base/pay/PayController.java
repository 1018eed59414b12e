/*
 * Placeholder pay controller: isBuy always returns true, and the dialog and lifecycle hooks do
 * nothing. It only stores the activity and a PayListener.
 */
package com.velviria.almanac.base.pay;

import android.app.Activity;
import android.content.Context;

public class PayController {

    private Activity    activity;
    /**
     * Protected so subclasses can report paying, success, failure and finish.
     */
    protected PayListener payListener;
    public PayController(Activity activity) {
        this.activity = activity;
    }


    public boolean isBuy() {
        return true;
    }

    public void showPayDialog() {

    }

    public void onPause(Context context) {
    }

    public void onCreate(Context context) {
    }

    public void onResume(Context context) {
    }

    public void setOnPayInterface(PayListener payListener) {
        this.payListener = payListener;
    }


    public interface PayListener {
        //开始支付
        void onPaying();

        //支付成功
        void onPaySucess();

        //支付失败
        void onPayFail();

        //支付完成
        void onPayFinish();
    }
}
