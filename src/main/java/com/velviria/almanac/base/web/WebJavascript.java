/*
 * Exposes methods to WebView JavaScript through @JavascriptInterface and relays them to the
 * callback held by the MMCJsCallJava base class. Each relayed call is queued with runOnUiThread.
 * Inside the queued task, it runs only if mJsCallJavaCallBack implements WebCallback; otherwise
 * the call is silently dropped. isLogin is the exception: it runs synchronously so its boolean can
 * be returned to the page. The two String-returning methods return "" immediately, before the
 * callback has run.
 */
package com.velviria.almanac.base.web;

import android.webkit.JavascriptInterface;

import oms.mmc.web.JsCallJavaCallback;
import oms.mmc.web.MMCJsCallJava;

public class WebJavascript extends MMCJsCallJava implements WebCallback {

    /**
     * The callback is handed to MMCJsCallJava unchanged. The forwarding below always reads the
     * inherited mJsCallJavaCallBack field.
     */
    public WebJavascript(JsCallJavaCallback callBack) {
        super(callBack);
    }

    @Override
    @JavascriptInterface
    public void MMCLogin(final String need, final String callbacknumber) {
        // JavascriptInterface methods are invoked on a WebView background thread, so the work is
        // posted to the UI thread. The parameters are final so the anonymous Runnable can capture
        // them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check runs when the Runnable executes, not when JavaScript calls. A null
                // callback, or one that only implements JsCallJavaCallback, makes the call a
                // no-op.
                if (mJsCallJavaCallBack instanceof WebCallback) {
                    ((WebCallback) mJsCallJavaCallBack).MMCLogin(need, callbacknumber);
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public String getUserInfo(final String callbacknumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mJsCallJavaCallBack instanceof WebCallback) {
                    ((WebCallback) mJsCallJavaCallBack).getUserInfo(callbacknumber);
                }
            }
        });
        // This returns before the posted Runnable runs, and the callback's own return value is
        // discarded, so JavaScript always receives "".
        return "";
    }

    @Override
    @JavascriptInterface
    public boolean isLogin() {
        // This is not posted to the UI thread, because a value is needed synchronously. It runs on
        // the bridge thread and yields false when no WebCallback is present.
        if (mJsCallJavaCallBack instanceof WebCallback) {
            return ((WebCallback) mJsCallJavaCallBack).isLogin();
        } else {
            return false;
        }
    }

    @Override
    @JavascriptInterface
    public void MMCOnlinePay2(final String json, final String callbacknumber) {
        // The json string is forwarded as received; its contents are not checked here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mJsCallJavaCallBack instanceof WebCallback) {
                    ((WebCallback) mJsCallJavaCallBack).MMCOnlinePay2(json, callbacknumber);
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void saveImage(final String json) {
        // Same relay pattern: it is queued on the UI thread and dropped when the callback is not a
        // WebCallback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mJsCallJavaCallBack instanceof WebCallback) {
                    ((WebCallback) mJsCallJavaCallBack).saveImage(json);
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void onClickYueyun() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mJsCallJavaCallBack instanceof WebCallback) {
                    ((WebCallback) mJsCallJavaCallBack).onClickYueyun();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void goArchiveSelect(final String need, final String callbacknumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mJsCallJavaCallBack instanceof WebCallback) {
                    ((WebCallback) mJsCallJavaCallBack).goArchiveSelect(need, callbacknumber);
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void reLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mJsCallJavaCallBack instanceof WebCallback) {
                    ((WebCallback) mJsCallJavaCallBack).reLogin();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCCopy(final String param, final String callbacknumber) {
        // Two-argument MMCCopy; the one-argument overload below is relayed separately and never
        // routes through this one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mJsCallJavaCallBack instanceof WebCallback) {
                    ((WebCallback) mJsCallJavaCallBack).MMCCopy(param, callbacknumber);
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public String getDeviceInfo(final String callbacknumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mJsCallJavaCallBack instanceof WebCallback) {
                    ((WebCallback) mJsCallJavaCallBack).getDeviceInfo(callbacknumber);
                }
            }
        });
        // This mirrors getUserInfo: the UI-thread call's result is ignored, and "" is returned
        // immediately.
        return "";
    }

    @Override
    @JavascriptInterface
    public void MMCCopy(final String param) {
        // Single-argument overload, relayed to WebCallback.MMCCopy(String) rather than to the
        // two-argument form.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mJsCallJavaCallBack instanceof WebCallback) {
                    ((WebCallback) mJsCallJavaCallBack).MMCCopy(param);
                }
            }
        });
    }
}
