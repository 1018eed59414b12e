// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a callback whose hooks do nothing until overridden.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import net.elrarix.HttpResult;

public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onCacheSuccess(HttpResult<T> response) {
    }

    /** Prints the failure's stack trace. */
    @Override
    public void onError(HttpResult<T> response) {
        if (response != null && response.getException() != null) response.getException().printStackTrace();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }
}
