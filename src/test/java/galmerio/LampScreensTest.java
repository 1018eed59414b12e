package galmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.pay.BraraTraActivity;
import com.velviria.almanac.qifu.R;

import galmerio.activity.SuperLampDetailActivity;
import galmerio.adapter.BuyLampAdapter;
import galmerio.fragment.BuyFragment;
import galmerio.model.LampModel;
import galmerio.fragment.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.provider.ModuleProviders;
import localserver.LocalServer;

import java.time.Duration;
import java.util.List;

/** The lamp pavilion opened as the app opens it: lighting a lamp goes through pay, and an unpaid lamp stays unlit. */
@RunWith(RobolectricTestRunner.class)
public class LampScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }

    private <T extends Activity> T opened(Class<T> cls) throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && !cls.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void thePavilionListsTheCatalogueInRowsOfThreeAndALampOpensItsOwnDetail() throws Exception {
        GalmeRioNavigator.goGalmeRioAct(app, "");
        MDMainActivity home = opened(MDMainActivity.class);
        BuyFragment buy = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof BuyFragment) buy = (BuyFragment) f;
        }
        RecyclerView rows = buy.getView().findViewById(R.id.recycleView);
        List<List<LampModel>> data = ((BuyLampAdapter) rows.getAdapter()).getData();
        assertFalse(data.isEmpty());
        for (List<LampModel> row : data) assertEquals(3, row.size());
        LampModel first = data.get(0).get(0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(first.getName(), ((TextView) row.findViewById(R.id.qfmdBuyLampName1)).getText().toString());
        row.findViewById(R.id.qfmdBuyLampCommit1).performClick();
        SuperLampDetailActivity detail = opened(SuperLampDetailActivity.class);
        assertEquals(first.getLamp_id(), detail.getIntent().getStringExtra("lamp"));
    }

    @Test
    public void aLampWhoseLightingIsLeftUnpaidIsNotLitNorAmongMyLamps() throws Exception {
        // Home's start asks for the pray service, which sets up how the lamp screens pay.
        ModuleProviders.getInstance().getQifuProvider();
        GalmeRioNavigator.goGalmeRioAct(app, "3");
        opened(MDMainActivity.class);
        SuperLampDetailActivity lamp = opened(SuperLampDetailActivity.class);
        RecyclerView pays = lamp.getViewBinding().vRvChoosePay;
        assertTrue(pays.getAdapter().getItemCount() > 0);

        lamp.getViewBinding().vClLightOn.performClick();
        idle();
        ShadowActivity.IntentForResult pay = shadowOf(lamp).getNextStartedActivityForResult();
        while (pay != null && !BraraTraActivity.class.getName().equals(pay.intent.getComponent().getClassName())) {
            pay = shadowOf(lamp).getNextStartedActivityForResult();
        }
        assertEquals(567, pay.requestCode);
        BraraTraActivity payScreen = Robolectric.buildActivity(BraraTraActivity.class, pay.intent).setup().get();
        for (int i = 0; i < 20 && !payScreen.isFinishing(); i++) idle();
        assertTrue(payScreen.isFinishing());
        Intent answer = shadowOf(payScreen).getResultIntent();
        assertNotEquals(2, answer.getIntExtra("pay_status", 0));

        shadowOf(lamp).receiveResult(pay.intent, shadowOf(payScreen).getResultCode(), answer);
        idle();
        assertFalse(lamp.isFinishing());

        GalmeRioManager.getInstance().goToGalmeRio(app, "", 1);
        MDMainActivity home = opened(MDMainActivity.class);
        MyFragment mine = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) mine = (MyFragment) f;
        }
        assertEquals(0, ((RecyclerView) mine.getView().findViewById(R.id.recycleView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.tv_empty).getVisibility());
    }
}
