// Stand-in for OkGo (com.lzy.okgo), which no registry serves: only the network; nothing is stored.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.Request;

import app.net.convert.ResponseConverter;
import net.elrarix.HttpResult;

public class NoCachePolicy<T> extends BaseCachePolicy<T> {
    public NoCachePolicy(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    protected HttpResult<T> run(ResponseConverter<T> converter, Callback<T> callback) {
        HttpResult<T> result = requestNetwork(converter);
        deliver(callback, result);
        return result;
    }
}
