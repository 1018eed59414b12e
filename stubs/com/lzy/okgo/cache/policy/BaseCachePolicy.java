// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the network and cache steps the policies share.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.util.Calendar;

import app.net.convert.ResponseConverter;
import net.elrarix.HttpResult;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseCachePolicy<T> implements CachePolicy<T> {
    protected final Request<T, ? extends Request> request;
    protected CacheEntity<T> cacheEntity;
    protected volatile Call rawCall;
    private volatile boolean canceled;
    private volatile boolean executed;

    public BaseCachePolicy(Request<T, ? extends Request> request) {
        this.request = request;
    }

    /**
     * Runs the policy's steps. With a callback, each result is handed to it as it comes; the
     * return value is the one result a synchronous call gets.
     */
    protected abstract HttpResult<T> run(ResponseConverter<T> converter, Callback<T> callback);

    /**
     * Whether a reply stored at localExpire has expired at currentTimeMillis, given the cache time
     * cacheExpire (-1: never). VALID_FOR_TODAY keeps a reply until the day it was stored ends.
     */
    public boolean cacheExpire(long localExpire, long cacheExpire, long currentTimeMillis) {
        if (request.getCacheMode() == CacheMode.VALID_FOR_TODAY) {
            Calendar stored = Calendar.getInstance();
            stored.setTimeInMillis(localExpire);
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(currentTimeMillis);
            return stored.get(Calendar.YEAR) != now.get(Calendar.YEAR) || stored.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR);
        }
        return cacheExpire != -1 && currentTimeMillis - localExpire > cacheExpire;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CacheEntity<T> prepareCache() {
        if (request.getCacheMode() == CacheMode.NO_CACHE) return cacheEntity = null;
        CacheEntity<T> entity = (CacheEntity<T>) CacheManager.getInstance().get(request.getCacheKey());
        if (entity != null && cacheExpire(entity.getLocalExpire(), request.getCacheTime(), System.currentTimeMillis())) {
            entity = null;
        }
        return cacheEntity = entity;
    }

    @Override
    public HttpResult<T> requestSync(CacheEntity<T> cacheEntity) {
        executed = true;
        this.cacheEntity = cacheEntity;
        return run(request.getConverter(), null);
    }

    /** onStart, the results and onFinish arrive on the main thread; the work runs on OkHttp's executor. */
    @Override
    public void requestAsync(CacheEntity<T> cacheEntity, Callback<T> callback) {
        executed = true;
        this.cacheEntity = cacheEntity;
        OkGo.getInstance().getDelivery().post(() -> callback.onStart(request));
        OkGo.getInstance().getOkHttpClient().dispatcher().executorService().execute(() -> {
            try {
                run(callback, callback);
            } finally {
                OkGo.getInstance().getDelivery().post(callback::onFinish);
            }
        });
    }

    /** Hands a result to the callback on the main thread: a stored one as onCacheSuccess. */
    protected void deliver(Callback<T> callback, HttpResult<T> result) {
        if (callback == null || result == null) return;
        OkGo.getInstance().getDelivery().post(() -> {
            if (result.isFromCache()) callback.onCacheSuccess(result);
            else if (result.isSuccessful()) callback.onSuccess(result);
            else callback.onError(result);
        });
    }

    /** The stored reply converted again, or null when there is none or it no longer converts. */
    protected HttpResult<T> readCache(ResponseConverter<T> converter) {
        if (cacheEntity == null) return null;
        try {
            MediaType type = MediaType.parse(String.valueOf(cacheEntity.getHeaders().get("Content-Type")));
            Response response = new Response.Builder().request(request.generateRequest()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").headers(cacheEntity.getHeaders())
                    .body(ResponseBody.create(type, cacheEntity.getData())).build();
            return HttpResult.success(true, converter.convertResponse(response), rawCall, null);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Sends the request, trying again up to the retry count after a failed connection (not after a
     * cancel), converts a 2xx reply and, unless the mode is NO_CACHE, stores it under the cache key.
     */
    protected HttpResult<T> requestNetwork(ResponseConverter<T> converter) {
        Response response = null;
        Throwable error = new IOException("Canceled");
        try {
            okhttp3.Request raw = request.generateRequest();
            for (int i = 0; i <= request.getRetryCount() && !isCanceled() && response == null; i++) {
                rawCall = OkGo.getInstance().getOkHttpClient().newCall(raw);
                try {
                    response = rawCall.execute();
                } catch (IOException e) {
                    error = e;
                }
            }
            if (response == null) return HttpResult.error(false, rawCall, null, error);
            if (!response.isSuccessful()) {
                return HttpResult.error(false, rawCall, response, new HttpException("HTTP " + response.code() + " " + response.message()));
            }
            byte[] bytes = null;
            if (request.getCacheMode() != CacheMode.NO_CACHE && response.body() != null) {
                MediaType type = response.body().contentType();
                bytes = response.body().bytes();
                response = response.newBuilder().body(ResponseBody.create(type, bytes)).build();
            }
            T body = converter.convertResponse(response);
            if (bytes != null) {
                CacheManager.getInstance().replace(new CacheEntity<T>(request.getCacheKey(), System.currentTimeMillis(), response.headers(), bytes));
            }
            return HttpResult.success(false, body, rawCall, response);
        } catch (Throwable e) {
            return HttpResult.error(false, rawCall, response, e);
        }
    }

    @Override
    public void cancel() {
        canceled = true;
        if (rawCall != null) rawCall.cancel();
    }

    @Override
    public boolean isCanceled() {
        return canceled || (rawCall != null && rawCall.isCanceled());
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }
}
