package com.velviria.almanac.fate.provider

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.QuataTorData

/**
 * This is a Gson type token for QuataTorData, used when reading the weekly cached data.
 */
class WeekCacheQuataTorType : TypeToken<QuataTorData>()
