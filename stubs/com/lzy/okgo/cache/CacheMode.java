// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the cache modes (with this app's two extra ones).
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Always asks the network and stores the reply. */
    DEFAULT,
    NO_CACHE,
    /** Network first; a failure falls back to the stored reply. */
    REQUEST_FAILED_READ_CACHE,
    /** The stored reply while it is unexpired, else the network. */
    IF_NONE_CACHE_REQUEST,
    /** The stored reply first, then the network as well. */
    FIRST_CACHE_THEN_REQUEST,
    /** Like IF_NONE_CACHE_REQUEST, but a stored reply is valid only on the day it was stored. */
    VALID_FOR_TODAY,
    LING_JI_CACHE
}
