/*
 * An in-app web browser activity. goBrowser builds a VIEW intent aimed at this class with the URL
 * as data, and falls back to the system browser if starting it fails. onCreate applies an optional
 * title from the intent, then initView creates and configures a WebView, wires progress updates
 * and a URL router, and loads the intent's data URL. Back steps through the page history before
 * finishing. onDestroy detaches and destroys the WebView.
 */
package oms.mmc.fortunetelling.independent.elrevan;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.DateFormatUtils;
/**
 * 网页浏览器
 */
@TargetApi(7)
public class ActionBarBrower extends ElreVanBaseActionBarActivity {
	
	/**网页标题的key值*/
	public final static String BROWSER_TITILE = "title";

	private WebView mWebView;
	private ProgressBar mProgressBar;
	private LinearLayout webReloadLayout;

	public static void goBrowser(Context context, String url){ 
		goBrowser(context, url, null);
    }
    
    /**
     * A non-null intent is copied and retargeted to this class, so its extras (such as the title)
     * carry over. Its action and data are then overwritten with VIEW and the parsed URL.
     */
    public static void goBrowser(final Context context, String url, Intent intent) {
		Intent browserIntent;
		if (intent != null) {
			browserIntent = new Intent(intent);
			browserIntent.setClass(context, ActionBarBrower.class);
		} else {
			browserIntent = new Intent(context, ActionBarBrower.class);
		}
		browserIntent.setAction("android.intent.action.VIEW");
		browserIntent.setData(Uri.parse(url));

		try {
			context.startActivity(browserIntent);
		} catch (Exception e) {
			LogUtil.w("是否忘记在manifest里声明 <activity name=\"oms.mmc.fortunetelling.independent.elrevan.ActionBarBrower\" />", e);
			// Any failure to start the activity, such as the activity not being declared, falls
			// back to opening the same URL in the system browser.
			AlbumUtils.goSystemBrowser(context, url);
		}
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIntent().getBooleanExtra("isshowad",false);
		// The title is read from the BROWSER_TITILE extra. When it is absent, the bar keeps its
		// default title.
		String title = getIntent().getStringExtra(BROWSER_TITILE);
		if (title != null) {
			setBarTitle(title);
		}
		setContentView(R.layout.oms_mmc_webbrowser_no_webview);
		initWork();
		initView();
	}

	private void initWork() {

	}

	private void initView() {
		mProgressBar = (ProgressBar) findViewById(R.id.web_progressbar);
		webReloadLayout = (LinearLayout) findViewById(R.id.web_reload_layout);
		webReloadLayout.setVisibility(View.GONE);
		ViewGroup frame = (FrameLayout) findViewById(R.id.web_container);

		// The WebView is built with the application context. Adding it at index 0 puts it beneath
		// any views already in the frame in drawing order.
		mWebView = new WebView(getApplication());
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		frame.addView(mWebView, 0, params);
		WebSettings settings = mWebView.getSettings();
		// 设置支持JavaScript
		settings.setJavaScriptEnabled(true);
		// 支持缩放
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setUseWideViewPort(true);
		// 适应屏幕
		class MyClass {
			public void setLoadWithOverviewMode(WebSettings webSettings,
					boolean mode) {
				webSettings.setLoadWithOverviewMode(mode);
			}
		}
		MyClass myClass = new MyClass();
		myClass.setLoadWithOverviewMode(settings, true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Activity.setProgress uses a 0–10000 scale, so the 0–100 page progress is
				// multiplied by 100; for example, 45 becomes 4500.
				setProgress(newProgress * 100);
				// At exactly 100 the bar hides. Any other value shows it and passes the raw 0–100
				// value to the bar.
				if (newProgress == 100) {
					mProgressBar.setVisibility(View.GONE);
				} else {
					mProgressBar.setVisibility(View.VISIBLE);
					mProgressBar.setProgress(newProgress);
				}
			}
		});

		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every branch handles the URL itself and the method returns true, so the WebView
				// never follows a link on its own. Plain http links are also loaded explicitly
				// with loadUrl. Links with this fixed prefix go to AlbumUtils.openWeixin and load
				// inline only if that returns false.
				if (url.startsWith("http://weixin.qq.com/r/")) {// 微信加好友连接
					if (!AlbumUtils.openWeixin(ActionBarBrower.this, url, false)) {
						view.loadUrl(url);
					}
				} else if (url.endsWith(".apk")) {
					// .apk links are handed to the system browser. They load inline only when that
					// call returns false.
					if (!AlbumUtils.goSystemBrowser(ActionBarBrower.this, url)) {
						view.loadUrl(url);
					}
				} else if (url.startsWith("wtai:")) {// 回拨请求
					// WTAI语法: <href="wtai://wp/mc;number">
					String wtaiUrl = url.replace("wtai://wp/mc;", "tel:");
					Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(wtaiUrl));
					try {
						startActivity(intent);
					} catch (Exception e) {
						LogUtil.w(e.getMessage(), e);
						view.loadUrl(wtaiUrl);
					}
				} else if (!url.startsWith("http")) {
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(url));// url为a标签的href属性
					try {
						startActivity(intent); // 系统会根据我们setData传递过来的数据来选择合适的activity
					} catch (Exception e) {
						LogUtil.w(e.getMessage(), e);
					}
				} else {
					view.loadUrl(url);
				}
				return true;
			}
		});
		// The data URI is the one set by goBrowser. It is loaded only when DateFormatUtils.isEmpty
		// reports it non-empty.
		Uri uri = getIntent().getData();
		String url = uri.toString(); 
		if(!DateFormatUtils.isEmpty(url)){
			mWebView.loadUrl(url);
		}
	}
	
	@Override
	public void onBackPressedSupport() {
		// Back first walks the WebView's history and only finishes the activity when there is no
		// earlier page.
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			finish();
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The action-bar home button finishes directly, skipping the page history.
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		((ViewGroup) mWebView.getParent()).removeView(mWebView);
		// The WebView is removed from its parent before destroy(), and both steps run before
		// super.onDestroy().
		mWebView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean useFragment() {
		return true;
	}
}
