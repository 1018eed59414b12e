/*
 * Gathers unrelated static helpers: a per-install id kept in memory and in private preferences,
 * checks on text, API level, connectivity and external storage, date formatting, and reading and
 * writing files. The only shared state is sUUID, which getUUID guards by being synchronized.
 * saveBitmap logs failures through LogUtil.w and returns false, while getFileStringBuffer lets an
 * IOException reach its caller.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/** Small helpers of the maker's libraries: device id, text, dates, files and system checks. */
public class DateFormatUtils {

    /**
     * In-memory copy of the id; null until the first getUUID call in this process.
     */
    private static String sUUID;

    /** The device id of this install: made once at random and kept in the app's preferences. */
    public static synchronized String getUUID(Context context) {
        // Only the first call in a process reads the preferences; later calls return the cached
        // value and never touch the context.
        if (sUUID == null) {
            SharedPreferences sp = context.getSharedPreferences("mmc_device_uuid", Context.MODE_PRIVATE);
            String uuid = sp.getString("uuid", null);
            if (uuid == null) {
                // A random UUID with its dashes removed leaves 32 hex characters; apply() stores
                // it in the background, and the same value is kept in memory, so this process sees
                // it at once.
                uuid = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("uuid", uuid).apply();
            }
            sUUID = uuid;
        }
        return sUUID;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isSDCardReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * A new formatter on each call means no formatter is shared between threads; the device's
     * default locale decides month and day names.
     */
    public static String getFormatDateString(String pattern, long timeInMillis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeInMillis));
    }

    /**
     * Same result with the arguments swapped; it forwards to the pattern-first overload.
     */
    public static String getFormatDateString(long timeInMillis, String pattern) {
        return getFormatDateString(pattern, timeInMillis);
    }

    /** Writes the bitmap to the file; false when that fails. */
    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || file == null) return false;
        File dir = file.getParentFile();
        // Missing parent folders are made first so the stream can open; if mkdirs fails, opening
        // throws FileNotFoundException, an IOException caught below.
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Returns what compress reports; try-with-resources closes the stream on every path.
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            LogUtil.w("saveBitmap", e);
            return false;
        }
    }

    /** The whole text of the file, its lines joined by newlines. */
    public static String getFileStringBuffer(File file) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line, the last one included, gets a '\n', so a file holding "a\nb" with no
                // final newline reads back as "a\nb\n", and an empty file gives "".
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }
}
