// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a cookie as a row of the cookie table.
package com.lzy.okgo.cookie;

import android.content.ContentValues;
import android.database.Cursor;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SerializableCookie {
    private final String host;
    private final Cookie cookie;

    public SerializableCookie(String host, Cookie cookie) {
        this.host = host;
        this.cookie = cookie;
    }

    /** Null when the stored text no longer parses. */
    public Cookie getCookie() {
        return cookie;
    }

    /** The cookie is kept in its Set-Cookie form, keyed by the host that set it. */
    public static ContentValues getContentValues(SerializableCookie bean) {
        ContentValues values = new ContentValues();
        values.put("host", bean.host);
        values.put("name", bean.cookie.name());
        values.put("domain", bean.cookie.domain());
        values.put("cookie", bean.cookie.toString());
        return values;
    }

    public static SerializableCookie parseCursorToBean(Cursor cursor) {
        String host = cursor.getString(cursor.getColumnIndexOrThrow("host"));
        String text = cursor.getString(cursor.getColumnIndexOrThrow("cookie"));
        return new SerializableCookie(host, Cookie.parse(HttpUrl.get("https://" + host + "/"), text));
    }
}
