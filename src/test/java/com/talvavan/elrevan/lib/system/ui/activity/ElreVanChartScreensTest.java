/*
 * Opens the fortune module's chart, fortune, VIP, order and contact screens under Robolectric the
 * way their starters do, against a local server that runs for each test. Most tests start a screen
 * through its own starter, take the queued intent, build the activity from it and wait with the
 * shared idle helper before reading views. The chosen contact and the VIP record live in shared
 * managers, so tearDown clears both; orders and contacts are first created on the server and
 * waited for in bounded loops before the screens that list them are built.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talvavan.elrevan.lib.system.service.ContactLoadService;
import com.talvavan.elrevan.lib.system.repository.network.NetworkRepository;
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanOrderListFragment;
import com.talvavan.elrevan.lib.system.utils.ContactHttpParams;
import com.talvavan.pay.http.GsonCallback;
import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.ServiceModel;
import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.base.manager.RecordManager;
import com.velviria.almanac.expansion.DateFormatUtils;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.TokenModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import b2.ContactManager;
import library.elrevan2014.ElreVanModuleImpl;
import localserver.LocalServer;
import login.config.LoginManager;
import navigation.ModuleNavigator;
import net.elrarix.HttpResult;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import oms.mmc.fastlist.view.FastListView;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.ui.activity.VipUseActivity;
import r2.ContactDatabase;

/** The fortune module's chart, fortune, VIP and order screens opened as their starters open them. */
@RunWith(RobolectricTestRunner.class)
public class ElreVanChartScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
    }

    @After
    public void tearDown() {
        LocalServer.stop();
        // Clears the chosen contact and the VIP record, which outlive a test, so the next test
        // starts without them.
        ContactManager.Companion.getInstance().chioceElrevanContact(null);
        PayManager.INSTANCE.getElreVan_RECORD().setValue(null);
    }

    /**
     * Each wait after a start or a request in this class goes through this one call.
     */
    private static void idle() throws InterruptedException {
        Screens.idle(8, 250, 50);
    }

    /** Builds the activity the last start asked for. */
    private <T extends Activity> T opened(Class<T> cls) throws Exception {
        // Screens.next(null) gives the intent the last start queued, so a starter must have run
        // first.
        T activity = Screens.build(cls, Screens.next(null));
        idle();
        return activity;
    }

    private static Fragment page(FragmentActivity activity, int position) {
        // FragmentStateAdapter tags each page's fragment with "f" and its item id, which by
        // default is the position; a page not yet created gives null.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void yearChartOpensOnTheYearGivenAndStepsThroughTheYearsItServes() throws Exception {
        // The year pay screen opens the chart's year tab on the year it sold.
        ElreVanMingPanActivity.Companion.start(app, 1, 2024);
        ElreVanMingPanActivity activity = opened(ElreVanMingPanActivity.class);
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        View year = page(activity, 1).requireView();
        TextView date = year.findViewById(R.id.tvDate);
        assertEquals(app.getString(R.string.elrevan_plug_liunian_year_yuncheng, 2024), date.getText().toString());
        // 2024 is the first year the chart serves here, so there is no previous button to tap.
        assertEquals(View.INVISIBLE, year.findViewById(R.id.tvPrev).getVisibility());

        // One step forward moves the title to 2025 and brings the previous button back.
        year.findViewById(R.id.tvNext).performClick();
        assertEquals(app.getString(R.string.elrevan_plug_liunian_year_yuncheng, 2025), date.getText().toString());
        assertEquals(View.VISIBLE, year.findViewById(R.id.tvPrev).getVisibility());
    }

    @Test
    public void chartStartWithoutAContextStartsNothing() throws Exception {
        ElreVanMingPanActivity.Companion.start(null, 1, 2024);
        // With a null context nothing reaches the application's started queue.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void dailyFortuneOpensTheDayPageLockedForAnOwnArchiveAndItsBuyButtonOpensVip() throws Exception {
        Calendar birth = Calendar.getInstance();
        birth.set(1990, Calendar.MAY, 20, 8, 30, 0);
        // Makes this temporary archive the picked record the daily screen opens on.
        RecordManager.INSTANCE.onPickerRecord(RecordManager.INSTANCE.getTempRecordModel("张三", "male", birth, false), false);
        ModuleNavigator.Companion.userIntentHelper(app, "daily", true);
        ElreVanMingYunActivity activity = opened(ElreVanMingYunActivity.class);
        // The outer pager shows tab 1 and, inside that page, the content pager shows page 2.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem());
        View yun = page(activity, 1).requireView();
        assertEquals(2, ((ViewPager2) yun.findViewById(R.id.vpContent)).getCurrentItem());
        View buy = yun.findViewById(R.id.btnBuy);
        // The buy button shows while the day is locked for this archive.
        assertEquals(View.VISIBLE, buy.getVisibility());
        buy.performClick();
        assertEquals(ElreVanVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipScreenShowsTheMembershipEndOnlyToAMember() throws Exception {
        // Starts the order query before the VIP screen opens.
        PayManager.asyncOrder(app);
        new ElreVanModuleImpl().goToElreVanVip(app);
        ElreVanVipActivity activity = opened(ElreVanVipActivity.class);
        // With no VIP record the membership end row is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.llLimitTime).getVisibility());

        ServiceModel vip = new ServiceModel();
        // Expiry in seconds: now plus 90 days of 86,400 s, that is 7,776,000 s ahead.
        long expiry = System.currentTimeMillis() / 1000 + 90L * 24 * 3600;
        vip.setExpiredAt(expiry);
        PayManager.INSTANCE.getElreVan_RECORD().setValue(vip);
        // Idles the main looper so the screen's observer of the record runs before its views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLimitTime).getVisibility());
        // The seconds are turned back into milliseconds for the formatter, so the text shows the
        // same instant the record holds.
        assertEquals(app.getString(R.string.elrevan_vip_time, DateFormatUtils.format(expiry * 1000L, "yyyy年MM月dd日HH時mm分")),
                ((TextView) activity.findViewById(R.id.tvLimit)).getText().toString());
    }

    @Test
    public void vipUseShowsTheSignedInMembersNameAndFreeUnlocksLeft() throws Exception {
        TokenModel token = new TokenModel();
        token.setAccessToken("token-of-u7");
        token.setExpireTime(7200);
        token.setLoginTime(System.currentTimeMillis());
        TalvavanUserInFo user = new TalvavanUserInFo();
        user.setUserId("u7");
        user.setNickName("李四");
        // Token and user are saved as a signed-in session, each with a small JSON text passed
        // alongside.
        LoginManager.getMsgHandler().saveTokenModel(app, "{\"access_token\":\"token-of-u7\"}", token);
        LoginManager.getMsgHandler().saveUserInFo(app, "{\"user_id\":\"u7\"}", user);
        try {
            VipUseActivity activity = Robolectric.buildActivity(VipUseActivity.class, new Intent(app, VipUseActivity.class)).setup().get();
            idle();
            assertEquals("李四", activity.getViewBinding().vUserName.getText().toString());
            // An empty validity text and zero free unlocks are what this member's state yields
            // here.
            assertEquals(app.getString(R.string.elrevan_vip_validity_time, ""), activity.getViewBinding().vVipValidityTime.getText().toString());
            assertEquals(app.getString(R.string.elrevan_vip_free_unlock_archvie_times, 0),
                    activity.getViewBinding().vVipFreeUnlockTimesTv.getText().toString());
        } finally {
            // quit runs even if an assertion fails, so the signed-in session does not carry into
            // other tests.
            LoginManager.getMsgHandler().quit(app);
        }
    }

    @Test
    public void dayAndMonthChartsAskForAContactFirst() throws Exception {
        ContactManager.Companion.getInstance().chioceElrevanContact(null);
        Intent day = new Intent(app, ElrevanPanDailyActivity.class).putExtras(ElrevanPanDailyActivity.getArguments(2025, 3, 14));
        // Only create is run: without a chosen contact the day chart finishes during onCreate.
        assertTrue(Robolectric.buildActivity(ElrevanPanDailyActivity.class, day).create().get().isFinishing());
        assertEquals("请选择一个用户档案", ShadowToast.getTextOfLatestToast());

        Calendar date = Calendar.getInstance();
        date.set(2025, Calendar.MARCH, 14);
        Intent month = new Intent(app, ElrevanPanMonthPanActivity.class).putExtras(ElrevanPanMonthPanActivity.getArguments(date));
        // The month chart takes a Calendar rather than three ints and likewise finishes without a
        // contact.
        assertTrue(Robolectric.buildActivity(ElrevanPanMonthPanActivity.class, month).create().get().isFinishing());
    }

    @Test
    public void pagesTitledFromTheirInput() throws Exception {
        Intent year = new Intent(app, ElrevanAnalysisYearActivity.class).putExtras(ElrevanAnalysisYearActivity.getArguments(2027, false));
        AppCompatActivity analysis = Robolectric.buildActivity(ElrevanAnalysisYearActivity.class, year).setup().get();
        // The year analysis page puts its year, 2027, into the title string.
        assertEquals(app.getString(R.string.elrevan_plug_liunian_year_yuncheng, 2027), analysis.getSupportActionBar().getTitle().toString());

        AppCompatActivity description = Robolectric.buildActivity(ElrevanOrderDescriptionActivity.class).setup().get();
        assertEquals(app.getString(R.string.elrevan_description), description.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void orderListLeavesOutAnUnpaidOrder() throws Exception {
        PayParams.Products product = new PayParams.Products();
        product.setId("elrevan_year");
        // An order for one product, elrevan_year, is created on the local server and never paid.
        PayParams params = PayParams.genPayParams(app, "1001", "elrevan", (String) null, Collections.singletonList(product));
        params.setInstallationId(oms.mmc.util.DateFormatUtils.getUUID(app));
        params.setProductString("[{\"id\":\"elrevan_year\"}]");
        AtomicReference<PayOrderModel> order = new AtomicReference<>();
        PayHttpApi.reqAddOrder(app, "test", params, order::set);
        // Waits at most 20 idle rounds for the server's answer.
        for (int i = 0; i < 20 && order.get() == null; i++) idle();
        assertNotNull(order.get());

        ElreVanOrderActivity activity = Robolectric.buildActivity(ElreVanOrderActivity.class, new Intent(app, ElreVanOrderActivity.class)).setup().get();
        idle();
        // The order screen hosts the list as its first fragment.
        Fragment list = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(list instanceof ElreVanOrderListFragment);
        RecyclerView rows = ((FastListView) list.requireView().findViewById(R.id.vFastListView)).getRecyclerView();
        // No rows: the unpaid order made above is not listed.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void contactLoadServiceStoresTheContactsTheServerHolds() throws Exception {
        Calendar birth = Calendar.getInstance();
        birth.set(1988, Calendar.JULY, 2, 10, 0, 0);
        ElrevanContact contact = ElrevanContact.newElrevanContact("王五", 0, birth, false, 0, 0, new ArrayList<>(), "");
        AtomicReference<ElrevanContact> added = new AtomicReference<>();
        // The contact goes to the server encrypted; the copy the server returns carries the id it
        // gave.
        NetworkRepository.getInstance().getAddContactResponse("test", ContactHttpParams.INSTANCE.encryptionForHttpParamsByContact(contact, true))
                .execute(new GsonCallback<ElrevanContact>() {
                    @Override
                    public void onSuccess(HttpResult<ElrevanContact> response) {
                        added.set(response.body());
                    }
                });
        // Bounded wait for the server's answer, as for the order test.
        for (int i = 0; i < 20 && added.get() == null; i++) idle();
        assertNotNull(added.get());

        // Flags 0 and start id 1: a single start is enough for the service to load the server's
        // contacts.
        Robolectric.buildService(ContactLoadService.class, new Intent(app, ContactLoadService.class)).create().startCommand(0, 1);
        List<ElrevanContact> stored = new ArrayList<>();
        for (int i = 0; i < 20 && stored.isEmpty(); i++) {
            idle();
            // Reads the local database each round until the service has stored something.
            stored = ContactDatabase.getInstance().queryContacts();
        }
        assertEquals(1, stored.size());
        // The stored contact has the id the server gave and keeps the name and birthday sent.
        assertEquals(added.get().getId(), stored.get(0).getId());
        assertEquals("王五", stored.get(0).getName());
        assertEquals(contact.getBirthday(), stored.get(0).getBirthday());
    }
}
