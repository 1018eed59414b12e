/*
 * Reads and writes string card data through the shared cache store, keyed by text built with
 * getCacheKey. Lookups remember the record they found in cacheBean, and saveCache uses that memory
 * to choose between update and insert, so reading a key before saving it avoids adding a second
 * row for it.
 */
package app.cache;

import android.content.Context;

import com.velviria.almanac.base.card.bean.Card;
import com.velviria.almanac.db.dingyue.dao.DyCacheDao;

import java.util.List;

import app.almanac.dycache.DyCacheManager;
import app.model.SyncRecord;

/**
 * 卡片缓存
 */
public abstract class AbstractCache {

    private Context context;
    /**
     * Last record found by a lookup; getCacheBean leaves it unchanged on a miss, while getCache
     * sets it to null.
     */
    private SyncRecord cacheBean;
    private DyCacheManager cacheDao;

    protected Context getContext() {
        return this.context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public AbstractCache(Context context) {
        this.context = context;
        cacheDao = DyCacheManager.getIntance(context);
    }


    public String getCache(String cacheKey) {
        cacheBean = getCacheBean(cacheKey);
        if (cacheBean != null) {
            return cacheBean.getData();
        }
        return null;
    }

    public SyncRecord getCacheBean(String cacheKey) {
        List<SyncRecord> caches = cacheDao.getQueryBuilder()
                .where(DyCacheDao.Properties.Key.eq(cacheKey)).build().list();
        if (caches != null && !caches.isEmpty()) {
            // Takes the first match when several rows share the key.
            cacheBean = caches.get(0);
            return cacheBean;
        }
        return null;
    }


    public String getCacheKey(Card.CType cType) {
        // For example a type named NEWS gives "ache_card_NEWS"; the String overload below builds
        // keys in the same form.
        cacheKey = "ache_card_" + cType.name();
        return cacheKey;
    }

    private String cacheKey;

    public void saveCache(String cacheKey, String cacheData) {
        SyncRecord cache = new SyncRecord();
        cache.setKey(cacheKey);
        cache.setData(cacheData);
        cache.setUp_time(System.currentTimeMillis());
        // This reuses the _id of the record last stored by getCache or getCacheBean when it has
        // the same key. Otherwise a new row is inserted.
        if (cacheBean != null && cacheBean.getKey() != null && cacheBean.getKey().equals(cacheKey)) {
            cache.set_id(cacheBean.get_id());
            cacheDao.update(cache);
        } else {
            cacheDao.insert(cache);
        }
    }


    public String getCacheKey(String cType) {
        cacheKey = "ache_card_" + cType;
        return cacheKey;
    }

}
