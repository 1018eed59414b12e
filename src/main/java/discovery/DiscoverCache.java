/*
 * Delivers the discovery list to callers in two stages. First it is delivered synchronously from a
 * serialized file in the app cache directory, or failing that from a bundled JSON asset; then it
 * may be delivered again from the remote API. Two static fields coordinate callers: loading marks
 * a network fetch in flight, and pendingCallbacks collects listeners that arrive meanwhile so one
 * response can serve them all. A changed response is written back to the cache file and its fetch
 * time, in seconds, is stored in preferences; that time limits refetching to once an hour while
 * local data exists.
 */
package discovery;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.modelnterface.module.discover.data.DiscoveryList;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.JsonUtils;
import com.velviria.almanac.util.res.StreamUtils;

import com.talvavan.pay.http.GsonCallback;

import app.net.ResponseListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.helper.AppPackageUtils;

import app.helper.LanguageHelper;

import oms.mmc.util.DateFormatUtils;

/**
 * 缓存
 */
public class DiscoverCache {

    /**
     * Set to true just before requestRemote and reset to false by the request's onFinish.
     */
    private static boolean loading; // 是否正在加载
    private static List<ResponseListener<DiscoveryList>> pendingCallbacks; // 待回调

    static List getPendingCallbacks() {
        return pendingCallbacks;
    }

    static void setLoading(boolean loading) {
        DiscoverCache.loading = loading;
    }

    /**
     * 写出缓存
     */
    static void saveToCache(Context context, DiscoveryList orig) {
        writeCache(context, orig);
    }

    /**
     * Returns null when no cache file exists; a corrupt file or an incompatible class surfaces as
     * an exception to the caller. Both streams are closed in finally, even when readObject fails.
     */
    private static DiscoveryList readCache(Context context) throws IOException, ClassNotFoundException {
        File cacheDir = context.getCacheDir();
        File dataFile = new File(cacheDir, "discover_cache_data");
        ObjectInputStream in = null;
        FileInputStream fis = null;
        if (dataFile.exists()) {
            try {
                fis = new FileInputStream(dataFile);
                in = new ObjectInputStream(fis);
                return (DiscoveryList) in.readObject();
            } finally {
                StreamUtils.close(in);
                StreamUtils.close(fis);
            }
        }
        return null;
    }


    /**
     * 获取默认的assets发现数据
     */
    private static String readDefaultJson(Context context) throws IOException {
        InputStream inputStream = context.getResources().getAssets().open("discover_def_data.json");
        return StreamUtils.toString(inputStream);
    }


    /**
     * 请求远程发现数据
     */
    private static void requestRemote(Context context, GsonCallback<DiscoveryList> responseListener, Object requestTag) {
        // Platform is chosen from AppPackageUtils.isGM and the language from LanguageHelper; the
        // typed callback receives the parsed DiscoveryList.
        com.lzy.okgo.OkGo.<DiscoveryList>get("https://api.discover.example/api/v3/discover/assistant.json")
                .params("platform", AppPackageUtils.isGM(context) ? "gm" : "cn")
                .params("lang", LanguageHelper.getLocaleParam(context))
                .execute(responseListener);
    }

    /**
     * 写出缓存
     */
    private static void writeCache(Context context, DiscoveryList orig) {
        // A missing or empty list never overwrites the cache file, so readCache keeps returning
        // the last non-empty data.
        if (orig == null || orig.getList() == null || orig.getList().size() == 0) return;
        File cacheDir = context.getCacheDir();
        File dataFile = new File(cacheDir, "discover_cache_data");
        ObjectOutputStream out = null;

        try {
            FileOutputStream fos = null;
            fos = new FileOutputStream(dataFile);
            // Closing out in finally also closes fos underneath it.
            out = new ObjectOutputStream(fos);
            out.writeObject(orig);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StreamUtils.close(out);
        }
    }

    public static void getDiscoverData(final Context context, final ResponseListener<DiscoveryList> listener, final Object requestTag) {
        DiscoveryList cached = null;
        // Cache and asset reads share one try, so an exception from readCache skips the asset
        // fallback and leaves cached null; every failure is swallowed and the method carries on.
        // With a null listener the asset is read but not parsed, so cached stays null.
        try {
            cached = readCache(context);
            if (cached != null && listener != null) {
                listener.onSuccess(cached); // 读取缓存
            } else {
                // 获取assets中数据(默认)
                String json = readDefaultJson(context);
                if (!TextUtils.isEmpty(json) && listener != null) {
                    cached = JsonUtils.fromJson(json, DiscoveryList.class);
                    listener.onSuccess(cached);
                }
            }
        } catch (Exception e) {

        }

        // A caller arriving during an in-flight fetch has already received local data above. Its
        // listener is queued so the single response reaches it, rather than starting a second
        // request.
        if (loading) {
            // 防止接口两次加载
            if (pendingCallbacks == null) {
                pendingCallbacks = new ArrayList<>();
            }
            pendingCallbacks.add(listener);
            return;
        }
        //获取上次加载数据的时间
        long curTime = System.currentTimeMillis();
        long oldTime = AlmanacPreferences.getDiscoveryGetTime(context);
        // oldTime is in seconds, so the gap is compared in seconds. For example, a last fetch at
        // 1,000,000 and now 1,003,000 gives 3,000 <= 3,600, so no request is made. With no local
        // data this check never skips the fetch.
        if (cached != null && (curTime / 1000 - oldTime <= 60 * 60)) {// 一小时之内获取的数据
            return;
        }

        // 联网读取最新数据
        if (!DateFormatUtils.isNetworkConnected(context)) {
            return;
        }
        loading = true;
        // Kept so the response can be compared against what the listener already received.
        final DiscoveryList previous = cached;
        GsonCallback<DiscoveryList> responseListener = new GsonCallback<DiscoveryList>() {
            @Override
            public void onCacheSuccess(net.elrarix.HttpResult<DiscoveryList> response) {
                super.onCacheSuccess(response);
                if (listener != null) {
                    listener.onError(null);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setLoading(false);
                // Any listeners still queued are dropped here, so those skipped by an unchanged
                // lastUpdate receive nothing more.
                if (pendingCallbacks != null) pendingCallbacks.clear();
            }

            @Override
            public void onSuccess(net.elrarix.HttpResult<DiscoveryList> response) {
                if (response == null || response.body() == null) return;

                DiscoveryList orig = response.body();

                if (listener != null || getPendingCallbacks() != null) {
                    if (previous != null && orig.getList() != null && orig.getList().size() > 0) {
                        // An unchanged lastUpdate with a non-empty list means nothing new. There
                        // is no callback, no new fetch time and no cache write, so the next call
                        // fetches again.
                        if (previous.getLastUpdate() == orig.getLastUpdate()) {
                            return;
                        }
                    }
                    // 有数据
                    if (listener != null) listener.onSuccess(orig);
                    // 回调所有的等待的request
                    if (getPendingCallbacks() != null && getPendingCallbacks().size() > 0) {
                        int size = getPendingCallbacks().size();
                        for (int i = 0; i < size; i++) {
                            ((ResponseListener) getPendingCallbacks().get(i)).onSuccess(orig);
                        }
                        getPendingCallbacks().clear();
                    }
                    // Stored in seconds to match the comparison in getDiscoverData.
                    AlmanacPreferences.setDiscoveryGetTime(context, System.currentTimeMillis() / 1000);
                    //数据写到本地
                    saveToCache(context, orig);
                }
            }
        };
        requestRemote(context, responseListener, requestTag);
    }

    /**
     * 本地内存回收
     */
    public static void onDestory() {
        // Drops queued listeners; the next call made during a fetch creates a fresh list.
        if (pendingCallbacks != null) {
            pendingCallbacks = null;
        }
    }
}
