/*
 * Subclassing keeps BaseBean<DreamMainData> in the generic supertype, where Gson can read it at
 * runtime.
 */
package com.velviria.almanac.base.api

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.dream.DreamMainData

class DreamMainResponseType : TypeToken<BaseBean<DreamMainData>>()
