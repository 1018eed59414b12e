// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the stored reply while it is unexpired, else the network.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.Request;

import app.net.convert.ResponseConverter;
import net.elrarix.HttpResult;

public class NoneCacheRequestPolicy<T> extends BaseCachePolicy<T> {
    public NoneCacheRequestPolicy(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    protected HttpResult<T> run(ResponseConverter<T> converter, Callback<T> callback) {
        HttpResult<T> result = readCache(converter);
        if (result == null) result = requestNetwork(converter);
        deliver(callback, result);
        return result;
    }
}
