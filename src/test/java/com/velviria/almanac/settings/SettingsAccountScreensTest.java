/*
 * Reaches settings, notification settings, theme preview, the coupon list, the login user
 * provider, the follow tip service and the pay callback activity through the same routes the app
 * uses: ARouter paths, service start methods or a message from another package. Screens then
 * builds whatever activity was started. LocalServer runs for each test. tearDown also calls quit
 * on the login message handler, which signIn uses to store a token and a user. The coupon and
 * provider tests depend on that stored state, and the theme test on the shared PayManager and
 * AppThemeManager singletons.
 */
package com.velviria.almanac.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.bean.setting.AppThemeData;
import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.perpetualcalendar.activity.CalendarPreviewActivity;
import com.velviria.almanac.settings.activity.ModeSettingActivity;
import com.velviria.almanac.settings.activity.NotificationSettingActivity;
import com.velviria.almanac.settings.activity.ThemePreviewActivity;
import com.velviria.almanac.settings.databinding.SettingActivityModePickerBinding;
import com.velviria.almanac.settings.databinding.SettingActivityRemindBinding;
import com.velviria.almanac.user.activity.CouponListActivity;
import com.velviria.almanac.user.vm.CouponVm;
import com.velviria.almanac.settings.service.WXService;
import com.velviria.almanac.util.NotificationHelper;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.TokenModel;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.talvavan.pay.wx.WXPayActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import pay.PayCallback;
import pay.WxPayHelper;

import theme.AppThemeManager;
import localserver.LocalServer;
import login.config.LoginManager;

/** Settings, theme preview, coupons and the signed-in user's provider, reached as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAccountScreensTest {

    /**
     * This is the context that routes, services and the content resolver are started or queried
     * with, and whose shadow records started activities and services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
    }

    /**
     * Every test ends by calling quit on the login message handler, including tests that never
     * sign in, and then stops the server.
     */
    @After
    public void tearDown() {
        LoginManager.getMsgHandler().quit(app);
        LocalServer.stop();
    }

    /**
     * This uses the same Screens.idle arguments as the calendar screen test.
     */
    private static void idle() throws InterruptedException {
        Screens.idle(10, 200, 100);
    }

    /**
     * Every caller starts the screen first. Screens.build then pairs cls with Screens.next(null),
     * and one idle lets the screen's first loads run.
     */
    private <T extends Activity> T opened(Class<T> cls) throws Exception {
        T activity = Screens.build(cls, Screens.next(null));
        idle();
        return activity;
    }

    /** Signs a user in as the login answer does: the token (valid two hours) and the user are kept. */
    private void signIn() {
        TokenModel token = new TokenModel();
        token.setAccessToken("token-of-u1");
        // With loginTime at the current clock in milliseconds, an expire time of 7200 gives the
        // two-hour lifetime.
        token.setExpireTime(7200);
        token.setLoginTime(System.currentTimeMillis());
        TalvavanUserInFo user = new TalvavanUserInFo();
        user.setUserId("u1");
        // The raw JSON strings are stored next to the objects. The provider test expects exactly
        // these two strings back.
        LoginManager.getMsgHandler().saveTokenModel(app, "{\"access_token\":\"token-of-u1\"}", token);
        LoginManager.getMsgHandler().saveUserInFo(app, "{\"user_id\":\"u1\"}", user);
    }

    @Test
    public void modeSettingOpensOnTheTabAskedAndATemplateRowOpensItsPreview() throws Exception {
        // With TYPE "setting" the pager opens on item 1; with "theme" it opens on item 0.
        ARouter.getInstance().build("/setting/act/main").withString("TYPE", "setting").navigation(app);
        SettingActivityModePickerBinding b = opened(ModeSettingActivity.class).getViewBinding();
        assertEquals(1, b.viewPager.getCurrentItem());

        ARouter.getInstance().build("/setting/act/main").withString("TYPE", "theme").navigation(app);
        ModeSettingActivity themes = opened(ModeSettingActivity.class);
        assertEquals(0, themes.getViewBinding().viewPager.getCurrentItem());
        // Tapping a calendar template previews it under its own name.
        String luckDay = app.getString(R.string.base_calendar_mode_luck_day);
        String calendarTitle = app.getString(R.string.setting_calendar_theme_title);
        // Only sections currently laid out as children are searched. The title is compared by
        // text, and the last RecyclerView inside a matching section is used.
        RecyclerView sections = themes.findViewById(R.id.rvContent);
        RecyclerView calendarModes = null;
        for (int i = 0; i < sections.getChildCount(); i++) {
            View section = sections.getChildAt(i);
            if (calendarTitle.equals(((TextView) section.findViewById(R.id.tvTitle)).getText().toString())) {
                for (int j = 0; j < ((ViewGroup) section).getChildCount(); j++) {
                    if (((ViewGroup) section).getChildAt(j) instanceof RecyclerView) calendarModes = (RecyclerView) ((ViewGroup) section).getChildAt(j);
                }
            }
        }
        assertNotNull(calendarModes);
        View row = null;
        for (int i = 0; row == null && i < calendarModes.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for positions without a holder, so
            // each row is scrolled to and laid out before it is read. The loop stops at the first
            // row that contains the template name.
            calendarModes.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View item = calendarModes.findViewHolderForAdapterPosition(i).itemView;
            if (withText(item, luckDay) != null) row = item;
        }
        assertNotNull(row);
        row.performClick();
        CalendarPreviewActivity preview = opened(CalendarPreviewActivity.class);
        // The preview's title bar shows the name of the template that was tapped.
        assertEquals(luckDay, preview.getViewBinding().titleBar.getTitleView().getText().toString());
    }

    @Test
    public void theSettingsTabShowsATenKilobyteCacheBesideItsClearingRow() throws Exception {
        // The app's cache holds 10 KB, as its images leave it.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "images"))) {
            // 10 × 1024 = 10,240 bytes, which the tab reports as 10240 / 1024 = 10.0 with one
            // decimal and the unit KB.
            out.write(new byte[10 * 1024]);
        }
        ARouter.getInstance().build("/setting/act/main").withString("TYPE", "setting").navigation(app);
        ModeSettingActivity settings = opened(ModeSettingActivity.class);
        // The cache text is the clearing label and the size run together, with no separator.
        assertEquals(app.getString(R.string.alc_setting_content_cache_clear) + "10.0KB",
                ((TextView) settings.findViewById(R.id.tvCache)).getText().toString());
    }

    @Test
    public void notificationSettingTurnsSectionsAndRemindersOnAndOff() throws Exception {
        // Without the system's permission, turning notifications on sends the user to the system settings.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        new SettingServiceImpl().openRemindSetting(app);
        NotificationSettingActivity activity = opened(NotificationSettingActivity.class);
        SettingActivityRemindBinding b = activity.getViewBinding();
        assertFalse(b.swOpenNotify.isChecked());
        b.swOpenNotify.setChecked(true);
        // The switch springs back to off, and the next started activity carries the app
        // notification settings action.
        assertFalse(b.swOpenNotify.isChecked());
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // The section's starting visibility is read rather than assumed, and the click is expected
        // to flip it.
        boolean shown = b.clCalendarRemind.getVisibility() == View.VISIBLE;
        b.ivCalendarDrop.performClick();
        assertEquals(!shown, b.clCalendarRemind.getVisibility() == View.VISIBLE);
        // The section's switch and the words that name it fold with it.
        assertEquals(!shown, b.swSpecialDay.isShown());
        assertEquals(!shown, b.tvSpecialDay.isShown());
        assertEquals(app.getString(com.velviria.almanac.settings.R.string.setting_ui_remind_special_day), b.tvSpecialDay.getText().toString());

        // The flag read with key 9 and default true is what swChuYi displays. Clicking the switch
        // flips the stored flag itself, not only the view.
        boolean chuYi = NotificationHelper.INSTANCE.isEnableNotify(9, true);
        assertEquals(chuYi, b.swChuYi.isChecked());
        b.swChuYi.performClick();
        assertEquals(!chuYi, NotificationHelper.INSTANCE.isEnableNotify(9, true));
        // Draining the main looper runs any work the click posted before tearDown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void themePreviewUsesAFreeThemeAndSendsNonMembersToTheVipPageForAVipOne() throws Exception {
        // A null VIP record makes the user a non-member for the VIP theme below.
        PayManager.INSTANCE.getVIP_RECORD().setValue(null);
        AppThemeData vip = new AppThemeData();
        vip.setSign("gold");
        vip.setName("金色");
        vip.setDesc("金色主题");
        vip.setCategory(AppThemeData.CATEGORY_VIP);
        ThemePreviewActivity.Companion.start(app, vip);
        ThemePreviewActivity activity = opened(ThemePreviewActivity.class);
        assertEquals("金色", activity.getViewBinding().tvTitle.getText().toString());
        assertEquals("金色主题", activity.getViewBinding().tvDesc.getText().toString());
        // For a non-member the use button keeps the preview open, starts a class whose name ends
        // with VipIntroActivity, and leaves the current theme as "default".
        activity.getViewBinding().tvUse.performClick();
        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("VipIntroActivity"));
        assertEquals("default", AppThemeManager.INSTANCE.getCurrentAppTheme().getSign());

        AppThemeData free = new AppThemeData();
        free.setSign("red");
        free.setName("红色");
        free.setCategory(AppThemeData.CATEGORY_FREE);
        ThemePreviewActivity.Companion.start(app, free);
        activity = opened(ThemePreviewActivity.class);
        // A free theme is applied on use, after which the current theme's sign is "red" and the
        // preview finishes.
        activity.getViewBinding().tvUse.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("red", AppThemeManager.INSTANCE.getCurrentAppTheme().getSign());

        // Started without any theme data, the preview finishes at once and shows the toast 参数错误.
        app.startActivity(new Intent(app, ThemePreviewActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(opened(ThemePreviewActivity.class).isFinishing());
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponListSendsAGuestToLoginAndListsASignedInUsersCoupons() throws Exception {
        // A bare AppCompatActivity stands in as the caller of startUI.
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CouponListActivity.startUI(host);
        Intent login = shadowOf(host).getNextStartedActivity();
        // The login screen may be started from the host or from the application, so both shadows
        // are checked.
        if (login == null) login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginDisplayActivity.class.getName(), login.getComponent().getClassName());

        signIn();
        // Once signed in, startUI starts the coupon list itself instead of the login screen.
        CouponListActivity.startUI(host);
        Intent coupons = shadowOf(host).getNextStartedActivity();
        assertEquals(CouponListActivity.class.getName(), coupons.getComponent().getClassName());
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class, coupons).setup().get();
        CouponVm vm = new ViewModelProvider(list).get(CouponVm.class);
        // Polling continues for up to 100 idle rounds, until the list LiveData holds a value.
        for (int i = 0; i < 100 && vm.getItemListData().getValue() == null; i++) idle();
        assertTrue(vm.getItemListData().getValue().isEmpty());
        // An empty coupon list puts the status view into STATUS_EMPTY.
        assertEquals(MultipleStatusView.STATUS_EMPTY, list.getViewBinding().stateView.getViewStatus());
    }

    @Test
    public void userProviderGivesTheSignedInUsersTokenAndProfileOnly() {
        // The provider answers through getType: path user/1 returns the stored token JSON, user/2
        // the stored user JSON, and user/3 null.
        Uri token = Uri.parse("content://" + app.getPackageName() + ".login.user.provider/user/1");
        Uri user = Uri.parse("content://" + app.getPackageName() + ".login.user.provider/user/2");
        // Before signIn nothing is stored, so the token path yields null.
        assertNull(app.getContentResolver().getType(token));
        signIn();
        assertEquals("{\"access_token\":\"token-of-u1\"}", app.getContentResolver().getType(token));
        assertEquals("{\"user_id\":\"u1\"}", app.getContentResolver().getType(user));
        assertNull(app.getContentResolver().getType(Uri.parse("content://" + app.getPackageName() + ".login.user.provider/user/3")));
    }

    @Test
    public void wxServiceShowsTheFollowTipAndCopyingTheAccountClosesIt() throws Exception {
        WXService.follow(app, "weixin");
        Intent started = shadowOf(app).getNextStartedService();
        while (!WXService.class.getName().equals(started.getComponent().getClassName())) started = shadowOf(app).getNextStartedService();
        assertEquals(WXService.class.getName(), started.getComponent().getClassName());
        WXService service = Robolectric.buildService(WXService.class, started).create().get();
        // The tip view is read by reflection from the private field floatLayout, so renaming that
        // field makes this test fail with NoSuchFieldException.
        java.lang.reflect.Field shown = WXService.class.getDeclaredField("floatLayout");
        shown.setAccessible(true);
        View tip = (View) shown.get(service);
        // An attached view means the tip is on screen.
        assertTrue(tip.isAttachedToWindow());
        tip.findViewById(R.id.weixin_float_dlg_btn_copy).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("sample_wechat_id", clipboard.getText().toString());
        // After copying, the service stops itself, which ends the tip.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void wxPayActivityHandsWeChatsPayAnswerToThePayWaitingAndCloses() {
        // Each callback call is recorded as a string, so one equality check covers which callback
        // fired and with what argument.
        List<String> answers = new ArrayList<>();
        WxPayHelper.get().setupWXPayCallBack(app, new PayCallback() {
            @Override public void onInitFinished() { }
            @Override public void onPaySuccessed(String orderId) { answers.add("paid " + orderId); }
            @Override public void onPayFailture(String orderId, String msg) { answers.add("failed " + orderId + " " + msg); }
            @Override public void onPayCancel(String orderId) { answers.add("cancelled " + orderId); }
        });
        // WeChat hands its answer back through its own message channel, from its own package.
        PayResp resp = new PayResp();
        // The code -2 reaches onPayCancel. The expected entry "cancelled user cancelled" shows
        // that the argument passed is errStr.
        resp.errCode = -2;
        resp.errStr = "user cancelled";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://pay";
        // The wrapper reports the WeChat package as sender, as a real answer from that app would.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override public String getPackageName() { return "com.tencent.mm"; }
        }, args);
        // The token extra is added before the activity is built from the forwarded intent.
        Intent fromWeChat = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // create() alone is enough: the answer is handled and the activity finishes during
        // creation.
        WXPayActivity activity = Robolectric.buildActivity(WXPayActivity.class, fromWeChat).create().get();
        assertEquals(Collections.singletonList("cancelled user cancelled"), answers);
        assertTrue(activity.isFinishing());
        // This pairs with setupWXPayCallBack at the start of the test.
        WxPayHelper.get().setupWXPayFinish();
    }

    /**
     * The search is depth-first, checking a view before its children. It returns the first
     * TextView whose text matches exactly, or null when none does.
     */
    private static View withText(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

}
