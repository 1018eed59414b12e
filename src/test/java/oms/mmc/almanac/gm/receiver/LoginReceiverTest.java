/*
 * Sends the account module's login broadcast to the app and checks what its receiver does. A
 * logout clears the CalleRelManager singleton's login flag and token and broadcasts a reload
 * action. A login, after the token and user are saved through LoginManager's handler, copies the
 * token into that singleton and broadcasts its change action. Each test idles the main looper so
 * the broadcast is delivered before anything is read.
 */
package oms.mmc.almanac.gm.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.TokenModel;

import callerel.CalleRelManager;
import helper.CangBaoGeChangeRegistry;
import localserver.LocalServer;
import login.config.LoginManager;

/** The login broadcast the account module sends reaches the app's login receiver, which hands the state on. */
@RunWith(RobolectricTestRunner.class)
public class LoginReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The broadcast as account.LoginManager sends it: type 1 on login, 2 on logout. */
    private Intent login(int type) {
        Intent intent = new Intent("mmc.talvavan.login.action");
        intent.putExtra("talvavan_login_pkg", app.getPackageName());
        intent.putExtra("talvavan_login_type", type);
        // Naming the package makes the broadcast explicit, so only this app's receivers get it;
        // the extras repeat the package and carry the type.
        intent.setPackage(app.getPackageName());
        return intent;
    }

    @Test
    public void aLogoutBroadcastLogsTheTreasurePavilionOutAndAsksThePrayPagesToReload() {
        CalleRelManager treasure = CalleRelManager.getInstance(app);
        // The singleton is put in the logged-in state first, so the assertions show that the
        // broadcast changed it.
        treasure.setLogin(true);
        treasure.setAccessToken("token-of-the-user");

        app.sendBroadcast(login(2));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(treasure.isLogin());
        assertEquals("", treasure.getAccessToken());
        boolean reload = false;
        // Robolectric records every broadcast the app sends; one reload action among them is
        // enough to pass.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            reload |= "elraro_daxian_update".equals(sent.getAction());
        }
        assertTrue(reload);
    }

    @Test
    public void aLoginBroadcastGivesTheTreasurePavilionTheUsersTokenAndTellsItsScreens() throws Exception {
        LocalServer.start();
        try {
            // The user signed in as the login answer keeps them.
            TokenModel token = new TokenModel();
            token.setAccessToken("token-of-u2");
            token.setExpireTime(7200);
            token.setLoginTime(System.currentTimeMillis());
            TalvavanUserInFo user = new TalvavanUserInFo();
            user.setUserId("u2");
            // Both are saved before the broadcast, so the receiver can read them when the type 1
            // arrives.
            LoginManager.getMsgHandler().saveTokenModel(app, "{\"access_token\":\"token-of-u2\"}", token);
            LoginManager.getMsgHandler().saveUserInFo(app, "{\"user_id\":\"u2\"}", user);

            app.sendBroadcast(login(1));
            shadowOf(Looper.getMainLooper()).idle();

            CalleRelManager treasure = CalleRelManager.getInstance(app);
            assertTrue(treasure.isLogin());
            assertEquals("token-of-u2", treasure.getAccessToken());
            boolean told = false;
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                told |= CangBaoGeChangeRegistry.ACTION_CALLEREL_CHANGE.equals(sent.getAction());
            }
            assertTrue(told);
        } finally {
            // Runs whether or not the assertions passed: the saved login is quit through the same
            // handler, then the server stops.
            LoginManager.getMsgHandler().quit(app);
            LocalServer.stop();
        }
    }
}
