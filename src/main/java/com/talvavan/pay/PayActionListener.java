/*
 * Callbacks for the VIP and feedback actions, each given a Context.
 */
package com.talvavan.pay;

import android.content.Context;

public interface PayActionListener {
    void onHandleVipClick(Context context);

    void onHandleFeedBack(Context context);
}
