// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the LING_JI_CACHE mode, which no caller uses; it acts as FIRST_CACHE_THEN_REQUEST.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.request.base.Request;

public class LingJiCachePolicy<T> extends FirstCacheRequestPolicy<T> {
    public LingJiCachePolicy(Request<T, ? extends Request> request) {
        super(request);
    }
}
