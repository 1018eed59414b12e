/*
 * Fetches a JSON object of online parameters from a config endpoint, stores the latest body in
 * MMKV under "onlineData", and answers key lookups from that stored copy. A process-wide singleton
 * holds the appId, host choice and cache lifetime, plus the flags requesting and loaded. These
 * flags decide whether a call answers from storage, waits on a fetch already running, or starts a
 * new fetch. Asynchronous lookups are queued as PendingRequest entries and drained by
 * dispatchPendingCallbacks once a fetch ends, whether through the network, the HTTP cache, failure
 * or cache-only mode. Synchronous getKey and getKeyV read the stored JSON directly and throw until
 * setAppId or requestOnlineData has set a non-empty appId.
 */
package app.analytics.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import net.elrarix.HttpResult;
import oms.mmc.util.LogUtil;
import oms.mmc.util.MmkvStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 在线参数工具类
 *
 */
public class OnlineConfigManager {

    private static final String TAG = "c";

    private static OnlineConfigManager instance = null;

    /**
     * Creates the single instance lazily under the class lock; every caller shares its
     * configuration, flags and queue.
     */
    public static OnlineConfigManager getInstance() {
        if (instance == null) {
            synchronized (OnlineConfigManager.class) {
                if (instance == null) {
                    instance = new OnlineConfigManager();
                }
            }
        }
        return instance;
    }

    private OnlineConfigManager() {
    }

    /**
     * 正式环境域名
     */
    private String releaseHost = "api.config.example";
    /**
     * 测试环境域名
     */
    private String testHost = "sandbox-api.config.example";
    private FinishListener onlineDataCallback;
    private NonDataCallback nullDataCallback;
    /**
     * 调试模式，正式包不要开启
     */
    private boolean debug = false;
    /**
     * 是否使用测试环境域名
     */
    private boolean useTestUrl = false;
    private String appId = "";
    private String mmcAppId = "";
    /**
     * 缓存在线参数的有效期, 默认2小时
     * 单位：毫秒，分/小时/天 的换算，请使用TimeUnit转换
     */
    private long cacheTime = 2 * TimeUnit.HOURS.toMillis(1);
    /**
     * Set before a fetch starts and cleared when it ends. While it is set, further
     * requestOnlineData calls return without fetching, and queued requests wait for the running
     * fetch to drain them.
     */
    private volatile boolean requesting = false;
    /**
     * Set once a body has been stored or cache-only mode has answered from storage. After that,
     * requestOnlineData answers from the stored JSON without fetching. The onError path leaves it
     * false, so the next request fetches again.
     */
    private boolean loaded = false;

    /**
     * Asynchronous getKey calls append here under the instance lock; each dispatch takes a
     * snapshot and empties the queue.
     */
    protected volatile LinkedList<PendingRequest> pendingRequests = new LinkedList<>();
    /**
     * Scratch list reused by each dispatch to record which snapshot entries it answered.
     */
    private final ArrayList<PendingRequest> finishedRequests = new ArrayList<>();
    private Gson gson;
    /**
     * 只使用缓存，不刷新在线参数
     */
    public boolean getOnlyUseCache() {
        // Kept in MMKV, so the setting survives restarts. It only takes effect when non-empty JSON
        // is already stored.
        return MmkvStore.decodeBoolean("onlyUseCache", false);
    }

    /**
     * 只使用缓存，不刷新在线参数
     */
    public void setOnlyUseCache(boolean onlyUseCache) {
        MmkvStore.encode("onlyUseCache", onlyUseCache);
    }

    private String readCachedOnlineJson() {
        return MmkvStore.decodeString("onlineData", "");
    }

    /**
     * 此方法不需要设置appId
     * OnlineConfigManager.getInstance().requestOnlineData(appId)，仅仅只是请求在线参数
     * @param appId 开放平台参数id
     */
    public synchronized void preloadOnlineData(String appId) {
        // When this call starts or skips a fetch, the callback passes the resulting JSON to the
        // queue drain. If a fetch is already running, this callback is not kept, and the queue
        // waits for the running fetch's callback.
        requestOnlineData(appId, (json) -> {
            dispatchPendingCallbacks(json);
        });
    }

    public boolean getIsLoaded(){
        return loaded;
    }

    private void fetchOnlineData(final FinishCallback finishCallback) {

        //只用用缓存，不进行网络请求
        if (getOnlyUseCache() && !TextUtils.isEmpty(readCachedOnlineJson())) {
            if (debug) {
                Log.d(TAG, "不请求在线参数，使用旧的在参缓存回调");
            }
            loaded = true;
            if (finishCallback != null) {
                finishCallback.onFinish(readCachedOnlineJson());
            }
            requesting = false;
            if (onlineDataCallback != null) {
                onlineDataCallback.onFinish();
            }
            return;
        }
        //http请求地址
        String uri = buildOnlineUrl();

        if (LogUtil.Debug || useTestUrl) {
            // In debug or test-host mode, the HTTP cache entry for this URL is removed first, so
            // the request goes to the network.
            CacheManager.getInstance().remove(uri);
        }

        GetRequest<String> request = OkGo.<String>get(uri).retryCount(3);
        // IF_NONE_CACHE_REQUEST answers from a valid OkGo cache entry under this URL and otherwise
        // calls the network, retrying up to 3 times.
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)//
                .cacheTime(cacheTime)
                .cacheKey(uri);

        //添加mmc_appid参数
        if (!TextUtils.isEmpty(mmcAppId)) {
            // The parameter is added after the cache key was fixed to the bare URL, so changing
            // mmcAppId alone reuses the same cache entry.
            request.params("mmc_appid", mmcAppId);
        }

        request.execute(new StringCallback() {

            @Override
            public void onCacheSuccess(HttpResult<String> result) {
                if (debug) {
                    Log.d(TAG, "获取在线参数请求缓存");
                }
                // A cached body takes the same path as a network response, so it is stored in MMKV
                // again and sets loaded.
                onSuccess(result);
            }

            /**
             * 接口请求失败
             */
            @Override
            public void onError(HttpResult<String> result) {
                if (debug) {
                    Log.d(TAG, "在线参数请求失败，使用旧的在参缓存回调");
                }
                //失败的话，就用本地的参数回调
                if (finishCallback != null) {
                    // On failure the callback gets the previously stored JSON, which may be empty,
                    // and loaded stays false.
                    finishCallback.onFinish(readCachedOnlineJson());
                }
            }

            /**
             * 在onError和onSuccess之后都执行
             */
            @Override
            public void onFinish() {
                // Clearing requesting here lets the next requestOnlineData start a fresh fetch
                // when nothing was loaded.
                requesting = false;
                if (OnlineConfigManager.this.onlineDataCallback != null) {
                    OnlineConfigManager.this.onlineDataCallback.onFinish();
                }
            }

            /**
             * 接口请求成功
             */
            @Override
            public void onSuccess(HttpResult<String> stringResponse) {
                //先把之前的缓存清除
                removeCachedOnlineJson();

                String responseString = stringResponse.body();
                if (debug) {
                    Log.d(TAG, "在线参数请求成功，" + responseString);
                }
                // The body replaces the stored JSON as plain text. If it is not a JSON object,
                // later lookups take their JSONException branch and return defaults.
                MmkvStore.encode("onlineData", responseString);
                loaded = true;

                if (finishCallback != null) {
                    finishCallback.onFinish(responseString);
                }
            }
        });
    }

    private Gson getGson() {
        // Creates one Gson lazily under the instance lock; only getKeyV uses it.
        if (gson == null) {
            synchronized (OnlineConfigManager.this) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }

    private void dispatchPendingCallbacks(String json) {
        final ArrayList<PendingRequest> snapshot;
        // The queue is copied and cleared under the lock so the callbacks can run unlocked.
        // Requests added during the loop stay queued for a later dispatch.
        synchronized (OnlineConfigManager.this) {
            snapshot = new ArrayList<>(OnlineConfigManager.this.pendingRequests);
            OnlineConfigManager.this.pendingRequests.clear();
        }
        Iterator<PendingRequest> iterator = snapshot.iterator();

        finishedRequests.clear();
        while (iterator.hasNext()) {
            PendingRequest request = iterator.next();
            String key = request.getKey();
            String value = request.getDefaultValue();
            // Each value starts as the request's default and is replaced only when the JSON parses
            // and contains the key. Example: with {"a":"1"}, key a gets "1" and key b gets its
            // default. nullDataCallback fires only for empty or unparseable JSON, not for a
            // missing key.
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has(key)) {
                        // getString turns non-string values into text, so a number 5 becomes "5".
                        value = jsonObject.getString(key);
                    }
                    if (debug) {
                        Log.d(TAG, "在线参数回调: " + value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (debug) {
                        Log.d(TAG, "不存在对应的key值，返回默认参数");
                    }
                    if (nullDataCallback != null) {
                        nullDataCallback.onNonData(key);
                    }
                }
            } else {
                if (debug) {
                    Log.d(TAG, "不存在缓存，返回默认参数");
                }
                if (nullDataCallback != null) {
                    nullDataCallback.onNonData(key);
                }
            }

            // Every request's callback runs, even on failure, and receives the default then; a
            // null callback would throw here.
            request.getCallback().onGetData(value);
            finishedRequests.add(request);
            if (debug) {
                Log.d(TAG, "回调完毕，移除队列，key: " + key + ", list: " + OnlineConfigManager.this.pendingRequests.toString());
            }
        }

        synchronized (OnlineConfigManager.this) {
            OnlineConfigManager.this.pendingRequests.removeAll(finishedRequests);
        }
    }

    @NonNull
    private String buildOnlineUrl() {
        String protocol = useTestUrl ? "http://" : "https://";
        String host = (useTestUrl ? testHost : releaseHost);
        return protocol + host + "/v2/app/parameter?appid=" + appId;
    }

    // =================================================================================
    // 外部方法
    // =================================================================================

    /**
     * 此方法不需要设置appId
     * OnlineConfigManager.getInstance().requestOnlineData(appId)，仅仅只是请求在线参数
     *
     * @param context 无意义
     * @param appId   开放平台参数id
     */
    @Deprecated
    public void requestOnlineData(Context context, String appId, FinishListener callback) {
        // The listener is registered before the load, so it is also notified for this call.
        setOnlineDataCallback(callback);
        preloadOnlineData(appId);
    }

    /**
     * 设置开放平台参数id
     *
     * @param appId   开放平台参数id
     */
    public void setAppId(String appId) {
        // Must be non-empty before getKey or getKeyV is called; requestOnlineData also sets it.
        this.appId = appId;
    }

    /**
     * 缓存在线参数的有效期
     * 单位：毫秒，分/小时/天 的换算，请使用TimeUnit转换
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    /**
     * 设置debug模式
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * 设置mmcAppId参数
     */
    public void setMMCAppId(String appid) {
        this.mmcAppId = appid;
    }

    /**
     * 此方法不需要设置appId
     * OnlineConfigManager.getInstance().requestOnlineData(appId)，仅仅只是请求在线参数
     *
     * @param context 无意义
     * @param appId   开放平台参数id
     */
    @Deprecated
    public void requestOnlineData(Context context, String appId) {
        preloadOnlineData(appId);
    }

    @Deprecated
    public void setOnlineDataCallback(FinishListener onlineDataCallback) {
        this.onlineDataCallback = onlineDataCallback;
    }

    /**
     * @param callback 当在线参数里面获取的key不存在或者没有数据时，会回调此方法
     *                 作用：开发者可以在此方法判断为空时走本地回调
     */
    public void setOnlineDataNullCallback(NonDataCallback callback) {
        this.nullDataCallback = callback;
    }

    /**
     * 测试域名
     * 默认：false
     */
    public void setTestUrl(boolean isTestUrl) {
        // Takes effect on the next URL build, and also makes each fetch remove its HTTP cache
        // entry first.
        this.useTestUrl = isTestUrl;
    }

    public void setReleaseHost(String releaseHost) {
        // Empty values are ignored, so the previous host is kept.
        if (!TextUtils.isEmpty(releaseHost)) {
            this.releaseHost = releaseHost;
        }
    }

    public interface DataCallback {
        void onGetData(String value);
    }

    public interface NonDataCallback {
        void onNonData(String key);
    }

    @Deprecated
    public interface FinishListener {
        void onFinish();
    }

    public interface FinishCallback {
        void onFinish(String json);
    }

    /**
     * 直接通过key去方法在线参数
     *
     * @param key          请求的key
     * @param defaultValue 默认值
     * @return 普通数据类型
     */
    @Deprecated
    public synchronized String getKey(Context context, String key, String defaultValue) {
        return getKey(key, defaultValue);
    }

    /**
     * 需要用到GSON解析
     *
     * @param key          请求的key
     * @param defaultValue 默认值
     * @param clazz        当前用于解析的字段.class
     * @param <T>          返回的泛型类型
     * @return clazz的实体类
     */

    public synchronized <T> T getKeyV(String key, String defaultValue, Class<T> clazz) {
        // Throws until an appId has been set.
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        } else {
            T value = null;
            try {
                // The default is itself JSON for clazz and is parsed first. A malformed default
                // makes the method return null. A malformed stored value returns the parsed
                // default, because the outer catch handles Gson errors.
                value = getGson().fromJson(defaultValue, clazz);
                String json = readCachedOnlineJson();
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.has(key)) {
                            // Example: with stored {"cfg":"{\"n\":2}"}, key cfg parses the inner
                            // text {"n":2}. A nested object value is first turned into its JSON
                            // text by getString.
                            String val = jsonObject.getString(key);
                            value = getGson().fromJson(val, clazz);
                        }
                        if (debug) {
                            Log.d(TAG, "缓存模式，跳过网络请求，回调参数");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (debug) {
                            Log.d(TAG, "不存在对应的key值，返回默认参数");
                        }

                        if (nullDataCallback != null) {
                            nullDataCallback.onNonData(key);
                        }
                    }
                } else {
                    if (debug) {
                        Log.d(TAG, "不存在缓存，返回默认参数");
                    }

                    if (nullDataCallback != null) {
                        nullDataCallback.onNonData(key);
                    }
                }
            } catch (Exception e){
                if (debug) {
                    Log.d(TAG, "默认参数格式有误，无法完成序列化操作");
                }
                e.printStackTrace();
            }
            return value;
        }
    }

    private void removeCachedOnlineJson() {
        MmkvStore.removeKey("onlineData");
    }

    /**
     * One queued asynchronous lookup: the key, the fallback value and the callback that receives
     * the result.
     */
    static class PendingRequest {
        protected String key;
        protected String defaultValue;
        protected DataCallback callback;

        public PendingRequest(String key, String defaultValue, DataCallback callback) {
            this.key = key;
            this.defaultValue = defaultValue;
            this.callback = callback;
        }

        public DataCallback getCallback() {
            return callback;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public String getKey() {
            return key;
        }

        @NonNull
        @Override
        public String toString() {
            return "key='" + key + '\'';
        }
    }

    public synchronized void getKey(String key, String defaultValue, DataCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }
        // The request is queued before the load call, so it is included in the drain that call
        // triggers or in the drain of a fetch already running.
        pendingRequests.add(new PendingRequest(key, defaultValue, callback));
        if (debug) {
            Log.d(TAG, "添加在参请求，key: " + key + ", list: " + pendingRequests.toString());
        }
        preloadOnlineData(appId);
    }

    public synchronized void requestOnlineData(String appId, FinishCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }

        setAppId(appId);

        // There are three cases. If data is already loaded, the call answers at once with the
        // stored JSON. If a fetch is in progress, it does nothing here. Otherwise it sets
        // requesting and starts a fetch.
        if (loaded) {
            if (debug) {
                Log.d(TAG, "已存在在参缓存，直接回调");
            }

            if (callback != null) {
                callback.onFinish(readCachedOnlineJson());
            }

            if (onlineDataCallback != null) {
                onlineDataCallback.onFinish();
            }

        } else if (requesting) {
            if (debug) {
                Log.d(TAG, "已经启动请求在参，该请求已插入队列，等待请求完成后回调");
            }
        } else {
            // Set before fetchOnlineData so that the immediate cache-only path inside it can clear
            // the flag again.
            requesting = true;
            if (debug) {
                Log.d(TAG, "开始请求在参");
            }
            fetchOnlineData(callback);
        }
    }

    public synchronized String getKey(String key, String defaultValue) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        } else {
            // Reads the stored JSON with no network call, so it returns defaultValue when nothing
            // has ever been stored.
            String json = readCachedOnlineJson();
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has(key)) {
                        // Example: with stored {"ad":"on"} and default "off", key "ad" returns
                        // "on". Key "x" returns "off" without calling nullDataCallback.
                        defaultValue = jsonObject.getString(key);
                    }
                    if (debug) {
                        Log.d(TAG, "缓存模式，跳过网络请求，回调参数");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (debug) {
                        Log.d(TAG, "不存在对应的key值，返回默认参数");
                    }

                    if (nullDataCallback != null) {
                        nullDataCallback.onNonData(key);
                    }
                }
            } else {
                if (debug) {
                    Log.d(TAG, "不存在缓存，返回默认参数");
                }

                if (nullDataCallback != null) {
                    nullDataCallback.onNonData(key);
                }
            }

            return defaultValue;
        }
    }
}
