package app.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sharing a link with a picture address. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @Test
    public void aLinkWithAPictureAddressOpensThePlatformPickerNotAPlatformNamedByTheTitle() {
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
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", platform[0]);
    }
}
