/*
 * Tests drive the login screen under Robolectric by installing a DefaultLoginConfig on the
 * statically reached message handler, letting it start an intent, and building
 * LoginDisplayActivity from the captured intent. The screen is then worked by typing, clicking and
 * idling the main looper, and each check reads the latest toast. Other tests save a token and user
 * info through that same handler and check what LoginSharer or the handler hands back before and
 * after quit. The two tests that need a server start LocalServer and stop it in a finally block,
 * so a failed assertion does not leave it running.
 */
package com.velviria.talvavan.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.velviria.talvavan.login.R;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.TokenModel;

import login.config.DefaultLoginConfig;
import localserver.LocalServer;
import login.share.LoginSharer;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

/**
 * The login screen as the login config opens it: the privacy box, then the phone number and the
 * code, are checked in turn, each with its own tip, before any login request goes out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDisplayActivityTest {

    /**
     * Robolectric's application is the context for starting screens, reading expected strings and
     * saving login state; the same instance is used throughout.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets both fields on every call, so a value from an earlier call never carries over, then
     * clicks confirm and idles the main looper so that work posted by the click, such as a toast,
     * has run before the caller reads it.
     */
    private void confirm(Activity activity, String phone, String code) {
        ((EditText) activity.findViewById(R.id.talvavan_login_phone_number_et)).setText(phone);
        ((EditText) activity.findViewById(R.id.talvavan_login_virfy_number_et)).setText(code);
        activity.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginChecksPrivacyPhoneAndCodeInTurn() {
        // The Application does not set the login config yet (no call of setMsgClick): set it as it would.
        login.config.LoginManager.getMsgHandler().setMsgClick(new DefaultLoginConfig());
        // goOldLogin does not bring the screen up here; it only records the started intent, which
        // the next line takes from the application's shadow.
        login.config.LoginManager.getMsgHandler().getMsgClick().goOldLogin(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(LoginDisplayActivity.class, intent).setup().get();
        // Advances the paused main looper by one second so that tasks posted with a delay during
        // setup run before any input is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The number and code are both well formed, yet the privacy tip appears, so the privacy
        // box is checked before anything else.
        confirm(activity, "13800000000", "1234");
        assertEquals(app.getString(R.string.lingji_login_fragment_tip), ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.talvavan_quick_checkbox)).setChecked(true);
        // With the box ticked, an empty phone gives the plain phone hint, a five-digit number
        // gives a different hint, and a full number with an empty code gives the code hint;
        // together these fix the order privacy, then phone, then code.
        confirm(activity, "", "1234");
        assertEquals(app.getString(R.string.talvavan_login_hint_phone), ShadowToast.getTextOfLatestToast());
        confirm(activity, "12345", "1234");
        assertEquals(app.getString(R.string.talvavan_login_hint_phone_3), ShadowToast.getTextOfLatestToast());
        confirm(activity, "13800000000", "");
        assertEquals(app.getString(R.string.talvavan_login_hint_quick_number), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUserProviderSharesTheSignedInUsersTokenAndInfoAndNothingOnceSignedOut() {
        // The token and user are saved both as models and as the raw JSON strings beside them, and
        // LoginSharer is expected to return exactly those raw strings when asked by this app's
        // package name.
        TokenModel token = new TokenModel();
        token.setAccessToken("token-of-u3");
        token.setExpireTime(7200);
        token.setLoginTime(System.currentTimeMillis());
        TalvavanUserInFo user = new TalvavanUserInFo();
        user.setUserId("u3");
        String tokenJson = "{\"access_token\":\"token-of-u3\"}";
        String userJson = "{\"user_id\":\"u3\"}";
        login.config.LoginManager.getMsgHandler().saveTokenModel(app, tokenJson, token);
        login.config.LoginManager.getMsgHandler().saveUserInFo(app, userJson, user);
        // What another app of the maker reads through LoginSharer from this app's provider.
        assertEquals(tokenJson, LoginSharer.getToken(app, app.getPackageName()));
        assertEquals(userJson, LoginSharer.getUser(app, app.getPackageName()));

        // After quit, both reads return null rather than the old strings.
        login.config.LoginManager.getMsgHandler().quit(app);
        assertNull(LoginSharer.getToken(app, app.getPackageName()));
        assertNull(LoginSharer.getUser(app, app.getPackageName()));
    }

    @Test
    public void aLoginWhoseUserInfoRequestFailsKeepsNoToken() throws Exception {
        // The server signs the user in but answers no user info.
        LocalServer.start();
        try {
            login.config.LoginManager.getMsgHandler().setMsgClick(new DefaultLoginConfig());
            login.config.LoginManager.getMsgHandler().getMsgClick().goOldLogin(app);
            Activity activity = Robolectric.buildActivity(LoginDisplayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // The login answer is fed straight to the result handler, as if the login request had
            // returned this JSON; the handler then goes to the server for user info.
            new account.LoginManager().loginResultHandle(activity,
                    "{\"access_token\":\"t1\",\"expire_in\":7200,\"refresh_token\":\"r1\",\"login_time\":0}");
            // Polls for the failure toast for at most 100 rounds: each sleeps 50 ms of real time
            // so the network thread can answer, then advances the looper 50 ms so its posted
            // callback runs. That is about 5 s in all, and the loop stops early once the toast
            // appears.
            for (int i = 0; i < 100 && !app.getString(R.string.talvavan_login_hint_login_fail).equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // Checked again after the loop because the loop also ends on timeout.
            assertEquals(app.getString(R.string.talvavan_login_hint_login_fail), ShadowToast.getTextOfLatestToast());
            // The token from the login answer must not survive a failed user-info step.
            assertTrue(TextUtils.isEmpty(login.config.LoginManager.getMsgHandler().getToken()));
        } finally {
            LocalServer.stop();
        }
    }

    @Test
    public void theProfileStillLogsOutOnQuitAfterANewAvatar() throws Exception {
        LocalServer.start();
        try {
            login.config.LoginManager.getMsgHandler().setMsgClick(new DefaultLoginConfig());
            TokenModel token = new TokenModel();
            token.setAccessToken("token-of-u4");
            token.setExpireTime(7200);
            token.setLoginTime(System.currentTimeMillis());
            TalvavanUserInFo user = new TalvavanUserInFo();
            user.setUserId("u4");
            login.config.LoginManager.getMsgHandler().saveTokenModel(app, "{\"access_token\":\"token-of-u4\"}", token);
            login.config.LoginManager.getMsgHandler().saveUserInFo(app, "{\"user_id\":\"u4\"}", user);
            // A picture in the gallery, which the app may read.
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            Uri picture = Uri.parse("content://media/external/images/media/7");
            // Encodes a 70 by 50 bitmap as PNG at quality 100 and registers those bytes as the
            // stream for the picture's URI, so the picked image decodes to a real picture.
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(70, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));

            // The profile to edit (not the one to complete after registering).
            login.config.LoginManager.getMsgHandler().getMsgClick().goProfile(app, false);
            Activity profile = Screens.opened(LoginDisplayActivity.class, null);
            Screens.touch(profile.findViewById(R.id.talvavan_profile_icon_layout));
            // Taps the chooser dialog's list item at index 1; the test relies on that item
            // starting the pick intent read on the next line.
            Screens.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(1));
            Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
            shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
            Screens.idle();
            // After the pick, the profile starts a crop for result; the crop intent is built into
            // a second LoginDisplayActivity, its done button is tapped, and its result code and
            // intent are handed back to the profile as its result.
            Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
            Activity cropper = Robolectric.buildActivity(LoginDisplayActivity.class, crop).setup().get();
            Screens.idle();
            Screens.touch(cropper.findViewById(R.id.talvavan_login_crop_done_btn));
            shadowOf(profile).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
            Screens.idle();

            // The new avatar is up; quitting still logs the user out and leaves.
            Screens.touch(profile.findViewById(R.id.talvavan_profile_quit_btn));
            // Quit both finishes the profile and clears the token, even though an avatar upload
            // has just run.
            assertTrue(profile.isFinishing());
            assertTrue(TextUtils.isEmpty(login.config.LoginManager.getMsgHandler().getToken()));
        } finally {
            LocalServer.stop();
        }
    }
}
