/*
 * Robolectric tests that open the meditation screens through TorraNixModule's routes and drive
 * them with taps, dialogs, recreation and lifecycle moves. They check texts, dialogs, stored
 * counts and sound. setUp starts the local server and sets up the context holder, MMKV, the oms
 * MmkvStore and OkGo before each test, and tearDown stops the server. idle advances the main
 * looper's clock, so timers and animations run to their end. zuoChan() returns a controller for
 * the meditation screen, so tests can recreate the screen or move it through its lifecycle.
 */
package com.velviria.almanac.torranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.tencent.mmkv.MMKV;
import com.velviria.almanac.torranix.activity.WoodFishActivity;
import com.velviria.almanac.torranix.activity.WoodFishSettingActivity;
import com.velviria.almanac.torranix.activity.ZuoChanActivity;
import com.velviria.almanac.torranix.activity.ZhuangZhongActivity;
import com.velviria.almanac.torranix.databinding.SlgActivityZhuangzhongBinding;
import com.velviria.almanac.torranix.databinding.SlgActivityWoodFishBinding;
import com.velviria.almanac.torranix.databinding.SlgActivityWoodFishSettingBinding;
import com.velviria.almanac.torranix.dialog.ZhuangZhongFinishDialog;
import com.velviria.almanac.torranix.dialog.ZuoChanChangeTimeDialog;
import com.velviria.almanac.torranix.dialog.ZuoChanFinishDialog;
import com.velviria.almanac.torranix.dialog.ZuoChanPauseDialog;
import com.velviria.almanac.torranix.activity.ChanXiuActivity;
import com.velviria.almanac.torranix.vm.ChanXiuViewModel;
import com.velviria.almanac.utils.MmkvStore;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.adapt.AppContextHolder;
import app.databinding.TorraNixModule;
import localserver.LocalServer;

/**
 * The meditation screens, each opened through the provider behind the route "/torranix/module/main"
 * (or from the screen that opens it), driven by the taps and choices a user makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TorraNixScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * route starts screens on the application, and each test reads the started intent back from
     * the shadow application.
     */
    private final TorraNixModule route = new TorraNixModule();

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        AppContextHolder.getInstance().setContext(app);
        MMKV.initialize(app);
        // Called after MMKV.initialize, which MMKV needs before any store is opened.
        oms.mmc.util.MmkvStore.getInstance();
        OkGo.getInstance().init(app);
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis, running every task that falls due in
        // that span, delays and animations included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the activity that the given activity (or the route) started last. */
    private Activity opened(Intent intent) throws Exception {
        Activity activity = Screens.build(intent);
        // One second lets the screen's first posted work run.
        idle(1000);
        return activity;
    }

    @Test
    public void woodenFishTapsCountTodayAndInTotalAndLeavingKeepsThem() throws Exception {
        route.openWoodFish(app);
        WoodFishActivity activity = (WoodFishActivity) opened(shadowOf(app).getNextStartedActivity());
        SlgActivityWoodFishBinding b = activity.getViewBinding();
        // Two clicks, then 2 s for the counts and their display to settle.
        b.woodenFishView.performClick();
        b.woodenFishView.performClick();
        idle(2000);
        // Each counter shows a label, a line break and the count.
        assertEquals("今天\n2", b.todayNumView.getText().toString());
        assertEquals("过往累计\n2", b.totalNumView.getText().toString());

        // After finishing, a new screen from the same route must still show 2 for today, so the
        // count outlives the activity.
        activity.finish();
        assertTrue(activity.isFinishing());
        route.openWoodFish(app);
        WoodFishActivity again = (WoodFishActivity) opened(shadowOf(app).getNextStartedActivity());
        assertEquals("今天\n2", again.getViewBinding().todayNumView.getText().toString());
    }

    @Test
    public void eachTapOnTheWoodenFishSendsUpAPicture() throws Exception {
        route.openWoodFish(app);
        WoodFishActivity activity = (WoodFishActivity) opened(shadowOf(app).getNextStartedActivity());
        SlgActivityWoodFishBinding b = activity.getViewBinding();
        List<View> flown = new ArrayList<>();
        // Records each view added to the layout that the flying picture is put in; removals are
        // ignored, so the list keeps a view after it leaves.
        b.getOneLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                flown.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Screens.touch taps where the view is drawn and then idles, so the whole flight has run
        // by the next line.
        Screens.touch(b.woodenFishView);
        // One view flew up and was taken away at the end of its flight; it must have shown a picture.
        assertEquals(1, flown.size());
        // The layout is empty again, so the flown view was removed at the end of its flight.
        assertEquals(0, b.getOneLayout.getChildCount());
        View flying = flown.get(0);
        // The removed view keeps its last size, which the bitmap below is made at.
        assertTrue(flying.getWidth() > 0 && flying.getHeight() > 0);
        Bitmap drawn = Bitmap.createBitmap(flying.getWidth(), flying.getHeight(), Bitmap.Config.ARGB_8888);
        flying.draw(new Canvas(drawn));
        // Counts pixels with any alpha; a view that draws nothing leaves them all transparent.
        int painted = 0;
        for (int py = 0; py < drawn.getHeight(); py++) {
            for (int px = 0; px < drawn.getWidth(); px++) if (Color.alpha(drawn.getPixel(px, py)) > 0) painted++;
        }
        assertTrue("the flying view draws a picture", painted > 0);
    }

    @Test
    public void theTimeDialogIsShownAgainAfterTheScreenIsRecreatedAndItsCloseStillClosesIt() throws Exception {
        ActivityController<ZuoChanActivity> controller = zuoChan();
        // Tapping start shows the time dialog, tagged with its class name.
        Screens.touch(controller.get().getViewBinding().vTvStart);
        String tag = ZuoChanChangeTimeDialog.class.getName();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag(tag));

        // recreate() destroys and rebuilds the activity; the fragment manager restores the dialog,
        // which must be found again under the same tag and be showing.
        controller.recreate();
        idle(1000);
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(dialog != null && dialog.getDialog().isShowing());
        // The close button of the restored instance must remove it from the manager.
        Screens.touch(dialog.requireView().findViewById(R.id.vIvClose));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(tag));
    }

    /** The meditation screen, opened from the start page as a user opens it. */
    private ActivityController<ZuoChanActivity> zuoChan() throws Exception {
        // Opens the start page by route, taps its icon, and builds the meditation screen from the
        // intent that tap started, so the screen gets the same extras as when a user opens it.
        route.openChanXiu(app);
        ChanXiuActivity chanXiu = (ChanXiuActivity) opened(shadowOf(app).getNextStartedActivity());
        Screens.touch(chanXiu.getViewBinding().ivIcon);
        // A controller rather than the activity is returned, so tests can recreate the screen;
        // get() then returns the current instance.
        ActivityController<ZuoChanActivity> controller =
                Robolectric.buildActivity(ZuoChanActivity.class, shadowOf(chanXiu).getNextStartedActivity()).setup();
        idle(1000);
        return controller;
    }

    /** The text of the first dialog of the class on the screen; a recreated screen holds the restored one first. */
    private static String shown(ActivityController<ZuoChanActivity> controller, Class<?> cls) {
        // Fragments are scanned in the manager's order and the first one of the class wins; the
        // method returns null when none is there.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return ((TextView) f.requireView().findViewById(R.id.vTvContent)).getText().toString();
        }
        return null;
    }

    @Test
    public void thePauseDialogShowsTheSameTimeAfterTheScreenIsRecreated() throws Exception {
        ActivityController<ZuoChanActivity> controller = zuoChan();
        Screens.touch(controller.get().getViewBinding().vTvStart);
        DialogFragment times = (DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(ZuoChanChangeTimeDialog.class.getName());
        // Enter confirms the length shown and starts the session.
        Screens.touch(times.requireView().findViewById(R.id.vTvEnter));
        // Real time passes as well as looper time, so the time the pause dialog shows is above
        // zero, which the assertion below checks by rejecting 0分0秒.
        Thread.sleep(1500);
        idle(100);
        // Back during a session shows the pause dialog.
        Screens.touch(controller.get().getViewBinding().vIvBack);
        String before = shown(controller, ZuoChanPauseDialog.class);
        assertFalse(before, before.contains("0分0秒"));
        controller.recreate();
        idle(1000);
        // After recreation, the first pause dialog found must show the same text.
        assertEquals(before, shown(controller, ZuoChanPauseDialog.class));
    }

    @Test
    public void theFinishDialogShowsTheSameCountAfterTheScreenIsRecreated() throws Exception {
        ActivityController<ZuoChanActivity> controller = zuoChan();
        // ViewModelProvider on the activity returns the view model scoped to it; the finish
        // request on it brings up the finish dialog, whose text is compared across recreation.
        new ViewModelProvider(controller.get()).get(ChanXiuViewModel.class).requestZuoChanFinish("5");
        idle(1000);
        String before = shown(controller, ZuoChanFinishDialog.class);
        controller.recreate();
        idle(1000);
        assertEquals(before, shown(controller, ZuoChanFinishDialog.class));
    }

    @Test
    public void meditationShowsTheLengthChosenInTheTimeDialog() throws Exception {
        route.openChanXiu(app);
        ChanXiuActivity chanXiu = (ChanXiuActivity) opened(shadowOf(app).getNextStartedActivity());
        chanXiu.getViewBinding().ivIcon.performClick();
        ZuoChanActivity zuoChan = (ZuoChanActivity) opened(shadowOf(chanXiu).getNextStartedActivity());
        // Before any choice is made, the screen shows 05 : 00.
        assertEquals("05 : 00", zuoChan.getViewBinding().vTvTime.getText().toString());

        zuoChan.getViewBinding().vTvStart.performClick();
        idle(1000);
        DialogFragment dialog = (DialogFragment) zuoChan.getSupportFragmentManager()
                .findFragmentByTag(ZuoChanChangeTimeDialog.class.getName());
        RecyclerView times = dialog.requireView().findViewById(R.id.vRvTime);
        // Position 2 in the time list gives 15 : 00 once confirmed.
        times.findViewHolderForAdapterPosition(2).itemView.performClick();
        dialog.requireView().findViewById(R.id.vTvEnter).performClick();
        idle(100);
        assertEquals("15 : 00", zuoChan.getViewBinding().vTvTime.getText().toString());
        // Stops any playback the screen started.
        zuoChan.setMIsStart(false);
        zuoChan.playOrPause(false);
    }

    @Test
    public void woodenFishSettingsNeedACountToStopAfterAndSaveIt() throws Exception {
        // The settings screen is built directly from an intent; no route opens it here.
        WoodFishSettingActivity activity = Robolectric.buildActivity(WoodFishSettingActivity.class,
                new Intent(app, WoodFishSettingActivity.class)).setup().get();
        SlgActivityWoodFishSettingBinding b = activity.getViewBinding();
        // Turns on auto and its stop-after-count mode, then clears the count.
        b.tvAuto.performClick();
        b.tvCountStop.performClick();
        b.etCount.setText("");
        // With no count, back shows a toast and keeps the screen open.
        activity.onBackPressed();
        assertEquals("请输入计数次数", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        b.etCount.setText("30");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Both values are read with defaults of 10 and true, so 30 and false can only come from
        // what the screen saved.
        assertEquals(30, MmkvStore.INSTANCE.getIntData("key_woodfish_stop_count", 10));
        assertFalse(MmkvStore.INSTANCE.getBoolData("key_woodfish_stop_mode", true));
    }

    @Test
    public void aFinishedMeditationOfALoggedOutUserEndsWithoutTheServer() {
        // The view model is built without a screen, and no user is signed in during this test. The
        // value is checked right after the call with no idling, so it must be set without a server
        // answer.
        ChanXiuViewModel vm = new ChanXiuViewModel();
        vm.requestZuoChanFinish("15");
        // The screen shows its finish dialog (and counts the session locally) on this value.
        assertEquals(Boolean.TRUE, vm.isFinishZuoChan().getValue());
    }

    @Test
    public void eachBellStrikeShowsTheNextBlessingAndCountsIt() throws Exception {
        route.openZhuangZhong(app);
        ZhuangZhongActivity activity = (ZhuangZhongActivity) opened(shadowOf(app).getNextStartedActivity());
        SlgActivityZhuangzhongBinding b = activity.getViewBinding();
        // Each strike gets 10 s of looper time so that its animations and its count finish.
        b.ivZhong.performClick();
        idle(10000);
        // The first strike shows slg_fu and stores a count of 1, and the second shows slg_lu and
        // 2, read from MmkvStore with a default of 0.
        assertEquals(app.getString(R.string.slg_fu), b.tvAnimText.getText().toString());
        assertEquals(1, MmkvStore.INSTANCE.getIntData("key_zhuangzhong_count", 0));
        b.ivZhong.performClick();
        idle(10000);
        assertEquals(app.getString(R.string.slg_lu), b.tvAnimText.getText().toString());
        assertEquals(2, MmkvStore.INSTANCE.getIntData("key_zhuangzhong_count", 0));
    }

    @Test
    public void aLastStrikeThatEndsWhileTheUserIsAwayShowsTheFinishDialogOnReturn() throws Exception {
        // Two strikes are already stored, together with the current time, so the tap below makes
        // the third.
        MmkvStore.INSTANCE.saveData("key_zhuangzhong_count", 2);
        MmkvStore.INSTANCE.saveData("key_zhuangzhong_time", System.currentTimeMillis());
        route.openZhuangZhong(app);
        ActivityController<ZhuangZhongActivity> controller =
                Robolectric.buildActivity(ZhuangZhongActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        SlgActivityZhuangzhongBinding b = controller.get().getViewBinding();
        // A tap on the bell where it is drawn, as Screens.touch makes it but without idling after
        // it (an idle runs the strike's animations to their end), so that the user presses home
        // while the third strike plays on.
        int[] at = new int[2];
        b.ivZhong.getLocationInWindow(at);
        // The centre of the bell in window coordinates, where the root view is sent the touch.
        float x = at[0] + b.ivZhong.getWidth() / 2f, y = at[1] + b.ivZhong.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        b.ivZhong.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 60 ms after the down event.
        b.ivZhong.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
        // idle() runs only the tasks due now, without moving the clock, so the tap is handled but
        // the strike plays on.
        shadowOf(Looper.getMainLooper()).idle();
        // Pause and stop are what the screen gets when the user presses home; 10 s of looper time
        // then end the strike while the screen is stopped.
        controller.pause().stop();
        idle(10000);
        // The third strike has been counted although the screen is stopped.
        assertEquals(3, MmkvStore.INSTANCE.getIntData("key_zhuangzhong_count", 0));
        // Once the screen is back in front, it must show its finish dialog.
        controller.start().resume().postResume();
        idle(100);
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(ZhuangZhongFinishDialog.class.getName());
        assertTrue(dialog != null && dialog.getDialog().isShowing());
    }

    @Test
    public void mutingTheMeditationAndLeavingGivesTheDeviceItsSoundBack() throws Exception {
        route.openChanXiu(app);
        ChanXiuActivity chanXiu = (ChanXiuActivity) opened(shadowOf(app).getNextStartedActivity());
        Screens.touch(chanXiu.getViewBinding().ivIcon);
        ActivityController<ZuoChanActivity> controller =
                Robolectric.buildActivity(ZuoChanActivity.class, shadowOf(chanXiu).getNextStartedActivity()).setup();
        AudioManager audio = (AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE);
        // Touching the voice icon mutes the music stream.
        Screens.touch(controller.get().getViewBinding().vIvVoice);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        Screens.touch(controller.get().getViewBinding().vIvBack);
        // Back, then pause, stop and destroy, as when the user leaves; the stream must no longer
        // be muted afterwards.
        controller.pause().stop().destroy();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }
}
