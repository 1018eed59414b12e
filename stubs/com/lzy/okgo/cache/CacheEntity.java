// Stand-in for OkGo (com.lzy.okgo), which no registry serves: one stored reply (headers and body bytes) under its cache key.
package com.lzy.okgo.cache;

import okhttp3.Headers;

/** T is the type the reply converts to; the bytes are converted again on each read. */
public class CacheEntity<T> {
    private final String key;
    private final long localExpire;
    private final Headers headers;
    private final byte[] data;

    /** localExpire is the time the reply was stored, in milliseconds. */
    public CacheEntity(String key, long localExpire, Headers headers, byte[] data) {
        this.key = key;
        this.localExpire = localExpire;
        this.headers = headers;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public long getLocalExpire() {
        return localExpire;
    }

    public Headers getHeaders() {
        return headers;
    }

    public byte[] getData() {
        return data;
    }
}
