// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a cookie store kept in SQLite (through the app's CookieDao).
package com.lzy.okgo.cookie.store;

import android.content.Context;

import com.lzy.okgo.cookie.SerializableCookie;

import java.util.ArrayList;
import java.util.List;

import app.database.CookieDao;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieStore {
    public DBCookieStore(Context context) {
        CookieDao.init(context);
    }

    @Override
    public List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (SerializableCookie saved : CookieDao.getInstance().query("host=?", new String[]{url.host()})) {
            Cookie cookie = saved.getCookie();
            if (cookie != null && cookie.expiresAt() > now && cookie.matches(url)) cookies.add(cookie);
        }
        return cookies;
    }

    /** An expired cookie replaces the stored one, so it stops being sent. */
    @Override
    public void saveCookie(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) CookieDao.getInstance().replace(new SerializableCookie(url.host(), cookie));
    }
}
