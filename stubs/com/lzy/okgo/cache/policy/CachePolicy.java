// Stand-in for OkGo (com.lzy.okgo), which no registry serves: how one request uses the network and the stored reply.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.callback.Callback;

import net.elrarix.HttpResult;

public interface CachePolicy<T> {
    /** The unexpired stored reply for the request's cache key, or null. */
    CacheEntity<T> prepareCache();

    HttpResult<T> requestSync(CacheEntity<T> cacheEntity);

    void requestAsync(CacheEntity<T> cacheEntity, Callback<T> callback);

    void cancel();

    boolean isCanceled();

    boolean isExecuted();
}
