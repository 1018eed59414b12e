/*
 * Opens the feature module's screens the way app code does, through ModuleServiceImpl,
 * ModuleRouter or companion start methods, and checks texts, extras, database rows, fragments and
 * widget views. opened builds the activity the last start asked for and idles so the server's
 * answers land. host gives an activity to start from. click climbs from the view with the text to
 * the nearest clickable ancestor, and settledEmpty checks status views and lists. Tests share
 * singletons (PayManager's VIP record, RecordManager's current archive) and a widget database that
 * lives across tests. Those checking the locked state clear the VIP record first, and the widget
 * test counts rows as a delta.
 */
package com.velviria.almanac.feature;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.texts;
import static oms.mmc.app.almanac.copy.gm.wnl.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.feature.course.activity.BookChapterContentActivity;
import com.velviria.almanac.feature.course.activity.BookChapterListActivity;
import com.velviria.almanac.feature.course.activity.BookCourseMainActivity;
import com.velviria.almanac.feature.course.activity.HuangLiDataDetailActivity;
import com.velviria.almanac.feature.course.activity.ShenShaExplainActivity;
import com.velviria.almanac.feature.dream.ui.DreamDetailsActivity;
import com.velviria.almanac.feature.garratix.ui.GarraTixConfigActivity;
import com.velviria.almanac.feature.garratix.ui.GarraTixDecodeActivity;
import com.velviria.almanac.base.bean.WidgetBean;
import app.widget.db.WidgetDbUtil;
import android.widget.EditText;
import android.widget.RatingBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.feature.xingzuo.fm.XingZuoMainFm;
import com.velviria.almanac.feature.xingzuo.ui.XingZuoQuataTorUI;
import com.velviria.almanac.feature.xingzuo.vm.XingZuoMainVm;
import com.velviria.almanac.base.manager.RecordManager;
import com.velviria.almanac.base.util.ConstellationUtil;
import com.velviria.almanac.bean.constellation.ConstellationDayQuataTor;
import com.talvavan.pay.model.RecordModel;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import com.velviria.almanac.feature.handbook.activity.HandbookDetailsActivity;

import com.velviria.almanac.feature.garratix.ui.GarraTixMainActivity;
import com.velviria.almanac.feature.garratix.ui.MyGarraTixActivity;
import com.velviria.almanac.widget.AppThemeTitleBar;
import almanac.router.ModuleRouter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.course.activity.BooksListActivity;
import com.velviria.almanac.feature.folklore.ui.FolkloreMainActivity;
import com.velviria.almanac.feature.garratix.ui.GarraTixGodDetailsActivity;
import com.velviria.almanac.feature.wallpaper.activity.WallpaperPreviewActivity;
import com.velviria.almanac.feature.wallpaper.bean.Wallpaper;
import com.velviria.almanac.feature.wallpaper.dialog.DownloadDialog;
import com.velviria.almanac.feature.wallpaper.dialog.WallpaperIntroDialog;
import com.velviria.almanac.feature.garratix.widget.BgTextView;
import org.robolectric.android.controller.ActivityController;
import android.appwidget.AppWidgetManager;
import com.velviria.almanac.widget.AlcWidgetHolder4x2;
import app.helper.WidgetPrefs;
import app.garratix.GarraTixManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import almanac.router2.ModuleServiceImpl;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;

/** Old books, the handbook, dream details and a drawn stick, opened as the app opens them, with the server's answers. */
@RunWith(RobolectricTestRunner.class)
public class BooksDreamsSticksTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One router instance serves all tests; its open methods only start activities, which the
     * tests then build themselves.
     */
    private final ModuleServiceImpl modules = new ModuleServiceImpl();

    // The server, and what the manifest's startup provider does when the app starts on a device: a
    // WorkManager of this test's app (one made in an earlier test would run work in that test's app).
    @Rule
    public final RuleChain setup = RuleChain.outerRule(Screens.localServer()).around(Screens.workManager(false));

    private static void idle() throws InterruptedException {
        // Every screen in this class gets the same wait, so answers that arrive late are given
        // equal time everywhere.
        Screens.idle(10, 200, 100);
    }

    /** Builds the activity the last start call asked for, and lets the server's answers arrive. */
    private <T extends Activity> T opened(Class<T> cls) throws Exception {
        // The intent taken is the pending start, so this must run after exactly one start call and
        // before any other start.
        T activity = Screens.build(cls, Screens.next(null));
        idle();
        return activity;
    }

    /** An activity of the app's own to start screens from, as a card or a list does. */
    private Activity host() {
        // A plain AppCompatActivity, set up through resume, is enough for start calls that need an
        // activity context.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Clicks the row that holds the text, as a finger on it does. */
    private static void click(Activity activity, String text) {
        // The text often sits in a label inside a clickable row, so the loop climbs parents until
        // one has a listener. If no view up to the window root has one, the climb ends in an
        // exception instead of clicking nothing.
        View view = withText(activity.getWindow().getDecorView(), text, false);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Runs whatever the click posted to the main thread before the caller reads the recorded
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void bookCourseMainOpensTheExplainPageOfTheBookTapped() throws Exception {
        modules.openBookCourseMainUi(app);
        BookCourseMainActivity main = opened(BookCourseMainActivity.class);
        // Each getNextStartedActivity call takes the next recorded start, so the two clicks are
        // checked in the order they were made.
        click(main, "神煞解析");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ShenShaExplainActivity.class.getName(), next.getComponent().getClassName());
        // The explain page is chosen by INDEX: the first tapped entry gives 1 and the second gives
        // 0; -1 would mean the extra is missing.
        assertEquals(1, next.getIntExtra("INDEX", -1));
        click(main, "十神解析");
        assertEquals(0, shadowOf(app).getNextStartedActivity().getIntExtra("INDEX", -1));
    }

    @Test
    public void bookChapterListNamesTheBookAndOpensTheChapterTapped() throws Exception {
        // Book id "7" is started from a host activity, and the server's answer names that book
        // with the id in its title.
        modules.openBookUI(host(), "7");
        BookChapterListActivity list = opened(BookChapterListActivity.class);
        assertTrue(texts(root(list), true).contains("古籍 7"));
        click(list, "第2章");
        Intent chapter = shadowOf(app).getNextStartedActivity();
        assertEquals(BookChapterContentActivity.class.getName(), chapter.getComponent().getClassName());
        // The chapter page gets the book's title in EXTRA1; the chapter id is only checked to be
        // present.
        assertEquals("古籍 7", chapter.getStringExtra("EXTRA1"));
        assertNotNull(chapter.getStringExtra("ID"));
    }

    @Test
    public void bookChapterContentShowsTheChapterAndTheListOffersToGoOnReadingIt() throws Exception {
        // The chapter id and the book title are passed directly, without going through the list.
        BookChapterContentActivity.Companion.startUI(host(), "12", "古籍 5");
        BookChapterContentActivity content = opened(BookChapterContentActivity.class);
        assertTrue(texts(root(content), true).contains("章节 12"));
        // One text holds both the chapter name and the book word, so they appear together, not
        // only in separate views.
        assertTrue(texts(root(content), true).stream().anyMatch(t -> t.contains("章节 12") && t.contains("古籍")));

        // This has to follow the visit to chapter 12: the list shows that chapter only because it
        // was opened first.
        modules.openBookUI(host(), "12");
        BookChapterListActivity list = opened(BookChapterListActivity.class);
        assertTrue(texts(root(list), true).contains("章节 12"));
    }

    @Test
    public void huangLiDataDetailListsTheEntriesOfTheBookAsked() throws Exception {
        // The key picks which entries load and the second argument is the title; the entries
        // checked come from the server's answer for that key.
        HuangLiDataDetailActivity.Companion.start(app, "shishen", "十神解析");
        HuangLiDataDetailActivity shiShen = opened(HuangLiDataDetailActivity.class);
        List<String> shown = texts(root(shiShen), true);
        assertTrue(shown.contains("十神解析"));
        assertTrue(shown.contains("比肩"));
        assertTrue(shown.contains("正印"));
    }

    @Test
    public void dreamDetailsShowsTheDreamAskedAndLocksItForNonMembers() throws Exception {
        // The VIP record is a singleton shared with other tests, so it is cleared to make the
        // locked state certain.
        PayManager.INSTANCE.getVIP_RECORD().setValue(null);
        modules.openDreamDetails(host(), "42");
        DreamDetailsActivity details = opened(DreamDetailsActivity.class);
        List<String> shown = texts(root(details), true);
        assertTrue(shown.contains("解梦 42"));
        assertTrue(shown.contains("解梦 42 的解说"));
        // For a non-member the unlock button stays visible next to the dream's text.
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnVip).getVisibility());
    }

    @Test
    public void handbookDetailsShowsTheManualAsked() throws Exception {
        modules.openHandBookDetail(host(), "9");
        HandbookDetailsActivity details = opened(HandbookDetailsActivity.class);
        List<String> shown = texts(root(details), true);
        assertTrue(shown.contains("手册 9"));
        assertTrue(shown.contains("手册 9 的说明"));
    }

    @Test
    public void garraTixDecodeShowsTheStickDrawnAndLocksItsExplanation() throws Exception {
        PayManager.INSTANCE.getVIP_RECORD().setValue(null);
        // The stick number and the set's key are passed separately; the explanation line joins
        // them as the key, then the number and 签.
        modules.openGarraTixDecode(host(), 17, "guanyin");
        GarraTixDecodeActivity decode = opened(GarraTixDecodeActivity.class);
        List<String> shown = texts(root(decode), true);
        assertTrue(shown.contains("17"));
        assertTrue(shown.stream().anyMatch(t -> t.startsWith("guanyin第17签，")));
        // The unlock label appears because the VIP record was cleared just above.
        assertTrue(shown.contains(app.getString(R.string.feature_btn_vip_unlock)));
    }

    @Test
    public void garraTixConfigSavesTheWidgetUnderTheNameTyped() throws Exception {
        // As the widget list opens the config page of a stick widget.
        Activity host = host();
        // The config class comes from the router, and FROM 0 marks the open as coming from the
        // widget list for a new widget.
        host.startActivity(new Intent(host, (Class<?>) modules.getWidgetConfigAct()).putExtra("FROM", 0).putExtra("TYPE", "gj_mylq"));
        // The intent is read back from the host so the config is built from exactly what the route
        // produced.
        Intent started = shadowOf(host).getNextStartedActivity();
        // Widgets saved by other tests stay in the database this JVM shares.
        int before = WidgetDbUtil.Companion.getInstance(app).queryBySize(2).size();
        GarraTixConfigActivity config = Robolectric.buildActivity(GarraTixConfigActivity.class, started).setup().get();
        idle();
        ((EditText) config.findViewById(R.id.tvName)).setText("  我的灵签 ");
        config.findViewById(R.id.btnSave).performClick();
        idle();
        List<WidgetBean> mine = WidgetDbUtil.Companion.getInstance(app).queryBySize(2);
        assertEquals(before + 1, mine.size());
        // The name was typed with surrounding spaces, and finding it here shows the save trimmed
        // it; if no row matches, get() throws.
        WidgetBean saved = mine.stream().filter(w -> "我的灵签".equals(w.getName())).findFirst().get();
        assertEquals("gj_mylq", saved.getType());
        // No set was chosen in the config, so the saved set key is the one the page starts with.
        assertEquals("hdxlq", saved.getGarraTixConfig().getContentType());
    }

    @Test
    public void stickWidgetWorkerRedrawsTheWidgetWithTheNameAndColourSavedInItsConfig() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The widget instance must exist before the worker runs, since it draws into this id.
        int widgetId = widgets.createWidget(AlcWidgetHolder4x2.class, R.layout.alc_wdt_holder_4x2);
        WidgetBean bean = new WidgetBean();
        bean.setType("gj_mylq");
        bean.setName(app.getString(R.string.alc_wdt_ling_qian));
        bean.setSize(2);
        // insertOrUpdate returns the database id that links the row to the placed widget.
        int dbId = WidgetDbUtil.Companion.getInstance(app).insertOrUpdate(bean);
        WidgetPrefs.saveWidgetDbId(widgetId, dbId);
        // Both directions are saved, widget id to row and row to widget id, so the config finds
        // its row and the redraw finds its widget.
        WidgetPrefs.addInstallWidget(dbId, widgetId);

        // A tap on the placed widget opens its config page with the widget's id.
        Intent tap = new Intent(app, (Class<?>) modules.getWidgetConfigAct()).putExtra("WIDGET_ID", widgetId).putExtra("TYPE", "gj_mylq");
        // Opening with WIDGET_ID, not FROM, makes the config edit the existing row instead of
        // adding one.
        GarraTixConfigActivity config = Robolectric.buildActivity(GarraTixConfigActivity.class, tap).setup().get();
        idle();
        ((EditText) config.findViewById(R.id.tvName)).setText(" 今日一签 ");
        config.findViewById(R.id.btnSave).performClick();
        idle();
        // The widget is redrawn by scheduled work, so its view is read only after that work has
        // finished.
        Screens.awaitWidgetWork();
        View drawn = widgets.getViewFor(widgetId);
        assertEquals("今日一签", ((TextView) drawn.findViewById(R.id.tvName)).getText().toString());
        // The colour is read back from the row the save wrote, so the drawn colour must match what
        // was stored rather than a fixed value.
        int textColor = WidgetDbUtil.Companion.getInstance(app).queryById(dbId).getGarraTixConfig().getTextColor();
        assertEquals(textColor, ((TextView) drawn.findViewById(R.id.tv_qian_index)).getCurrentTextColor());
        // The day's stick of the set the config saved (no stick texts ship: the store holds what the load got).
        Locale locale = app.getResources().getConfiguration().locale;
        // The language index is 0 only for zh with country CN and 1 otherwise; for example an
        // en-US locale gives 1.
        int lang = "zh".equals(locale.getLanguage()) && "cn".equalsIgnoreCase(locale.getCountry()) ? 0 : 1;
        // Index 0 with that language gives the title the widget must show as the day's stick.
        assertEquals(GarraTixManager.getHdxGarraTixTitle(app, 0, lang), ((TextView) drawn.findViewById(R.id.tv_qian_index)).getText().toString());
    }

    @Test
    public void xingZuoQuataTorShowsTheWeeksDaysAndTheStarsOfTheArchivesSign() throws Exception {
        modules.openXingZuoTodayQuataTor(host());
        XingZuoQuataTorUI ui = opened(XingZuoQuataTorUI.class);
        idle();
        TabLayout days = ui.findViewById(R.id.tabDayLayout);
        // Seven tabs cover the week starting today.
        assertEquals(7, days.getTabCount());
        assertEquals("今天", ((TextView) days.getTabAt(0).getCustomView().findViewById(R.id.tvTab)).getText().toString());
        Calendar third = Calendar.getInstance();
        third.add(Calendar.DAY_OF_MONTH, 2);
        // The third tab shows the day of the month two days ahead; for example, on the 30th of a
        // 31-day month it shows 1.
        assertEquals(String.valueOf(third.get(Calendar.DAY_OF_MONTH)),
                ((TextView) days.getTabAt(2).getCustomView().findViewById(R.id.tvTab)).getText().toString());

        RecordModel archive = RecordManager.INSTANCE.getCurrentArchives().getValue();
        Calendar birthday = Calendar.getInstance();
        // The current archive's birthday is a 14-digit yyyyMMddHHmmss string; any other shape
        // makes parse throw.
        birthday.setTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(archive.getBirthday()));
        assertEquals(ConstellationUtil.INSTANCE.getAstroCalendar(birthday), ((TextView) ui.findViewById(R.id.tvXingZuo)).getText().toString());
        XingZuoMainFm main = null;
        // The last XingZuoMainFm found is kept; if none is attached, main stays null and the next
        // line throws.
        for (Fragment f : ui.getSupportFragmentManager().getFragments()) if (f instanceof XingZuoMainFm) main = (XingZuoMainFm) f;
        // Scoping the provider to the fragment returns the view model the fragment shows from.
        ConstellationDayQuataTor today = new ViewModelProvider(main).get(XingZuoMainVm.class).getSelectData().getValue();
        assertNotNull(today);
        // The rating is cut to an int, so a rating of 3.5 would read as 3 and match only a
        // whole-star value.
        assertEquals(today.getGeneralStar(), (int) ((RatingBar) ui.findViewById(R.id.ratingZongHe)).getRating());
        // A star count above zero shows real data reached the bar, not an unset default.
        assertTrue(today.getGeneralStar() > 0);
    }

    @Test
    public void stickTextShowsEachCharacterOfTheTextSetLastInTheStyleGiven() throws Exception {
        Activity host = host();
        // The bold style comes through the attribute set, as it would from XML.
        BgTextView text = new BgTextView(host, Robolectric.buildAttributeSet().addAttribute(R.attr.textStyle, "bold").build());
        host.setContentView(text);
        text.setText("上签");
        idle();
        // Each character is shown as its own text view, in order.
        assertEquals(List.of("上", "签"), texts(text, true));
        text.setText("下下签");
        idle();
        // Three views after the second text show the first text's characters were replaced, not
        // added to.
        assertEquals(List.of("下", "下", "签"), texts(text, true));
        // The style given at construction also applies to views made for later texts.
        assertTrue(((TextView) withText(text, "签", true)).getTypeface().isBold());
    }

    @Test
    public void wallpaperDialogsShownComeBackWhenTheScreenRotates() throws Exception {
        // The route's JSON carries "3" as the wallpaper data.
        ModuleRouter.INSTANCE.moduleStart(app, "wallpaper", "{\"data\":\"3\"}", false, () -> kotlin.Unit.INSTANCE);
        // The controller is kept so that the same screen can be recreated below.
        ActivityController<WallpaperPreviewActivity> screen = Robolectric.buildActivity(WallpaperPreviewActivity.class, Screens.next(null)).setup();
        idle();
        // As the intro button, and the download button for a non-member, show them (WallpaperVm.downloadPicture).
        new WallpaperIntroDialog(new Wallpaper(), () -> kotlin.Unit.INSTANCE).show(screen.get().getSupportFragmentManager());
        new DownloadDialog(() -> kotlin.Unit.INSTANCE).show(screen.get().getSupportFragmentManager());
        // Recreating destroys and rebuilds the activity as a rotation does; the dialogs can come
        // back only through the fragment manager's restore.
        screen.recreate();
        idle();
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) shown.add(f.getClass());
        // The failure message lists the fragment classes that were restored.
        assertTrue(shown.toString(), shown.contains(WallpaperIntroDialog.class) && shown.contains(DownloadDialog.class));
    }

    @Test
    public void garraTixMainFromTheModuleRouteLoadsTheServersSetsAndItsMenuOpensMySticks() throws Exception {
        // The garratix route is started with no data.
        ModuleRouter.INSTANCE.moduleStart(app, "garratix", null, false, () -> kotlin.Unit.INSTANCE);
        GarraTixMainActivity main = opened(GarraTixMainActivity.class);
        // The menu's click is joined; the title bar shows the menu only once given its text, which
        // nothing gives it yet.
        ((AppThemeTitleBar) main.findViewById(R.id.vTitleBar)).getFullBinding().rightMenu.performClick();
        // The menu starts the next screen from the main activity, so that activity's shadow holds
        // the intent.
        Intent mine = shadowOf(main).getNextStartedActivity();
        assertEquals(MyGarraTixActivity.class.getName(), mine.getComponent().getClassName());
        MyGarraTixActivity my = Robolectric.buildActivity(MyGarraTixActivity.class, mine).setup().get();
        idle();
        // With no sticks saved, the empty status text is shown instead of a list.
        assertTrue(texts(root(my), true).toString(), texts(root(my), true).contains(app.getString(R.string.base_status_empty)));
    }

    /** The status view of the screen has left loading, and every list it shows is empty. */
    private static void settledEmpty(View root) {
        // A status view still loading fails at once; a list counts only once it has an adapter.
        for (View view : Screens.views(root, false)) {
            if (view instanceof MultipleStatusView) assertFalse(((MultipleStatusView) view).isLoading());
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                assertEquals(0, ((RecyclerView) view).getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void catalogueScreensGiveTheirEmptyAnswerWhenTheServerHoldsNoCatalogue() throws Exception {
        // Omens, books, stick sets and wallpapers are catalogues only the real servers hold.
        Activity host = host();
        // Both screens are built before a single idle, so their loads wait for the server
        // together.
        modules.openFolkloreMain(host);
        FolkloreMainActivity folklore = Robolectric.buildActivity(FolkloreMainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        BooksListActivity.Companion.startUI(host, null);
        BooksListActivity books = Robolectric.buildActivity(BooksListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        settledEmpty(root(folklore));
        settledEmpty(root(books));
        // Started from the application context, so opened takes the intent from the application's
        // recorded starts.
        modules.openGarraTixGodsDetails(app, "guanyin");
        settledEmpty(root(opened(GarraTixGodDetailsActivity.class)));
        ModuleRouter.INSTANCE.moduleStart(app, "wallpaper", "{\"data\":\"3\"}", false, () -> kotlin.Unit.INSTANCE);
        WallpaperPreviewActivity wallpaper = opened(WallpaperPreviewActivity.class);
        settledEmpty(root(wallpaper));
        // Besides empty lists, the wallpaper screen must show the shared empty status text.
        assertTrue(texts(root(wallpaper), true).contains(app.getString(R.string.base_status_empty)));
    }
}
