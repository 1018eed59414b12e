/*
 * Opens a web page in a hosted WebBrowserFragment and sends back presses, activity results and
 * top-bar refreshes to it, and picks a pay screen by version. The static goBrowser overloads fold
 * their arguments into a WebIntentParams, and the last overload puts it in the launching Intent
 * under a fixed extra key. onCreate reads that extra back and quits when it or its URL is missing.
 * Otherwise it builds the top bar and then adds the fragment. setupJsCallJava stores a JavaScript
 * bridge on the shared SolarTermCalculator instance, and the webFragment field is the state that
 * the back, result, refresh and title paths share.
 */
package oms.mmc.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.FragmentCallback;

import core.SolarTermCalculator;

import com.talvavan.pay.PayActivity;

import oms.mmc.R;
import oms.mmc.actresult.launcher.RequestPermissionLauncher;
import oms.mmc.app.fragment.BaseSupportActivity;
import oms.mmc.app.fragment.WebBrowserFragment;
import oms.mmc.pay.MMCPayActivity;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.web.JsCallJavaCallback;
import oms.mmc.web.WebCallback;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.jscall.BaseSimJsCallJavaImpl;
import oms.mmc.widget.MMCTopBarView;

/**
 * @see #goBrowser(Context, String)
 */
public class WebBrowserSupportActivity extends BaseSupportActivity implements WebCallback {
    public static final String TAG = MMCPayActivity.class.getSimpleName();
    public RequestPermissionLauncher launcher = new RequestPermissionLauncher(this);

    /**
     * 跳转到WebBrowserSupportActivity这个Activity的方法。
     * 它拥有JavaScript支持和支持一些支付的功能。
     *
     * @param context 上下文
     * @param url     Web地址
     */
    @Deprecated
    public static void goBrowser(Context context, String url) {
        // Traced through the overloads, this ends as goBrowser(context, url, "", null), so the
        // params get an empty appSpell and a null title.
        goBrowser(context, url, "");
    }

    /**
     * 如果有js sdk 需要接入请使用该方法.
     *
     * @param jsFun 为null时使用BaseSimJsCallJavaImpl
     */
    public static void setupJsCallJava(@Nullable JsCallJavaCallback jsFun) {
        // A null argument installs BaseSimJsCallJavaImpl, so this method never stores a null
        // bridge on the shared calculator.
        if (jsFun == null) {
            SolarTermCalculator.getInstance().setJsCallJava(new BaseSimJsCallJavaImpl());
        } else {
            SolarTermCalculator.getInstance().setJsCallJava(jsFun);
        }
    }

    /**
     * Filled from the intent's WebIntentParams in onCreate before the top bar is set up;
     * setupTopTitle reads this and getPayActClass reads mPayversion.
     */
    protected String mTitle;
    protected int mPayversion;

    /**
     * 获取支付页面的Class
     *
     * @return mPayversion为1时返回MMCPayActivity, 否则返回PayActivity
     */
    @Override
    public Class<?> getPayActClass() {
        // Only version 1 selects MMCPayActivity; any other value, including the default 0 before
        // onCreate has set it, gives PayActivity through v3Class.
        if (mPayversion == 1) {
            return MMCPayActivity.class;
        }
        return v3Class();
    }

    private Class v3Class() {
        return PayActivity.class;
    }


    /**
     * An override may supply another layout, but it must still contain the frame container and top
     * bar ids that initEvent and initTopBarView look up.
     */
    protected int getLayoutImpl() {
        return R.layout.oms_mmc_support_frame_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent it = getIntent();
        if (it == null) {
            finish();
            return;
        }

        // The key must match the one goBrowser writes; a missing or differently keyed extra ends
        // the activity here.
        WebIntentParams params = it.getParcelableExtra("com_velviria_web_intent_params");
        if (params == null) {
            finish();
            return;
        }

        //URL地址为空
        if (TextUtils.isEmpty(params.getUrl())) {
            // A null or empty URL also closes the page, matching goBrowser, which starts nothing
            // without a URL.
            getActivity().finish();
            return;
        }

        mTitle = params.getTitle();
        mPayversion = params.getPayVersion();

        // The content view has to be set first, because initTopBarView and initEvent both find
        // their views in this layout.
        setContentView(getLayoutImpl());

        initTopBarView();
        initEvent(params);


    }


    public WebBrowserFragment webFragment;

    protected void initEvent(WebIntentParams params) {
        // The fragment gets the same params; keeping it in webFragment lets the back, result and
        // refresh handlers reach it later.
        WebBrowserFragment listFragment = WebBrowserFragment.newInstance(params);
        webFragment = listFragment;
        replaceFragmentNo(R.id.oms_mmc_support_frame_container, listFragment);

    }

    protected void initTopBarView() {
        MMCTopBarView mMCTopBarView = findViewById(R.id.oms_mmc_bottom_mmtopbarview);
        setupTopBarView(mMCTopBarView);
        setupTopTitle(mMCTopBarView.getTopTextView());
        setupTopLeftBottom(mMCTopBarView.getLeftButton());
        setupTopRightBottom(mMCTopBarView.getRightButton());
    }

    private void setupTopBarView(MMCTopBarView mMCTopBarView) {
        // -1 is the "not passed" value and leaves the view's own layout in place.
        int layout = getIntent().getIntExtra("topbarview_layout", -1);
        if (layout != -1) {
            mMCTopBarView.setLayout(layout);
        }
    }

    private void setupTopTitle(TextView topTextView) {
        // An empty title keeps the top bar's existing text; jsCallbackTitle can replace it later.
        if (!TextUtils.isEmpty(mTitle)) {
            topTextView.setText(mTitle);
        }
    }


    private void setupTopRightBottom(Button rightButton) {
        rightButton.setText(R.string.oms_mmc_web_refresh_text);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFragRight()) {
                    webFragment.reloadUrl();
                }
            }
        });
        // The refresh action is wired but the button is hidden, so it only runs if something later
        // makes the button visible.
        rightButton.setVisibility(View.GONE);
    }

    private void setupTopLeftBottom(Button mTopLeft) {
        mTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    protected boolean isFragRight() {
        // The null check covers callbacks that arrive when onCreate returned early and initEvent
        // never ran; the instanceof test limits delegation to fragments implementing
        // FragmentCallback.
        return webFragment != null && webFragment instanceof FragmentCallback;
    }

    @Override
    public void onBackPressedSupport() {
        // The fragment handles the press first; the normal back behaviour runs only when it
        // returns false.
        if (isFragRight() && webFragment.onBackPressed()) {
            return;
        }
        super.onBackPressedSupport();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFragRight()) {
            webFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    public void jsCallbackTitle(String title) {
        // The top bar is found again rather than cached, and the text is set even for a null or
        // empty title, unlike setupTopTitle.
        TextView textView = ((MMCTopBarView) findViewById(R.id.oms_mmc_bottom_mmtopbarview)).getTopTextView();
        textView.setText(title);
    }

    @Deprecated
    public static void goBrowser(Context context, String url, Intent intent) {
        goBrowser(context, url, null, null);
    }

    /**
     * @param baseActivity Context
     * @param url          地址
     * @param title        作为appSpell传入
     */
    public static void goBrowser(Context baseActivity, String url, String title) {
        // The title argument fills the alcFunction slot, so it becomes the appSpell and the page
        // title stays null.
        goBrowser(baseActivity, url, title, null);
    }

    /**
     * @param context     Context
     * @param url         地址
     * @param alcFunction 接口参数
     * @param title       Title
     */
    public static void goBrowser(Context context, String url, String alcFunction, String title) {
        final WebIntentParams params = new WebIntentParams();
        params.setUrl(url);
        params.setTitle(title);
        params.setAppSpell(alcFunction);
        goBrowser(context, params);
    }

    public static void goBrowser(Context context, WebIntentParams params) {
        goBrowser(context, params, WebBrowserSupportActivity.class);
    }

    public static void goBrowser(Context context, WebIntentParams params, Class<?> cls) {
        // Nothing starts for a null or empty URL; params itself must be non-null.
        if (!TextUtils.isEmpty(params.getUrl())) {
            Intent it = new Intent(context, cls);

            // A non-Activity context, such as an Application, needs FLAG_ACTIVITY_NEW_TASK to
            // start an activity.
            if (!(context instanceof Activity)) {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            it.putExtra("com_velviria_web_intent_params", params);
            try {
                context.startActivity(it);
            } catch (Exception e) {
                // If starting fails, for example because the target is not declared in the
                // manifest, the URL is opened in the system browser instead.
                LogUtil.w("是否忘记在manifest里声明 <activity name=\"oms.mmc.app.WebBrowserSupportActivity\" />", e);
                AlbumUtils.goSystemBrowser(context, params.getUrl());
            }
        }
    }


}
