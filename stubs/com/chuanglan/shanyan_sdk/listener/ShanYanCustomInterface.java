// Stand-in for the ShanYan one-tap login SDK (com.chuanglan.shanyan_sdk), which no registry serves: a plain stand-in, the click of a custom view on the auth page.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
