/*
 * Checks that the fate provider's "BaZiDaYun" route opens DaYunActivity, and that its view model
 * lists the picked archive with a locked or an open reading. daYunFor picks a record in the
 * RecordManager singleton and routes through FateProvider. It then builds the activity that was
 * started and polls the view model until its status leaves 0. daYunShown requires status 2 and
 * returns the content list. The test calls it twice in a row, and each call replaces the pick left
 * by the one before.
 */
package com.velviria.almanac.fate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.base.manager.RecordManager;
import com.velviria.almanac.fate.activity.DaYunActivity;
import com.velviria.almanac.fate.bean.FateDaYunLockBean;
import com.velviria.almanac.fate.bean.JinSuanDaYunData;
import com.velviria.almanac.fate.provider.FateProvider;
import com.velviria.almanac.fate.viewModel.FateDaYunViewModel;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** Fate readings opened through the fate provider for the archive (birth time) a user picks. */
@RunWith(RobolectricTestRunner.class)
public class FateScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The Screens.localServer() rule is set up before each test and torn down after it, so the
     * screen's requests are answered.
     */
    @Rule
    public final ExternalResource server = Screens.localServer();

    private FateDaYunViewModel daYunFor(RecordModel record) throws Exception {
        // The pick must come before the route, since the provider and the activity read the
        // current archive from this singleton.
        RecordManager.INSTANCE.onPickerRecord(record, false);
        new FateProvider().goToFateModule(app, "BaZiDaYun");
        // Routing only records the start in the shadow application, so the activity is built here
        // from that exact intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DaYunActivity.class.getName(), intent.getComponent().getClassName());
        DaYunActivity activity = Robolectric.buildActivity(DaYunActivity.class, intent).setup().get();
        // Passing the activity as owner returns the same instance the screen uses, not a fresh
        // one.
        FateDaYunViewModel vm = new ViewModelProvider(activity).get(FateDaYunViewModel.class);
        // Up to 40 rounds while the status stays 0: each round advances the main looper's clock by
        // 200 ms and sleeps 100 ms of real time so background work can post back. That is about 4
        // s of real time at most, after which the view model is returned whatever its status.
        for (int i = 0; i < 40 && vm.getStatus().getValue() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        return vm;
    }

    private List<Object> daYunShown(RecordModel record) throws Exception {
        FateDaYunViewModel vm = daYunFor(record);
        // The status is a boxed Integer, hence the boxed expected value; anything but 2 after the
        // wait fails here.
        assertEquals(Integer.valueOf(2), vm.getStatus().getValue());
        return vm.getContentList().getValue();
    }

    @Test
    public void daYunAsksForTheArchivesBirthTimeAndLocksItUnlessUnlocked() throws Exception {
        Calendar birth = Calendar.getInstance();
        birth.set(1990, Calendar.MAY, 20, 8, 30, 0);
        RecordModel record = RecordManager.INSTANCE.getTempRecordModel("张三", "male", birth, false);
        List<Object> items = daYunShown(record);
        // The first item is the very record that was picked, not a copy.
        assertSame(record, items.get(0));
        assertEquals(2, items.size());
        // For a record that is not the example, the second item wraps the reading in a lock bean.
        JinSuanDaYunData menu = ((FateDaYunLockBean) items.get(1)).getDayunBean();
        assertEquals("张三", menu.getUserInfo().getUsername());
        // The birthday string is yyyyMMddHHmm: set(1990, MAY, 20, 8, 30) gives 199005200830, with
        // the zero-based Calendar.MAY shown as 05.
        assertEquals("199005200830", menu.getUserInfo().getBirthday());

        RecordModel example = RecordManager.INSTANCE.getExample();
        items = daYunShown(example);
        // The example archive gets three items, and both later items are bare JinSuanDaYunData
        // with no lock wrapper.
        assertEquals(3, items.size());
        assertTrue(items.get(1) instanceof JinSuanDaYunData);
        assertEquals(example.getName(), ((JinSuanDaYunData) items.get(2)).getUserInfo().getUsername());
    }
}
