/*
 * Opens a URL on the local server through QiFuUtil.openInnerUrl and checks that the start targets
 * WebBrowserActivity. It then builds that activity from the recorded intent and checks that its
 * WebView loaded the URL.
 */
package oms.mmc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;
import mmc.fortunetelling.pray.elraro.util.QiFuUtil;

/** The maker's in-app browser, opened by the pray module's in-app link on a page of the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WebBrowserActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anInAppLinkOpensTheBrowserOnItsPage() throws Exception {
        // start() returns the server's base address, so the page URL is built on it.
        String url = LocalServer.start() + "/help?from=pray";
        try {
            QiFuUtil.openInnerUrl(app, url);
            // Robolectric records the start instead of launching it, so the test builds the
            // activity itself from this intent.
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(WebBrowserActivity.class.getName(), intent.getComponent().getClassName());
            WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            WebView page = Screens.first(browser.getWindow().getDecorView(), WebView.class);
            assertNotNull(page);
            // A prefix match lets the browser add to the URL; the failure message shows what was
            // actually loaded.
            assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith(url));
        } finally {
            LocalServer.stop();
        }
    }
}
