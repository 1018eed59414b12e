// Stand-in for OkGo (com.lzy.okgo), which no registry serves: what an asynchronous request reports, on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import app.net.convert.ResponseConverter;
import net.elrarix.HttpResult;

/** Converts the reply (on a worker thread) and hears about the request's course. */
public interface Callback<T> extends ResponseConverter<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(HttpResult<T> response);

    /** A stored reply, delivered instead of or before the network's. */
    void onCacheSuccess(HttpResult<T> response);

    void onError(HttpResult<T> response);

    /** Last of all, after success or error. */
    void onFinish();

    void downloadProgress(Progress progress);
}
