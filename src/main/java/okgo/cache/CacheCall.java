/*
 * Call2 implementation that runs an OkGo request through a cache policy chosen once, at
 * construction, from the request's cache mode. Every operation, including both kinds of execute,
 * cancel and the status queries, delegates to that single policy. Each execute first asks the
 * policy to prepare a cache entry and then passes that entry to the request step. clone builds a
 * fresh call from the same request, so the copy gets a new policy and new execution state.
 */
package okgo.cache;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.request.base.Request;

import com.lzy.okgo.cache.policy.CachePolicy;
import com.lzy.okgo.cache.policy.DefaultCachePolicy;
import com.lzy.okgo.cache.policy.FirstCacheRequestPolicy;
import com.lzy.okgo.cache.policy.LingJiCachePolicy;
import com.lzy.okgo.cache.policy.NoCachePolicy;
import com.lzy.okgo.cache.policy.NoneCacheRequestPolicy;
import com.lzy.okgo.cache.policy.RequestFailedCachePolicy;
import net.elrarix.HttpResult;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okgo.callback.Callback;

public class CacheCall<T> implements Call2<T> {
    private Request<T, ? extends Request> request;
    private CachePolicy<T> cachePolicy = null;

    public CacheCall(Request<T, ? extends Request> request) {
        this.request = request;
        cachePolicy = resolvePolicy();
    }

    /**
     * Maps each cache mode to a policy, and VALID_FOR_TODAY reuses the IF_NONE_CACHE_REQUEST
     * policy. An unmatched mode leaves the field unchanged, which is null during construction.
     */
    private CachePolicy<T> resolvePolicy() {
        switch (request.getCacheMode()) {
            case DEFAULT:
                cachePolicy = new DefaultCachePolicy<T>(request);
                break;
            case NO_CACHE:
                cachePolicy = new NoCachePolicy<T>(request);
                break;
            case IF_NONE_CACHE_REQUEST:
                cachePolicy = new NoneCacheRequestPolicy<T>(request);
                break;
            case FIRST_CACHE_THEN_REQUEST:
                cachePolicy = new FirstCacheRequestPolicy<T>(request);
                break;
            case REQUEST_FAILED_READ_CACHE:
                cachePolicy = new RequestFailedCachePolicy<T>(request);
                break;
            case VALID_FOR_TODAY:
                cachePolicy = new NoneCacheRequestPolicy<T>(request);
                break;
            case LING_JI_CACHE:
                cachePolicy = new LingJiCachePolicy<T>(request);
                break;
            default:
                break;
        }
        // A policy set directly on the request overrides the mode-based one. If neither yields a
        // policy, checkNotNull rejects the null.
        if (request.getCachePolicy() != null) cachePolicy = request.getCachePolicy();
        HttpUtils.checkNotNull(cachePolicy, "policy == null");
        return cachePolicy;
    }

    @Override
    public void cancel() {
        cachePolicy.cancel();
    }

    @Override
    public HttpResult<T> execute() {
        // The entry from prepareCache is handed to requestSync, so preparation has to come first.
        CacheEntity<T> cacheEntity = cachePolicy.prepareCache();
        return cachePolicy.requestSync(cacheEntity);
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public boolean isCanceled() {
        return cachePolicy.isCanceled();
    }

    @Override
    public boolean isExecuted() {
        return cachePolicy.isExecuted();
    }

    @Override
    public Call2<T> clone() {
        return new CacheCall<>(request);
    }

    @Override
    public void execute(Callback<T> callback) {
        // A null callback is rejected before any cache work starts.
        HttpUtils.checkNotNull(callback, "callback == null");
        CacheEntity<T> cacheEntity = cachePolicy.prepareCache();
        cachePolicy.requestAsync(cacheEntity, callback);
    }
}
