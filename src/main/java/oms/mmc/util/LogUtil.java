/*
 * Sends messages down two paths. v, d, i and printfLog go to logcat only while Debug is set. w and
 * e also call write, which appends to a file once both setEnableWriteLog(true) and setupLogDir
 * have been called. The settings are plain static fields that are read again on every call, and
 * the shorter overloads fill in TAG and a null Throwable. getDeviceInfo builds a text summary of
 * the device and app.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logging of the maker's libraries: logcat output only while {@link #Debug} is set; warnings and
 * errors are also appended to a file in the log directory once writing is enabled.
 */
public class LogUtil {

    /**
     * Public, so it can be set directly as well as through setDebug; every logging call reads it
     * again.
     */
    public static boolean Debug = false;

    /**
     * Tag for the overloads that take none; setPreTag changes it for later calls only.
     */
    public static String TAG = "MMCLog";

    private static boolean sWriteLog = false;

    /**
     * Folder that holds the log files; while it is null, write does nothing even with writing
     * enabled, and the folder is not created here.
     */
    private static String sLogDir;

    public static void setDebug(boolean debug) {
        Debug = debug;
    }

    public static void setPreTag(String preTag) {
        TAG = preTag;
    }

    public static void setEnableWriteLog(boolean enable) {
        sWriteLog = enable;
    }

    public static void setupLogDir(String dir) {
        sLogDir = dir;
    }

    public static String getLogDir() {
        return sLogDir;
    }

    /**
     * Builds up to three lines (Model, Android, App); the App line is left out when the package
     * lookup throws.
     */
    public static String getDeviceInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("Model: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL);
        sb.append("\nAndroid: ").append(Build.VERSION.RELEASE).append(" (SDK ").append(Build.VERSION.SDK_INT).append(')');
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sb.append("\nApp: ").append(info.packageName).append(' ').append(info.versionName);
        } catch (Exception ignored) {
        }
        return sb.toString();
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        if (Debug) Log.v(tag, String.valueOf(msg));
    }

    /**
     * Joins the pieces with no separator, so ("a", 1, null) logs "a1null"; while Debug is off,
     * nothing is built.
     */
    public static void v(String tag, Object... msgs) {
        if (!Debug) return;
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) sb.append(m);
        Log.v(tag, sb.toString());
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (Debug) Log.d(tag, String.valueOf(msg));
    }

    /** Debug output under the default tag. */
    public static void printfLog(String msg) {
        d(TAG, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (Debug) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        w(TAG, msg, null);
    }

    public static void w(String tag, String msg) {
        w(tag, msg, null);
    }

    public static void w(String msg, Throwable tr) {
        w(TAG, msg, tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        // Only the logcat output depends on Debug; the file write below does not, so warnings
        // still reach the file when Debug is off, as long as writing is enabled.
        if (Debug) Log.w(tag, String.valueOf(msg), tr);
        write("W", tag, msg, tr);
    }

    public static void e(String msg) {
        e(TAG, msg, null);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String msg, Throwable tr) {
        e(TAG, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (Debug) Log.e(tag, String.valueOf(msg), tr);
        write("E", tag, msg, tr);
    }

    /** Appends one line (and the stack trace, if any) to today's file in the log directory. */
    private static synchronized void write(String level, String tag, String msg, Throwable tr) {
        // Both the enable flag and a folder are needed. The method is synchronized on the class,
        // so lines from different threads do not interleave in the file.
        if (!sWriteLog || sLogDir == null) return;
        Date now = new Date();
        // The file name follows the yyyy-MM-dd pattern, so there is one file per day; Locale.US
        // keeps the digits ASCII whatever the device locale is.
        File file = new File(sLogDir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log");
        // Opened in append mode; a missing folder or any write error is swallowed, and the message
        // is lost.
        try (FileWriter writer = new FileWriter(file, true)) {
            // Each line reads "HH:mm:ss.SSS W/tag: msg"; a null msg is written as "null" by string
            // concatenation.
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + "/" + tag + ": " + msg + "\n");
            if (tr != null) writer.write(Log.getStackTraceString(tr) + "\n");
        } catch (IOException ignored) {
        }
    }
}
