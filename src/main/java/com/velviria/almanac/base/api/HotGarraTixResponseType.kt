package com.velviria.almanac.base.api

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.HotGarraTixData

/**
 * Empty subclass lets Gson read BaseBean<HotGarraTixData> from the generic supertype.
 */
class HotGarraTixResponseType : TypeToken<BaseBean<HotGarraTixData>>()
