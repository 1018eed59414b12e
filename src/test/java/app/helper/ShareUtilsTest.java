/*
 * Checks two share paths: ShareUtils.shareUrl with a picture address reports back through its
 * callback, and SinaShareHelper sends a saved picture to the Weibo app by an intent whose stream a
 * receiving app can open.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;

import sharesupport.SinaShareHelper;

/** Sharing a link with a picture address, and a picture to the Weibo app. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @Test
    public void aLinkWithAPictureAddressOpensThePlatformPickerNotAPlatformNamedByTheTitle() {
        // A one-element array lets the anonymous callback store the platform it is told.
        String[] platform = new String[1];
        ShareUtils.shareUrl("Almanac", "Today's fortune", "https://m.example.org/day", "https://m.example.org/day.png",
                new ShareHelper.ShareCallback() {
                    @Override
                    public void onSuccess(String type) {
                        platform[0] = type;
                    }

                    @Override
                    public void onFail(String type, String errorMsg) {
                        platform[0] = type;
                    }

                    @Override
                    public void onCancel(String type) {
                        platform[0] = type;
                    }
                });
        // Runs whatever the share posted to the main looper so the callback has fired before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty platform, rather than one taken from the title, is what the picker reports.
        assertEquals("", platform[0]);
    }

    @Test
    public void aPictureSharedToWeiboGoesAsAContentUriTheOtherAppMayRead() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Writes an 8 by 8 bitmap to a file whose path is then handed to the Weibo share.
        File picture = util.ShareUtils.getBitmapFile(activity, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        SinaShareHelper.goShareSina(activity, picture.getAbsolutePath(), "Almanac", "Today's fortune");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        // The stream arrives as a content URI rather than as a file path.
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Masking keeps only the read-grant bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Reading the URI through the content resolver and matching the file's length shows it
        // leads to the saved picture's bytes.
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertEquals(picture.length(), in.readAllBytes().length);
        }
    }
}
