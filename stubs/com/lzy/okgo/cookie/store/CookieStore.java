// Stand-in for OkGo (com.lzy.okgo), which no registry serves: where a cookie jar keeps its cookies.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {
    /** The unexpired cookies that match the url. */
    List<Cookie> loadCookie(HttpUrl url);

    void saveCookie(HttpUrl url, List<Cookie> cookies);
}
