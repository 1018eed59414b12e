// Stand-in for OkGo (com.lzy.okgo), which no registry serves: small helpers for requests.
package com.lzy.okgo.utils;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;

import okhttp3.HttpUrl;
import okhttp3.Response;

public class HttpUtils {
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }

    public static void runOnUiThread(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }

    /** The name from Content-Disposition, else the url's last path segment, else a time-stamped one. */
    public static String getNetFileName(Response response, String url) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int at = disposition.toLowerCase().indexOf("filename=");
            if (at >= 0) {
                String name = disposition.substring(at + 9).replace("\"", "").trim();
                if (!name.isEmpty()) return name;
            }
        }
        HttpUrl parsed = HttpUrl.parse(url);
        String name = parsed == null ? null : parsed.pathSegments().get(parsed.pathSize() - 1);
        return TextUtils.isEmpty(name) ? "nofilename_" + System.currentTimeMillis() : name;
    }
}
