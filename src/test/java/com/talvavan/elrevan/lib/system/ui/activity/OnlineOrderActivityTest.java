/*
 * Opens OnlineOrderActivity twice within one test method: first with no saved orders, then after
 * writing two order records straight into UserDatabase. The first pass checks the empty state and
 * the shop page the button opens. The second pass checks that only the record with an order id
 * becomes a row, and what that row shows. The server rule wraps the test, and the open helper
 * waits and checks the title each time the screen opens.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.analytics.sdk.OnlineConfigManager;
import app.database2.UserDatabase;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import oms.mmc.app.almanac.copy.gm.wnl.StartApp;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.web.WebIntentParams;

/**
 * The online order screen as the mine tab and the settings open it (a plain intent): with no order
 * saved it shows the empty list's button, whose click opens the online shop page; an order saved the
 * way the pay flow saves it (UserDatabase.insertUserData with the order's JSON) shows up as a row.
 * One method, because UserDatabase keeps one instance (and its rows) for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineOrderActivityTest {

    /**
     * Screens.localServer() supplies the server start and stop as a JUnit rule around the test.
     */
    @Rule
    public final ExternalResource server = Screens.localServer();

    @Test
    public void showsEmptyStateThenSavedOrder() throws Exception {
        OnlineOrderActivity activity = open();
        View container = activity.findViewById(R.id.fast_load_view_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The empty state is a visible container together with an adapter that has zero items.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.fast_list)).getAdapter().getItemCount());
        Button button = container.findViewById(R.id.btn_next);
        assertEquals(activity.getString(R.string.elrevan_plug_ceyunshi), button.getText().toString());
        button.performClick();
        // The button starts WebBrowserActivity with a WebIntentParams extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), next.getComponent().getClassName());
        WebIntentParams params = next.getParcelableExtra("com_velviria_web_intent_params");
        // The expected URL comes from the same OnlineConfigManager lookup, with the same key and
        // default, so the check holds whichever value the config returns.
        assertEquals(OnlineConfigManager.getInstance().getKey(activity, "GM530_ZAIXIAN_CALRAVIO_ORDER_URL",
                "https://cs.example/cesuandaquan/shopsite?channel=app_gm_20600000570833_jieyi"), params.getUrl());

        // A count of seconds. The row shows it as a Date of birthday * 1000 milliseconds.
        long birthday = 631152000L;
        JSONObject order = new JSONObject().put("userType", 0).put("name", "张三").put("birthday", birthday)
                .put("isUnHour", 0).put("orderId", "T-1001").put("calravioName", "liunian_default");
        // The order is saved as a JSON string, the same form the pay flow stores.
        UserDatabase.getInstance(RuntimeEnvironment.getApplication()).insertUserData(order.toString());
        // No order id: the pay flow's save keeps nothing.
        UserDatabase.getInstance(RuntimeEnvironment.getApplication()).insertUserData(
                new JSONObject().put("userType", 0).put("name", "李四").toString());

        // Reopened so the new screen reads the stored rows. The record without an order id adds
        // nothing, which is why the count is 1.
        activity = open();
        RecyclerView list = activity.findViewById(R.id.fast_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.fast_load_view_container).getVisibility());
        // findViewByPosition gives null until the row has been laid out, which setup and the wait
        // in open take care of.
        View row = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(row);
        assertEquals("张三", text(row, R.id.vOnlineOrderName));
        assertEquals("liunian_default", text(row, R.id.vOnlineOrderCalravio));
        assertEquals(activity.getString(R.string.elrevan_online_order_id, "T-1001"), text(row, R.id.vOnlineOrderId));
        // Formatted with the default locale and time zone, the same way the row formats it.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(birthday * 1000L)),
                text(row, R.id.vOnlineOrderBirthday));
    }

    /**
     * Builds through setup, waits with StartApp.idle and checks the action bar title on every
     * open.
     */
    private static OnlineOrderActivity open() throws InterruptedException {
        OnlineOrderActivity activity = Robolectric.buildActivity(OnlineOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnlineOrderActivity.class)).setup().get();
        StartApp.idle();
        assertEquals(activity.getString(R.string.elrevan_online_order), activity.getSupportActionBar().getTitle().toString());
        return activity;
    }
}
