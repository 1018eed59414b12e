// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the stored reply first, then the network as well.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.Request;

import app.net.convert.ResponseConverter;
import net.elrarix.HttpResult;

public class FirstCacheRequestPolicy<T> extends BaseCachePolicy<T> {
    public FirstCacheRequestPolicy(Request<T, ? extends Request> request) {
        super(request);
    }

    /** A synchronous call returns the stored reply when there is one, else the network's. */
    @Override
    protected HttpResult<T> run(ResponseConverter<T> converter, Callback<T> callback) {
        HttpResult<T> cached = readCache(converter);
        if (callback == null && cached != null) return cached;
        deliver(callback, cached);
        HttpResult<T> result = requestNetwork(converter);
        deliver(callback, result);
        return result;
    }
}
