package sharesupport;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velviria.core.share.R;

import java.io.File;

/**
 * Shares to Weibo through the Weibo app's own share screen (a system share intent aimed at the
 * Weibo package), for when the share SDK may not share to Weibo itself.
 */
public class SinaShareHelper {
    private static final String SINA_PACKAGE = "com.sina.weibo";

    private SinaShareHelper() {
    }

    public static void goShareSina(Activity activity, String imagePath, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(SINA_PACKAGE);
        StringBuilder body = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            body.append(title);
        }
        if (!TextUtils.isEmpty(text)) {
            if (body.length() > 0) {
                body.append(' ');
            }
            body.append(text);
        }
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            intent.setType("image/*");
            // A file:// Uri may not leave the app (FileUriExposedException): the share provider
            // serves the file, and the flag lets the other app read it.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".mmc.sdk.share.provider", new File(imagePath)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.ssdk_sina_client_inavailable, Toast.LENGTH_SHORT).show();
        }
    }
}
