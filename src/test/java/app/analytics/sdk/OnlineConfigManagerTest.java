/*
 * Fetches online parameters from a local HTTP server for an app id and reads them back through
 * OnlineConfigManager, both directly and through callbacks. Each test starts the server, the
 * storage library and the HTTP library first, then calls the fetched helper, which requests the
 * data and waits for the answer before any key is read.
 */
package app.analytics.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.tencent.mmkv.MMKV;

import localserver.LocalServer;

import oms.mmc.util.MmkvStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnlineConfigManagerTest {

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // MMKV must be initialized before MmkvStore opens its store.
        MMKV.initialize(app);
        MmkvStore.getInstance();
        // OkGo sends the manager's requests, so it needs the application first.
        OkGo.getInstance().init(app);
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    @Test
    public void onlineParametersAreFetchedFromTheServerForTheAppId() throws Exception {
        OnlineConfigManager manager = fetched("2059");
        // The server answers with the app id the request sent; the manager stores it.
        assertEquals("2059", manager.getKey("appid", ""));
        // A key the server did not send answers with the default passed in.
        assertEquals("default", manager.getKey("no_such_key", "default"));
    }

    @Test
    public void aKeyAskedForFromAnotherKeysAnswerIsAnsweredToo() throws Exception {
        OnlineConfigManager manager = fetched("2059");
        AtomicReference<String> second = new AtomicReference<>();
        // The inner request runs inside the outer callback; because second is read right
        // afterwards, both callbacks must have run before the outer getKey returns.
        manager.getKey("appid", "", value -> manager.getKey("no_such_key", "default", second::set));
        assertEquals("default", second.get());
    }

    /** Asks the server for the app's online parameters and waits until they are answered. */
    private static OnlineConfigManager fetched(String appId) throws InterruptedException {
        OnlineConfigManager manager = OnlineConfigManager.getInstance();
        AtomicReference<String> json = new AtomicReference<>();
        manager.requestOnlineData(appId, json::set);
        // Up to 100 rounds of a 50 ms sleep plus 50 ms of main-looper time, about five seconds at
        // most; idling the looper lets an answer posted there arrive.
        for (int i = 0; i < 100 && json.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The manager is returned even if no answer came, and the assertions then fail.
        return manager;
    }
}
