/*
 * In-app web browser screen that shows a WebBrowserFragment inside the framed activity layout.
 * Callers start it through the goBrowser overloads, which pack a WebIntentParams into the intent
 * under a fixed key and fall back to the system browser if the start fails. onCreate reads the
 * same key back and finishes early when the params or the URL are missing. Back presses, activity
 * results and the refresh button reach the fragment only when it exists and is a FragmentCallback.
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

import com.talvavan.pay.PayActivity;

import oms.mmc.R;
import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import oms.mmc.app.fragment.WebBrowserFragment;
import oms.mmc.pay.MMCPayActivity;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.WebCallback;
import oms.mmc.widget.MMCTopBarView;

import base.FragmentCallback;

public class WebBrowserActivity extends BaseMMCFragmentActivity implements WebCallback {
    public static final String TAG = MMCPayActivity.class.getSimpleName();
    /**
     * Set from the params in onCreate. A value of 1 selects MMCPayActivity in getPayActClass; any
     * other value, including the default 0, selects PayActivity.
     */
    protected int mPayversion;
    protected String mTitle;
    protected WebBrowserFragment webFragment;

    private Class v3Class() {
        return PayActivity.class;
    }


    @Override
    public Class<?> getPayActClass() {
        if (mPayversion == 1) {
            return MMCPayActivity.class;
        }
        return v3Class();
    }

    @Deprecated
    public static void goBrowser(Context context, String url) {
        goBrowser(context, url, "");
    }

    @Deprecated
    public static void goBrowser(Context context, String url, Intent intent) {
        goBrowser(context, url, null, null);
    }


    public static void goBrowser(Context context, String url, String appSpell) {
        goBrowser(context, url, appSpell, null);
    }

    public static void goBrowser(Context context, String url, String appSpell, String title) {
        WebIntentParams params = new WebIntentParams();
        params.setUrl(url);
        params.setTitle(title);
        params.setAppSpell(appSpell);
        goBrowser(context, params);
    }

    /**
     * 打开内置浏览器，无法启动时改用系统浏览器打开
     *
     * @param context
     * @param params
     */
    public static void goBrowser(Context context, WebIntentParams params) {
        // A null or empty URL makes the call do nothing.
        if (!TextUtils.isEmpty(params.getUrl())) {
            Intent intent = new Intent(context, WebBrowserActivity.class);

            // Starting an activity from a non-Activity context, such as the application, requires
            // a new task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // This key must match the one onCreate reads.
            intent.putExtra("com_velviria_web_intent_params", params);

            // Any exception from the start, such as the activity missing from the manifest, sends
            // the URL to the system browser instead.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                LogUtil.w("是否忘记在manifest里声明 <activity name=\"oms.mmc.app.WebBrowserActivity\" />", e);

                AlbumUtils.goSystemBrowser(context, params.getUrl());
            }
        }
    }

    protected void initEvent(final WebIntentParams params) {
        webFragment = WebBrowserFragment.newInstance(params);
        replaceFragmentNo(R.id.com_velviria_frame_container, webFragment);
    }

    protected boolean isFragRight() {
        // Guard used by back, result and refresh handling, so they do nothing before initEvent has
        // created the fragment.
        return webFragment != null && webFragment instanceof FragmentCallback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFragRight()) {
            webFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (isFragRight()) {
            // True means the fragment consumed the back press and the activity stays open.
            boolean isProcess = webFragment.onBackPressed();
            if (isProcess) return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        if (i == null) {
            finish();
            return;
        }

        WebIntentParams params = (WebIntentParams) i.getParcelableExtra("com_velviria_web_intent_params");

        if (params == null) {
            finish();
            return;
        }
        if (TextUtils.isEmpty(params.getUrl())) {
            getActivity().finish();
            return;
        }

        // Stored for setupTopTitle and getPayActClass, which read these fields.
        mTitle = params.getTitle();
        mPayversion = params.getPayVersion();
        setContentView(R.layout.com_velviria_frame_layout);

        // Browser pages show neither ads nor the bottom bar.
        requestAds(false);
        requestBottomView(false);

        // The fragment is created last, once the layout holding the frame container is in place.
        initEvent(params);
    }

    @Override
    protected void setupTopBarView(MMCTopBarView topBarView) {
        // -1 means the intent carries no custom layout, so the default top bar is kept.
        int layout = this.getIntent().getIntExtra("topbarview_layout", -1);
        if (layout != -1) {
            topBarView.setLayout(layout);
        }
    }

    @Override
    protected void setupTopLeftBottom(Button leftButton) {
        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setupTopRightBottom(Button rightButton) {
        rightButton.setText(R.string.oms_mmc_web_refresh_text);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFragRight()) {
                    webFragment.reloadUrl();
                }
            }
        });
        // Hidden by default. The text and the reload listener are already attached, so making the
        // button visible is all it takes to offer refresh.
        rightButton.setVisibility(View.GONE);
    }

    @Override
    protected void setupTopTitle(TextView topTextView) {
        // Without a title in the params, the top bar keeps whatever text it already has.
        if (!TextUtils.isEmpty(mTitle)) {
            topTextView.setText(mTitle);
        }
    }


}
