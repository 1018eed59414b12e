/*
 * Checks that an order created for this device's installation id, but never paid, does not appear
 * in OrderListActivity's list. A LocalServer is started before each test and stopped after it. The
 * test first creates the order through PayHttpApi and polls until the callback delivers a model.
 * It then builds the activity, gets its OrderListVm from the activity's ViewModelProvider scope,
 * and polls until the list LiveData holds a value.
 */
package com.velviria.almanac.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.velviria.almanac.state.LoadingState;
import com.velviria.almanac.user.vm.OrderListVm;

import localserver.LocalServer;

import oms.mmc.util.DateFormatUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** My orders lists the device's paid orders: an order made here but never paid is not among them. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, so orders added here do not carry over into other tests.
        LocalServer.start();
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    /**
     * Each round sleeps 50 ms of real time so network threads can answer, then advances the main
     * looper by 250 ms so their posted results are delivered. The callers' limit of 100 rounds
     * caps a wait at roughly 5 s of wall time.
     */
    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    @Test
    public void anUnpaidOrderOfThisDeviceIsNotListed() throws Exception {
        PayParams.Products product = new PayParams.Products();
        product.setId("vip_year");
        PayParams params = PayParams.genPayParams(app, "1001", "vip", (String) null, Collections.singletonList(product));
        // Uses the same device UUID that the order list queries with, so the new order belongs to
        // this device.
        params.setInstallationId(DateFormatUtils.getUUID(app));
        params.setProductString("[{\"id\":\"vip_year\"}]");
        AtomicReference<PayOrderModel> order = new AtomicReference<>();
        // order::set is the callback; a null reference after the polling loop means the order was
        // never created, and the assertNotNull fails.
        PayHttpApi.reqAddOrder(app, "test", params, order::set);
        for (int i = 0; i < 100 && order.get() == null; i++) idle(1);
        assertNotNull(order.get());

        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The view model is taken from the activity's own scope, so this is the instance the
        // screen already started loading with.
        OrderListVm vm = new ViewModelProvider(activity).get(OrderListVm.class);
        for (int i = 0; i < 100 && vm.getOrderList().getValue() == null; i++) idle(1);
        // Four more rounds let any later posted update land before the state and the list are
        // read.
        idle(4);
        // Checking SUCCESS first rules out an empty list that came from a failed load.
        assertEquals(LoadingState.SUCCESS, vm.getPullState().getValue().getLoadingState());
        assertTrue(vm.getOrderList().getValue().isEmpty());
    }
}
