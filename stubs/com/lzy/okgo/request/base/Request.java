// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a request built fluently and run through a cache policy.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cache.policy.CachePolicy;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.net.convert.ResponseConverter;
import okgo.cache.CacheCall;
import okgo.cache.Call2;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected int retryCount;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected long cacheTime;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected ResponseConverter<T> converter;
    protected CachePolicy<T> cachePolicy;

    public Request(String url) {
        this.url = url;
        OkGo go = OkGo.getInstance();
        retryCount = go.getRetryCount();
        cacheMode = go.getCacheMode();
        cacheTime = go.getCacheTime();
        params.put(go.getCommonParams());
        // Unlike OkGo's request, no Accept-Language or User-Agent header is added here, only the
        // common headers.
        headers.put(go.getCommonHeaders());
    }

    public abstract HttpMethod getMethod();

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /** Milliseconds a stored reply stays valid; -1 keeps it for ever. */
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    public R cachePolicy(CachePolicy<T> cachePolicy) {
        this.cachePolicy = cachePolicy;
        return (R) this;
    }

    public R converter(ResponseConverter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        this.params.put(params, isReplace);
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    /**
     * OkGo's request also has float, double and char overloads; here such values must go through
     * getParams().
     */
    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public CachePolicy<T> getCachePolicy() {
        return cachePolicy;
    }

    public ResponseConverter<T> getConverter() {
        return converter;
    }

    public HttpParams getParams() {
        return params;
    }

    /** The key given, or else the url with its parameters. */
    public String getCacheKey() {
        return cacheKey != null ? cacheKey : HttpUtils.createUrlFromParams(url, params.urlParamsMap);
    }

    protected HttpUrl.Builder addParams(HttpUrl.Builder builder) {
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) builder.addQueryParameter(entry.getKey(), value);
        }
        return builder;
    }

    /** The body to send; a request without one carries its parameters in the url. */
    protected RequestBody generateRequestBody(HttpUrl.Builder url) {
        addParams(url);
        return null;
    }

    /**
     * The OkHttp request to send. When the system property almanac.server is set (e.g.
     * http://127.0.0.1:8080), it replaces the url's scheme, host and port; path and query stay.
     */
    public okhttp3.Request generateRequest() {
        HttpUrl.Builder url = HttpUrl.get(this.url).newBuilder();
        // OkGo itself reads no such property.
        String server = System.getProperty("almanac.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl local = HttpUrl.get(server);
            url.scheme(local.scheme()).host(local.host()).port(local.port());
        }
        RequestBody body = generateRequestBody(url);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url.build()).tag(tag);
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder.method(getMethod().name(), body).build();
    }

    public Call2<T> adapt() {
        return new CacheCall<>(this);
    }

    public void execute(Callback<T> callback) {
        adapt().execute(callback);
    }
}
