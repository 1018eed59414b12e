/*
 * Opens each feature screen through its own start method or a ModuleServiceImpl entry, the way the
 * app does, and then drives it as a user would by clicking, typing and dragging. Each test checks
 * what the screen shows or starts next. The opened helper builds the activity from the intent of
 * the latest start call and lets queued work and server answers arrive, so it must come after that
 * start call. The server rule wraps every test. Some tests change shared singletons such as
 * RecordManager, PayManager's VIP_RECORD and LocalServer, and the VIP test sets VIP_RECORD back to
 * null when it finishes.
 */
package com.velviria.almanac.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.base.enum_.AlmanacType;
import com.velviria.almanac.base.manager.RecordManager;
import com.velviria.almanac.feature.almanac.activity.AlmanacDetailsActivity;
import com.velviria.almanac.feature.archives.ui.ArchivesMainUI;
import com.velviria.almanac.feature.archives.ui.ArchivesPickerUI;
import com.velviria.almanac.feature.course.activity.BookReadingSettingsActivity;
import com.velviria.almanac.feature.course.activity.CourseDetailsActivity;
import com.velviria.almanac.feature.course.activity.HuangLiTabExplainActivity;
import com.velviria.almanac.feature.course.activity.ShenShaExplainActivity;
import com.velviria.almanac.feature.course.activity.SixtyJiaZiActivity;
import com.velviria.almanac.feature.course.bean.HuangLiExplainTab;
import com.velviria.almanac.feature.course.dialog.CourseSixtyDialog;
import com.velviria.almanac.feature.course.fragment.ShenShaExplainFragment;
import com.velviria.almanac.feature.course.vm.CourseHandBookVm;
import com.velviria.almanac.feature.course.util.ReadingSettingsUtils;
import com.velviria.almanac.feature.databinding.ArchivesActivityPickerBinding;
import com.velviria.almanac.feature.databinding.ArchivesUiMainBinding;
import com.velviria.almanac.feature.databinding.CourseActivityBookReadingSettingsBinding;
import com.velviria.almanac.feature.dream.ui.DreamMainActivity;
import com.velviria.almanac.feature.dream.ui.DreamSearchActivity;
import com.velviria.almanac.feature.player.activity.VideoPlayerActivity;
import com.velviria.almanac.feature.tools.activity.CalravioListActivity;
import com.velviria.almanac.feature.vip.activity.VipIntroActivity;
import com.velviria.almanac.feature.vip.fragment.VipContentFragment;
import com.velviria.almanac.feature.vip.fragment.VipSaleFragment;
import com.velviria.almanac.base.manager.PayManager;
import com.talvavan.pay.model.ServiceModel;
import com.velviria.almanac.feature.tools.activity.ToolsListActivity;
import com.velviria.almanac.state.LoadingState;
import com.velviria.almanac.widget.AppThemeTitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import almanac.router2.ModuleServiceImpl;
import localserver.LocalServer;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

/** Feature screens opened as the app opens them (their start methods), with the input a user gives. */
@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest {

    /**
     * Robolectric's application is the context every start call and string lookup here goes
     * through.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the app's module entry points (openAlmanacDetails, openDreamMain and the others), so
     * screens open with the same extras the app packs.
     */
    private final ModuleServiceImpl modules = new ModuleServiceImpl();

    /**
     * Runs around every test, so the screens' requests are answered; the error-state test stops
     * LocalServer itself inside this rule to make its request fail.
     */
    @Rule
    public final ExternalResource server = Screens.localServer();

    /** Builds the activity the last start call asked for, and lets its work and server answers arrive. */
    private <T extends Activity> T opened(Class<T> cls) throws Exception {
        // Screens.next picks the intent of the most recent start for cls, so the activity is built
        // with exactly the extras its start method put in.
        T activity = Screens.build(cls, Screens.next(cls, null));
        Screens.idle(10, 200, 100);
        return activity;
    }

    @Test
    public void sixtyJiaZiListsEachStemBranchPairOnceAndItsDialogSwitchesBooks() throws Exception {
        // A Kotlin companion start, called from Java through Companion.
        SixtyJiaZiActivity.Companion.start(app);
        SixtyJiaZiActivity activity = opened(SixtyJiaZiActivity.class);
        // The list has 60 rows, one for each stem and branch pair; only the rows near the top are
        // laid out.
        RecyclerView list = activity.getViewBinding().rvList;
        assertEquals(60, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName);
        assertEquals("甲子日", first.getText().toString());
        // Row 59 is off screen, so findViewHolderForAdapterPosition would give null for it; the
        // test builds and binds a holder by hand to read the last row's text.
        RecyclerView.ViewHolder lastRow = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(lastRow, 59);
        TextView last = lastRow.itemView.findViewById(R.id.tvName);
        assertEquals("癸亥日", last.getText().toString());

        // Clicking the first row opens a CourseSixtyDialog titled with that row's day.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Running the main looper lets the dialog's fragment transaction commit and its view be
        // created before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is expected to be the first fragment the activity holds.
        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof CourseSixtyDialog);
        TextView title = dialog.getView().findViewById(R.id.tvTitle);
        assertEquals("甲子日", title.getText().toString());
        RecyclerView books = dialog.getView().findViewById(R.id.rvList);
        assertEquals(3, books.getAdapter().getItemCount());
        // The dialog's book list is measured and laid out at an exact 1080 by 1200, so its three
        // rows get view holders that can be clicked and read.
        books.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        books.layout(0, 0, 1080, 1200);
        books.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the third book is clicked, only that row's name is selected and the first row's is
        // cleared, so exactly one book is picked at a time.
        assertTrue(books.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvName).isSelected());
        assertFalse(books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName).isSelected());
    }

    @Test
    public void almanacDetailsOpensOnTheTabOfTheActionAndUnknownActionsOnTheFirst() throws Exception {
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.FEBRUARY, 10);
        // The ChongSha action has to map to tab 1 of the 16 tabs, and that tab's text has to be
        // the chongsha card title.
        modules.openAlmanacDetails(app, day, AlmanacType.ChongSha.getAction());
        AlmanacDetailsActivity activity = opened(AlmanacDetailsActivity.class);
        TabLayout tabs = activity.getViewBinding().tabLayout;
        assertEquals(16, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(app.getString(R.string.almanac_card_title_chongsha), tabs.getTabAt(1).getText().toString());

        // An action that matches no card opens on tab 0; opened builds a second activity from this
        // newer intent.
        modules.openAlmanacDetails(app, day, "no-such-card");
        assertEquals(0, opened(AlmanacDetailsActivity.class).getViewBinding().tabLayout.getSelectedTabPosition());
    }

    @Test
    public void shenShaExplainOpensOnTheTabAsked() throws Exception {
        // The int passed to start is the page index, so 1 opens the second of the two tabs on the
        // pager.
        ShenShaExplainActivity.start(app, 1);
        ShenShaExplainActivity activity = opened(ShenShaExplainActivity.class);
        assertEquals(1, activity.getViewBinding().viewPager.getCurrentItem());
        TabLayout tabs = activity.getViewBinding().tabLayout;
        assertEquals(2, tabs.getTabCount());
        TextView second = tabs.getTabAt(1).getCustomView().findViewById(R.id.tvTab);
        assertEquals(app.getString(R.string.fate_shensha_explain), second.getText().toString());
    }

    @Test
    public void shenShaExplainGivesItsErrorStateWhenTheExplanationFailsToLoad() throws Exception {
        // An archive whose explanation no earlier request stored, and no server answers, so the request fails.
        Calendar birth = Calendar.getInstance();
        // A birth time that no earlier request used, so no stored explanation can answer in place
        // of the server.
        birth.set(1987, Calendar.MARCH, 3, 6, 0, 0);
        // Makes this temporary record the picked archive, so the explanation screen asks the
        // server about it.
        RecordManager.INSTANCE.onPickerRecord(RecordManager.INSTANCE.getTempRecordModel("赵六", "female", birth, false), false);
        LocalServer.stop();
        ShenShaExplainActivity.start(app, 1);
        ShenShaExplainActivity activity = opened(ShenShaExplainActivity.class);
        Fragment page = null;
        // Keeps the last ShenShaExplainFragment found; if there were none, page would stay null
        // and the ViewModel lookup would fail.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof ShenShaExplainFragment) page = f;
        // A ViewModelProvider on the same fragment and class returns the instance that fragment
        // already holds, so its pull state is the one the failed request set.
        CourseHandBookVm vm = new ViewModelProvider(page).get(CourseHandBookVm.class);
        assertEquals(LoadingState.ERROR, vm.getPullState().getValue().getLoadingState());
    }

    @Test
    public void huangLiExplainTitlesItsTabsFromTheBooksGiven() throws Exception {
        ArrayList<HuangLiExplainTab> books = new ArrayList<>();
        books.add(new HuangLiExplainTab("协纪辨方书", "b1"));
        books.add(new HuangLiExplainTab("玉匣记", "b2"));
        books.add(new HuangLiExplainTab("象吉通书", "b3"));
        // The int is the page to open (2, the third book) and the list supplies one tab per book,
        // titled with the book's name.
        HuangLiTabExplainActivity.start(app, 2, books);
        HuangLiTabExplainActivity activity = opened(HuangLiTabExplainActivity.class);
        TabLayout tabs = activity.getViewBinding().tabLayout;
        assertEquals(3, tabs.getTabCount());
        TextView third = tabs.getTabAt(2).getCustomView().findViewById(R.id.tvTab);
        assertEquals("象吉通书", third.getText().toString());
        assertEquals(2, activity.getViewBinding().viewPager.getCurrentItem());
    }

    @Test
    public void dreamSearchTakesTheTypedWordsTitlesByModeAndShowsTheServersAnswer() throws Exception {
        modules.openDreamMain(app);
        DreamMainActivity main = opened(DreamMainActivity.class);
        // Searching with an empty field must start nothing, as the assertNull below checks.
        main.findViewById(R.id.btnSearch).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        ((EditText) main.findViewById(R.id.etSearch)).setText("蛇");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.btnSearch).performClick();
        // Peeking leaves the intent in the queue, so the opened call below can still build the
        // search screen from it after the keyword extra is checked.
        Intent search = shadowOf(app).peekNextStartedActivity();
        assertEquals("蛇", search.getStringExtra("keyword"));
        // The content root's first child is expected to be the title bar and its second the
        // MultipleStatusView, which shows content once the server answers.
        ViewGroup root = (ViewGroup) ((ViewGroup) opened(DreamSearchActivity.class).findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.dream_search_title), ((AppThemeTitleBar) root.getChildAt(0)).getTitleView().getText().toString());
        assertEquals(MultipleStatusView.STATUS_CONTENT, ((MultipleStatusView) root.getChildAt(1)).getViewStatus());

        // With false as the last argument the title becomes the keyword followed by the category
        // label, not the plain search title.
        DreamSearchActivity.Companion.startUI(main, "蛇", false);
        root = (ViewGroup) ((ViewGroup) opened(DreamSearchActivity.class).findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("蛇" + app.getString(R.string.dream_label_cate), ((AppThemeTitleBar) root.getChildAt(0)).getTitleView().getText().toString());
    }

    @Test
    public void readingSettingsPreviewAndKeepTheLanguageThemeAndClampedFontSize() throws Exception {
        BookReadingSettingsActivity.Companion.startUI(app);
        CourseActivityBookReadingSettingsBinding b = opened(BookReadingSettingsActivity.class).getViewBinding();
        // Picking traditional unchecks simplified and switches the preview title to its
        // traditional form at once.
        b.languageTraditional.performClick();
        assertFalse(b.languageSimplified.isChecked());
        assertEquals("道德經", b.previewTitle.getText().toString());

        RecyclerView themes = b.rvTheme;
        assertEquals(ReadingSettingsUtils.ThemeType.values().length, themes.getAdapter().getItemCount());
        // The theme rows follow the ThemeType order, and the third row is expected to be DARK,
        // which recolours the preview title.
        themes.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(ReadingSettingsUtils.ThemeType.DARK.getTextColor(), b.previewTitle.getCurrentTextColor());

        // Calls the seek bar's own listener, as a drag would: a change to 30 and then the end of
        // the touch.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(b.fontSizeSeekBar).getOnSeekBarChangeListener();
        drag.onProgressChanged(b.fontSizeSeekBar, 30, true);
        drag.onStopTrackingTouch(b.fontSizeSeekBar);

        // Reopening reads the settings back. The drag to 30 returns as 24, so the kept font size
        // is capped, and the language and theme choices were kept too.
        BookReadingSettingsActivity.Companion.startUI(app);
        b = opened(BookReadingSettingsActivity.class).getViewBinding();
        assertTrue(b.languageTraditional.isChecked());
        assertFalse(b.languageSimplified.isChecked());
        assertEquals("道德經", b.previewTitle.getText().toString());
        assertEquals(ReadingSettingsUtils.ThemeType.DARK.getTextColor(), b.previewTitle.getCurrentTextColor());
        assertEquals(24, b.fontSizeSeekBar.getProgress());
    }

    @Test
    public void toolListsAndCoursesLeaveTheLoadingStateOnceTheServerAnswers() throws Exception {
        // Each of the three screens must leave its loading state once the server has answered
        // during opened's idling.
        modules.openCourseUI(app, "c1");
        assertFalse(opened(CourseDetailsActivity.class).getViewBinding().stateView.isLoading());
        modules.openToolsListUi(app);
        assertFalse(opened(ToolsListActivity.class).getViewBinding().stateView.isLoading());
        modules.openCalravioListUi(app);
        assertFalse(opened(CalravioListActivity.class).getViewBinding().stateView.isLoading());
    }

    @Test
    public void archiveScreensPickOneSexAndRefuseARecordWithoutNameOrBirthday() throws Exception {
        // Starting an activity from the Application context needs FLAG_ACTIVITY_NEW_TASK; the flag
        // is added to the intent ModuleServiceImpl returns.
        app.startActivity(modules.getArchivesPickerSingleIntent(null, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        ArchivesActivityPickerBinding b = opened(ArchivesPickerUI.class).getViewBinding();
        // Clicking male and then female leaves only female checked, so the two sex choices exclude
        // each other.
        b.checkMale.performClick();
        b.checkFemale.performClick();
        assertFalse(b.checkMale.isChecked());

        // A name of only spaces counts as missing, and saving shows the data-incomplete toast.
        b.etName.setText("   ");
        b.btnSave.performClick();
        assertEquals(app.getString(R.string.archives_main_data_incomplete), ShadowToast.getTextOfLatestToast());
        // The toast is cleared so the next check only sees a toast raised by the second save.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A name without a birthday is still incomplete, and the typed name stays in the field
        // after the refusal.
        b.etName.setText("张三");
        b.btnSave.performClick();
        assertEquals(app.getString(R.string.archives_main_data_incomplete), ShadowToast.getTextOfLatestToast());
        assertEquals("张三", b.etName.getText().toString());

        // The archives main screen follows the same single-sex and incomplete-data rules as the
        // picker.
        modules.openArchivesMain(app);
        ArchivesUiMainBinding main = opened(ArchivesMainUI.class).getViewBinding();
        main.checkMale.performClick();
        main.checkFemale.performClick();
        assertFalse(main.checkMale.isChecked());
        ShadowToast.reset();
        main.etName.setText("李四");
        main.btnSave.performClick();
        assertEquals(app.getString(R.string.archives_main_data_incomplete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoPlayerTitlesTheVideoAndRefusesAnEmptyPath() throws Exception {
        // The title passed to startUI must appear, visible, on the player's title view.
        VideoPlayerActivity.Companion.startUI(app, "https://example.org/course/1.mp4", "择日入门");
        TextView title = opened(VideoPlayerActivity.class).getViewBinding().videoPlayer.getTitleTextView();
        assertEquals("择日入门", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());

        // An empty path makes the player show an error toast instead of playing.
        VideoPlayerActivity.Companion.startUI(app, "", "择日入门");
        opened(VideoPlayerActivity.class);
        assertEquals("视屏文件路径异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipIntroSellsToNonMembersAndShowsAMembersExpiryDate() throws Exception {
        // With no VIP record, the intro screen's frame holds the sale fragment.
        PayManager.INSTANCE.getVIP_RECORD().setValue(null);
        modules.openVipIntroUI(app);
        VipIntroActivity activity = opened(VipIntroActivity.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getViewBinding().frameLayout.getId()) instanceof VipSaleFragment);

        ServiceModel vip = new ServiceModel();
        // expiredAt is in seconds: now in seconds plus 30 days of 86,400 seconds, that is
        // 2,592,000 seconds ahead.
        long expiry = System.currentTimeMillis() / 1000 + 30L * 24 * 3600;
        vip.setExpiredAt(expiry);
        // Setting the record while the screen is open must swap the frame to the content fragment
        // after the looper runs.
        PayManager.INSTANCE.getVIP_RECORD().setValue(vip);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment content = activity.getSupportFragmentManager().findFragmentById(activity.getViewBinding().frameLayout.getId());
        assertTrue(content instanceof VipContentFragment);
        // The expected date turns seconds back into milliseconds (expiry * 1000) and formats them
        // as yyyy/MM/dd, as the screen is expected to.
        String date = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date(expiry * 1000));
        TextView expiredAt = ((VipContentFragment) content).getViewBinding().tvExpiredAt;
        assertEquals(String.format(app.getString(R.string.vip_date_expired), date), expiredAt.getText().toString());

        vip = new ServiceModel();
        // Twenty years ahead, 630,720,000 seconds, must show the long-membership text instead of a
        // date.
        vip.setExpiredAt(System.currentTimeMillis() / 1000 + 20L * 365 * 24 * 3600);
        PayManager.INSTANCE.getVIP_RECORD().setValue(vip);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.vip_date_expired_long), expiredAt.getText().toString());
        // VIP_RECORD lives on a singleton, so it is cleared again for the tests that run after
        // this one.
        PayManager.INSTANCE.getVIP_RECORD().setValue(null);
    }
}
