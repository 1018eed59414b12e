/*
 * Fetches the date-selection advice for a day and a task from the V3 API through OkGo; each
 * request is tagged with the Context.
 */
package app.almanac.api;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;

import app.almanac.api2.ApiUrls;

/**
 * 黄历的择日建议接口
 */
public final class AlmanacApi {

    /**
     * 某日（time 为秒）办 title 一事的建议，level 为日子的等级（1 最好，4 最差）；
     * 回复原文 {"guaxiang":{"gua_advice","gua_title","gua_des"}} 交给 callback。useCache 为 true 时先给缓存再请求
     */
    public static void reqAdvice(Context context, boolean useCache, String title, long time, int level, StringCallback callback) {
        // The cache key joins title, time and level, so each combination caches its own reply,
        // e.g. zeri_advice_X_1700000000_1.
        OkGo.<String>get(ApiUrls.HOST_V3_API + "zeri/advice").tag(context)
                .cacheKey("zeri_advice_" + title + "_" + time + "_" + level)
                .cacheMode(useCache ? CacheMode.FIRST_CACHE_THEN_REQUEST : CacheMode.NO_CACHE)
                .params("title", title).params("time", time).params("level", level)
                .execute(callback);
    }
}
