/*
 * Extends OkGo's no-cache request policy and overrides only the expiry check, using a fixed
 * one-day rule.
 */
package com.talvavan.pay.http;

import com.lzy.okgo.request.base.Request;

/**
 * Cache policy whose cached data expires after one day
 *
 */
public class DailyCacheStrategy<T> extends com.lzy.okgo.cache.policy.NoneCacheRequestPolicy<T> {

    public DailyCacheStrategy(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public boolean cacheExpire(long localExpire, long cacheExpire, long currentTimeMillis) {
        // 86400000 ms is 24 hours; the cacheExpire argument is not used.
        return currentTimeMillis - localExpire > 86400000L;
    }
}
