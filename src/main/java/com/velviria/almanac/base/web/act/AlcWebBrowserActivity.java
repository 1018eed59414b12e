/*
 * Hosts a WebBrowserFragment in a routed activity and wires the toolbar buttons, options menu,
 * back key and activity results to it. onCreate reads the intent extras (for an external VIEW
 * intent, from the intent that getIntentArgment rebuilds). It either uses the passed
 * WebIntentParams when ext_flag is true or builds the fixed ones from getWebParams. A positive
 * ext_data_3 value (mUserDate) switches to a contact-based mode: getQuatatorUrl builds the URL
 * from the cached contact, another menu is inflated, a login bar appears when the user is logged
 * out, and the page is rebuilt after result code 598. setTitle must run before any mUserDate
 * check, because that is where mUserDate is read.
 */
package com.velviria.almanac.base.web.act;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.pay.BraraTraActivity;
import com.velviria.almanac.base.web.fragment.WebBrowserFragment;
import com.velviria.almanac.modelnterface.module.calendar.QuatatorContacts;

import java.util.Calendar;

import app.helper.HomeImageUtils;
import app.helper.LanguageHelper;
import app.helper.QuatatorCache;

import oms.mmc.util.AlbumUtils;
import oms.mmc.util.NetworkUtils;
import oms.mmc.util.FloatTipCallback;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.WebCallback;
import almanac.festival2.AlmanacLauncher;
import app.user.UserFacade;
import de.greenrobot.event.EventBus;
import app.ui.model2.DelayParam;
import app.analytics2.UrlConfig;

/**
 * describe about 万年历 WebAct
 */
@Route(path = "/base/activity/web")
public class AlcWebBrowserActivity extends AlcBaseActivity implements FloatTipCallback,
  View.OnClickListener, WebCallback {

  /**
   * Set in onCreate for non-custom launches whose URL UrlConfig reports as DuiBa but not as a
   * DuiBa score page; onStop then forces a net-mission refresh.
   */
  private boolean isDuiBa = false;
  /**
   * Holds ext_data_3, or 0 when it is absent; any positive value turns on the contact-based mode.
   */
  private Long mUserDate = 0L;
  private WebBrowserFragment mWebBrowserFragment;
  /**
   * When true, onStop finishes the activity.
   */
  private boolean needToFinish = false;

  public AlcWebBrowserActivity() {

  }

  @Override
  public Class<?> getPayActClass() {
    return BraraTraActivity.class;
  }

  @Override
  protected void onActivityResult(int resultCode, int resultCode1, Intent result) {

    // Code 598 with RESULT_OK reloads a freshly built URL, so changes to the cached contact take
    // effect; any other code is forwarded to the fragment.
    if (resultCode == 598) {
      if (resultCode1 == RESULT_OK) {
        mWebBrowserFragment.load(getQuatatorUrl());

      }
    } else {
      mWebBrowserFragment.onActivityResult(resultCode, resultCode1, result);
    }
  }

  @Override
  public void onClick(View view) {

    if (view.getId() == R.id.alc_web_top_back_text) {
      // Back first steps through the web history and closes the page only when there is nothing
      // left to go back to.
      if (!mWebBrowserFragment.goBack()) {
        close();
      }
    } else if (view.getId() == R.id.alc_web_top_close_text) {
      close();
    } else if (view.getId() == R.id.alc_web_top_refresh_text) {
      mWebBrowserFragment.reload();
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    requestAds(false);
    super.onCreate(savedInstanceState);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    // The light status bar flag together with a white status bar color gives dark status icons on
    // a white bar.
    getWindow().getDecorView()
      .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    getWindow().setStatusBarColor(Color.WHITE);

    setContentView(R.layout.alc_activity_webbrowser);
    // setTitle also fills mUserDate, which the checks below depend on.
    setTitle();
    // For a VIEW intent, this swaps in a new intent, so the getIntent reads below see the data URI
    // as ext_data.
    getIntentArgment(getIntent());
    String url = getIntent().getStringExtra("ext_data");
    WebIntentParams params = getIntent().getParcelableExtra("com_velviria_web_intent_params");
    boolean isCustom = getIntent().getBooleanExtra("ext_flag", false);
    // Unless ext_flag is true, any passed params are replaced by getWebParams and the URL from
    // ext_data is set on them.
    if (!isCustom) {
      params = getWebParams();
      String title = params.getTitle();
      if (title == null || title.equals("") || title.equals(getString(R.string.alc_title_default))) {
        params.setTitle(getString(R.string.almanac_app_name));
      }
      // In contact-based mode with no explicit URL, the URL is built from the cached contact.
      if (mUserDate > 0 && TextUtils.isEmpty(url)) {
        url = getQuatatorUrl();
      }
      params.setUrl(url);
    }

    if (mWebBrowserFragment == null) {
      // 初始化标题
      String title = params.getTitle();
      // The same default-title rule is applied again here, so custom params get it too.
      if (title == null || title.equals("") || title.equals(getString(R.string.alc_title_default))) {
        params.setTitle(getString(R.string.almanac_app_name));
      }
      if (TextUtils.isEmpty(getIntent().getStringExtra("ext_data_2"))) {
        setupTitle(getString(R.string.almanac_app_name));
      }
      mWebBrowserFragment = WebBrowserFragment.newInstance(params);
    }
    // commitAllowingStateLoss lets the transaction go through even after the state has been saved,
    // at the cost of that state possibly being lost.
    getSupportFragmentManager().beginTransaction().replace(R.id.alc_web_container, mWebBrowserFragment)
      .commitAllowingStateLoss();
    if (url != null) {
      if (!isCustom) {
        isDuiBa = UrlConfig.isDuiBaUrl(url) && !UrlConfig.isDuiBaScore(url);
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

    MenuInflater inflater = getMenuInflater();
    // 使用menu.xml来创建主选项和子选项
    if (mUserDate > 0) {
      inflater.inflate(R.menu.alc_quatator, menu);
    } else {
      inflater.inflate(R.menu.alc_webview, menu);
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The fragment gets the key first, for example so it can handle back navigation inside the
    // page.
    if (mWebBrowserFragment.onKeyDown(keyCode, event)) {
      return true;
    }

    // While HomeImageUtils reports the home screen as running, the result is set to RESULT_OK
    // before the key reaches the activity.
    if (HomeImageUtils.isHomeRunning()) {
      setResult(RESULT_OK);
    }
    return mWebBrowserFragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.alc_menu_refresh) {
      mWebBrowserFragment.reload();
    } else if (id == R.id.alc_menu_colse) {
      close();
    } else if (id == android.R.id.home) {
      close();
    } else if (id == R.id.alc_menu_default_browser) {
      // Hands the fragment's current URL to the system browser.
      AlbumUtils.goSystemBrowser(this, mWebBrowserFragment.getUrl());
    } else if (id == R.id.alc_menu_edit) {
      AlmanacLauncher.launchQuatatorContact(this);
    } else {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  protected void onResume() {

    super.onResume();
    // The login bar shows only for a logged-out user when isGm is false, the mode is on and a
    // network is available; every other case hides it, and both branches need the fragment's view
    // to exist.
    if (!UserFacade.isLogin(this) && !isGm() && mUserDate > 0 &&
      NetworkUtils.hasNetWorkStatus(getActivity(), false)) {
      mWebBrowserFragment.getView().findViewById(R.id.alc_quatator_login).setVisibility(View.VISIBLE);
      mWebBrowserFragment.getView().findViewById(R.id.alc_quatator_login).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          UserFacade.openLoginModelOnly(getActivity());
        }
      });
    } else {
      mWebBrowserFragment.getView().findViewById(R.id.alc_quatator_login).setVisibility(View.GONE);
    }
  }

  @Override
  protected void onStop() {

    super.onStop();
    if (isDuiBa) {
      UserFacade.forceGetNetMission(getActivity());
    }
    // Posts a DelayParam(false) event only in contact-based mode when no explicit URL was passed.
    if (mUserDate > 0 && TextUtils.isEmpty(getIntent().getStringExtra("ext_data"))) {
      EventBus.getDefault().post(new DelayParam(false));
    }
    if (needToFinish) {
      finish();
    }
  }

  /**
   * 关闭整个页面
   */
  private void close() {

    // RESULT_OK is set before finish, so the caller receives it.
    setResult(RESULT_OK);
    finish();
  }

  /**
   * 获取网页参数
   *
   * @return 网页参数
   */
  public static WebIntentParams getWebParams() {

    // Builds a fixed set of product, channel and payment parameters each time it is called, so a
    // caller can change the result without affecting later calls.
    WebIntentParams params = new WebIntentParams();
    params.setProductId("10209");
    params.setIsgm(true);
    params.setAppSpell("wannianli");
    params.setOnlinePayVersion("200");
    params.setHiddenPrice(true);
    params.setChannel("appzxcs_az_2011_cs_gm");

    params.setUseAndroidM(true);

    params.setWxV3(true);
    params.setPayVersion(3);
    return params;
  }

  /**
   * 获取运势url
   *
   * @return 运势url
   */
  private String getQuatatorUrl() {

    // The date defaults to the current time when ext_data_3 is absent.
    long date = getIntent().getLongExtra("ext_data_3", Calendar.getInstance().getTimeInMillis());
    StringBuilder builder = new StringBuilder("https://fortune.example/wap/personal.html");
    String quatatorContacts = QuatatorCache.getQuatatorContacts(this);
    QuatatorContacts bean = new QuatatorContacts().toBean(quatatorContacts);
    // When the cached contact does not parse into a bean, the URL is returned with no query string
    // at all.
    if (bean != null) {
      builder.append("?name=");
      // Only the name is encoded, so "A B" becomes A%20B; birth, date and the locale parameter are
      // appended as they are.
      builder.append(Uri.encode(bean.name));
      builder.append("&bir=");
      builder.append(bean.birth);
      builder.append("&date=");
      builder.append(date);
      builder.append("&sex=");
      // Booleans are sent as 1 or 0, so sex true gives sex=1.
      builder.append(bean.sex ? 1 : 0);
      builder.append("&islunar=");
      builder.append(bean.islunar ? 1 : 0);
      builder.append("&lang=");
      builder.append(LanguageHelper.getLocaleParam(getApplicationContext()));
    }
    return builder.toString();
  }

  /**
   * 设置标题
   */
  private void setTitle() {

    // mUserDate is assigned after the action bar call, so if that call throws, the empty catch
    // leaves mUserDate at 0 and the default title unset.
    try {
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_red_24dp);
      mUserDate = getIntent().getLongExtra("ext_data_3", 0);
      // 初始化标题
      String title = getIntent().getStringExtra("ext_data_2");
      if (!TextUtils.isEmpty(title)) {
        setupTitle(title);
      } else {
        setTitle(getString(R.string.almanac_app_name));
      }
    } catch (Exception e) {
    }
  }

  /**
   * 获取从外部启动时的启动参数
   *
   * @param intent 启动的intent
   */
  public void getIntentArgment(Intent intent) {

    if (intent == null) {
      return;
    }
    String action = intent.getAction();
    String uri;
    // Only ACTION_VIEW intents with data are rebuilt; the new intent carries only the URI as
    // ext_data and the app name as title, so any other extras of the incoming intent are dropped.
    if (!TextUtils.isEmpty(action) && Intent.ACTION_VIEW.equals(action)) {
      Uri data = intent.getData();
      if (data == null) {
        return;
      }
      uri = data.toString();
      Intent viewIntent = new Intent();
      viewIntent.setAction(Intent.ACTION_VIEW);
      viewIntent.putExtra("ext_data", uri);
      viewIntent.putExtra("ext_data_2", getString(R.string.almanac_app_name));
      setIntent(viewIntent);
    }
  }
}
