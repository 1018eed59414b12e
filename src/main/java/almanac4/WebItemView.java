/*
 * Abstract item that shows a web page in a WebView inside the card, using the loading and failure
 * states of LoadingItemView. On its first update it wires the more button, configures the WebView,
 * installs a client and starts loading getUrl(); later updates only rebind the parent's views. The
 * client reports success when a page finishes with no prior error and sends clicked links to an
 * external launcher with an analytics event instead of loading them in the card.
 */
package almanac4;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.ViewHolder;

import app.analytics2.EventReporter;
import app.route.WebLauncher;
import oms.mmc.util.DateFormatUtils;

public abstract class WebItemView extends LoadingItemView {
    private WebView webView;
    /**
     * Set on the first onUpdateView so the WebView setup and first load run once per item.
     */
    private boolean contentLoaded;
    /**
     * Set by the four-argument error callback and cleared by each loadPage, so a finish after an
     * error does not report success.
     */
    private boolean pageFailed;

    public WebItemView(Context context) {
        super(context);
    }


    public abstract String getItemName();


    public abstract String getUrl();


    public abstract void onClickMore();


    private void loadPage() {
        showLoading();
        // Cleared before loading so a retry after a failure can reach the success state.
        pageFailed = false;
        webView.loadUrl(getUrl());
    }

    @Override
    public void reloadData() {
        loadPage();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.alc_home_hl_more_btn) {
            onClickMore();
        }
    }

    @Override
    public void onUpdateView(ViewHolder holder, Object object, int position) {
        super.onUpdateView(holder, object, position);

        if (contentLoaded) {
            return;
        }
        contentLoaded = true;

        holder.getView(R.id.alc_home_hl_more_btn).setOnClickListener(this);
        webView = (WebView) holder.getView(R.id.alc_home_hl_calravio_webview);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);

        // The cache mode is fixed at setup: online uses the default policy, offline prefers a
        // cached copy.
        if (DateFormatUtils.isNetworkConnected(getContext())) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //以概览模式加载页面
        ReflectGetMethods reflect = new ReflectGetMethods();
        // Runs after webView is assigned, since the helper reads that field.
        reflect.setLoadWithOverviewMode(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished also fires after a failed load; returning here keeps the fail
                // view showing.
                if (pageFailed) {
                    return;
                }

                webViewOf(WebItemView.this).setVisibility(View.VISIBLE);
                setLoadSuccess();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebLauncher.launchWeb(url);
                EventReporter.eventWebViewAdH5(getContext(), getItemName() + "_" + url);
                // Returning true stops the card's WebView from navigating to the link itself.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                pageFailed = true;
                webViewOf(WebItemView.this).setVisibility(View.INVISIBLE);
                setLoadFail();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }
        });

        // Returning true consumes every long press on the WebView.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        loadPage();
    }

    /**
     * Applies overview mode to this item's webView through the outer instance.
     */
    class ReflectGetMethods {
        public void setLoadWithOverviewMode(boolean loadWithOverviewMode) {
            webViewOf(WebItemView.this).getSettings().setLoadWithOverviewMode(loadWithOverviewMode);
        }
    }
    
    static WebView webViewOf(WebItemView v) {
    	return v.webView;
    }
}
