/*
 * Drives the prayer hall and the screens reachable from it under Robolectric, and asserts what
 * each screen shows and which activity it starts next. Most tests open the hall through the qifu
 * provider with a god id. They then call invite to add that god through the god list and hand the
 * result back, before acting on the hall's view model or views. Started activities are read from
 * the shadows, built and idled by open, and their results are delivered by hand with
 * receiveResult. Tests that sign a user in call quit in a finally block, and the hearts test also
 * deletes every kept god there.
 */
package mmc.fortunetelling.pray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.activity.BuddhaActivity;
import mmc.fortunetelling.pray.elraro.activity.GodHeartsActivity;
import mmc.fortunetelling.pray.elraro.activity.MakeWishActivity;
import mmc.fortunetelling.pray.elraro.util.QiFuUtil;
import mmc.fortunetelling.pray.elraro.activity.BuddhaNumRecordActivity;
import mmc.fortunetelling.pray.elraro.activity.BuddhaPropShopActivity;
import mmc.fortunetelling.pray.elraro.activity.BuddhaPropShopDetailActivity;
import mmc.fortunetelling.pray.elraro.activity.MyQiFuGodListActivity;
import mmc.fortunetelling.pray.elraro.activity.MyWishActivity;
import mmc.fortunetelling.pray.elraro.adapter.CompleteWishAdapter;
import mmc.fortunetelling.pray.elraro.adapter.WishListAdapter;
import mmc.fortunetelling.pray.elraro.dao.CompleteWish;
import mmc.fortunetelling.pray.elraro.dao.Wish;
import mmc.fortunetelling.pray.elraro.activity.QiFuWidgetConfigActivity;
import mmc.fortunetelling.pray.elraro.adapter.WishUnfinshAdapter;
import mmc.fortunetelling.pray.qifutai.activity.WishProgressActivity;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.base.bean.WidgetBean;
import com.velviria.almanac.util.res.JsonUtils;
import com.velviria.almanac.widget.AlcWidgetHolder4x4;
import app.helper.WidgetPrefs;
import app.widget.db.WidgetDbUtil;
import mmc.fortunetelling.pray.elraro.util.DateUtil;
import android.appwidget.AppWidgetManager;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.robolectric.shadows.ShadowAppWidgetManager;
import mmc.fortunetelling.pray.elraro.viewmodel.BuddhaNumRecordVM;
import mmc.fortunetelling.pray.elraro.activity.GodListActivity;
import mmc.fortunetelling.pray.elraro.util.QiFuIntentLauncher;
import mmc.fortunetelling.pray.elraro.util.BuddhaOfferManager;
import mmc.gongdebang.adapter.shenfoheart.ShenFoHeartsActivity;
import mmc.fortunetelling.pray.elraro.viewmodel.BuddhaVM;
import mmc.gongdebang.rankonefo.OneFoRankingActivity;
import mmc.gongdebang.rankuser.BaseLiFoRankFragment;
import mmc.gongdebang.rankuser.LiFoRankFragment;
import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;

import mmc.fortunetelling.pray.elraro.activity.UserScoreActivity;
import mmc.fortunetelling.pray.elraro.activity.UserScoreRecordActivity;
import mmc.gongdebang.rankintro.RankIntroActivity;
import mmc.gongdebang.rankuser.BaseRankFragment;
import com.talvavan.pay.model.PayParams;
import com.velviria.almanac.base.enum_.Module;
import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.base.pay.BraraTraActivity;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.TokenModel;
import almanac.router.ModuleRouter;
import login.config.LoginManager;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.provider.ModuleProviders;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import org.json.JSONObject;

/** The prayer hall as the app opens it (the pray service's entry), and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class PrayHallTest {

    /**
     * The Robolectric application, used as the context for starting screens, reading strings and
     * checking which activity was started next.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit sets this Screens rule up before each test and tears it down after it.
     */
    @Rule
    public final ExternalResource server = Screens.localServer();

    /**
     * Lets pending work settle by delegating to Screens.idle. Every open and many clicks here are
     * followed by it so that posted tasks and callbacks run before the assertions read the views.
     */
    private static void idle() throws InterruptedException {
        Screens.idle(10, 300, 80);
    }

    /**
     * Builds the activity for the intent through Screens.build, then idles once so its first
     * layout and posted work are done before the caller inspects it.
     */
    private static Activity open(Intent intent) throws Exception {
        Activity activity = Screens.build(intent);
        idle();
        return activity;
    }

    /** The hall opened for offering to a god (type 8 with its id), as the pray service opens it. */
    private Activity hallOfferingTo(int godId) throws Exception {
        // The god id travels in a Bundle under "godid". gotoElraRo only starts an activity, so the
        // hall is taken from the application's next started intent and built here. It is idled
        // twice, once in open and once after, so the hall has time to start the god list for the
        // god named.
        Bundle arg = new Bundle();
        arg.putInt("godid", godId);
        ModuleProviders.getInstance().getQifuProvider().gotoElraRo(app, 8, arg);
        Activity hall = open(shadowOf(app).getNextStartedActivity());
        idle();
        return hall;
    }

    /**
     * Counts the hall's god pages as the item count of its ViewPager2 adapter; the first test
     * compares this count before and after an invite.
     */
    private static int pages(Activity hall) {
        return ((ViewPager2) hall.findViewById(R.id.vVP2Buddha)).getAdapter().getItemCount();
    }

    /** What the activity started for a result of the class, waiting while the server answers. */
    private static ShadowActivity.IntentForResult startedForResult(Activity activity, Class<?> cls) throws Exception {
        // Runs up to 20 rounds. Each round drains every activity started for a result so far and
        // returns the first whose component class matches; it idles only when none match. An
        // intent for another class is consumed and dropped. After 20 rounds with no match, the
        // test fails with the activity and the class name.
        for (int i = 0; i < 20; i++) {
            ShadowActivity.IntentForResult started;
            while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (cls.getName().equals(started.intent.getComponent().getClassName())) return started;
            }
            idle();
        }
        throw new AssertionError(activity + " started no " + cls.getSimpleName());
    }

    /** Invites the god from the god list the hall opens for it, and hands the answer back to the hall. */
    private long invite(Activity hall) throws Exception {
        // The hall starts the god list for a result. The same intent is used both to build the
        // list here and as the request matched when the result is handed back.
        ShadowActivity.IntentForResult list = startedForResult(hall, GodListActivity.class);
        GodListActivity gods = (GodListActivity) open(list.intent);
        // Opening the list shows the god's intro dialog; clicking its add button keeps the god and
        // finishes the list with a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.qifu_intro_add_tv).performClick();
        idle();
        // receiveResult passes the list's own result code and intent, so the hall reacts as it
        // would on a real return.
        shadowOf(hall).receiveResult(list.intent, shadowOf(gods).getResultCode(), shadowOf(gods).getResultIntent());
        idle();
        // The kept god's id comes from the "usergodid" extra, and 0 is returned if that extra is
        // absent.
        return shadowOf(gods).getResultIntent().getLongExtra("usergodid", 0);
    }

    @Test
    public void theHallOpensTheGodListAtTheGodNamedAndInvitingItAddsItsPage() throws Exception {
        Activity hall = hallOfferingTo(71);
        ShadowActivity.IntentForResult list = startedForResult(hall, GodListActivity.class);
        // The page count is taken before the invite so that the last assertion checks that exactly
        // one page was added.
        int before = pages(hall);
        God god = QiFuDataManager.queryGodById(71);
        // The hall names the god in the list's "DATA_KEY" bundle, both by its id and by its
        // faction under "godtype".
        Bundle data = list.intent.getBundleExtra("DATA_KEY");
        assertEquals(71, data.getInt("godid"));
        assertEquals((int) god.getFaction(), data.getInt("godtype"));

        GodListActivity gods = (GodListActivity) open(list.intent);
        // The list opens with an intro dialog whose name view must show god 71.
        Dialog intro = ShadowDialog.getLatestDialog();
        assertEquals(god.getName(), ((TextView) intro.findViewById(R.id.qifu_intro_name_tv)).getText().toString());
        intro.findViewById(R.id.qifu_intro_add_tv).performClick();
        idle();
        assertTrue(gods.isFinishing());
        // 900 is the result code the list finishes with after an add, and the same code is passed
        // to receiveResult below.
        assertEquals(900, shadowOf(gods).getResultCode());
        long userGodId = shadowOf(gods).getResultIntent().getLongExtra("usergodid", 0);
        // The returned id must resolve to a kept god whose god id is 71, which shows the add wrote
        // that row.
        assertEquals(71, (int) QiFuDataManager.queryUserGodById(userGodId).getGodid());

        shadowOf(hall).receiveResult(list.intent, 900, shadowOf(gods).getResultIntent());
        idle();
        assertEquals(before + 1, pages(hall));
    }

    @Test
    public void theMeritValueOfTheHallOpensTheHeartsOfTheGodShown() throws Exception {
        BuddhaActivity hall = (BuddhaActivity) hallOfferingTo(73);
        invite(hall);
        // Clicking the merit value starts the hearts screen of whichever god page is current,
        // which need not be god 73.
        hall.viewBinding.vATVFuNum.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ShenFoHeartsActivity.class.getName(), intent.getComponent().getClassName());
        // The shown god is found the way the hall finds it: the view model's list entry at its
        // current position.
        int shown = new ViewModelProvider(hall).get(BuddhaVM.class).getMBuddhaList().getValue().get(new ViewModelProvider(hall).get(BuddhaVM.class).getMCurrentBuddhaPosition()).getGodId();
        assertEquals(shown, intent.getIntExtra("shenfo_godid", 0));
        Activity hearts = open(intent);
        // The hearts screen's title sits inside its top bar and must name that same god.
        TextView title = hearts.findViewById(R.id.vBaseTopView).findViewById(R.id.vBaseTopTvTitle);
        assertEquals(QiFuDataManager.queryGodById(shown).getName(), title.getText().toString());
    }

    @Test
    public void aWishToTheGodNeedsItsTextAndIsConfirmedBeforeItGoes() throws Exception {
        Activity hall = hallOfferingTo(75);
        long userGodId = invite(hall);
        // Starts the wish screen for god 75 and the kept god id just returned; the last argument,
        // 7, is passed as given.
        QiFuIntentLauncher.launchMarkActivity(hall, 75, userGodId, 7);
        Activity wish = open(shadowOf(hall).getNextStartedActivity());
        assertEquals(app.getString(R.string.qifu_wish_text23, QiFuDataManager.queryGodById(75).getName()),
                ((TextView) wish.findViewById(R.id.xuyuan_daxian_content)).getText().toString());

        // Touching next while the content is empty only shows the no-empty toast.
        Screens.touch(wish.findViewById(R.id.btnNext));
        assertEquals(app.getString(R.string.qifu_addwish_noempty), ShadowToast.getTextOfLatestToast());
        // No confirm dialog may be up: the latest dialog, if any, must be hidden or lack the
        // confirm button.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.xuyuan_confirm_button) != null);

        // The money option fills the content with its preset text, which the test then replaces
        // with its own wish.
        Screens.touch(wish.findViewById(R.id.tvMoney));
        TextView content = wish.findViewById(R.id.xuyuan_content_edittext);
        assertEquals(app.getString(R.string.qifu_wish_money_content), content.getText().toString());
        content.setText("愿家人平安");
        Screens.touch(wish.findViewById(R.id.btnNext));
        // With text present, next shows the confirm dialog, and confirming it shows the success
        // toast.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(app.getString(R.string.qifu_wish_text18), ((TextView) confirm.findViewById(R.id.xuyuan_text)).getText().toString());
        Screens.touch(confirm.findViewById(R.id.xuyuan_confirm_button));
        assertEquals(app.getString(R.string.qifu_wish_go_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWishMadeFromTheHeartsTasksOfAKeptGodShowsItsTaskDoneAndAddsItsHearts() throws Exception {
        // A user of their own on a device that keeps no god yet; no god is left kept.
        signIn("h1", 0);
        // Deleting every kept god first means the invite below adds the only one, so the hearts
        // screen opened with its id reads that god.
        QiFuDataManager.deleteAllUserGod();
        try {
            long userGodId = invite(hallOfferingTo(75));
            // The hearts screen takes the kept god id under "id".
            GodHeartsActivity hearts = (GodHeartsActivity) open(new Intent(app, GodHeartsActivity.class).putExtra("id", userGodId));
            TextView wishTask = hearts.findViewById(R.id.qifu_wish_btn);
            assertEquals(app.getString(R.string.qifu_go_make_wish), wishTask.getText().toString());
            // The hearts count is read before the wish so the expected label can be computed
            // afterwards.
            int before = hearts.mGod.getHearts();

            Screens.touch(wishTask);
            // The wish task starts MakeWishActivity for a result, and that result is handed back
            // to the hearts screen by hand below.
            ShadowActivity.IntentForResult started = startedForResult(hearts, MakeWishActivity.class);
            Activity wish = open(started.intent);
            ((TextView) wish.findViewById(R.id.xuyuan_content_edittext)).setText("愿家人平安");
            Screens.touch(wish.findViewById(R.id.btnNext));
            Screens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.xuyuan_confirm_button));
            assertTrue(wish.isFinishing());
            shadowOf(hearts).receiveResult(started.intent, shadowOf(wish).getResultCode(), shadowOf(wish).getResultIntent());
            idle();
            assertEquals(app.getString(R.string.qifu_had_made_wish), wishTask.getText().toString());
            // The expected label is the hearts prefix followed by the old count plus
            // QiFuUtil.getHearts(1). For example, a count of 10 and a gain of g gives the prefix
            // followed by 10 + g.
            assertEquals(app.getString(R.string.qifu_god_hearts) + (before + QiFuUtil.getHearts(1)),
                    ((TextView) hearts.findViewById(R.id.qifu_god_heart_tv)).getText().toString());
        } finally {
            // Kept gods are cleared again and the user is signed out whether or not the assertions
            // passed.
            QiFuDataManager.deleteAllUserGod();
            LoginManager.getMsgHandler().quit(app);
        }
    }

    @Test
    public void theRankingFromTheHallPutsTheGodsKeptFirst() throws Exception {
        BuddhaActivity hall = (BuddhaActivity) hallOfferingTo(2);
        invite(hall);
        // clickMainUI(4) starts the ranking screen from the application.
        new ViewModelProvider(hall).get(BuddhaVM.class).clickMainUI(4);
        Activity ranking = open(shadowOf(app).getNextStartedActivity());
        idle();
        RecyclerView list = null;
        // Searches every fragment, nested ones included, for a rank page that has a view and whose
        // type matches god 2's faction. The loop does not stop early, so if several pages match,
        // the last one found is used.
        for (Fragment f : allFragments(((FragmentActivity) ranking).getSupportFragmentManager())) {
            if (f instanceof BaseLiFoRankFragment && f.getView() != null && QiFuDataManager.queryGodById(2).getFaction()
                    == ((LiFoRankFragment.ImmortalType) f.getArguments().getSerializable("type")).getIntType()) {
                list = f.getView().findViewById(R.id.rank_base_recycleview);
            }
        }
        // row lays the list out so that position 0 has a view. The kept god 2 must be first and
        // must offer to go pray.
        View first = row(list, 0);
        assertEquals(QiFuDataManager.queryGodById(2).getName(), ((TextView) first.findViewById(R.id.lifo_god_name)).getText().toString());
        assertEquals(app.getString(R.string.shenfo_go_pray), ((TextView) first.findViewById(R.id.lifo_gongfeng_go)).getText().toString());

        // A god no one keeps is offered for inviting; inviting it from there sends the merit
        // broadcast, on which the ranking shows it kept without reloading.
        String unkept = QiFuDataManager.queryGodById(1).getName();
        // Searches for god 1's row by name and stops at the first match; at stays -1 while nothing
        // matches.
        int at = -1;
        for (int i = 0; i < list.getAdapter().getItemCount() && at < 0; i++) {
            if (unkept.equals(((TextView) row(list, i).findViewById(R.id.lifo_god_name)).getText().toString())) at = i;
        }
        TextView go = row(list, at).findViewById(R.id.lifo_gongfeng_go);
        assertEquals(app.getString(R.string.shenfo_rank_qifu), go.getText().toString());
        go.performClick();
        // The click starts another hall, and inviting from it keeps god 1. The same row of the
        // list, which was not reloaded, is then read again.
        invite(open(shadowOf(app).getNextStartedActivity()));
        assertEquals(app.getString(R.string.shenfo_go_pray),
                ((TextView) row(list, at).findViewById(R.id.lifo_gongfeng_go)).getText().toString());

        // Its ranking of one god opens on its own row's button.
        row(list, 0).findViewById(R.id.lifo_rank_go).performClick();
        Intent one = shadowOf(app).getNextStartedActivity();
        assertEquals(OneFoRankingActivity.class.getName(), one.getComponent().getClassName());
        // The one-god ranking receives god 2's id under "shenfo_godid".
        assertEquals(2, one.getIntExtra("shenfo_godid", 0));
        assertFalse(open(one).isFinishing());
    }

    @Test
    public void theIncenseRouteOpensItsOfferingsDetailAndBuyingItAsksToSignInFirst() throws Exception {
        // The pray service's type 3 opens the hall at offering 182, which shows its detail.
        ModuleProviders.getInstance().getQifuProvider().gotoElraRo(app, 3, null);
        // gotoElraRo with type 3 and no bundle starts the hall, and the hall in turn starts the
        // offering detail for a result.
        Activity hall = open(shadowOf(app).getNextStartedActivity());
        Intent intent = startedForResult(hall, BuddhaPropShopDetailActivity.class).intent;
        // The offering travels as JSON under "extra_key_bean"; its id and name are read from that
        // JSON.
        JSONObject prop = new JSONObject(intent.getStringExtra("extra_key_bean"));
        assertEquals(182, prop.getInt("id"));
        BuddhaPropShopDetailActivity detail = (BuddhaPropShopDetailActivity) open(intent);
        // The detail must show some text that starts with the offering's name.
        assertEquals(prop.getString("name"), textStartingWith(detail.getWindow().getDecorView(), prop.getString("name")));

        // Paying with no user signed in shows the please-login toast and starts the login screen.
        detail.viewBinding.vACTVPay.performClick();
        assertEquals(app.getString(R.string.lingji_please_login), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginDisplayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWishProgressOfAGodNoLongerStoredOpensWithAnEmptyHeader() throws Exception {
        // 987654 is an id that no god kept in this test has. The screen must stay open and leave
        // the god name empty.
        Activity wish = open(new Intent(app, WishProgressActivity.class).putExtra("usergodId", 987654L));
        assertFalse(wish.isFinishing());
        assertEquals("", ((TextView) wish.findViewById(R.id.qifu_god_name)).getText().toString());
    }

    @Test
    public void theHallsOwnGodsListOpensTheWishProgressOfTheGodPicked() throws Exception {
        BuddhaActivity hall = (BuddhaActivity) hallOfferingTo(5);
        invite(hall);
        BuddhaVM vm = new ViewModelProvider(hall).get(BuddhaVM.class);
        // clickMainUI(3) starts the user's own gods list from the hall for a result.
        vm.clickMainUI(3);
        Activity mine = open(startedForResult(hall, MyQiFuGodListActivity.class).intent);
        RecyclerView list = mine.findViewById(R.id.rvList);
        // The first kept god is read from the list's adapter before its row is clicked, so the
        // started intent can be checked against that god's id under "usergodId".
        UserGod first = ((WishUnfinshAdapter) list.getAdapter()).getData(0);
        row(list, 0).performClick();
        Intent progress = shadowOf(mine).getNextStartedActivity();
        assertEquals(WishProgressActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals((long) first.getId(), progress.getLongExtra("usergodId", 0));
        Activity wish = open(progress);
        String name = QiFuDataManager.queryGodById(first.getGodid()).getName();
        // The progress screen must show text that starts with that god's name.
        assertEquals(name, textStartingWith(wish.getWindow().getDecorView(), name));
    }

    @Test
    public void anOfferingsUseIsExplainedFromItsDetail() throws Exception {
        BuddhaActivity hall = (BuddhaActivity) hallOfferingTo(3);
        invite(hall);
        BuddhaVM vm = new ViewModelProvider(hall).get(BuddhaVM.class);
        // dealClick with 226 and the current god starts the offering detail. The name read from
        // its JSON is used by both halves of this test.
        vm.dealClick(226, vm.getMBuddhaList().getValue().get(vm.getMCurrentBuddhaPosition()), false);
        Intent intent = startedForResult(hall, BuddhaPropShopDetailActivity.class).intent;
        String name = new JSONObject(intent.getStringExtra("extra_key_bean")).getString("name");
        Activity detail = open(intent);
        // The top bar's end button starts the explanation, which carries the offering id as the
        // string "226".
        detail.findViewById(R.id.vBaseTopFlEndOne).performClick();
        Intent explain = shadowOf(detail).getNextStartedActivity();
        assertEquals("226", explain.getStringExtra("extra_key_qft_prop_id"));
        Activity page = open(explain);
        assertEquals(name, textStartingWith(page.getWindow().getDecorView(), name));

        // The hall's shop lists the same offering among the catalogue's.
        vm.dealClick(106, vm.getMBuddhaList().getValue().get(vm.getMCurrentBuddhaPosition()), false);
        // dealClick with 106 on the same view model started the shop, whose first RecyclerView
        // holds the offerings.
        Activity shop = open(startedForResult(hall, BuddhaPropShopActivity.class).intent);
        RecyclerView offerings = Screens.first(shop.getWindow().getDecorView(), RecyclerView.class);
        boolean listed = false;
        // Checks each row for text starting with the offering name and stops once one matches;
        // listed stays false if no row does.
        for (int i = 0; i < offerings.getAdapter().getItemCount() && !listed; i++) {
            listed = name.equals(textStartingWith(row(offerings, i), name));
        }
        assertTrue(listed);
    }

    @Test
    public void theQiFuWidgetOnItsUpdateDrawsTheMeritAndDayOfTheGodItKeeps() throws Exception {
        // The manifest's startup provider initialises WorkManager on a device.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, new Configuration.Builder().build());
        Activity hall = hallOfferingTo(8);
        long userGodId = invite(hall);
        // The widget bean describes a qifu widget of size 4 that names god 8 and carries the kept
        // god as its JSON config.
        WidgetBean bean = new WidgetBean();
        bean.setType("qfky_qft");
        bean.setName(QiFuDataManager.queryGodById(8).getName());
        bean.setSize(4);
        bean.setConfig(JsonUtils.toJson(QiFuDataManager.queryUserGodById(userGodId)));
        // insertOrUpdate returns the row id, which is linked to the widget id below so the widget
        // can find its bean.
        int dbId = WidgetDbUtil.Companion.getInstance(app).insertOrUpdate(bean);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creates a widget in the shadow manager, bound to the 4x4 holder class and its layout.
        int widgetId = widgets.createWidget(AlcWidgetHolder4x4.class, R.layout.alc_wdt_holder_4x4);
        WidgetPrefs.INSTANCE.saveWidgetDbId(widgetId, dbId);

        // The update broadcast is sent directly to a new holder instance, carrying the one widget
        // id.
        new AlcWidgetHolder4x4().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        TextView fude = null;
        // Polls for up to 20 idles until the widget's view holds the merit text view, because
        // drawing may finish after onReceive returns.
        for (int i = 0; i < 20 && fude == null; i++) {
            idle();
            fude = widgets.getViewFor(widgetId).findViewById(R.id.qifu_fude);
        }
        // The kept god is read again after drawing, and the expected merit text and status come
        // from it.
        UserGod kept = QiFuDataManager.queryUserGodById(userGodId);
        assertEquals("福德值：" + kept.getGod_fude(), fude.getText().toString());
        // update_time is in seconds, and multiplying by 1000 gives the milliseconds Date expects;
        // for example, 1,700,000,000 becomes 1,700,000,000,000.
        boolean today = DateUtil.isToday(DateUtil.dateToStr(new java.util.Date(kept.getUpdate_time() * 1000)));
        assertEquals(today ? "今日已祈福" : "今日未祈福",
                ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.qifu_status)).getText().toString());

        // Tapping the widget opens its config at the god it keeps; saving keeps it and closes.
        widgets.getViewFor(widgetId).findViewById(R.id.rlPreview).performClick();
        // Tapping the preview starts the config screen, which must show the bean's name and finish
        // after a save.
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(QiFuWidgetConfigActivity.class.getName(), tapped.getComponent().getClassName());
        QiFuWidgetConfigActivity config = (QiFuWidgetConfigActivity) open(tapped);
        assertEquals(bean.getName(), config.viewBinding.tvName.getText().toString());
        config.viewBinding.btnSave.performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(config.isFinishing());
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls to the position, then measures and lays the list out at 1080 by 4000 pixels so a
        // view holder exists for it without a real screen. findViewHolderForAdapterPosition
        // returns null for a position that is still not laid out.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theMeritRecordOpenedFromTheHallShowsTheTotalItsModelHolds() throws Exception {
        Activity hall = hallOfferingTo(71);
        // gotoFuDeRecord starts the merit record from the hall, so it is read from the hall's
        // shadow.
        ModuleProviders.getInstance().getQifuProvider().gotoFuDeRecord(hall);
        Activity record = open(shadowOf(hall).getNextStartedActivity());
        // The total is taken from the record screen's own view model, and the page must show the
        // label directly followed by that number.
        Integer total = new ViewModelProvider((BuddhaNumRecordActivity) record).get(BuddhaNumRecordVM.class).getMFDNum().getValue();
        assertNotNull(total);
        String label = app.getString(R.string.lj_plug_qf_gongfengzongfudezhi_is);
        assertEquals(label + total, textStartingWith(record.getWindow().getDecorView(), label));
    }

    /** The user signed in as the login answer keeps them (the sign-in service is a stand-in). */
    private void signIn(String userId, int score) {
        // Builds a token with an expire time of 7200 and the current login time, plus a user with
        // the given id and score. Both are saved through LoginManager's message handler together
        // with their JSON. The coins test reads the score back as its coin count.
        TokenModel token = new TokenModel();
        token.setAccessToken("token-of-" + userId);
        token.setExpireTime(7200);
        token.setLoginTime(System.currentTimeMillis());
        TalvavanUserInFo user = new TalvavanUserInFo();
        user.setUserId(userId);
        user.setScore(score);
        // The JSON is built by concatenation; the ids these tests pass contain no quotes, so the
        // strings stay well formed.
        LoginManager.getMsgHandler().saveTokenModel(app, "{\"access_token\":\"token-of-" + userId + "\"}", token);
        LoginManager.getMsgHandler().saveUserInFo(app, "{\"user_id\":\"" + userId + "\",\"score\":" + score + "}", user);
    }

    /** The all-time ranking's page (type 2) in the ranking that the hall's ranking button opens. */
    private View allTimeRanking(BuddhaActivity hall) throws Exception {
        // Enters the ranking by the same route as the ranking test. Returns the view of the first
        // rank fragment whose "type" argument is 2, or fails the test.
        new ViewModelProvider(hall).get(BuddhaVM.class).clickMainUI(4);
        FragmentActivity ranking = (FragmentActivity) open(shadowOf(app).getNextStartedActivity());
        idle();
        for (Fragment f : allFragments(ranking.getSupportFragmentManager())) {
            if (f instanceof BaseRankFragment && f.getArguments().getInt("type") == 2) return f.getView();
        }
        throw new AssertionError("the ranking shows no all-time page");
    }

    @Test
    public void theRankingsExplanationShowsTheMeritTheUsersOwnRankingGave() throws Exception {
        signIn("u7", 0);
        try {
            View page = allTimeRanking((BuddhaActivity) hallOfferingTo(2));
            // The heart text at the bottom of the all-time page is kept so it can be compared with
            // the explanation.
            String heart = ((TextView) page.findViewById(R.id.bottom_rank_heart)).getText().toString();
            assertNotNull(heart);
            // The explanation button is in the activity's top bar, which is reached through the
            // page's root view.
            page.getRootView().findViewById(R.id.vBaseTopFlEndOne).performClick();
            Intent explain = shadowOf(app).getNextStartedActivity();
            assertEquals(RankIntroActivity.class.getName(), explain.getComponent().getClassName());
            Activity intro = open(explain);
            // The explanation must show its title directly followed by that same heart text.
            assertEquals(app.getString(R.string.gongdebang_gongde_intro_title) + heart,
                    ((TextView) intro.findViewById(R.id.fojing_gongde_heart_tv)).getText().toString());
        } finally {
            LoginManager.getMsgHandler().quit(app);
        }
    }

    @Test
    public void aRankingOfFourUsersOfferingsShowsTheFourthRow() throws Exception {
        // Four users, each on a device that keeps no god yet, invite god 3 and offer it the
        // catalogue's first flowers (free).
        BuddhaActivity hall = null;
        try {
            for (int i = 0; i < 4; i++) {
                signIn("r" + i, 0);
                QiFuDataManager.deleteAllUserGod();
                // hall keeps the last hall for the ranking below. at is a fresh local each round
                // because a lambda can capture only effectively final variables, and hall is
                // reassigned.
                BuddhaActivity at = hall = (BuddhaActivity) hallOfferingTo(3);
                UserGod god = QiFuDataManager.queryUserGodById(invite(at));
                // requestPropForType(1, ...) hands back the props. The first of them is offered to
                // this round's kept god, and the outcome callback ignores its arguments.
                new ViewModelProvider(at).get(BuddhaVM.class).requestPropForType(1, (props, mine, msg) -> {
                    BuddhaOfferManager.INSTANCE.offerProp(at, props.get(0), god, (ok, a, b, c, d, fail) -> Unit.INSTANCE);
                    return Unit.INSTANCE;
                });
                idle();
            }
            RecyclerView list = allTimeRanking(hall).findViewById(R.id.rank_base_recycleview);
            // Each of the four users made one offering, so a fourth row exists at position 3 and
            // its rank text is "4.".
            assertEquals("4.", text(row(list, 3), R.id.rank_item_rank));
        } finally {
            LoginManager.getMsgHandler().quit(app);
        }
    }

    @Test
    public void theCoinsAskToSignInFirstThenBuyTheAmountChosenAndTheirRecordShowsTheUsersCoins() throws Exception {
        BuddhaActivity hall = (BuddhaActivity) hallOfferingTo(2);
        BuddhaVM vm = new ViewModelProvider(hall).get(BuddhaVM.class);
        // Clears earlier starts so that the next started activity checked is the one
        // clickMainUI(5) makes.
        shadowOf(app).clearNextStartedActivities();
        // With no user signed in, clickMainUI(5) shows the please-login toast and starts login
        // instead of the coins screen.
        vm.clickMainUI(5);
        assertEquals(app.getString(R.string.lingji_please_login), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginDisplayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        signIn("u8", 37);
        try {
            vm.clickMainUI(5);
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(UserScoreActivity.class.getName(), intent.getComponent().getClassName());
            Activity coins = open(intent);
            // Picking the third charge item and paying starts the payment screen for a result. Its
            // PayParams must name the product id at index 2 and the signed-in user.
            coins.findViewById(R.id.lingji_score_charge_item3).performClick();
            coins.findViewById(R.id.lingji_go_pay_btn).performClick();
            PayParams pay = (PayParams) startedForResult(coins, BraraTraActivity.class).intent
                    .getSerializableExtra("com_velviria_pay_intent_params");
            assertTrue(pay.getProductString(), pay.getProductString().contains(PayManager.INSTANCE.getLINGJI_JIFEN_IDS_V3()[2]));
            assertEquals("u8", pay.getUserId());

            // Routes to the coin record module by its name, which starts UserScoreRecordActivity.
            ModuleRouter.INSTANCE.moduleStart(hall, Module.FuBiRecord.getModuleName(), null, false, () -> Unit.INSTANCE);
            intent = shadowOf(app).getNextStartedActivity();
            assertEquals(UserScoreRecordActivity.class.getName(), intent.getComponent().getClassName());
            Activity record = open(intent);
            String label = app.getString(R.string.lj_service_fubi);
            // The record shows the label, a space, and the score of 37 given at sign-in.
            assertEquals(label + " 37", textStartingWith(record.getWindow().getDecorView(), label));
            // The records list is what the refresh layout pulls; the stand-in server holds no coin records.
            RecyclerView records = Screens.first(record.getWindow().getDecorView(), RecyclerView.class);
            assertTrue(records.getParent() instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout);
            assertEquals(0, records.getAdapter().getItemCount());
        } finally {
            LoginManager.getMsgHandler().quit(app);
        }
    }

    /**
     * Searches depth first in child order, checking a view before its children. It returns the
     * full text of the first TextView that starts with the prefix, or null if none does, and a
     * null result fails the callers' equality checks.
     */
    private static String textStartingWith(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String found = textStartingWith(((android.view.ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects every fragment of the manager and, recursively, of each fragment's child manager,
     * listing parents before their children.
     */
    private static java.util.List<Fragment> allFragments(FragmentManager fm) {
        java.util.List<Fragment> all = new java.util.ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            all.add(f);
            all.addAll(allFragments(f.getChildFragmentManager()));
        }
        return all;
    }

    /** The adapter behind a list of the screen, under the footer its load-more container adds. */
    private static android.widget.ListAdapter adapterOf(android.widget.ListView list) {
        // A ListView with headers or footers wraps its adapter in a HeaderViewListAdapter.
        // Unwrapping it gives the screen's own adapter so that it can be cast.
        android.widget.ListAdapter adapter = list.getAdapter();
        return adapter instanceof android.widget.HeaderViewListAdapter
                ? ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /**
     * Returns the text of the TextView with that id inside the row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myWishesShowAWishsAndACompletedWishsTimeTextAndNameInTheirRows() throws Exception {
        Activity mine = open(new Intent(app, MyWishActivity.class));
        long noonUtc = 1699963200L; // 2023-11-14 12:00 UTC, the same day in every zone
        android.widget.ListView wishes = mine.findViewById(R.id.qifu_mywish_list);
        // The list's adapter is given a single wish whose time is noonUtc. Calling getView with no
        // recycled view inflates a fresh row.
        WishListAdapter wishAdapter = (WishListAdapter) adapterOf(wishes);
        wishAdapter.setData(java.util.Collections.singletonList(new Wish(1L, 75, 2L, "愿家人平安", "张三", "u1", noonUtc)));
        View wish = wishAdapter.getView(0, null, wishes);
        assertEquals("2023-11-14", text(wish, R.id.qifu_backwish_time_itemtv));
        assertEquals("愿家人平安", text(wish, R.id.qifu_backwish_content_itemtv));
        // The name text is qifu_wish_name_tip formatted with the wisher's name.
        assertEquals(app.getString(R.string.qifu_wish_name_tip, "张三"), text(wish, R.id.qifu_backwish_name_itemtv));

        android.widget.ListView completed = mine.findViewById(R.id.qifu_progress_list);
        CompleteWishAdapter completedAdapter = (CompleteWishAdapter) adapterOf(completed);
        // The completed wish's earlier time is 81 × 86400 = 6,998,400 seconds before noonUtc. The
        // row's date therefore matches noonUtc's day only if the later time is the one displayed.
        CompleteWish done = new CompleteWish(3L, 75, 2L, "愿学业有成", 81, noonUtc - 81 * 86400L, noonUtc);
        done.setUserName("李四");
        completedAdapter.setData(java.util.Collections.singletonList(done));
        View row = completedAdapter.getView(0, null, completed);
        assertEquals("2023-11-14", text(row, R.id.qifu_endwish_time_itemtv));
        assertEquals("愿学业有成", text(row, R.id.qifu_endwish_content_itemtv));
        assertEquals(app.getString(R.string.qifu_wish_name_tip, "李四"), text(row, R.id.qifu_endwish_name_itemtv));
    }
}
