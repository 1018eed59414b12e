/*
 * A logcat-only counterpart to LogUtil with its own Debug flag and tag. Every level, warnings and
 * errors included, prints nothing while Debug is false, and nothing is written to files. The
 * one-argument overloads use sAppTag, and the two-argument w and e forms pass a null Throwable.
 */
package oms.mmc.util;

import android.util.Log;

/** The app's logcat logger: prints only while {@link #Debug} is set, under the app tag. */
public class Logger {

    /**
     * Independent of LogUtil.Debug; setting one has no effect on the other.
     */
    public static boolean Debug = false;

    /**
     * Used by the overloads without a tag until setAppTag replaces it.
     */
    private static String sAppTag = "Logger";

    public static void setAppTag(String tag) {
        sAppTag = tag;
    }

    public static void setDebug(boolean debug) {
        Debug = debug;
    }

    public static void v(String msg) {
        v(sAppTag, msg);
    }

    public static void v(String tag, String msg) {
        if (Debug) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(sAppTag, msg);
    }

    public static void d(String tag, String msg) {
        if (Debug) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(sAppTag, msg);
    }

    public static void i(String tag, String msg) {
        if (Debug) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        w(sAppTag, msg, null);
    }

    public static void w(String tag, String msg) {
        w(tag, msg, null);
    }

    public static void w(String msg, Throwable tr) {
        w(sAppTag, msg, tr);
    }

    /**
     * Unlike LogUtil.w, nothing is written to a file, whatever the Debug flag says.
     */
    public static void w(String tag, String msg, Throwable tr) {
        if (Debug) Log.w(tag, String.valueOf(msg), tr);
    }

    public static void e(String msg) {
        e(sAppTag, msg, null);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String msg, Throwable tr) {
        e(sAppTag, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (Debug) Log.e(tag, String.valueOf(msg), tr);
    }
}
