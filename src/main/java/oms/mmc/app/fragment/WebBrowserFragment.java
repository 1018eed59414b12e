/*
 * Shows a web page in a WebView built at runtime, with a progress bar, a tap-to-reload view and a
 * JavaScript bridge. onCreate reads the WebIntentParams from the arguments. onViewCreated then
 * runs initView, which adds the WebView to the layout, applies settings, attaches the clients and
 * the bridge, and loads the URL. BaseWebViewClient and WebChromeCallback are inner classes that
 * change the fragment's progress bar and reload view directly. BaseChromeClient stores itself in
 * mChromeClient so that activity results reach it. Back presses go to the page's history first,
 * and onDestroyView tears the WebView down.
 */
package oms.mmc.app.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import base.FragmentCallback;
import me.yokeyword.fragmentation.ISupportFragment;

import oms.mmc.R;
import oms.mmc.web.BaseJavascriptBridge;
import oms.mmc.web.JsCallJavaCallback;
import oms.mmc.web.MMCJsCallJava;
import oms.mmc.web.WebChromeHost;
import oms.mmc.web.WebIntentParams;

/**
 * Shows the page of the WebIntentParams in its arguments ("com_velviria_web_intent_params") in a
 * WebView, with a progress bar, a tap-to-reload view on load errors and the page bridge.
 */
public class WebBrowserFragment extends BaseFragment implements FragmentCallback, ISupportFragment {

    /**
     * Name under which the MMCJsCallJava bridge is exposed to page scripts, so a page calls its
     * methods on an object of this name.
     */
    public static final String JSOBJECTNAME = "MMCWKEventClient";

    protected Activity hostActivity;
    protected WebView mWebView;
    /**
     * Refers to the same WebView as mWebView once initWebView has run; the web client, chrome
     * client and bridge are attached through this field.
     */
    protected WebView mWebViewController;
    protected View mWebReloadLayout;
    protected ProgressBar mProgressBar;
    protected WebIntentParams mIntentParams;
    protected JsCallJavaCallback mJsCallJavaCallBack;
    /**
     * Assigned by the BaseChromeClient constructor rather than by this class; it stays null until
     * initWebChromeClient runs.
     */
    protected WebChromeHost mChromeClient;

    public static WebBrowserFragment newInstance(WebIntentParams params) {
        WebBrowserFragment fragment = new WebBrowserFragment();
        Bundle bundle = new Bundle();
        // onCreate reads the params back under this same key, so the two keys must match.
        bundle.putParcelable("com_velviria_web_intent_params", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIntentParams = getArguments().getParcelable("com_velviria_web_intent_params");
        }
        // Falls back to empty params when no arguments or no parcel were given, so later code
        // never sees a null mIntentParams.
        if (mIntentParams == null) {
            mIntentParams = new WebIntentParams();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.oms_mmc_webbrowser, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();
        initView();
    }

    protected void initView() {
        mProgressBar = findViewById(R.id.web_progressbar);
        mWebReloadLayout = findViewById(R.id.alc_webview_error_view);
        ViewGroup container = findViewById(R.id.layout_webview_container);
        mWebView = new WebView(getActivity());
        // Index 2 places the WebView after the container's first two children from the layout. The
        // container must already hold at least two children, or addView throws.
        container.addView(mWebView, 2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebReloadLayout.setVisibility(View.GONE);
        mWebReloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadUrl();
            }
        });
        // initWebView must run first because it sets mWebViewController, which the next three
        // calls use. The bridge is added before the URL loads so the first page already has it.
        initWebView();
        initWebViewClient();
        initWebChromeClient();
        initJsCallJava();
        initLoadurl();
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        mWebViewController = mWebView;
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Compatibility mode lets an https page load some http subresources instead of blocking
        // all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    protected void initWebViewClient() {
        mWebViewController.setWebViewClient(new BaseWebViewClient(getActivity()));
    }

    protected void initWebChromeClient() {
        mWebViewController.setWebChromeClient(new BaseChromeClient(getActivity(), new WebChromeCallback()));
    }

    protected void initJsCallJava() {
        if (mJsCallJavaCallBack == null) {
            // A callback set before this runs is kept; otherwise a bridge bound to this WebView
            // and the params is built. onDestroyView clears it, so a recreated view gets a new
            // bridge.
            mJsCallJavaCallBack = new BaseJavascriptBridge(getActivity(), null, mWebView, mIntentParams);
        }
        mWebViewController.addJavascriptInterface(new MMCJsCallJava(mJsCallJavaCallBack), JSOBJECTNAME);
    }

    protected void initLoadurl() {
        String url = mIntentParams.getUrl();
        // A null or empty URL closes the host activity instead of leaving a blank page.
        if (TextUtils.isEmpty(url)) {
            getActivity().finish();
        } else {
            mWebView.loadUrl(url);
        }
    }

    public void reloadUrl() {
        if (mWebView != null) {
            // Hides the error view before reloading. onPageStarted then resets loadState, and
            // onPageFinished shows the view again only if the main frame fails once more.
            mWebReloadLayout.setVisibility(View.GONE);
            mWebView.reload();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mChromeClient != null) {
            mChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The press is consumed only when the page has history to go back to; false leaves the
        // press to the caller.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /** A support activity's back press: the page goes back first. */
    @Override
    public boolean onBackPressedSupport() {
        return onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when the page went back; any other key, or a back key with
        // no page history, goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && onBackPressed()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // Loading is stopped and the WebView is detached from its parent before destroy(),
            // because a WebView should not be destroyed while attached.
            mWebView.stopLoading();
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
        // Cleared so that a recreated view builds a new bridge for its new WebView in
        // initJsCallJava.
        mJsCallJavaCallBack = null;
        super.onDestroyView();
    }

    /** Shows the load progress in the progress bar. */
    public class WebChromeCallback implements WebChromeHost.Callback {

        @Override
        public void onProgressChanged(int newProgress) {
            if (mProgressBar != null) {
                mProgressBar.setProgress(newProgress);
                // For example, 40 shows the bar at 40, and 100 hides it; onPageFinished also hides
                // it.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(String title) {
        }
    }

    public class BaseChromeClient extends WebChromeHost {

        public BaseChromeClient(Activity activity, WebChromeHost.Callback callback) {
            super(activity, callback);
            // Because of this assignment, whichever BaseChromeClient was created last, including
            // one made by a subclass, receives the results forwarded by onActivityResult.
            mChromeClient = this;
        }
    }

    /**
     * Loads http(s) pages in place, hands other schemes (tel:, market:, ...) to the system, and
     * shows the reload view when the page fails.
     */
    public class BaseWebViewClient extends WebViewClient {

        protected final Context context;
        /**
         * Starts true. onPageStarted sets it true again and a main-frame error sets it false;
         * onPageFinished reads it to choose between hiding and showing the reload view.
         */
        private boolean loadState = true;

        public BaseWebViewClient(Context context) {
            this.context = context;
        }

        /** Whether the last page loaded without a main-frame error. */
        public boolean getLoadState() {
            return loadState;
        }

        /** Opens url in the web view, or with the app that handles its scheme. */
        public boolean handle(WebView view, String url) {
            // handle can also be called directly, so web and file URLs are loaded here as well;
            // shouldOverrideUrlLoading never passes them in.
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
                view.loadUrl(url);
                return true;
            }
            try {
                // Other schemes are parsed as intent URIs. The BROWSABLE category, together with
                // the cleared component and selector, makes the system resolve the intent from its
                // action and data. Parse or start failures, such as no app for the scheme, are
                // swallowed, and true is returned either way, so the WebView never loads such a
                // URL itself.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
                // Returning false lets the WebView load web and file URLs itself.
                return false;
            }
            return handle(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadState = true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
            if (mWebReloadLayout != null) {
                mWebReloadLayout.setVisibility(loadState ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame errors count, so a failing image or script leaves the page marked as
            // loaded. If the main document fails, loadState becomes false and onPageFinished shows
            // the reload view.
            if (request.isForMainFrame()) {
                loadState = false;
            }
        }
    }
}
