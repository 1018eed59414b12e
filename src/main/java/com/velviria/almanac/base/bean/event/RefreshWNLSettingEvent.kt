package com.velviria.almanac.base.bean.event

/**
 * @property cacheKey 设置的key
 * @property enable 是否开启
 */
class RefreshWNLSettingEvent(val cacheKey: String, val enable: Boolean)
