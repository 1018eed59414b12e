/*
 * Robolectric tests with native graphics that reach the module's home through its ARouter route.
 * They then drive its tabs, the contact add screens, the avatar crop, the year pay screen, the two
 * reminder receivers and the menu adapter. Before each test, newInstall empties ContactDatabase,
 * clears the chosen contact and resets the DateFormatUtils sUUID field through reflection, and the
 * server rule wraps each test. A screen opened by another screen is built from the intent the
 * opener started and then given a wait, so checks see it after its queued work.
 */
package com.talvavan.elrevan.lib.system.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.elrevan.lib.system.bean.ElreVanMenu;
import com.talvavan.elrevan.lib.system.bean.ElreVanSubMenu;
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanNewContactAddActivity;
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanYearPayActivity;
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanContactAddActivity;
import com.talvavan.elrevan.lib.system.ui.activity.OtherSettingActivity;
import com.talvavan.elrevan.lib.system.ui.adapter.ElreVanMenuAdapter;
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanContactListFragment;
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanMineFragment;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import b2.ContactManager;
import navigation.ModuleNavigator;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.ElreVanRemindReceiverUser;
import oms.mmc.fortunetelling.independent.elrevan.YunChengSettingActivity;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.util.ElrevanPushPrefs;
import oms.mmc.util.DateFormatUtils;
import r2.ContactDatabase;

/** The fortune module's home (its route and tabs), its contact add and year pay screens and its two reminders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ElreVanHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts and stops the server around each test.
     */
    @Rule
    public final ExternalResource server = Screens.localServer();

    @Before
    public void newInstall() throws Exception {
        // The contact store, the chosen contact and the device id (the stand-in server keeps the contacts
        // added under it) are process-wide: each test starts as a new install, with none of the contacts
        // earlier tests added.
        ContactDatabase.Companion.getInstance().delete();
        // The chosen contact is cleared on its own, apart from emptying the store.
        ContactManager.Companion.getInstance().chioceElrevanContact(null);
        // sUUID is a private static field, so it is reached by reflection, and setAccessible must
        // come before set.
        java.lang.reflect.Field deviceId = DateFormatUtils.class.getDeclaredField("sUUID");
        deviceId.setAccessible(true);
        // The first argument is the instance, which is null because the field is static.
        deviceId.set(null, null);
    }

    @Test
    public void theRouteOpensTheHomeAndEachTabShowsItsPage() throws Exception {
        ElreVanHomeActivity home = home();
        String[] titles = app.getResources().getStringArray(R.array.elrevan_home_tabs);
        // The five tab views in order. Index i must match both the titles array and pager position
        // i.
        int[] tabs = {R.id.vBCNavigationTab1, R.id.vBCNavigationTab2, R.id.vBCNavigationTab3, R.id.vBCNavigationTab4, R.id.vBCNavigationTab5};
        ViewPager2 pager = home.findViewById(R.id.vViewPager);
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = home.findViewById(tabs[i]);
            assertEquals(titles[i], tab.getText().toString());
            tab.performClick();
            // Waits after each click so the pager has finished changing page before getCurrentItem
            // is read.
            idle();
            assertEquals(i, pager.getCurrentItem());
        }
        // The user tab, logged out, asks the user to log in.
        ElreVanMineFragment mine = fragment(home, ElreVanMineFragment.class);
        // After the loop the fifth tab (index 4) is current, so the mine fragment is resumed.
        assertTrue(mine.isResumed());
        assertEquals(app.getString(R.string.elrevan_plug_setting_login_tips),
                ((TextView) mine.getView().findViewById(R.id.vUserNickName)).getText().toString());
    }

    @Test
    public void addingAContactAsksForTheNameWhenEmptyAndListsItOnceSaved() throws Exception {
        ElreVanHomeActivity home = home();
        home.findViewById(R.id.vBCNavigationTab3).performClick();
        idle();
        ElreVanContactListFragment contacts = fragment(home, ElreVanContactListFragment.class);
        contacts.getView().findViewById(R.id.ContactList_cvAddPerson).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ElrevanContactAddActivity.class.getName(), intent.getComponent().getClassName());
        // The add screen is built from the exact intent the list started, so its result can later
        // be routed back to home with receiveResult.
        Activity add = Robolectric.buildActivity(ElrevanContactAddActivity.class, intent).setup().get();
        idle();
        // The number of rows before saving. The new contact is read at this index after the save.
        int before = ContactDatabase.Companion.getInstance().queryContacts().size();

        // Saving with an empty name must give a toast, add no row and keep the screen open.
        add.findViewById(R.id.save_btn).performClick();
        idle();

        assertEquals(app.getString(R.string.elrevan_plug_add_person_tips_name), ShadowToast.getTextOfLatestToast());
        assertEquals(before, ContactDatabase.Companion.getInstance().queryContacts().size());
        assertFalse(add.isFinishing());

        // With a name and a birth date the contact is added, and the list shows it.
        ((EditText) add.findViewById(R.id.add_person_name_edit)).setText("李四");
        ((ElrevanContactAddActivity) add).onDateSet(null, 0, 1990, 5, 15, 10, 0, "1990年5月15日 10时", true);
        // Saving again after a name and a date have been set.
        add.findViewById(R.id.save_btn).performClick();
        idle();
        assertTrue(add.isFinishing());
        // The new contact is read at index before, the first index past the rows that existed
        // earlier.
        ElrevanContact added = ContactDatabase.Companion.getInstance().queryContacts().get(before);
        assertEquals("李四", added.getName());
        // The stored birthday is yyyyMMddHHmmss. onDateSet got 1990, 5, 15, 10, 0, which gives
        // 1990 05 15 10 00 00, so the month passed here is one-based.
        assertEquals("19900515100000", added.getBirthday());
        // Hands the add screen's result back to home, as the system would, so that the list
        // refreshes.
        shadowOf(home).receiveResult(intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle();
        // The contact list is checked by the texts under its view.
        assertTrue(Screens.texts(contacts.getView(), false).contains("李四"));
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void aContactsSquareAvatarIsScaledDownLikeAnOblongOne() throws Exception {
        // A 1400 x 1000 photo in the gallery; the avatar crop cuts a 1000 x 1000 square from it. The tablet's
        // screen shows the crop's buttons under the photo.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Uri photo = Uri.parse("content://media/external/images/media/8");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 1400 x 1000 PNG serves as the photo's content.
        Bitmap.createBitmap(1400, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The content resolver returns these bytes whenever this uri is opened.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        Activity add = Robolectric.buildActivity(ElrevanContactAddActivity.class).setup().get();
        idle();
        ImageView avatar = add.findViewById(R.id.elrevan_plug_image_camera);
        Screens.touch(avatar);
        // The chooser dialog's second row is the gallery pick. Tapping it starts the pick for a
        // result.
        Screens.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(1));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // Answering the pick with the photo uri leads the add screen to start the crop for a
        // result.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        idle();
        Intent crop = shadowOf(add).getNextStartedActivityForResult().intent;
        // The crop screen is built from the crop intent, so its result can be passed back the same
        // way.
        Activity cropper = Robolectric.buildActivity(LoginDisplayActivity.class, crop).setup().get();
        idle();
        Screens.touch(cropper.findViewById(com.velviria.talvavan.login.R.id.talvavan_login_crop_done_btn));
        // The cropper's result code and intent reach the add screen, which then loads the avatar.
        shadowOf(add).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
        // Sampled down by 1000 / 480, which the decoder takes as 2.
        assertEquals(500, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void theNewContactNameFieldReportsOneClickForEachTap() throws Exception {
        Activity add = Robolectric.buildActivity(ElreVanNewContactAddActivity.class).setup().get();
        idle();
        EditText name = add.findViewById(R.id.add_person_name_edit);
        // An array, so that the lambda can change the count.
        int[] clicks = {0};
        name.setOnClickListener(v -> clicks[0]++);
        Screens.touch(name);
        // The first touch also gives the field focus, and it still counts as exactly one click.
        assertEquals(1, clicks[0]);
        // Tapped again, now that the field has the focus.
        Screens.touch(name);
        // A second touch, with the field already focused, adds exactly one more click.
        assertEquals(2, clicks[0]);
    }

    @Test
    public void theUserReminderAlarmTwoDaysOnPostsTheAddPersonNotice() throws Exception {
        // No contacts: the "nouser" reminder, last shown two days ago, is due today.
        ElrevanPushPrefs.setLastShowPushTime(app, "nouser", System.currentTimeMillis() - Duration.ofDays(2).plusHours(1).toMillis());
        // An explicit broadcast to the receiver. Idling the main looper then lets onReceive run
        // and post the notice.
        app.sendBroadcast(new Intent(app, ElreVanRemindReceiverUser.class));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The no-contact reminder posts under notification id 999.
        Notification notice = shadowOf(nm).getNotification(999);
        assertNotNull(notice);
        assertEquals(ElrevanContactAddActivity.class.getName(),
                shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
        // The next step of the reminder comes seven days on.
        ShadowAlarmManager.ScheduledAlarm next = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Calendar in7 = Calendar.getInstance();
        in7.add(Calendar.DAY_OF_MONTH, 7);
        // Within five minutes of now plus seven days, which leaves room for the time between
        // scheduling and this check.
        assertTrue(Math.abs(next.getTriggerAtMs() - in7.getTimeInMillis()) < Duration.ofMinutes(5).toMillis());
    }

    @Test
    public void theYearPayWithoutAChosenContactAsksForOneAndPaysNothing() throws Exception {
        ElreVanHomeActivity home = home();
        // Opening the liu_nian_pay module from home starts the year pay screen.
        ModuleNavigator.Companion.openModule(home, "liu_nian_pay", "");
        Activity pay = started(home, ElreVanYearPayActivity.class);

        // With no contact chosen, the year pay screen shows its toast on opening.
        assertEquals("请选择一个用户档案", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.vPayYearTv).performClick();
        idle();
        // shadowOf(app) reads the application's queue of started activities. Neither a pay screen
        // nor a dialog may appear.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theDailyReminderSetForNowPostsTheChosenContactsFortune() throws Exception {
        Calendar birth = Calendar.getInstance();
        // Calendar.MAY is the zero-based month constant, and the milliseconds keep the clock's
        // value.
        birth.set(1990, Calendar.MAY, 15, 10, 0, 0);
        ElrevanContact contact = ElrevanContact.newElrevanContact("张三", 1, birth, false, 0, 8, new ArrayList<String>(), "");
        contact.setId("c1");
        ContactDatabase.Companion.getInstance().insertContact(contact);
        // Granted so that the reminder can post on platform levels that need this permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The user tab's settings, then its fortune reminder.
        ElreVanHomeActivity home = home();
        // The fifth tab is the user tab, whose fragment holds the settings entry.
        home.findViewById(R.id.vBCNavigationTab5).performClick();
        idle();
        fragment(home, ElreVanMineFragment.class).getView().findViewById(R.id.vMineSetting).performClick();
        Activity settings = started(home, OtherSettingActivity.class);
        settings.findViewById(R.id.vMineNotify).performClick();
        YunChengSettingActivity reminder = started(settings, YunChengSettingActivity.class);

        ListView people = reminder.findViewById(R.id.yuncheng_listview);
        assertEquals("张三", ((TextView) people.getChildAt(0).findViewById(R.id.item_name_text)).getText().toString());
        // Ticks the first person in the reminder list.
        people.getChildAt(0).findViewById(R.id.item_checkbox).performClick();
        Calendar now = Calendar.getInstance();
        // Setting the reminder to the current hour and minute makes it due now. Idling the main
        // looper then lets it post.
        reminder.onTimeSet(null, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        shadowOf(Looper.getMainLooper()).idle();

        // The daily reminder posts under notification id 888.
        Notification notice = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(888);
        assertNotNull(notice);
        Intent open = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(ElreVanHomeActivity.class.getName(), open.getComponent().getClassName());
        // The notice opens home with the chosen contact's id in this extra.
        assertEquals("c1", open.getStringExtra("yuncheng_notify_person_id_new"));
        // Opened again, the reminder shows the contact chosen.
        YunChengSettingActivity again = Robolectric.buildActivity(YunChengSettingActivity.class).setup().get();
        idle();
        ListView list = again.findViewById(R.id.yuncheng_listview);
        // A fresh screen shows the tick, so the choice was stored rather than kept in the first
        // screen.
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.item_checkbox)).isChecked());
    }

    @Test
    public void aMenuGroupTappedAfterAnEarlierGroupClosedOpensItsOwnRows() throws Exception {
        ElreVanMenu chart = new ElreVanMenu("命盘", 0);
        // Two groups with one sub-row each. With the first group open, the positions are group 0,
        // its row 1 and the second group 2.
        chart.addSubItem(new ElreVanSubMenu("本命", 0));
        ElreVanMenu course = new ElreVanMenu("课程", 1);
        course.addSubItem(new ElreVanSubMenu("入门", 1));
        List<Integer> tapped = new ArrayList<>();
        // The callback records the position of each group tapped.
        ElreVanMenuAdapter adapter = new ElreVanMenuAdapter(new ArrayList<>(Arrays.asList(chart, course)), (position, item) -> {
            tapped.add(position);
            return Unit.INSTANCE;
        });
        // A plain activity hosts the list, so only the adapter's own behaviour is tested.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView menu = new RecyclerView(host);
        menu.setLayoutManager(new LinearLayoutManager(host));
        menu.setAdapter(adapter);
        host.setContentView(menu);
        idle();

        // Opening the first group adds its sub-row.
        Screens.touch(Screens.withText(menu, "命盘", true));
        assertNotNull(Screens.withText(menu, "本命", true));
        // The open group's row fills the list: the user scrolls down to the next group and back up.
        menu.scrollToPosition(2);
        idle();
        menu.scrollToPosition(0);
        idle();
        // A second tap on the first group closes it and removes its sub-row.
        Screens.touch(Screens.withText(menu, "命盘", true));
        assertNull(Screens.withText(menu, "本命", true));
        // The second group must open its own sub-row after the first group has closed.
        Screens.touch(Screens.withText(menu, "课程", true));
        assertNotNull(Screens.withText(menu, "入门", true));
        // The taps in order: open and close of group 0, then open of group 1.
        assertEquals(Arrays.asList(0, 0, 1), tapped);
    }

    /**
     * Takes the intent that from started. If from started nothing itself, the intent comes from
     * Screens.next(null) instead.
     */
    private <T extends Activity> T started(Activity from, Class<T> cls) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        T activity = Screens.build(cls, intent != null ? intent : Screens.next(null));
        idle();
        return activity;
    }

    /**
     * Navigates to the home route, then builds the home from the intent that Screens.next(null)
     * gives back.
     */
    private ElreVanHomeActivity home() throws Exception {
        ARouter.getInstance().build("/library_elrevan2014/home").navigation(app);
        ElreVanHomeActivity home = Screens.build(ElreVanHomeActivity.class, Screens.next(null));
        idle();
        return home;
    }

    /**
     * Returns the first fragment of the given class that the support fragment manager holds. If
     * there is none, it throws an AssertionError naming the class, so the test fails clearly.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * These wait settings differ from the other test classes' settings, and every wait in this
     * class uses them.
     */
    private static void idle() throws InterruptedException {
        Screens.idle(12, 250, 80);
    }
}
