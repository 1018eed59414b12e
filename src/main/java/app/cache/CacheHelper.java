/*
 * Stores and reads locale-specific string cache entries in the shared cache store. Every public
 * key is wrapped by buildCacheKey with a prefix and the current locale parameter, so the same key
 * saved under two locales gives two separate rows; the isEncoded flag of getCacheBean tells
 * whether that wrapping was already done.
 */
package app.cache;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.db.dingyue.dao.DyCacheDao;

import java.util.List;

import app.almanac.dycache.DyCacheManager;
import app.dao.BaseDao;
import app.helper.LanguageHelper;
import app.model.SyncRecord;

public class CacheHelper {

    /**
     * 生成对应的key值
     */
    private static String buildCacheKey(Context context, String key) {
        // For key "news" and locale parameter L the stored key becomes "cache_key_news_L".
        return "cache_key_" + key + "_" + LanguageHelper.getLocaleParam(context);
    }

    /**
     * 获取缓存
     */
    public static SyncRecord getCacheBean(Context context, String key) {
        return getCacheBean(context, key, false);
    }


    /**
     * 获取缓存
     */
    public static String getCacheValue(Context context, String key) {
        String cKey = buildCacheKey(context, key);
        // The key is already wrapped, so true stops it being wrapped a second time.
        SyncRecord record = getCacheBean(context, cKey, true);
        if (record != null) {
            return record.getData();
        }

        return null;
    }

    /**
     * 存储缓存
     */
    public static void saveCache(Context context, String key, String data) {
        // An empty or null key or value is dropped without writing anything.
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(key)) {
            return;
        }

        final String cKey = buildCacheKey(context, key);
        BaseDao baseDao = DyCacheManager.getIntance(context);
        SyncRecord record = getCacheBean(context, cKey, true);
        if (record != null) {
            record.setData(data);
            record.setUp_time(System.currentTimeMillis());
            baseDao.update(record);
        } else {
            SyncRecord srd = new SyncRecord();
            srd.setKey(cKey);
            srd.setData(data);
            srd.setUp_time(System.currentTimeMillis());
            baseDao.insert(srd);
        }
    }

    /**
     * 获取缓存
     */
    public static SyncRecord getCacheBean(Context context, String key, boolean isEncoded) {
        String encodeKey;
        if (!isEncoded) {
            encodeKey = buildCacheKey(context, key);
        } else {
            encodeKey = key;
        }
        List<SyncRecord> caches = DyCacheManager.getIntance(context)
                .getQueryBuilder()
                .where(DyCacheDao.Properties.Key.eq(encodeKey))
                .build()
                .list();

        if (caches != null && !caches.isEmpty()) {
            // When several rows share the key the last one listed is used, and saveCache updates
            // only that one.
            return caches.get(caches.size() - 1);
        }

        return null;
    }
}
