/*
 * Drives the qifu screens under Robolectric. Each test starts LocalServer first and stops it
 * afterwards, and WorkManager is set up once because the widget config screens start a worker when
 * they open. configFor opens a widget config screen with a widget id, as a host's configure intent
 * would. The other tests walk the guide on QiFuMainActivity by faking the incense page's result,
 * tear down the incense page before its lit-state answer returns, and drive the wish dialog on
 * QiFuXuyuanActivity. bindingOf reaches the data binding of the fragment in R.id.content, which
 * holds the page's buttons.
 */
package com.velviria.almanac.qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.velviria.almanac.qifu.activity.FuWidget2ConfigActivity;
import com.velviria.almanac.qifu.activity.QiFuMainActivity;
import com.velviria.almanac.qifu.activity.QiFuShangxiangActivity;
import com.velviria.almanac.qifu.activity.QiFuXuyuanActivity;
import com.velviria.almanac.qifu.databinding.QifuFragmentGongfengBinding;
import com.velviria.almanac.qifu.databinding.QifuFragmentXuyuanBinding;
import com.velviria.almanac.qifu.databinding.QifuXuyuancardDialogBinding;
import com.velviria.almanac.qifu.dialog.XuYuanDialog;
import com.velviria.almanac.qifu.activity.FuWidgetConfigActivity;
import com.velviria.almanac.base.util.SuperNetManager;
import com.velviria.user_lib.entity.ShangXiangData;
import com.talvavan.pay.http.GsonCallback;
import net.elrarix.HttpResult;

import galmerio.activity.Lamp2ConfigActivity;
import galmerio.activity.LampConfigActivity;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/** The qifu widgets' config screens as a widget host opens them, and the qifu pages. */
@RunWith(RobolectricTestRunner.class)
public class QiFuScreensTest {

    /**
     * This is the context for the intents and the string resources that the assertions compare
     * against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The server starts before any screen opens. WorkManager.initialize throws if it has already
     * run, so it is guarded by isInitialized.
     */
    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        // The manifest's startup provider initialises WorkManager on a device; the config screens
        // start their widget's worker when they open.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, new Configuration.Builder().build());
    }

    /**
     * The server is stopped after every test and started again in setUp, so no test inherits its
     * state.
     */
    @After
    public void tearDown() {
        LocalServer.stop();
    }

    /**
     * These fixed arguments to Screens.idle differ from the waits in the other screen tests.
     */
    private static void idle() throws InterruptedException {
        Screens.idle(10, 300, 80);
    }

    private Activity configFor(Class<? extends Activity> cls, int widgetId) throws Exception {
        // The widget id travels as EXTRA_APPWIDGET_ID, the extra a widget host puts on a configure
        // intent.
        Intent intent = new Intent(app, cls).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // The idle lets work posted while the screen opens finish before the caller clicks.
        idle();
        return activity;
    }

    @Test
    public void aFuOrLampWidgetWithNoFuOrLampOfTheUsersToShowAsksForOneOnSave() throws Exception {
        // Each row pairs a config screen with the toast expected when it is saved with nothing
        // chosen: two fu widgets share one message and two lamp widgets share the other.
        Object[][] cases = {
                {FuWidgetConfigActivity.class, "请选择靈符"}, {FuWidget2ConfigActivity.class, "请选择靈符"},
                {LampConfigActivity.class, "请选择明灯"}, {Lamp2ConfigActivity.class, "请选择明灯"}};
        // The ids run from 11 to 14, one distinct id per screen.
        int widgetId = 11;
        for (Object[] c : cases) {
            // The cast from Object is unchecked, so the warning is suppressed on this declaration
            // only.
            @SuppressWarnings("unchecked")
            Activity config = configFor((Class<? extends Activity>) c[0], widgetId++);
            config.findViewById(R.id.btnSave).performClick();
            // Concatenating c[0] with "" puts the screen class into the failure message, which
            // tells which of the four cases broke.
            assertEquals(c[0] + "", c[1], ShadowToast.getTextOfLatestToast());
            // The screen stays open so the user can still pick something.
            assertFalse(config.isFinishing());
        }
    }

    /**
     * T is inferred from the assignment target, so asking for the wrong binding type fails with
     * ClassCastException at the caller. A missing fragment in R.id.content throws
     * NullPointerException.
     */
    private static <T extends androidx.databinding.ViewDataBinding> T bindingOf(androidx.fragment.app.FragmentActivity activity) {
        androidx.fragment.app.Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        return androidx.databinding.DataBindingUtil.getBinding(page.getView());
    }

    @Test
    public void theGuideLeadsFromIncenseToWishingAsEachStepIsDone() throws Exception {
        QiFuMainActivity main = Robolectric.buildActivity(QiFuMainActivity.class).setup().get();
        idle();
        QifuFragmentGongfengBinding guide = bindingOf(main);
        // Tapping the guide image moves the first button to the incense step's text.
        guide.qifuGuideIv.performClick();
        assertEquals(app.getString(R.string.qifu_xuyuan_text8), guide.qifuBtn01.getText().toString());
        guide.qifuBtn01.performClick();
        // The incense page is started for a result, so the intent is read from the for-result
        // queue, which also holds the request code.
        ShadowActivity.IntentForResult incense = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(QiFuShangxiangActivity.class.getName(), incense.intent.getComponent().getClassName());

        // receiveResult hands RESULT_OK back under the request code that matches this intent, as
        // if incense had been offered. The button then moves on to the wishing step.
        shadowOf(main).receiveResult(incense.intent, Activity.RESULT_OK, null);
        assertEquals(app.getString(R.string.qifu_xuyuan_text9), guide.qifuBtn01.getText().toString());
        guide.qifuBtn01.performClick();
        // The wishing page is also started for a result.
        assertEquals(QiFuXuyuanActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theIncensePageLeftBeforeItsLitStateAnswersClosesQuietly() throws Exception {
        // Incense lit today, as the page's offering lights it.
        SuperNetManager.INSTANCE.requestQifuIncense(new GsonCallback<ShangXiangData>() {
            @Override
            public void onSuccess(HttpResult<ShangXiangData> response) {
            }
        });
        // The lighting request must complete before the page opens, so the page's own check finds
        // incense lit.
        idle();
        // The page asks whether incense is lit as it opens; the user leaves before the answer comes.
        ActivityController<QiFuShangxiangActivity> page =
                Robolectric.buildActivity(QiFuShangxiangActivity.class).create().start().resume();
        page.pause().stop().destroy();
        // This idle delivers the pending answer to a destroyed page. The test passes only if that
        // delivery throws nothing.
        idle();
        assertTrue(page.get().isDestroyed());
    }

    @Test
    public void theWishPageAsksForAWishUntilOneIsMadeThenShowsItMade() throws Exception {
        QiFuXuyuanActivity page = Robolectric.buildActivity(QiFuXuyuanActivity.class).setup().get();
        idle();
        QifuFragmentXuyuanBinding wish = bindingOf(page);
        // Before any wish is made, the page's button shows qifu_button_text5.
        assertEquals(app.getString(R.string.qifu_button_text5), wish.qifuXuyuanBtn.getText().toString());
        XuYuanDialog dialog = null;
        // The wish dialog is already among the page's fragments when the page opens. If it is
        // missing, dialog stays null and the bind below throws.
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof XuYuanDialog) dialog = (XuYuanDialog) f;
        }
        // Binding the dialog's root view gives access to its text field and confirm button.
        QifuXuyuancardDialogBinding card = QifuXuyuancardDialogBinding.bind(dialog.getView());
        card.qifuSureXuyuanBtn.performClick();
        // Confirming an empty wish only shows a toast and leaves the dialog added.
        assertEquals(app.getString(R.string.qifu_gongfeng_text7), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());

        card.qifuXuyuanEt1.setText("愿家人平安");
        card.qifuSureXuyuanBtn.performClick();
        // The idle lets the wish's handling finish. After it the dialog is removed and the page's
        // button shows qifu_button_text7.
        idle();
        assertFalse(dialog.isAdded());
        assertEquals(app.getString(R.string.qifu_button_text7), wish.qifuXuyuanBtn.getText().toString());
    }
}
