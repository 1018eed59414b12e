/*
 * Forwards each page call made through the WebView JavaScript bridge to a JsCallJavaCallback, and
 * its only added step is the choice of thread. Calls that return a String are answered
 * synchronously on the bridge thread, since the page waits for the value. Calls that return
 * nothing are posted to the main looper and run later, in the order they were posted, so the
 * callback can work with views and activities. The only state is the wrapped callback and the
 * main-thread Handler, both fixed at construction.
 */
package oms.mmc.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The object a page sees: hands each call to the callback, on the UI thread for calls that return
 * nothing, at once on the bridge thread for calls that answer.
 */
public class MMCJsCallJava implements JsCallJavaCallback {

    /**
     * The single receiver of every call; protected so a subclass can call it directly when it
     * overrides a method. A null value makes each forwarded call throw a NullPointerException.
     */
    protected final JsCallJavaCallback mJsCallJavaCallBack;
    /**
     * Bound to the main looper, so posts from the bridge's background thread run on the UI thread;
     * creating it works from any thread because the looper is named explicitly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The callback is stored as given, not checked; posted calls reach it after the bridge call
     * has already returned, so it must still be usable then.
     */
    public MMCJsCallJava(JsCallJavaCallback callBack) {
        mJsCallJavaCallBack = callBack;
    }

    /**
     * Always posts, even when already on the main thread, so the callback never runs inside the
     * bridge call; a subclass may override this to change how void calls are dispatched.
     */
    protected void runOnUiThread(Runnable runnable) {
        mHandler.post(runnable);
    }

    @Override
    @JavascriptInterface
    public String getUserInfo(final String callbacknumber) {
        // Runs on the bridge thread and returns at once: posting it would lose the return value,
        // so the callback's getUserInfo must be quick and free of view work.
        return mJsCallJavaCallBack.getUserInfo(callbacknumber);
    }

    @Override
    @JavascriptInterface
    public String getDeviceInfo(final String callbacknumber) {
        return mJsCallJavaCallBack.getDeviceInfo(callbacknumber);
    }

    @Override
    @JavascriptInterface
    public void MMCCloseWindow() {
        // Posted rather than called directly: the page's call returns before the callback runs,
        // and the callback then runs on the UI thread where view and activity work has to happen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCCloseWindow();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCCloseWindow(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // param is declared final so the anonymous Runnable can capture it; it is passed
                // on as received, including null.
                mJsCallJavaCallBack.MMCCloseWindow(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCComment() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCComment();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCComment(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCComment(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCDailySign(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCDailySign(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCDailySign(final String param, final String callbacknumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both strings go through unchanged; matching any later reply to callbacknumber is
                // left to the callback.
                mJsCallJavaCallBack.MMCDailySign(param, callbacknumber);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCDownLoadApp(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCDownLoadApp(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public String MMCGetCommonParams() {
        // Synchronous like every String-returning method here: the value goes straight back to the
        // page.
        return mJsCallJavaCallBack.MMCGetCommonParams();
    }

    @Override
    @JavascriptInterface
    public String MMCGetCommonParams(final String param) {
        return mJsCallJavaCallBack.MMCGetCommonParams(param);
    }

    @Override
    @JavascriptInterface
    public void MMCGoto(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A page that calls MMCGoto twice in a row gets both posted; the handler runs them
                // in that order, one after the other on the main thread.
                mJsCallJavaCallBack.MMCGoto(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCGoto(final String param, final String callbacknumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCGoto(param, callbacknumber);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCLocalNotification(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLocalNotification(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCLocalNotification(final String param, final String callbacknumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLocalNotification(param, callbacknumber);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLogin();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCLogin(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLogin(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCLogout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLogout();
            }
        });
    }

    @Override
    @JavascriptInterface
    public String MMCOnlineGetUserInfo(final String param) {
        // Although it shares most of its name with the void MMCOnlineUserInfo, this variant
        // returns a value and is therefore not posted.
        return mJsCallJavaCallBack.MMCOnlineGetUserInfo(param);
    }

    @Override
    @JavascriptInterface
    public String MMCOnlineGetUserInfo(final String param, final String callbacknumber) {
        return mJsCallJavaCallBack.MMCOnlineGetUserInfo(param, callbacknumber);
    }

    @Override
    @JavascriptInterface
    public void MMCOnlinePay(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The pay request is posted, so any exception thrown by the callback surfaces on
                // the main thread, not in the page's call.
                mJsCallJavaCallBack.MMCOnlinePay(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCOnlinePay(final String param, final String callbacknumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOnlinePay(param, callbacknumber);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCOnlineUserInfo(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOnlineUserInfo(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCOnlineUserInfo(final String param, final String callbacknumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOnlineUserInfo(param, callbacknumber);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCOpenWindow(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Void like the other window calls; the page gets no value back from this bridge
                // method.
                mJsCallJavaCallBack.MMCOpenWindow(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCOpenWindow(final String param, final String callbacknumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOpenWindow(param, callbacknumber);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCRegist() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCRegist();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCRegist(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCRegist(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCShare(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Share requests follow the same pattern: posted, forwarded as they are, no return
                // value.
                mJsCallJavaCallBack.MMCShare(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCShare(final String param, final String callbacknumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCShare(param, callbacknumber);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void QimingAskForWechat(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Qiming methods are forwarded exactly like the MMC ones; the wrapper treats
                // no call differently by its name.
                mJsCallJavaCallBack.QimingAskForWechat(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void QimingAskForWechat(final String param, final String callbacknumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingAskForWechat(param, callbacknumber);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void QimingDashiMsg(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingDashiMsg(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void QimingDashiMsg(final String param, final String callbacknumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingDashiMsg(param, callbacknumber);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void QimingShowPaidTipsDialog(final String param) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingShowPaidTipsDialog(param);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void QimingShowPaidTipsDialog(final String param, final String callbacknumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingShowPaidTipsDialog(param, callbacknumber);
            }
        });
    }

    @Override
    @JavascriptInterface
    public String getAppInfo() {
        // Returned directly; the overload with param is a separate bridge method that the page
        // reaches by passing an argument.
        return mJsCallJavaCallBack.getAppInfo();
    }

    @Override
    @JavascriptInterface
    public String getAppInfo(final String param) {
        return mJsCallJavaCallBack.getAppInfo(param);
    }

    @Override
    @JavascriptInterface
    public String getDeviceInfo() {
        // The no-argument getDeviceInfo is a separate overload from the one taking callbacknumber;
        // each forwards to its own callback method.
        return mJsCallJavaCallBack.getDeviceInfo();
    }

    @Override
    @JavascriptInterface
    public String getLastUserInfoFromApp() {
        return mJsCallJavaCallBack.getLastUserInfoFromApp();
    }

    @Override
    @JavascriptInterface
    public String getLastUserInfoFromApp(final String param) {
        return mJsCallJavaCallBack.getLastUserInfoFromApp(param);
    }

    @Override
    @JavascriptInterface
    public String getUserInfo() {
        // Last of the synchronous calls; like the others it runs on the bridge thread.
        return mJsCallJavaCallBack.getUserInfo();
    }

    @Override
    @JavascriptInterface
    public void showAd() {
        // Posted like every void call, so showAd runs on the UI thread after the page's call has
        // already returned.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.showAd();
            }
        });
    }
}
