// Stand-in for OkGo (com.lzy.okgo), which no registry serves: small helpers for requests.
package com.lzy.okgo.utils;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;

import okhttp3.HttpUrl;
import okhttp3.Response;

import java.util.List;
import java.util.Map;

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

    /** The url with the params added to its query; the url as given when it does not parse. */
    public static String createUrlFromParams(String url, Map<String, List<String>> params) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) return url;
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) builder.addQueryParameter(entry.getKey(), value);
        }
        return builder.build().toString();
    }
}
