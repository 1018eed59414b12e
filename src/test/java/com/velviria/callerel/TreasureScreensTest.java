/*
 * Opens the treasure pavilion screens through the same route as the meditation tile and walks
 * their flows against a local HTTP server that LocalServer starts before each test and stops after
 * it. Before each test, the process-wide CbgDbManager instance is cleared by reflection. Tests
 * then click or touch views and use the Screens helpers idle, opened and shownTexts between steps.
 * Sign-in is simulated by saving a token and a user through LoginManager and broadcasting the
 * login action. The last test points LocalServer's setting at its own HttpServer, which answers
 * one region level with a page that is not a JSON list.
 */
package com.velviria.callerel;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.idle;
import static oms.mmc.app.almanac.copy.gm.wnl.Screens.opened;
import static oms.mmc.app.almanac.copy.gm.wnl.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.velviria.callerel.activity.CbgAreaChoiceActivity;
import com.velviria.callerel.activity.CbgChoiceActivity;
import com.velviria.callerel.activity.CbgMyGoodsActivity;
import com.velviria.callerel.activity.CbgShengPinActivity;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.TokenModel;
import com.lzy.okgo.callback.StringCallback;
import helper.ShengPinDataManager;
import login.config.LoginManager;
import net.elrarix.HttpResult;
import oms.mmc.util.DateFormatUtils;
import org.json.JSONObject;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.provider.ModuleProviders;
import localserver.LocalServer;

/** The treasure pavilion, opened as the meditation screen's tile opens it, with goods the stand-in server lists. */
@RunWith(RobolectricTestRunner.class)
public class TreasureScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Started before each test because the goods the pavilion lists come from this server.
        LocalServer.start();
        // The pavilion's store is a process-wide singleton: each test gets its own, on its own files.
        java.lang.reflect.Field store = cbg.CbgDbManager.class.getDeclaredField("instance");
        store.setAccessible(true);
        // set(null, null) writes the static field with no owning object; it would throw if the
        // field were not static.
        store.set(null, null);
    }

    @After
    public void stopServer() {
        // @After runs even when a test fails, so the server is always stopped and the next @Before
        // can start it again.
        LocalServer.stop();
    }

    /** The pavilion as the meditation screen's treasure tile opens it. */
    private CbgChoiceActivity pavilion() throws Exception {
        // Calls the qifu provider's gotoCalleRel with 0, then expects CbgChoiceActivity to open
        // with null as the screen it came from.
        ModuleProviders.getInstance().getQifuProvider().gotoCalleRel(app, 0);
        return opened(CbgChoiceActivity.class, null);
    }

    @Test
    public void aListedGoodsOpensItsPageWhereItIsOffered() throws Exception {
        CbgChoiceActivity pavilion = pavilion();
        RecyclerView goods = pavilion.findViewById(R.id.cbg_goods_base_rv);
        // Takes the first laid-out row, so the server must list at least one goods item; the
        // non-empty name check shows the row was bound.
        View row = goods.getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.cbg_item_box_name_left)).getText().toString();
        assertTrue(name.length() > 0);

        // Clicking the row's left offer text opens the goods page, which must receive the same
        // goods in its "shengpin" extra.
        row.findViewById(R.id.cbg_item_qing_left_text).performClick();
        CbgShengPinActivity page = opened(CbgShengPinActivity.class, pavilion);
        ShengPinBaseInfo info = (ShengPinBaseInfo) page.getIntent().getSerializableExtra("shengpin");
        assertEquals(name, info.getGoods_name());
        // Collects the texts shown on the page's window, with true as the helper's flag, and
        // expects both the goods name and the buy button title.
        List<String> shown = Screens.shownTexts(page.getWindow().getDecorView(), true);
        assertTrue(shown.toString(), shown.contains(name));
        assertTrue(shown.contains(app.getString(R.string.cbg_taocan_buy_btn_title)));
    }

    @Test
    public void myGoodsWithNothingBoughtSaysSoAndLeadsBackToThePavilion() throws Exception {
        CbgChoiceActivity pavilion = pavilion();
        pavilion.findViewById(R.id.cbg_top_right).performClick();
        CbgMyGoodsActivity mine = opened(CbgMyGoodsActivity.class, pavilion);
        // A visible order layout together with an empty adapter is the nothing-bought state.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.cbg_order_linearlayout).getVisibility());
        assertEquals(0, ((RecyclerView) mine.findViewById(R.id.cbg_mygoods_rv)).getAdapter().getItemCount());

        // The go-to-buy button must open a pavilion from this screen.
        mine.findViewById(R.id.cbg_mygoods_gotobuy_btn).performClick();
        opened(CbgChoiceActivity.class, mine);
    }

    @Test
    public void goodsPaidForUnderTheAccountAreAmongMyGoodsOnceTheUserSignsIn() throws Exception {
        CbgChoiceActivity pavilion = pavilion();
        RecyclerView goods = pavilion.findViewById(R.id.cbg_goods_base_rv);
        goods.getChildAt(0).findViewById(R.id.cbg_item_qing_left_text).performClick();
        idle();
        // The goods page is only read from the shadow's started intents, to get the goods id that
        // the paid order below is reported for.
        Intent page = shadowOf(app).getNextStartedActivity();
        ShengPinBaseInfo info = (ShengPinBaseInfo) page.getSerializableExtra("shengpin");
        // The goods paid for under the account, as the goods page reports a paid order.
        ShengPinDataManager.getInstance(app).getUserGongQingStatus("token-of-u5", "order-u5", "505", info.getGoods_id(), 86400,
                new StringCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> response) {
                    }
                });
        // Lets the status report run before the sign-in below, so the order exists under
        // token-of-u5 first.
        idle();
        try {
            // The user signs in (as the login answer keeps them), and the account module says so.
            TokenModel token = new TokenModel();
            token.setAccessToken("token-of-u5");
            token.setExpireTime(7200);
            token.setLoginTime(System.currentTimeMillis());
            TalvavanUserInFo user = new TalvavanUserInFo();
            user.setUserId("u5");
            // The token and user saved here use the same token-of-u5 and u5 that the order was
            // reported with, each paired with a JSON answer holding that field.
            LoginManager.getMsgHandler().saveTokenModel(app, "{\"access_token\":\"token-of-u5\"}", token);
            LoginManager.getMsgHandler().saveUserInFo(app, "{\"user_id\":\"u5\"}", user);
            // The login action is limited to this package and carries login type 1 here; the
            // finally block sends type 2 after quitting.
            app.sendBroadcast(new Intent("mmc.talvavan.login.action").putExtra("talvavan_login_pkg", app.getPackageName())
                    .putExtra("talvavan_login_type", 1).setPackage(app.getPackageName()));
            idle();

            pavilion.findViewById(R.id.cbg_top_right).performClick();
            CbgMyGoodsActivity mine = opened(CbgMyGoodsActivity.class, pavilion);
            // With the user signed in, the order layout is GONE and the list holds exactly one
            // item, the goods reported as paid.
            assertEquals(View.GONE, mine.findViewById(R.id.cbg_order_linearlayout).getVisibility());
            RecyclerView bought = mine.findViewById(R.id.cbg_mygoods_rv);
            assertEquals(1, bought.getAdapter().getItemCount());
            List<String> shown = Screens.shownTexts(bought, true);
            assertTrue(shown.toString(), shown.contains(info.getGoods_name()));
        } finally {
            // Quitting and broadcasting type 2 run even when an assert fails, so the signed-in
            // state from this test does not carry into later tests.
            LoginManager.getMsgHandler().quit(app);
            app.sendBroadcast(new Intent("mmc.talvavan.login.action").putExtra("talvavan_login_pkg", app.getPackageName())
                    .putExtra("talvavan_login_type", 2).setPackage(app.getPackageName()));
            idle();
        }
    }

    @Test
    public void theCheckForGoodsBoughtBeforeLoginAsksAboutThisDevice() throws Exception {
        // A one-element array lets the anonymous callback pass the body back to the test, since
        // the local variables it captures must be effectively final.
        String[] body = new String[1];
        ShengPinDataManager.getInstance(app).checkDataIsAsync(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                body[0] = response.body();
            }
        });
        idle();
        // The answer's body is parsed as JSON, and its device_id must equal
        // DateFormatUtils.getUUID for this app.
        assertEquals(DateFormatUtils.getUUID(app), new JSONObject(body[0]).getString("device_id"));
    }

    @Test
    public void aRegionAnswerThatIsNoListKeepsThePickerOpenAndLeadsBack() throws Exception {
        // The country level answers; the provinces' answer is a network login page instead of the list.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", e -> {
            // A query containing level=0 gets a one-entry JSON list and any other level gets an
            // HTML page, both with status 200, so only the body differs.
            byte[] b = (e.getRequestURI().getQuery().contains("level=0") ? "{\"list\":[{\"id\":1,\"name\":\"国家1\"}]}"
                    : "<html><body>Please sign in to the network</body></html>").getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, not the character count, so the
            // multi-byte name is sent whole.
            e.sendResponseHeaders(200, b.length);
            e.getResponseBody().write(b);
            e.close();
        });
        server.start();
        // Points LocalServer's setting at this server; binding port 0 above let the system choose
        // a free port, which is read back here.
        System.setProperty(LocalServer.SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            // setup() takes the activity through create, start and resume before the list is read.
            CbgAreaChoiceActivity picker = Robolectric.buildActivity(CbgAreaChoiceActivity.class).setup().get();
            idle();
            ListView list = picker.findViewById(R.id.cbg_address_lv);
            // Touching the single country asks for its provinces, which come back as HTML; the
            // picker must stay open rather than finish.
            touch(list.getChildAt(0));
            assertFalse(picker.isFinishing());
            // Touching the path text goes back to the country level, whose list still has its one
            // entry.
            touch(picker.findViewById(R.id.cbg_address_path_tv));
            assertEquals(1, list.getAdapter().getCount());
        } finally {
            // Stops the server with no delay even when an assert fails.
            server.stop(0);
        }
    }
}
