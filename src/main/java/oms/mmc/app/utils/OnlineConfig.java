/*
 * Fetches the remote parameter payload with OkGo and a two-hour cache, and stores the raw body in
 * MmkvStore under cacheKey. The typed getters read values through OnlineConfigManager, letting a
 * key with an "_oppo" or "_vivo" suffix override the base value on those channels. They parse the
 * value and fall back to 0, false, null or the given default on empty or bad input. A static
 * requesting flag allows only one fetch at a time outside debug builds. Channel checks parse a
 * JSON array of channel names.
 */
package oms.mmc.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velviria.almanac.util.res.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.db.CacheManager;
import net.elrarix.HttpResult;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

import app.analytics.sdk.OnlineConfigManager;
import oms.mmc.fu.FuPlugin;
import oms.mmc.fu.bean.OnlineNormalImageBean;
import oms.mmc.util.LogUtil;
import oms.mmc.util.MmkvStore;

import org.json.JSONObject;

public class OnlineConfig {
    
    static String getCacheKey() {
        return cacheKey;
    }
    
    /**
     * The MmkvStore key under which a fetched or cached response body is stored.
     */
    private static String cacheKey = "onlineData";
    
    /**
     * 是否正在请求
     */
    private static boolean requesting;
    
    /**
     * requesting is a plain static field, so this setter and onFinish are the only ways it is
     * cleared.
     */
    static void setRequesting(boolean r) {
        requesting = r;
    }
    
    /**
     * The base value already includes defaultValue when the key is missing. For example, key
     * "price" on an oppo channel returns "price_oppo" when that value is non-empty, and otherwise
     * the base value.
     */
    private static String getChannelValue(String key, String defaultValue) {
        String value = OnlineConfigManager.getInstance().getKey(FuPlugin.getInstance().getApplication(), key, defaultValue);
        if (ChannelHelper.INSTANCE.isOppoChannel()) {
            String v = OnlineConfigManager.getInstance().getKey(FuPlugin.getInstance().getApplication(), key + "_oppo", "");
            if (TextUtils.isEmpty(v)) {
                return value;
            } else {
                return v;
            }
        } else if (ChannelHelper.INSTANCE.isVivoChannel()) {
            String v = OnlineConfigManager.getInstance().getKey(FuPlugin.getInstance().getApplication(), key + "_vivo", "");
            if (TextUtils.isEmpty(v)) {
                return value;
            } else {
                return v;
            }
        }
        return value;
    }
    
    /**
     * 请求在线参数
     */
    public static void requestOnlineData(final String oaid, final OnlineConfigManager.FinishListener listener) {
        // oaid is sent as the appid query parameter, and the whole URL doubles as the cache key.
        final String url = "https://config.example/app/parameter?appid=" + oaid;
        if (LogUtil.Debug) {
            // In debug builds the cached entry is dropped and the requesting guard is bypassed, so
            // every call goes to the network.
            CacheManager.getInstance().remove(url);
        }
        if (!requesting || LogUtil.Debug) {
            // Set before the request starts and cleared in onFinish, so a second call made
            // meanwhile is ignored.
            requesting = true;
            fetchOnlineData(url, listener);
        }
    }
    
    private static void fetchOnlineData(String url, final OnlineConfigManager.FinishListener listener) {
        // IF_NONE_CACHE_REQUEST answers from cache while an entry is younger than 2*60*60*1000 =
        // 7,200,000 ms, two hours, and otherwise requests the network.
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(2 * 60 * 60 * 1000);
        getRequest.cacheKey(url);
        getRequest.execute(new StringCallback() {
            @Override
            public void onCacheSuccess(HttpResult<String> response) {
                super.onCacheSuccess(response);
                // Routes a cache hit through onSuccess so a cached body is also written to
                // MmkvStore.
                onSuccess(response);
            }
            
            @Override
            public void onSuccess(HttpResult<String> result) {
                MmkvStore.put(FuPlugin.getInstance().getApplication(), getCacheKey(), result.body());
            }
            
            @Override
            public void onFinish() {
                // onFinish ends the request, so the flag is cleared and the listener is notified.
                requesting = false;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }
    
    public static float getFloatValue(String key, String defaultValue) {
        // An empty value gives 0, and an unparseable value gives 0 after printing the stack trace.
        // For example, "1.5" gives 1.5f and "abc" gives 0. The default string goes through the
        // same parsing, so a default that cannot be parsed also ends as 0.
        float floatValue = 0;
        String value = getChannelValue(key, defaultValue);
        if (!TextUtils.isEmpty(value)) {
            try {
                floatValue = Float.parseFloat(value);
            } catch (Exception e) {
                e.printStackTrace();
                floatValue = 0;
            }
        }
        return floatValue;
    }
    
    /**
     * parseInt rejects decimals, so a value such as "3.0" gives 0.
     */
    public static int getIntValue(String key, String defaultValue) {
        int intValue = 0;
        String value = getChannelValue(key, defaultValue);
        if (!TextUtils.isEmpty(value)) {
            try {
                intValue = Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
                intValue = 0;
            }
        }
        return intValue;
    }
    
    public static double getDoubleValue(String key, String defaultValue) {
        double doubleValue = 0;
        String value = getChannelValue(key, defaultValue);
        if (!TextUtils.isEmpty(value)) {
            try {
                doubleValue = Double.parseDouble(value);
            } catch (Exception e) {
                e.printStackTrace();
                doubleValue = 0;
            }
        }
        return doubleValue;
    }
    
    public static String getStringValue(String key, String defaultValue) {
        return getChannelValue(key, defaultValue);
    }
    
    public static boolean getBooleanValue(String key, boolean defaultValue) {
        boolean booleanValue = false;
        String value = getChannelValue(key, String.valueOf(defaultValue));
        if (!TextUtils.isEmpty(value)) {
            // Only the exact lowercase "true" counts, so "TRUE" gives false. The boolean default
            // is passed as "true" or "false" so that it survives this test.
            booleanValue = value.equals("true");
        }
        return booleanValue;
    }
    
    /**
     * Any parse error turns into a null result.
     */
    public static OnlineNormalImageBean getNormalImgBean(String key, String value) {
        OnlineNormalImageBean bean = null;
        String normalImg = getChannelValue(key, value);
        if (!TextUtils.isEmpty(normalImg)) {
            try {
                bean = JsonUtils.fromJson(normalImg, OnlineNormalImageBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                bean = null;
            }
        }
        return bean;
    }
    
    /**
     * A null bean or a serialization error gives an empty string.
     */
    public static String getNormalImgJson(OnlineNormalImageBean bean) {
        String json = "";
        if (bean != null) {
            try {
                json = JsonUtils.toJson(bean);
            } catch (Exception e) {
                e.printStackTrace();
                json = "";
            }
        }
        return json;
    }
    
    /**
     * Unlike getNormalImgBean, this has no try block, so a parse error reaches the caller.
     */
    public static <T> T getJsonBean(String key, String value, Class<T> type) {
        T bean = null;
        value = getChannelValue(key, value);
        if (!TextUtils.isEmpty(value)) {
            bean = JsonUtils.fromJson(value, type);
        }
        return bean;
    }
    
    /**
     * Reads the key directly, with no oppo or vivo override, and expects a JSON array of channel
     * names. "All" matches every channel. For example, ["ljms_bubugao"] is true only on that
     * channel. Any exception, including a list that fails to parse, is caught and gives false.
     */
    public static boolean getChannelCheck(String key, String value) {
        try {
            String res = OnlineConfigManager.getInstance().getKey(FuPlugin.getInstance().getApplication(), key, value);
            List<String> allList = new Gson().fromJson(res, new TypeToken<List<String>>() {
            }.getType());
            if (allList.contains("All")) {
                return true;
            }
            String channel = ChannelHelper.INSTANCE.getChannel();
            if (allList.contains(channel)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    public static boolean getShouldMustLoginWhenBuy() {
        try {
            // Uses the getKey overload without a context. Its default list names a single channel,
            // so without a remote value only that channel must log in.
            String res = OnlineConfigManager.getInstance().getKey("lingji_beforePay_must_login", "[\"ljms_bubugao\"]");
            List<String> allList = new Gson().fromJson(res, new TypeToken<List<String>>() {
            }.getType());
            if (allList.contains("All")) {
                return true;
            }
            String channel = ChannelHelper.INSTANCE.getChannel();
            if (allList.contains(channel)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * 在线开关配置
     */
    public static boolean getOnOffConfig(String moduleName, String keyName, boolean default_) {
        // Expects a JSON object of modules, each an object of booleans. For example,
        // {"pay":{"wx":false}} makes getOnOffConfig("pay","wx",true) return false. An empty
        // config, a missing module, a missing key or bad JSON returns default_.
        String onOffConfig = OnlineConfigManager.getInstance().getKey(FuPlugin.getInstance().getApplication(), "onOffConfig", "");
        if (onOffConfig.isEmpty()) return default_;
        try {
            JSONObject ooc = new JSONObject(onOffConfig);
            JSONObject moduleConfig = ooc.optJSONObject(moduleName);
            if (moduleConfig == null) return default_;
            return moduleConfig.optBoolean(keyName, default_);
        } catch (Exception e) {
            e.printStackTrace();
            return default_;
        }
    }
}
