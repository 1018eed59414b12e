/*
 * Connects OkHttp's cookie handling to an OkGo CookieStore: OkHttp calls loadForRequest before
 * sending a request and saveFromResponse after a response, and each call is passed straight to the
 * store given at construction.
 */
package app.cookie;

import com.lzy.okgo.cookie.store.CookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 保存Cookie (Info:实现 {@link CookieJar} 用于处理与服务器交互的cookie)
 */
public class StoreCookieJar implements CookieJar {

    private CookieStore cookieStore;

    /**
     * 使用给定的 CookieStore 读写 Cookie
     *
     * @param cookieStore Cookie 存储，不能为空
     */
    public StoreCookieJar(CookieStore cookieStore) {
        // Rejecting null here means the two callback methods can use the store without any checks.
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }
        this.cookieStore = cookieStore;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookie(url);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }
}
