// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the network; when it fails, the stored reply.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.Request;

import app.net.convert.ResponseConverter;
import net.elrarix.HttpResult;

public class RequestFailedCachePolicy<T> extends BaseCachePolicy<T> {
    public RequestFailedCachePolicy(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    protected HttpResult<T> run(ResponseConverter<T> converter, Callback<T> callback) {
        HttpResult<T> result = requestNetwork(converter);
        if (!result.isSuccessful()) {
            HttpResult<T> cached = readCache(converter);
            if (cached != null) result = cached;
        }
        deliver(callback, result);
        return result;
    }
}
