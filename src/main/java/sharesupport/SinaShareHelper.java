package sharesupport;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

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
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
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
