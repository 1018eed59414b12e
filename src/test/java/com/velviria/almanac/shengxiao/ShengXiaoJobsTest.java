/*
 * Robolectric tests for the zodiac widget and for the zodiac and meditation screens, with a local
 * server and a work manager set up around every test by the rule chain. Widget tests store a
 * WidgetBean, link it to a shadow widget id, send the holder's update broadcast, and read the
 * drawn views once Screens.awaitWidgetWork returns. Screen tests ask a module provider to start an
 * activity and build it from the last started intent with opened(). They then poll with loaded()
 * for text that comes with the server's answer. The music tests build a service from its start
 * intent, read its private player by reflection, and register the track with ShadowMediaPlayer so
 * that it can be prepared.
 */
package com.velviria.almanac.shengxiao;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.alg.lunar.LunarDataProviderImpl;
import com.velviria.almanac.base.bean.WidgetBean;
import com.velviria.almanac.shengxiao.activity.ShengXiaoConfigActivity;
import com.velviria.almanac.shengxiao.dialog.PickShengXiaoDialog;
import com.velviria.almanac.torranix.activity.ChanXiuActivity;
import com.velviria.almanac.torranix.activity.ZuoChanActivity;
import com.velviria.almanac.torranix.util.MusicService;
import com.velviria.almanac.widget.AlcWidgetHolder4x2;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

import app.helper.WidgetPrefs;
import app.provider.ModuleProviders;
import app.widget.db.WidgetDbUtil;

/**
 * The zodiac screens reached through the zodiac and meditation modules' routes, the zodiac
 * widget's config screen and worker, and the release pond with its records.
 */
@RunWith(RobolectricTestRunner.class)
public class ShengXiaoJobsTest {

    /**
     * Each test gets a fresh Robolectric application, and animals keeps the resource array's
     * order, which liuHe and the expected texts index into.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final String[] animals = app.getResources().getStringArray(R.array.shengxiao_animals);
    /**
     * Shadow of the app widget manager, used to create widget ids and to read back the view each
     * widget was last updated with.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * RuleChain makes the local server the outer rule, so the server is up before the work manager
     * rule starts and is stopped only after that rule has finished.
     */
    @Rule
    public final RuleChain setup = RuleChain.outerRule(Screens.localServer()).around(Screens.workManager(false));

    private void idle(long ms) throws InterruptedException {
        // Turns ms into a count of hundreds rounded up, so 1000 gives 10 and 150 gives 2; the
        // other two arguments go to Screens.idle unchanged.
        Screens.idle((int) ((ms + 99) / 100), 100, 20);
    }

    /** Opens the activity the last call started, as Android would, and lets it load. */
    private Activity opened() throws Exception {
        Activity activity = Screens.build(Screens.next(null));
        // A second of idling gives the screen's first loads time to land before a test reads it.
        idle(1000);
        return activity;
    }

    /** The animal whose branch 六合 with the given one's (子丑, 寅亥, 卯戌, 辰酉, 巳申, 午未). */
    private String liuHe(int animal) {
        // floorMod keeps the index in 0..11 for any input: animal 5 gives floorMod(-4, 12) = 8 and
        // animal 2 gives floorMod(-1, 12) = 11, so each pair of indices sums to 1 or 13.
        return animals[Math.floorMod(1 - animal, 12)];
    }

    /**
     * Installs a zodiac widget as the app would: a widget id from the shadow manager, a WidgetBean
     * of type "ys_sxyc" saved to the widget database, and both prefs entries that map the widget
     * id and the database id to each other. config is the bean's JSON settings and may be null,
     * for a widget that is not configured yet. Returns the widget id first and the database id
     * second.
     */
    private int[] placedZodiacWidget(String config) {
        int widgetId = widgets.createWidget(AlcWidgetHolder4x2.class, R.layout.alc_wdt_holder_4x2);
        WidgetBean bean = new WidgetBean();
        bean.setType("ys_sxyc");
        bean.setName("生肖");
        bean.setSize(2);
        bean.setConfig(config);
        int dbId = WidgetDbUtil.Companion.getInstance(app).insertOrUpdate(bean);
        WidgetPrefs.saveWidgetDbId(widgetId, dbId);
        WidgetPrefs.addInstallWidget(dbId, widgetId);
        return new int[]{widgetId, dbId};
    }

    @Test
    public void zodiacWidgetWorkerDrawsTheFortuneOfTheConfiguredAnimal() throws Exception {
        int id = placedZodiacWidget("{\"animalIndex\":5,\"bgColor\":-1,\"textColor\":-16777216}")[0];
        // The update action is sent straight to the 4x2 holder; the drawing runs as widget work,
        // which awaitWidgetWork waits out before the view is read.
        app.sendBroadcast(new Intent("com.velviria.action.ACTION_UPDATE_IN_TIMES").setComponent(new ComponentName(app, AlcWidgetHolder4x2.class)));
        Screens.awaitWidgetWork();
        View view = widgets.getViewFor(id);
        assertEquals("生肖", text(view, R.id.tvName));
        // With animalIndex 5 the lucky animal must be animals[8].
        assertEquals(liuHe(5), text(view, R.id.tvLuckyAnimal));
        // The score is read from the widget rather than fixed, and the tip is checked against it:
        // 80 must read 吉, 60 平 and 40 凶.
        int score = Integer.parseInt(text(view, R.id.tvProgress));
        assertEquals(score >= 75 ? "吉" : score >= 55 ? "平" : "凶", text(view, R.id.tvTips));
    }

    @Test
    public void zodiacConfigSavesThePickedAnimalAndTheWidgetShowsItsFortune() throws Exception {
        // Starts with no config, so the animal shown after saving can only come from the config
        // screen.
        int[] ids = placedZodiacWidget(null);
        // ID carries the database id, not the widget id, and TYPE matches the bean's type.
        Intent intent = new Intent(app, ShengXiaoConfigActivity.class).putExtra("ID", ids[1]).putExtra("TYPE", "ys_sxyc").putExtra("FROM", 1);
        FragmentActivity activity = Robolectric.buildActivity(ShengXiaoConfigActivity.class, intent).setup().get();
        // Work that the screen starts while opening is run out before the first tap.
        Screens.awaitWidgetWork();

        activity.findViewById(R.id.tvSwitch).performClick();
        idle(300);
        // The picker is looked up by its class name, the tag it is shown under.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(PickShengXiaoDialog.class.getName());
        RecyclerView grid = picker.getDialog().findViewById(R.id.rvShengxiao);
        // Measuring and laying out the grid at an exact 1000 by 2000 binds its rows, so
        // findViewHolderForAdapterPosition(2) has a holder to click rather than null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        picker.getDialog().findViewById(R.id.btnConfirm).performClick();
        idle(300);
        // Grid position 2 must be animals[2], as the header shows after the choice is confirmed.
        assertEquals("生肖：" + animals[2], text(activity.getWindow().getDecorView(), R.id.tvAnimal));

        activity.findViewById(R.id.btnSave).performClick();
        // 1.6 s of idling lets the save finish before the widget work it triggers is awaited.
        idle(1600);
        Screens.awaitWidgetWork();
        WidgetBean saved = WidgetDbUtil.Companion.getInstance(app).queryById(ids[1]);
        // The saved config holds index 2, and the redrawn widget must show liuHe(2), which is
        // animals[11].
        assertEquals(2, saved.getShengXiaoWidgetConfig().getAnimalIndex());
        assertEquals(liuHe(2), text(widgets.getViewFor(ids[0]), R.id.tvLuckyAnimal));
    }

    @Test
    public void characterScreenShowsThePickedAnimalsCharacter() throws Exception {
        ModuleProviders.getInstance().getShengxiaoProvider().openXingGeUI(app, 3, 1);
        Activity activity = opened();
        // The title and the description both come with the server's answer, so both are polled for
        // with loaded().
        assertEquals(animals[3] + "性格", loaded(activity, R.id.tvXingGeTitle));
        String desc = loaded(activity, R.id.tvDesc);
        // The description must name both the animal and its branch from the lunar provider's
        // zhi(3); the assertion message shows the whole text.
        assertTrue(desc, desc.contains(animals[3]) && desc.contains(new LunarDataProviderImpl().zhi(3)));
    }

    @Test
    public void releasePondOpensItsRecordsWhichShowTheEmptyStateWithoutReleases() throws Exception {
        // Each opened() takes the activity started last: first the pond from the provider, then
        // the records screen that the tvRecords tap started.
        ModuleProviders.getInstance().getTorraNixProvider().openFangSheng(app);
        Activity pond = opened();
        pond.findViewById(R.id.tvRecords).performClick();
        Activity records = opened();
        // Waits at most 100 rounds of 100 ms idling plus 50 ms of real sleep for the empty view;
        // the sleep lets work outside the main looper progress in real time.
        for (int i = 0; i < 100 && records.findViewById(R.id.tvEmpty).getVisibility() != View.VISIBLE; i++) {
            idle(100);
            Thread.sleep(50);
        }
        // With no releases, the empty view shows and the list is gone.
        assertEquals(View.VISIBLE, records.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.rvRecords).getVisibility());
    }

    @Test
    public void startingAMeditationPlaysItsMusicInTheMusicService() throws Exception {
        ModuleProviders.getInstance().getTorraNixProvider().openChanXiu(app);
        ChanXiuActivity chanXiu = (ChanXiuActivity) opened();
        chanXiu.getViewBinding().ivIcon.performClick();
        // The icon tap started ZuoChanActivity, and that intent is built directly into the
        // activity.
        Intent sitting = shadowOf(chanXiu).getNextStartedActivity();
        ZuoChanActivity zuoChan = Robolectric.buildActivity(ZuoChanActivity.class, sitting).setup().get();
        // The flag and the call are paired, here to start playing and at the end of the test to
        // stop again.
        zuoChan.setMIsStart(true);
        zuoChan.playOrPause(true);

        // Other services may have been started too, so the loop drains the started-service queue
        // until it reaches one for MusicService.
        Intent play = shadowOf(app).getNextStartedService();
        while (play != null && !MusicService.class.getName().equals(play.getComponent().getClassName())) {
            play = shadowOf(app).getNextStartedService();
        }
        String url = play.getStringExtra("key_play_music_url");
        // The screen asks for the raw start track by its android.resource uri.
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.zuochan_study_start, url);
        // ShadowMediaPlayer can prepare only a source it has media info for; this registers the
        // url as a 60000 ms track with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The service is built from the screen's own intent, created, and started once with start
        // id 1.
        MusicService service = Robolectric.buildService(MusicService.class, play).create().startCommand(0, 1).get();
        // The player is a private field, so it is read by reflection.
        Field field = MusicService.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(service);
        // Polls for up to 50 rounds of 50 ms, 2.5 s, in case playback begins after startCommand
        // returns.
        for (int i = 0; i < 50 && !player.isPlaying(); i++) {
            Thread.sleep(50);
        }
        assertTrue(player.isPlaying());
        // Stops the screen's playback again.
        zuoChan.setMIsStart(false);
        zuoChan.playOrPause(false);
    }

    @Test
    public void aTrackThatFailedToLoadLoadsAgainWhenItIsPlayedAgain() throws Exception {
        String url = "android.resource://" + app.getPackageName() + "/" + R.raw.zuochan_study_start;
        // This test drives the MusicService in mmc.mvp.presenter, not the one the meditation
        // screen starts, with the play state and the url as its extras.
        Intent play = new Intent(app, mmc.mvp.presenter.MusicService.class)
                .putExtra("key_play_music_state", mmc.mvp.presenter.MusicService.Companion.getSTATE_MUSIC_PLAY())
                .putExtra("key_play_music_url", url);
        // The service is only created, not started, so its player field can be read and its shadow
        // set up before the first load.
        ServiceController<mmc.mvp.presenter.MusicService> service = Robolectric.buildService(mmc.mvp.presenter.MusicService.class, play).create();
        Field field = mmc.mvp.presenter.MusicService.class.getDeclaredField("player");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(service.get());
        // As on a device, a call the player's state does not allow fails instead of going ahead.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // The player knows nothing of the url yet, so the first load fails.
        service.startCommand(0, 1);
        // A second of real time lets the failed load run its course.
        Thread.sleep(1000);

        // The url is now known to ShadowMediaPlayer, so the same play request on start id 2 must
        // load the track again and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(60000, 0));
        service.startCommand(0, 2);
        for (int i = 0; i < 50 && !player.isPlaying(); i++) {
            Thread.sleep(50);
        }
        assertTrue(player.isPlaying());
    }

    /** The text of a view that comes with the server's answer, once it has come. */
    private String loaded(Activity activity, int id) throws Exception {
        // Polls at most 100 rounds of 100 ms idling and 50 ms of sleep until the view exists and
        // has text; if it never does, the current text is read anyway, so the caller's assertion
        // reports it.
        for (int i = 0; i < 100 && (activity.findViewById(id) == null
                || ((TextView) activity.findViewById(id)).getText().length() == 0); i++) {
            idle(100);
            Thread.sleep(50);
        }
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void fortuneScreensShowTheFortuneOfTheAnimalAsked() throws Exception {
        // Each call starts a new screen, and opened() takes the one started last, so the two
        // checks read different activities.
        ModuleProviders.getInstance().getShengxiaoProvider().openShengXiaoActivityUI(app, 3);
        assertEquals("生肖" + animals[3] + "运程", loaded(opened(), R.id.tvTitle));
        ModuleProviders.getInstance().getShengxiaoProvider().openShengXiaoMActivityUI(app, 9, 2026, 5);
        assertEquals("生肖" + animals[9] + "运程", loaded(opened(), R.id.tvTitle));
    }
}
