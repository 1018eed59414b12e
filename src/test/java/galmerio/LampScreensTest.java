/*
 * Tests open the lamp pavilion's screens under Robolectric against a local server that a rule
 * starts around each test. Screens are built from the intent the app last started and then idled
 * with one shared setting, and the home's pages are found by their fragment type. RecyclerViews
 * are measured and laid out at fixed sizes so their first holders exist before rows are read. The
 * flows covered are the catalogue, the falling-dot views, an unpaid lighting, an expired lamp row,
 * an adapter reload, a reload driven by broadcasts, and home-screen widgets. Tests that need a
 * user save one through the login handler and quit in a finally block, so the user does not carry
 * into later tests.
 */
package galmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.pay.BraraTraActivity;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.qifu.adapter.QifuMyLampAdapter;

import galmerio.activity.LampDetailActivity;
import galmerio.activity.SuperGroupLampDetailActivity;
import galmerio.activity.SuperLampDetailActivity;
import galmerio.adapter.BuyLampAdapter;
import galmerio.adapter.MyLampAdapter;
import galmerio.model.MyLampModel;
import galmerio.fragment.BuyFragment;
import galmerio.model.LampModel;
import galmerio.fragment.MyFragment;
import galmerio.util.LampApi;
import galmerio.view.Particle;
import galmerio.activity.Lamp2ConfigActivity;
import galmerio.activity.LampConfigActivity;

import android.appwidget.AppWidgetManager;
import android.widget.EditText;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity;
import com.velviria.almanac.widget.AlcWidgetHolder2x2;
import com.velviria.almanac.widget.AlcWidgetHolder2x3;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.robolectric.shadows.ShadowAppWidgetManager;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.TokenModel;
import login.config.LoginManager;

import com.lzy.okgo.callback.StringCallback;
import net.elrarix.HttpResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.provider.ModuleProviders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mmc.fortunetelling.pray.elraro.widget.ShapeFlowView;

/** The lamp pavilion opened as the app opens it: lighting a lamp goes through pay, and an unpaid lamp stays unlit. */
@RunWith(RobolectricTestRunner.class)
public class LampScreensTest {

    /**
     * Robolectric's application starts the screens, reads expected strings and receives the test
     * broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * As an ExternalResource rule, its setup and teardown wrap every test method in this class.
     */
    @Rule
    public final ExternalResource server = Screens.localServer();

    private static void idle() throws InterruptedException {
        // Every wait in these tests goes through this one call, so each screen gets the same
        // settling.
        Screens.idle(12, 300, 100);
    }

    private <T extends Activity> T opened(Class<T> cls) throws Exception {
        // Builds the screen from the intent Screens.next returns for that class, runs it to
        // resumed with setup, then idles so that its loads can answer.
        T activity = Robolectric.buildActivity(cls, Screens.next(cls, null)).setup().get();
        idle();
        return activity;
    }

    /** The lamp home's page of the given kind. */
    private static <F extends Fragment> F shown(MDMainActivity home, Class<F> cls) {
        // Stays null when no attached fragment is of the type. Because the loop keeps overwriting
        // page, the last match in the manager's list wins.
        F page = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) page = cls.cast(f);
        }
        return page;
    }

    @Test
    public void thePavilionListsTheCatalogueInRowsOfThreeAndALampOpensItsOwnDetail() throws Exception {
        // An empty second argument opens the home without a lamp to go to.
        GalmeRioNavigator.goGalmeRioAct(app, "");
        MDMainActivity home = opened(MDMainActivity.class);
        BuyFragment buy = shown(home, BuyFragment.class);
        RecyclerView rows = buy.getView().findViewById(R.id.recycleView);
        List<List<LampModel>> data = ((BuyLampAdapter) rows.getAdapter()).getData();
        assertFalse(data.isEmpty());
        // Every row of the adapter's data holds exactly three lamps.
        for (List<LampModel> row : data) assertEquals(3, row.size());
        LampModel first = data.get(0).get(0);
        // Without a measure and a layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(first.getName(), ((TextView) row.findViewById(R.id.qfmdBuyLampName1)).getText().toString());
        // The commit button in the row's first slot opens the detail screen of that slot's lamp.
        row.findViewById(R.id.qfmdBuyLampCommit1).performClick();
        SuperLampDetailActivity detail = opened(SuperLampDetailActivity.class);
        // The detail screen gets the lamp id as its "lamp" extra.
        assertEquals(first.getLamp_id(), detail.getIntent().getStringExtra("lamp"));
        assertFallingDots(detail.getViewBinding().vShapeFlowView);
    }

    /** A page's falling dots: the flow view shows dots over a height they fall through, each drawn from the decoded dot picture. */
    private static void assertFallingDots(ShapeFlowView dots) {
        assertEquals(View.VISIBLE, dots.getVisibility());
        // A positive height shows that the view has been laid out and has room for the dots to
        // fall through.
        assertTrue(dots.getHeight() > 0);
        assertFalse(dots.getShapeEntity().isEmpty());
        for (Particle dot : dots.getShapeEntity()) assertNotNull(dot.getBitmap());
    }

    @Test
    public void aLampsOilPageAndAPacksPageShowTheirFallingDots() throws Exception {
        // The oil page, as a lamp of mine opens it to add oil (QifuMyLampAdapter): the lamp and its list.
        Intent oil = new Intent(app, LampDetailActivity.class).putExtra("lampId", "3").putExtra("listId", "");
        // Only the lamp id is given; the list id is empty.
        LampDetailActivity lamp = Robolectric.buildActivity(LampDetailActivity.class, oil).setup().get();
        idle();
        // The name shown comes from the server's answer for lamp 3.
        assertEquals("明灯3", Screens.text(lamp, R.id.qfmdDetailLampName));
        assertFallingDots(lamp.findViewById(R.id.qfmdDetailLiZi));
        // A pack's page, as the pavilion's pack list opens it; the dots fall before its detail comes.
        SuperGroupLampDetailActivity.Companion.startActivity(lamp, "1");
        // The pack page was started from the lamp screen, and opened builds it from that start
        // before its dots are checked.
        assertFallingDots(opened(SuperGroupLampDetailActivity.class).getViewBinding().vShapeFlowView);
    }

    @Test
    public void aLampWhoseLightingIsLeftUnpaidIsNotLitNorAmongMyLamps() throws Exception {
        // Home's start asks for the pray service, which sets up how the lamp screens pay.
        ModuleProviders.getInstance().getQifuProvider();
        // Passing "3" makes the home go on to that lamp's detail screen, which is opened right
        // after.
        GalmeRioNavigator.goGalmeRioAct(app, "3");
        opened(MDMainActivity.class);
        SuperLampDetailActivity lamp = opened(SuperLampDetailActivity.class);
        RecyclerView pays = lamp.getViewBinding().vRvChoosePay;
        // At least one pay choice must be listed before lighting.
        assertTrue(pays.getAdapter().getItemCount() > 0);

        lamp.getViewBinding().vClLightOn.performClick();
        idle();
        ShadowActivity.IntentForResult pay = shadowOf(lamp).getNextStartedActivityForResult();
        // Other screens may be started for result first, so intents are skipped until one targets
        // the pay screen.
        while (pay != null && !BraraTraActivity.class.getName().equals(pay.intent.getComponent().getClassName())) {
            pay = shadowOf(lamp).getNextStartedActivityForResult();
        }
        // The pay screen must be started with request code 567, and the same intent is passed back
        // through receiveResult later.
        assertEquals(567, pay.requestCode);
        BraraTraActivity payScreen = Robolectric.buildActivity(BraraTraActivity.class, pay.intent).setup().get();
        // Idles up to 20 rounds, giving the pay screen time to finish by itself since nothing is
        // paid.
        for (int i = 0; i < 20 && !payScreen.isFinishing(); i++) idle();
        assertTrue(payScreen.isFinishing());
        Intent answer = shadowOf(payScreen).getResultIntent();
        // A missing pay_status reads as 0; the test only needs it not to be 2.
        assertNotEquals(2, answer.getIntExtra("pay_status", 0));

        shadowOf(lamp).receiveResult(pay.intent, shadowOf(payScreen).getResultCode(), answer);
        idle();
        // The lamp screen stays open after an unpaid answer.
        assertFalse(lamp.isFinishing());

        // Reopens the home through the manager with page 1, where my lamps are listed. That list
        // must be empty, with its empty-state view shown.
        GalmeRioManager.getInstance().goToGalmeRio(app, "", 1);
        MDMainActivity home = opened(MDMainActivity.class);
        MyFragment mine = shown(home, MyFragment.class);
        assertEquals(0, ((RecyclerView) mine.getView().findViewById(R.id.recycleView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void aLampOfMineThatWentOutAnHourAgoIsShownOut() throws Exception {
        GalmeRioNavigator.goGalmeRioAct(app, "");
        MDMainActivity home = opened(MDMainActivity.class);
        MyFragment mine = shown(home, MyFragment.class);
        RecyclerView lamps = mine.getView().findViewById(R.id.recycleView);
        // The lamp as the list of my lamps gives it: its end time (in seconds) an hour ago.
        MyLampModel lamp = new MyLampModel();
        lamp.setLamp_id("3");
        lamp.setList_id("list-out");
        lamp.setLamp_name("明灯3");
        lamp.setImage("");
        // End time is in seconds: for example, a clock of 1,700,000,000,000 ms gives 1,700,000,000
        // s, minus 3600 makes 1,699,996,400.
        lamp.setEnd_time(String.valueOf(System.currentTimeMillis() / 1000 - 3600));
        List<MyLampModel> list = new ArrayList<>();
        list.add(lamp);
        ((MyLampAdapter) lamps.getAdapter()).setNewData(list);
        lamps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lamps.layout(0, 0, 1080, 1920);
        View row = lamps.findViewHolderForAdapterPosition(0).itemView;
        // An ended lamp shows the fourth status tip and hides both its dots and its front light.
        assertEquals(app.getString(R.string.qfmd_my_lamp_item_tip4), Screens.text(row, R.id.qfmdMyLampItemLampStatus));
        assertEquals(View.GONE, row.findViewById(R.id.qfmdMyLampLiZi).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.qfmdMyLampFrontLight).getVisibility());
    }

    /** A lamp of mine as the list of my lamps gives it, gone out an hour ago. */
    private static MyLampModel myLampOut(String lampId, String listId) {
        MyLampModel lamp = new MyLampModel();
        lamp.setLamp_id(lampId);
        lamp.setList_id(listId);
        lamp.setWish_bless("张三");
        // The same one-hour-ago end time in seconds, with a wish text set for the row.
        lamp.setEnd_time(String.valueOf(System.currentTimeMillis() / 1000 - 3600));
        return lamp;
    }

    @Test
    public void theQiFuListOfMyLampsGivenItsReloadedLampsShowsTheirRowsWithTheirGods() throws Exception {
        GalmeRioNavigator.goGalmeRioAct(app, "");
        MDMainActivity home = opened(MDMainActivity.class);
        List<LampModel> catalogue = new ArrayList<>();
        // The catalogue holds only lamps 3 and 5, so the adapter can match each lamp of mine to a
        // name by its id.
        for (String id : new String[]{"3", "5"}) {
            LampModel lamp = new LampModel();
            lamp.setLamp_id(id);
            lamp.setName("明灯" + id);
            lamp.setImage("");
            catalogue.add(lamp);
        }
        List<MyLampModel> mine = new ArrayList<>();
        mine.add(myLampOut("3", "list-a"));
        // The adapter starts with one lamp; the reload below has to grow it to two rows.
        QifuMyLampAdapter adapter = new QifuMyLampAdapter(home, mine, catalogue);
        RecyclerView lamps = new RecyclerView(home);
        lamps.setLayoutManager(new LinearLayoutManager(home));
        lamps.setAdapter(adapter);
        // The lamps reloaded: a second lamp lit since, and the gods that keep each.
        List<MyLampModel> reloaded = new ArrayList<>();
        reloaded.add(myLampOut("3", "list-a"));
        reloaded.add(myLampOut("5", "list-b"));
        // The names are set before the lamps are reloaded, and the second row is expected to show
        // the second name.
        adapter.setNameList(Arrays.asList("观音", "文殊"));
        adapter.setMyLampModels(reloaded, catalogue);
        // A height of 4000 lets both rows be laid out, so the child count is 2.
        lamps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lamps.layout(0, 0, 1080, 4000);
        assertEquals(2, lamps.getChildCount());
        View second = lamps.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("明灯5", Screens.text(second, R.id.qfmdMyLampItemLampName));
        assertEquals("供奉神像：文殊", Screens.text(second, R.id.qfmdMyLampItemdaxian));
    }

    @Test
    public void aLampLitAfterItsPaymentIsAmongMyLampsOnTheUpdateBroadcastsAndThePavilionTurnsToThem() throws Exception {
        // Signs in first so that the created lamp belongs to this user; quit runs whatever
        // happens.
        signIn("u6");
        try {
            lampLitAfterPayment();
        } finally {
            LoginManager.getMsgHandler().quit(app);
        }
    }

    /** The user signed in as the login answer keeps them: their lamps are their own. */
    private void signIn(String userId) {
        // Each value is built from the user id: "u6" gives the access token "token-of-u6" and the
        // raw JSON {"user_id":"u6"}.
        TokenModel token = new TokenModel();
        token.setAccessToken("token-of-" + userId);
        token.setExpireTime(7200);
        token.setLoginTime(System.currentTimeMillis());
        TalvavanUserInFo user = new TalvavanUserInFo();
        user.setUserId(userId);
        LoginManager.getMsgHandler().saveTokenModel(app, "{\"access_token\":\"token-of-" + userId + "\"}", token);
        LoginManager.getMsgHandler().saveUserInFo(app, "{\"user_id\":\"" + userId + "\"}", user);
    }

    private void lampLitAfterPayment() throws Exception {
        GalmeRioNavigator.goGalmeRioAct(app, "");
        MDMainActivity home = opened(MDMainActivity.class);
        MyFragment mine = shown(home, MyFragment.class);
        RecyclerView lamps = mine.getView().findViewById(R.id.recycleView);
        // The count before the new lamp; later checks compare against it plus one.
        int before = lamps.getAdapter().getItemCount();
        // The home opens on page 0, the catalogue.
        assertEquals(0, home.getViewBinding().viewPager.getCurrentItem());

        // The lamp as a paid lighting creates it (LampDetailActivity after the pay screen).
        LampApi.createLamp("order-" + before, "5", "list-" + before, "30", true, new StringCallback() {
            // The callback does nothing; the test waits on idle and on the broadcasts instead. The
            // ids come from the count: with 2 lamps before, "order-2" and "list-2".
            @Override
            public void onSuccess(HttpResult<String> response) {
            }
        });
        idle();
        // The pray pages' update, as the login receiver sends it: my lamps reload.
        app.sendBroadcast(new Intent("elraro_daxian_update"));
        // This first broadcast reloads my lamps but leaves the pager on page 0.
        idle();
        assertEquals(before + 1, lamps.getAdapter().getItemCount());
        assertEquals(0, home.getViewBinding().viewPager.getCurrentItem());

        // The lamp update, as the lamp's page sends it once lit: the pavilion turns to my lamps.
        app.sendBroadcast(new Intent(MDMainActivity.UPDATE_ACTION));
        idle();
        // Only the lamp update moves the pager to page 1, and it leaves the count unchanged.
        assertEquals(1, home.getViewBinding().viewPager.getCurrentItem());
        assertEquals(before + 1, lamps.getAdapter().getItemCount());
        // The lit lamp, newest first, burns with its dots.
        lamps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lamps.layout(0, 0, 1080, 1920);
        // The new lamp is at position 0 and its dots are shown.
        assertFallingDots(lamps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qfmdMyLampLiZi));
    }

    /** A lamp widget configured from the widget list (FROM 0, its sign as TYPE), pinned, and drawn by its worker. */
    private View pinnedLampWidget(Class<? extends BaseWidgetConfigActivity<?>> cls, String type, Class<?> holder,
                                  int layout, String name) throws Exception {
        // FROM 0 and the sign given as TYPE make the config screen show its lamp section, which
        // the next check asserts.
        Intent intent = new Intent(app, cls).putExtra("FROM", 0).putExtra("TYPE", type);
        BaseWidgetConfigActivity<?> config = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        assertEquals(View.VISIBLE, config.findViewById(R.id.clLamp).getVisibility());
        ((EditText) config.findViewById(R.id.tvName)).setText(name);
        // Saving asks the launcher to pin the widget; the launcher adds it and says so.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Pinning must be reported as supported, or saving would not ask the launcher to pin.
        widgets.setRequestPinAppWidgetSupported(true);
        config.findViewById(R.id.btnSave).performClick();
        idle();
        @SuppressWarnings("unchecked")
        int widgetId = widgets.createWidget((Class<? extends android.appwidget.AppWidgetProvider>) holder, layout);
        app.sendBroadcast(new Intent(BaseWidgetConfigActivity.ACTION_ADD_WIDGET).setPackage(app.getPackageName()));
        // Idles up to 10 rounds until the widget's worker has drawn a view containing the lamp
        // image.
        for (int i = 0; i < 10 && widgets.getViewFor(widgetId).findViewById(R.id.iv_lamp) == null; i++) idle();
        return widgets.getViewFor(widgetId);
    }

    @Test
    public void theLampWidgetsKeepALampOfTheUsersAndTheirWorkersDrawItUnderTheNameGivenOrNone() throws Exception {
        // On a device the manifest's startup provider sets WorkManager up when the app starts; here
        // this test's app gets its own for the test's length.
        Configuration configuration = new Configuration.Builder().build();
        // Puts a test WorkManager in place, run on an executor built from this configuration, so
        // the widget workers run inside the test.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        signIn("u9");
        try {
            lampWidgets();
        } finally {
            // Quits, cancels any pending work and clears the delegate, so later tests do not reach
            // this WorkManager.
            LoginManager.getMsgHandler().quit(app);
            WorkManager.getInstance(app).cancelAllWork();
            WorkManagerImpl.setDelegate(null);
        }
    }

    private void lampWidgets() throws Exception {
        // The signed-in user gets lamp 4, which the widgets then show.
        LampApi.createLamp("order-w", "4", "list-w", "30", true, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
            }
        });
        idle();

        // The large widget keeps the given name and shows it.
        View big = pinnedLampWidget(LampConfigActivity.class, "qfky_qfmd_mv", AlcWidgetHolder2x3.class, R.layout.alc_wdt_holder_2x3, "家中长明灯");
        assertEquals("家中长明灯", ((TextView) big.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, big.findViewById(R.id.tvName).getVisibility());
        // Tapping its lamp opens the large widget's config screen.
        big.findViewById(R.id.iv_lamp).performClick();
        assertEquals(LampConfigActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The small one shows the lamp without its name, and a tap opens its own config.
        View small = pinnedLampWidget(Lamp2ConfigActivity.class, "qfky_qfmd_s", AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2, "小明灯");
        // The small widget hides the name even though one was given.
        assertEquals(View.GONE, small.findViewById(R.id.tvName).getVisibility());
        small.findViewById(R.id.iv_lamp).performClick();
        assertEquals(Lamp2ConfigActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
