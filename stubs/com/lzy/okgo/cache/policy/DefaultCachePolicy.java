// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the network, storing each reply (for the other modes to read).
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.request.base.Request;

/** Runs as NoCachePolicy; the store happens because the mode is not NO_CACHE. */
public class DefaultCachePolicy<T> extends NoCachePolicy<T> {
    public DefaultCachePolicy(Request<T, ? extends Request> request) {
        super(request);
    }
}
