package com.velviria.almanac.base.view;

import android.content.Context;
import android.webkit.WebView;

/** The web view of the app's browser screen. */
public class ScrollListenerWebView extends WebView {

    public ScrollListenerWebView(Context context) {
        super(context);
    }
}
