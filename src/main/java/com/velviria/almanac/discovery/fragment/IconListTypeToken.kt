package com.velviria.almanac.discovery.fragment

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.OnLineIconBean

/**
 * A subclass keeps the generic list type at runtime, so Gson can read it.
 */
class IconListTypeToken internal constructor() :
    TypeToken<MutableList<OnLineIconBean>>() {
}
