/*
 * Places an order through PayHttpApi, then polls that order's status and checks that the status
 * callback fires exactly once, with the same order id, and still unpaid. The waitFor helper
 * alternates short real sleeps with advances of Robolectric's main looper. That lets the request
 * work finish and lets callbacks posted to the main thread run. The status poll is given a Handler
 * on the main looper, so its steps only move while the test idles that looper.
 */
package com.talvavan.pay.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** An order the user has not paid is never reported paid, however often its status is polled. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusTest {

    /**
     * Robolectric's application is passed as the context to every PayHttpApi call.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test starts LocalServer first, and tearDown stops it, so the requests below always
        // have a server to reach.
        LocalServer.start();
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    /**
     * Polls until the reference is set or 120 rounds pass. That is at most about 6 s of real sleep
     * (120 × 50 ms) and 30 s of looper time (120 × 250 ms). It returns quietly on timeout, so the
     * caller's next assertion is what reports the failure.
     */
    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 120 && ref.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    @Test
    public void anUnpaidOrderIsReportedUnpaidOnceThePollingGivesUp() throws Exception {
        PayParams.Products product = new PayParams.Products();
        product.setId("vip_year");
        // The null is cast to String to pick the genPayParams overload that takes a String in that
        // position.
        PayParams params = PayParams.genPayParams(app, "1001", "vip", (String) null, Collections.singletonList(product));
        params.setInstallationId("device-1");
        params.setProductString("[{\"id\":\"vip_year\"}]");
        AtomicReference<PayOrderModel> order = new AtomicReference<>();
        // The callback stores the created order, and waitFor watches that reference.
        PayHttpApi.reqAddOrder(app, "test", params, order::set);
        waitFor(order);
        assertNotNull(order.get());
        assertFalse(order.get().isPay());

        AtomicReference<PayOrderModel> status = new AtomicReference<>();
        AtomicInteger reports = new AtomicInteger();
        // The poll uses the order id returned by the add-order call. The empty string and 0 are
        // passed as they stand. The Handler ties each polling step to the main looper that waitFor
        // advances.
        PayHttpApi.reqOrderStatus(app, "test", new Handler(Looper.getMainLooper()), order.get().getOrderId(), "", 0, m -> {
            reports.incrementAndGet();
            status.set(m);
        });
        waitFor(status);
        // After the first report, five more seconds of looper time pass, so any later report would
        // also be counted before the check that exactly one arrived.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, reports.get());
        assertEquals(order.get().getOrderId(), status.get().getOrderId());
        assertFalse(status.get().isPay());
    }
}
