/*
 * Hosts pages in a WebView inside a fragment built on the library browser fragment, and wires up
 * its clients, the JavaScript bridge and URL loading. initView creates the WebView and then, in a
 * fixed order, clears the cache, installs the view client, the chrome client and the bridge, and
 * loads the start URL from mIntentParams. Every later step needs mWebView to exist. photoType is
 * shared by the chrome client, checkPermissions and checkHasPermission to decide between the
 * camera and gallery permissions. Back presses walk the page history before the pay-success return
 * flow, and onResume replays a pending pay URL once.
 */
package com.velviria.almanac.base.web.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.ScrollListenerWebView;
import com.velviria.almanac.base.web.WebImageSaver;
import com.velviria.almanac.base.web.WebJavascript;
import com.velviria.almanac.base.web.WebJavascriptImpl;
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity;
import com.velviria.almanac.system.FragmentLauncher;
import com.velviria.almanac.system.PermissionLauncher;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.talvavan.login.base.LoginBaseUtil;

import app.analytics2.EventReporter;
import app.analytics2.UrlConfig;
import login.config.LoginManager;
import app.route.WebLauncher;

import permissions.PermissionsListener;

import cn.nekocode.rxlifecycle.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import oms.mmc.pay.MMCPayActivity;
import oms.mmc.permissionshelper.PermissionsUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.PaySuccessHelper;
import oms.mmc.web.WebCallback;
import oms.mmc.web.WebChromeHost;
import oms.mmc.web.WebIntentParams;

/**
 * Web浏览器封装，可供他人调用
 *
 */

public class WebBrowserFragment extends oms.mmc.app.fragment.WebBrowserFragment {

    /**
     * Pending URL that onResume hands to the view client when the user is logged in. It is cleared
     * to empty on that pass whether or not it was used, so it is acted on at most once.
     */
    private String mPayUrl = "";

    /**
     * Captured in onAttach so onReceivedTitle can push page titles to the hosting activity.
     */
    private Context mContext;

    /**
     * Only 0 selects the camera permission. Any other value, including the initial -1, selects the
     * gallery permission for the running API level.
     */
    private int photoType = -1;//0相机，1系统相册
    private PermissionsUtils mPermissionsUtils = new PermissionsUtils();


    /**
     * Picks the permission from photoType and the API level, then requests it with request code
     * 105. For example, photoType 1 on API 33 or later asks for READ_MEDIA_IMAGES, and below that
     * it asks for WRITE_EXTERNAL_STORAGE.
     */
    private void checkPermissions() {
        String permission;

        if (photoType == 0) {
            permission = Manifest.permission.CAMERA;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        // The listener is set before the request so the result has somewhere to go. A grant needs
        // no action here, and a denial shows base_permission_denied filled with the denied list,
        // such as "[android.permission.CAMERA]".
        mPermissionsUtils.setPermissionsListener(new PermissionsListener() {
            @Override
            public void onGranted() {
            }

            /**
             * 权限被拒绝
             *
             * @param permissions 被拒绝的权限列表
             */
            @Override
            public void onDenied(String[] permissions) {
                LoginBaseUtil.getTipUtil().showMsg(getActivity(), String.format(ResourceUtils.getString(R.string.base_permission_denied), Arrays.toString(permissions)));
            }
        });
        // The helper is bound to the current activity before the request is made.
        mPermissionsUtils.withActivity(getActivity());
        mPermissionsUtils
                .getPermissionsWithTips(getActivity(), 105, new String[]{getActivity().getString(R.string.base_permission_denied)}, permission);
    }


    /**
     * Name under which the bridge object is registered, so page scripts call its methods on a
     * global object with this name.
     */
    public static final String JSOBJECTNAME = "lingjiWebApp";
    protected WebJavascriptImpl mWebJavascript;                      // js 交互实现
    private AlcWebViewClient webViewClient;
    private PermissionLauncher permissionLauncher;
    private FragmentLauncher intentLauncher;
    /**
     * Receives every permission result forwarded from onRequestPermissionsResult.
     */
    private PermissionsUtils permissionsUtils = new PermissionsUtils();
    /**
     * When true, a back press with no page history left starts the pay-success return flow. It is
     * reset once that flow opens its URL.
     */
    private boolean isPaySuccessBack;
    /**
     * Created once in initView and reused if the view is rebuilt.
     */
    private WebImageSaver mWebPhotoUtils;

    /**
     * Attaches the params under a fixed key. When params is null, no arguments Bundle is set at
     * all.
     */
    public static WebBrowserFragment newInstance(WebIntentParams params) {
        WebBrowserFragment fragment = new WebBrowserFragment();
        Bundle bundle = new Bundle();
        if (params != null) {
            bundle.putParcelable("com_velviria_web_intent_params", params);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * 保存图片
     *
     * @param bitmap 图
     */
    private void saveBitmap(Bitmap bitmap) {

        // Writes the bitmap on an io thread and shows the resulting message as a toast on the main
        // thread. The chain is bound to this fragment's lifecycle. A null bitmap yields the
        // failure message. If external storage is not mounted, nothing is emitted and no toast
        // appears.
        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                        if (bitmap == null) {
                            emitter.onNext("保存失败");
                            emitter.onComplete();
                        } else {
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                // The folder is created on first use. mkdirs also creates any
                                // missing parent folders.
                                String basedir = Environment.getExternalStorageDirectory() + "/ShunLiImage/";
                                File dir = new File(basedir);
                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }
                                // Naming the file by the current time in milliseconds keeps
                                // successive saves from overwriting each other.
                                File img = new File(basedir, System.currentTimeMillis() + ".jpg");
                                // An IOException from opening or writing the file reaches onError,
                                // which shows the failure toast.
                                FileOutputStream out = new FileOutputStream(img);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                out.flush();
                                out.close();
                                emitter.onNext("已保存在" + basedir);
                                emitter.onComplete();
                            }
                        }
                    }
                })
                .compose(RxLifecycle.bind(this).<String>withObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 应用版本变化时清除webview缓存
     */
    protected void clearWebCache() {
        // Runs once per app upgrade. When the stored version differs, the cache is cleared,
        // including its disk files, and the current version is stored so later launches skip this.
        if (!AlmanacPreferences.isSameAppVersion(getActivity())) {
            mWebView.clearCache(true);
            AlmanacPreferences.setAppVersion(getActivity());
        }
    }

    public void executeJs(String js, String params) {
        // Builds a call such as js "onPay" with params "1,'a'", giving "javascript:onPay(1,'a')".
        // params is inserted as raw script text, so it must already be valid argument syntax. The
        // result is discarded because no callback is passed.
        String url = "javascript:" + js + "(" + params + ")";
        mWebView.evaluateJavascript(url, null);
    }

    public String getUrl() {
        return UrlConfig.splitUrlLogo(mWebView.getUrl());
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Returns whether a history step was taken, so callers can fall back to closing the page when
     * it is false.
     */
    public boolean goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean goForward() {
        if (mWebView.canGoForward()) {
            mWebView.goForward();
            return true;
        }
        return false;
    }

    /**
     * 真实整理是记录网页中的Js方法和Java方法映射
     */
    @Override
    protected void initJsCallJava() {
        // 暴露自定义名字给JS调用
        Class payActClass;
        // A host activity implementing WebCallback chooses the pay activity, and any other host
        // gets MMCPayActivity.
        if (getActivity() instanceof WebCallback) {
            payActClass = ((WebCallback) getActivity()).getPayActClass();
        } else {
            payActClass = MMCPayActivity.class;
        }
        // Depends on permissionLauncher and intentLauncher from onCreate, so this must run after
        // onCreate or the bridge receives nulls.
        mWebJavascript = new WebJavascriptImpl(permissionLauncher, intentLauncher, getActivity(), payActClass, mWebView, mIntentParams);
        WebJavascript javascript = new WebJavascript(mWebJavascript);
        mWebViewController.addJavascriptInterface(javascript, JSOBJECTNAME);

    }

    @Override
    protected void initLoadurl() {
        // An empty or null URL finishes the hosting activity instead of loading.
        String url = mIntentParams.getUrl();

        if (TextUtils.isEmpty(url)) {
            getActivity().finish();
        } else {
            String channel = mIntentParams.getChannel();
            // The channel is added only when one is given, the URL does not already contain the
            // substring "channel", and UrlConfig does not flag it as a DuiBa score URL. For
            // example, "page?id=1" with channel "abc" becomes "page?id=1&channel=abc", and "page"
            // becomes "page?channel=abc".
            if (!TextUtils.isEmpty(channel) && !url.contains("channel")) {
                if (!UrlConfig.isDuiBaScore(url)) {
                    if (url.contains("?")) {
                        url = url + "&";
                    } else {
                        url = url + "?";
                    }
                    url = url + "channel=" + channel;
                }
            }
            // spliceUrlLogo is applied after the channel so it sees the final query string.
            url = UrlConfig.spliceUrlLogo(url);
            if (LogUtil.Debug) {
                new StringBuilder().append("WebView 加载的链接：").append(url);
            }
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void initView() {
        mProgressBar = (ProgressBar) findViewById(R.id.web_progressbar);

        mWebReloadLayout = findViewById(R.id.alc_webview_error_view);
        ViewGroup ll_webview_container = (ViewGroup) findViewById(R.id.layout_webview_container);
        // The WebView is built in code rather than taken from the layout, so everything below that
        // touches mWebView must come after this line.
        mWebView = new ScrollListenerWebView(getActivity());
        if (mWebPhotoUtils == null) {
            mWebPhotoUtils = new WebImageSaver(getActivity(), mWebView, permissionLauncher);
        }
        mWebPhotoUtils.setWebPhoto();
        ViewGroup.LayoutParams rl_pl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Index 2 places the WebView after the container's first two children, so the layout must
        // already hold at least two children here or addView throws.
        ll_webview_container.addView(mWebView, 2, rl_pl);
        mWebReloadLayout.setVisibility(View.GONE);
        // The error view starts hidden, and tapping it reloads the current page.
        mWebReloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.reload();
            }
        });
        clearWebCache();
        initWebView();
        // File access stays on, but file URLs may not read other files or reach other origins.
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setAllowFileAccess(true);// 设置允许访问文件数据
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        initWebViewClient();
        initWebChromeClient();
        // The bridge is registered before initLoadurl so the first page can already call it.
        initJsCallJava();
        initLoadurl();
        // Fixes text zoom at 100 percent, so the system font scale does not resize page text.
        mWebView.getSettings().setTextZoom(100);
    }

    @Override
    protected void initWebChromeClient() {
        WebChromeCallback chromeCallback = new WebChromeCallback();
        // Wraps the chrome callback in the client that gates photo picking behind permission
        // checks.
        PermissionChromeClient permissionChromeClient = new PermissionChromeClient(getActivity(), chromeCallback);
        mWebViewController.setWebChromeClient(permissionChromeClient);
    }

    @Override
    protected void initWebViewClient() {
        // Kept in a field so onResume can pass the pending pay URL to it.
        webViewClient = new AlcWebViewClient(getActivity());
        mWebViewController.setWebViewClient(webViewClient);
    }

    /**
     * Applies spliceUrlLogo only. Unlike initLoadurl, no channel parameter is added.
     */
    public void load(String url) {
        url = UrlConfig.spliceUrlLogo(url);
        mWebView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both launchers are tied to this fragment and are later passed to the JS bridge and the
        // image saver.
        permissionLauncher = new PermissionLauncher(this);
        intentLauncher = new FragmentLauncher(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with a null parent means the root view's XML layout params are not applied.
        return inflater.inflate(R.layout.oms_mmc_webbrowser, null);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /*处理所有webview的回退事件*/
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With a WebView present, back first walks the page history. Only at the start of
            // history does it try the pay-success flow, and super still decides the final return
            // value.
            if (null != mWebView) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
                /*返回键拦截处理*/
                paySuccessBackDaoLiang();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView together with the fragment.
        mWebView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to permissionsUtils so its listeners receive them.
        permissionsUtils.dealResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When a pay URL is pending and the user is logged in, the WebView is resumed first, then
        // the client handles the URL, and the early return avoids resuming twice. When logged out,
        // the URL is discarded and the WebView resumes normally.
        if (!mPayUrl.isEmpty()) {
            if (LoginManager.getMsgHandler().isLogin()) {
                mWebView.onResume();
                webViewClient.handle(getWebView(), mPayUrl);
                mPayUrl = "";
                return;
            } else {
                mPayUrl = "";
            }
        }
        mWebView.onResume();
    }

    public void paySuccessBackDaoLiang() {
        // Does nothing unless isPaySuccessBack is set. The flag is cleared only when the helper's
        // listener opens a URL.
        if (isPaySuccessBack) {
            PaySuccessHelper.paySuccessBack(getActivity(), new PaySuccessHelper.PaySuccessListener() {
                @Override
                public void openUrl(Context contxet, String url) {
                    WebLauncher.launchWeb(url);
                    isPaySuccessBack = false;
                }
            });
        }

    }

    public void reload() {
        mWebView.reload();
    }

    public void stop() {
        mWebView.stopLoading();
    }

    /**
     * Chrome client that asks for camera or gallery permission before the base photo flow runs,
     * and forwards page titles to the host activity.
     */
    public class PermissionChromeClient extends BaseChromeClient {

        public PermissionChromeClient(Activity activity, WebChromeHost.Callback callback) {
            super(activity, callback);
        }

        @Override
        protected void checkPhotoPermission() {

            // Example trace starting from photoType -1 without the permission: the dialog appears,
            // and confirming sets photoType to 1 and calls this again. If the gallery permission
            // is still missing, photoType becomes 0 and the base flow runs. When the permission is
            // already held, checkPermissions runs first, then the base flow.
            if (!checkHasPermission()) {

                if (photoType == 1) {
                    photoType = 0;
                    super.checkPhotoPermission();
                } else {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.talvavan_login_login_tip_title)
                            .setMessage(R.string.webview_permission_tips)
                            .setNegativeButton(R.string.base_dialog_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton(R.string.base_dialog_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    photoType = 1;
                                    // This calls the chrome client's own checkPhotoPermission, so
                                    // the check is re-run with the new photoType.
                                    checkPhotoPermission();
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
            } else {
                checkPermissions();
                super.checkPhotoPermission();
            }


        }


        /**
         * Titles go to the host only when the attached context is an AlcWebBrowserActivity, and
         * other hosts ignore them.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            //结合AlcWebBrowserActivity 重写类
            if (mContext instanceof AlcWebBrowserActivity) {
                ((AlcWebBrowserActivity) mContext).setupTitle(title);
            }
        }
    }

    /**
     * View client that sets JavaScript per URL, keeps a WebView available when a page starts, and
     * reports each finished load.
     */
    public class AlcWebViewClient extends BaseWebViewClient {
        public AlcWebViewClient(Context context) {
            super(context);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            new StringBuilder().append("链接：").append(url);

            // 本地文件页面禁用JavaScript
            if (url.startsWith("file://")) {
                view.getSettings().setJavaScriptEnabled(false);
            } else {
                view.getSettings().setJavaScriptEnabled(true);

            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // If mWebView is null when a page starts, a WebView built from the application context
            // is assigned to it.
            if (mWebView == null) {
                mWebView = new WebView(getActivity().getApplication());
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Reports the base client's load state for the URL after super has finished its
            // page-finished work.
            EventReporter.eventWebLoadState(getActivity(), getLoadState(), url);
        }
    }

    /**
     * Uses the same photoType to permission mapping as checkPermissions, so the two always test
     * and request the same permission.
     */
    private boolean checkHasPermission() {
        String permission;

        if (photoType == 0) {
            permission = Manifest.permission.CAMERA;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        return getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
