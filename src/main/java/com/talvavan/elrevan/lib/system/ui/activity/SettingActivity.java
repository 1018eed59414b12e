/*
 * Builds the app's settings screen: a login header with avatar and nickname, a list of rows that
 * each open a web page, another activity or an external store or chat entry, red dots on two rows,
 * and a debug-only box that opens any typed URL. onCreate binds the views, wires every row to the
 * shared onClick dispatcher, then fills the red dots, the user header and the optional WeChat row.
 * A login broadcast receiver, created in the constructor and registered in onCreate, refreshes the
 * header and syncs orders whenever a login event for this package arrives. It is unregistered in
 * onDestroy.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talvavan.pay.ToastHelper;
import com.talvavan.elrevan.lib.system.bean.ElrevanOnlineBean;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import galmerio.GalmeRioNavigator;
import login.config.LoginManager;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.ActionBarBrower;
import oms.mmc.fortunetelling.independent.elrevan.XueTangActivity;
import oms.mmc.fortunetelling.independent.elrevan.YunChengSettingActivity;
import oms.mmc.fortunetelling.independent.elrevan.ElreVanBaseActionBarActivity;
import oms.mmc.fortunetelling.independent.elrevan.util.WebParamsUtil;
import lunar.TrackingIds;
import oms.mmc.fortunetelling.independent.elrevan.util.RedDotUtil;
import lunar.UmengHelper;
import oms.mmc.fu.manage.DadeOrderRecordHelper;
import oms.mmc.fu.order.OrderStatusUpdater;
import oms.mmc.app.utils.DalroZaLauncher;
import oms.mmc.util.LogUtil;
import oms.mmc.util.AlbumUtils;
import oms.mmc.web.WebIntentParams;
import oms.mmc.widget.NewController;
import oms.mmc.widget.NewTextView;

import app.analytics.sdk.OnlineConfigManager;
import analytics.UmengEventIds;

public class SettingActivity extends ElreVanBaseActionBarActivity implements View.OnClickListener {
    /**
     * Red dot controllers for the order and zaixian rows, taken in initRedDot and hidden again in
     * onClick once the row is tapped.
     */
    private NewController mOrderNewController;
    private NewController mZaixianNewController;
    private NewController mDadeController;
    /**
     * Set in onCreate from getMMCApplication; onClick reads it, so it stays null until onCreate
     * has run.
     */
    private appconfig.GmFlagProvider app;
    private ImageView avatarIv;
    private TextView nicknameTv;
    private BroadcastReceiver mReceiver;
    private EditText mTestEditText;
    private LinearLayout mLl_Test;
    private Button btn_text_go;
    /**
     * Request code matched in onActivityResult; only a RESULT_OK reply under this code opens the
     * home screen.
     */
    private final int GO_BUY_ALL_REQUEST_CODE = 1001;

    public SettingActivity() {
        // Built in the constructor so the same instance can be registered in onCreate and
        // unregistered in onDestroy.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                // Only broadcasts whose login package extra equals this app's package name are
                // acted on; a missing or empty extra is ignored.
                String pkg = intent.getStringExtra("talvavan_login_pkg");
                if (!TextUtils.isEmpty(pkg) && pkg.equals(context.getPackageName())) {
                    // The header is refreshed for every matching broadcast before the type is
                    // checked, so even an unknown type updates the avatar and nickname.
                    initUserInfo();
                    // A missing type reads as 0, which matches no case below and only refreshes
                    // the header. Types 1 and 3 fetch orders and type 2 clears the user's orders.
                    int type = intent.getIntExtra("talvavan_login_type", 0);
                    switch (type) {
                        case 1:
                        case 3:
                            DadeOrderRecordHelper.INSTANCE.getV3DaDe(SettingActivity.this);
                            break;
                        case 2:
                            OrderStatusUpdater.cleanUserOrder(SettingActivity.this);
                            break;

                    }
                }
            }
        };
    }

    /**
     * For each row, RedDotUtil.isShowDot is asked with a time key and a click key; when it answers
     * false the dot drawable is swapped for a transparent one, which hides the dot while keeping
     * the row's layout.
     */
    private void initRedDot() {
        final NewTextView tv_order = (NewTextView) findViewById(R.id.elrevan_plug_setting_order_tv);
        mOrderNewController = tv_order.getNewController();
        if (!RedDotUtil.isShowDot(this, "setting_order_time", "setting_order_click")) {
            mOrderNewController.setNewDrawable(R.drawable.oms_mmc_transparent);
        }

        final NewTextView tv_zai = (NewTextView) findViewById(R.id.elrevan_plug_settin_zaixian_tv);
        mZaixianNewController = tv_zai.getNewController();
        if (!RedDotUtil.isShowDot(this, "setting_zaixian_time", "setting_zaixian_click")) {
            mZaixianNewController.setNewDrawable(R.drawable.oms_mmc_transparent);
        }
    }

    /**
     * 初始化用户信息
     */
    private void initUserInfo() {
        // The login state is read once and drives both the analytics event and which branch fills
        // the header.
        boolean isLogin = LoginManager.getMsgHandler().isLogin();
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), UmengEventIds.SETTING_IF_LOGIN, String.valueOf(isLogin));
        // Logged out: the default avatar and a login prompt replace whatever a previous login
        // showed, which matters when a logout broadcast calls this again.
        if (!isLogin) {
            avatarIv.setImageResource(R.drawable.elrevan_plug_male);
            nicknameTv.setText(R.string.elrevan_plug_setting_login_tips);
        } else {
            TalvavanUserInFo userInfo = LoginManager.getMsgHandler().getUserInFo();
            // A logged-in user with no user info leaves the header as it was.
            if (userInfo != null) {
                //获取头像
                if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                    avatarIv.setImageResource(R.drawable.elrevan_plug_male);
                }
                //获取昵称
                String userName = userInfo.getNickName();
                nicknameTv.setText(userName);
            }

        }
    }

    private void initWeChat() {
        // The online config key depends on the inherited isGm flag, so the two builds read
        // separate entries.
        String keyEntry = isGm ? "517_GM_Setting_Follow_Wechat" : "488_CN_Setting_Follow_Wechat";
        String callBackData = OnlineConfigManager.getInstance().getKey(this, keyEntry, null);
        // The config value is parsed as JSON into ElrevanOnlineBean; the row is shown only when
        // parsing gives a bean and that bean's isOpenUrl is true, so a missing key leaves the row
        // as the layout defines it.
        final ElrevanOnlineBean onlineBean = JsonUtils.fromJson(callBackData, ElrevanOnlineBean.class);
        if (onlineBean != null && onlineBean.isOpenUrl()) {
            LinearLayout entry = (LinearLayout) findViewById(R.id.elrevan_plug_setting_about_weixin);
            TextView wechatPlace = (TextView) findViewById(R.id.tv_wechat);

            entry.setVisibility(View.VISIBLE);

            // Only the first title and, on click, the first URL are used; any further entries in
            // the lists are ignored.
            if (onlineBean.getTitles() != null) {
                wechatPlace.setText(onlineBean.getTitles().get(0));
            }

            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first URL opens through a system chooser. Any exception raised while
                    // building or starting the intent is swallowed, so the tap simply does
                    // nothing.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(onlineBean.getOpenUrls().get(0)));
                        startActivity(Intent.createChooser(intent, getString(R.string.elrevan_tips_chose_browser)));
                    } catch (Exception ignored) {
                    }

                }
            });
        }
    }

    private void openLoginActivity() {
        // Logged-in users go to their profile, with an analytics event; everyone else goes to the
        // login screen.
        if (LoginManager.getMsgHandler().isLogin()) {
            UmengHelper.Companion.getInstance().umengAgent(this, UmengEventIds.SETTING_DATA, UmengEventIds.SETTING_DATA_1);
            LoginManager.getMsgHandler().getMsgClick().goProfile(getActivity(), false);
        } else {
            LoginManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
        }
    }

    private void openOnlineGM() {
        WebIntentParams paramsBean = WebParamsUtil.getWebIntentParams(true);
        // The URL comes from online config, with the literal as the default passed to getKey, so
        // it can be changed without a new build.
        String msg = OnlineConfigManager.getInstance().getKey(this, "GM530_ZAIXIAN_URL", "https://hd.service.example/cslist/index?channel=app_gm_20600000570833_jieyi");
        paramsBean.setUrl(msg);
        paramsBean.setTitle(getString(R.string.elrevan_plug_setting_zaixian));
        WebBrowserActivity.goBrowser(getActivity(), paramsBean);
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), TrackingIds.ID_34, TrackingIds.NAME_34);
    }

    private void unEvent() {
        UmengHelper.Companion.getInstance().umengAgent(this, UmengEventIds.SETTING_BACK, UmengEventIds.SETTING_BACK_1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass: another request code or a cancelled result only reaches super.
        if (requestCode == GO_BUY_ALL_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(this, ElreVanHomeActivity.class);
                intent.putExtra("fromBuyAll", true);
                startActivity(intent);
            }
        }

    }

    /**
     * Single dispatcher for every row registered in onCreate, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This intent only carries the title extra for the ActionBarBrower branches; branches that
        // start an activity replace it with an explicit intent.
        Intent intent = new Intent();
        if (id == R.id.elrevan_plug_setting_about_us) {
            intent.putExtra("title", getString(R.string.elrevan_plug_setting_about_us));
            // The GM flag picks between two variants of the same page, one with a lang query
            // parameter.
            if (app.isGm()) {
                ActionBarBrower.goBrowser(this, "https://m.company.example/Index/aboutus?lang=zh-tw", intent);
            } else {
                ActionBarBrower.goBrowser(this, "https://m.company.example/Index/aboutus", intent);
            }
        } else if (id == R.id.elrevan_plug_setting_dashi) {
            intent.putExtra("title", getString(R.string.elrevan_plug_setting_qingsuan));
            ActionBarBrower.goBrowser(this, "http://m.partner.example/Qinsuan/index2", intent);
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), TrackingIds.ID_33, TrackingIds.NAME_33);
        } else if (id == R.id.elrevan_plug_setting_xuetang) {
            intent = new Intent(this, XueTangActivity.class);
            startActivity(intent);
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), TrackingIds.ID_32, TrackingIds.NAME_32);
        } else if (id == R.id.elrevan_plug_setting_feelback) {
            if (app.isGm()) {
                AlbumUtils.goAdvise(v.getContext(), getString(R.string.elrevan_plug_app_name));
            }
        } else if (id == R.id.elrevan_plug_setting_main_zhe) {
            intent.putExtra("title", getString(R.string.elrevan_plug_setting_main_zhe));
            if (app.isGm()) {
                ActionBarBrower.goBrowser(this, "https://m.company.example/Index/pronouncement?lang=zh-tw", intent);
            } else {
                ActionBarBrower.goBrowser(this, "https://m.company.example/Index/pronouncement", intent);
            }
        } else if (id == R.id.elrevan_plug_setting_notify) {
            intent = new Intent(this, YunChengSettingActivity.class);
            startActivity(intent);

            UmengHelper.Companion.getInstance().umengAgent(getActivity(), TrackingIds.ID_36, TrackingIds.NAME_36);
        } else if (id == R.id.elrevan_plug_setting_pinfen) {
            // This branch reads the GM flag by casting the current Application rather than through
            // the app field.
            if (((appconfig.GmFlagProvider) getActivity().getApplication()).isGm()) {
                AlbumUtils.goGooglePlay(getActivity(), "oms.mmc.fortunetelling.braratra.lingdongziwei2");
            } else {
                AlbumUtils.goMark(getActivity());// 跳转到应用市场.
            }
        } else if (id == R.id.elrevan_plug_setting_zaixian) {
            appconfig.GmFlagProvider application = (appconfig.GmFlagProvider) getActivity().getApplication();
            openOnlineGM();
            // Saves the click under the same key pair that initRedDot checks, then hides the dot
            // at once so the screen needn't be rebuilt.
            RedDotUtil.putTodayStrAndIsClick(this, "setting_zaixian_time", "setting_zaixian_click");
            mZaixianNewController.setNewDrawable(R.drawable.oms_mmc_transparent);
        } else if (id == R.id.elrevan_plug_setting_order) {
            intent = new Intent(this, ElreVanOrderActivity.class);
            startActivity(intent);
            // Same as the zaixian row: the click is recorded for later isShowDot checks and the
            // dot is cleared right away.
            RedDotUtil.putTodayStrAndIsClick(this, "setting_order_time", "setting_order_click");
            mOrderNewController.setNewDrawable(R.drawable.oms_mmc_transparent);

            UmengHelper.Companion.getInstance().umengAgent(getActivity(), TrackingIds.ID_30, TrackingIds.NAME_30);
        } else if (id == R.id.elrevan_plug_setting_main_shouhou) {
            WebIntentParams params = WebParamsUtil.getWebIntentParams(true);
            params.setUrl("https://company.qiyukf.com/client?k=YOUR_QIYU_APP_KEY&wp=1&qtype=34066");
            WebBrowserActivity.goBrowser(this, params);
        } else if (id == R.id.elrevan_plug_setting_description) {
            intent = new Intent(this, ElrevanVersionActivity.class);
            startActivity(intent);
        } else if (id == R.id.elrevan_plug_setting_online_order) {
            intent = new Intent(this, OnlineOrderActivity.class);
            startActivity(intent);
        } else if (id == R.id.elrevan_login) {
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), TrackingIds.ID_39, TrackingIds.NAME_39);
            openLoginActivity();
        } else if (id == R.id.btn_text_go) {
            // Debug-only box: the trimmed input is opened as a URL in the in-app browser; blank
            // input shows a toast and stops.
            String str = mTestEditText.getText().toString().trim();
            if (TextUtils.isEmpty(str)) {
                ToastHelper.show(this, "请输入具体内容");
                return;
            }

            WebIntentParams params = WebParamsUtil.getWebIntentParams(true);
            params.setUrl(str);
            WebBrowserActivity.goBrowser(this, params);
        } else if (id == R.id.elrevan_plug_setting_order_dade) {
            DalroZaLauncher.launchDalroZaChoice(this);
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), TrackingIds.ID_48, TrackingIds.NAME_48);
        } else if (id == R.id.elrevan_plug_setting_order_qfmd) {
            GalmeRioNavigator.INSTANCE.goGalmeRioAct(SettingActivity.this,"");
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), TrackingIds.ID_49, TrackingIds.NAME_49);
        }
    }

    @Override
    public boolean useFragment() {
        // Always returns true to the base class hook; what that changes is decided in
        // ElreVanBaseActionBarActivity.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver; below API 33
        // ContextCompat does it with the app's own DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
        ContextCompat.registerReceiver(getApplication(), mReceiver, new IntentFilter("mmc.talvavan.login.action"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Registering before setContentView still works, because a receiver registered without a
        // handler runs on the main thread, so no broadcast is handled until onCreate returns and
        // the header views are bound.
        setContentView(R.layout.elrevan_plug_activity_setting);
        setBarTitle(R.string.elrevan_plug_top_right_more);

        avatarIv = (ImageView) findViewById(R.id.iv_avatar);
        nicknameTv = (TextView) findViewById(R.id.tv_nickname);
        findViewById(R.id.elrevan_login).setOnClickListener(this);

        findViewById(R.id.elrevan_plug_setting_order).setOnClickListener(this);
        findViewById(R.id.elrevan_plug_setting_online_order).setOnClickListener(this);

        mTestEditText = (EditText) findViewById(R.id.ed_text);
        mLl_Test = (LinearLayout) findViewById(R.id.ll_test);
        btn_text_go = (Button) this.findViewById(R.id.btn_text_go);
        // The test row is visible only when LogUtil.Debug is set; in other builds it is gone but
        // still has its click listener.
        if (LogUtil.Debug) {
            mLl_Test.setVisibility(View.VISIBLE);
        } else {
            mLl_Test.setVisibility(View.GONE);
        }

        findViewById(R.id.elrevan_plug_setting_about_us).setOnClickListener(this);
        // The feedback row is hidden when the inherited isGm flag is set, but it still gets a
        // click listener below.
        if (isGm) findViewById(R.id.elrevan_plug_setting_feelback).setVisibility(View.GONE);
        findViewById(R.id.elrevan_plug_setting_feelback).setOnClickListener(this);
        findViewById(R.id.elrevan_plug_setting_main_zhe).setOnClickListener(this);
        findViewById(R.id.elrevan_plug_setting_notify).setOnClickListener(this);
        findViewById(R.id.elrevan_plug_setting_pinfen).setOnClickListener(this);
        findViewById(R.id.elrevan_plug_setting_zaixian).setOnClickListener(this);
        findViewById(R.id.elrevan_plug_setting_xuetang).setOnClickListener(this);
        findViewById(R.id.elrevan_plug_setting_main_shouhou).setOnClickListener(this);
        findViewById(R.id.elrevan_plug_setting_description).setOnClickListener(this);

        findViewById(R.id.elrevan_plug_setting_order_jieyi).setOnClickListener(this);
        findViewById(R.id.elrevan_plug_setting_order_dade).setOnClickListener(this);

        findViewById(R.id.elrevan_plug_setting_order_qfmd).setOnClickListener(this);
        findViewById(R.id.elrevan_plug_setting_order_cbg).setOnClickListener(this);

        btn_text_go.setOnClickListener(this);


        // Must be assigned before the user can tap, because onClick calls app.isGm() in several
        // branches.
        app = (appconfig.GmFlagProvider) getMMCApplication();

        //显示红点
        initRedDot();

        initUserInfo();
        initWeChat();

        UmengHelper.Companion.getInstance().umengAgent(getActivity(), UmengEventIds.SETTING_PAGE_ID, UmengEventIds.SETTING_MEASURE_ORDER_VALUE_19);
    }

    @Override
    protected void onDestroy() {
        // Unregisters on the application context it was registered on. Skipping this would keep
        // the receiver, and through it this activity, alive after it is destroyed.
        if (mReceiver != null) {
            getApplication().unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up button logs a back event and then finishes; every other item
            // goes to the base class.
            case android.R.id.home:
                unEvent();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
