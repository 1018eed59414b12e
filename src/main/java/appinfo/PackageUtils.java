package appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

import oms.mmc.util.LogUtil;

/**
 * Facts about the app's own package.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /**
     * SHA-1 fingerprint of the app's signing certificate as 40 hex digits, or "" when it cannot be
     * read.
     */
    @SuppressWarnings("deprecation")
    public static String getPackageFingprint(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads the signing fingerprint off the main thread and logs an error when it cannot be read.
     */
    public static void asyncVerify(Context context) {
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            if (getPackageFingprint(app).isEmpty()) {
                LogUtil.e("PackageUtils", "the app's signature cannot be read");
            }
        }).start();
    }
}
