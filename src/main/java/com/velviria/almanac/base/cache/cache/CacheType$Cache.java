package com.velviria.almanac.base.cache.cache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 缓存
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CacheType$Cache {
}
