/*
 * Contract for caching media played through an IMediaPlayer: callers check or prepare a cached
 * preview, run caching for a proxied URL with headers into a cache directory, hear progress
 * through a listener, then release or clear the cache.
 */
package app.media;

import android.content.Context;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 缓存接口
 */

public interface MediaCache {


    boolean cachePreview(Context context, File cacheDir, String url);

    void doCacheLogic(Context context, IMediaPlayer mediaPlayer, String proxyUrl, Map<String, String> headers, File cacheDir);


    void setCacheAvailableListener(CacheAvailableListener cacheAvailableListener);

    boolean hadCached();

    /**
     * 释放资源
     */
    void release();

    /**
     * 清理缓存
     */
    void clearCache(Context context, File cacheDir, String url);

    interface CacheAvailableListener {

        void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
    }
}
