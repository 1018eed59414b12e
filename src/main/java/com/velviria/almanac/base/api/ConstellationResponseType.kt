/*
 * Captures the nested BaseBean<BaseBean<ConstellationData>> so Gson can read a wrapper inside a
 * wrapper.
 */
package com.velviria.almanac.base.api

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.constellation.ConstellationData

class ConstellationResponseType : TypeToken<BaseBean<BaseBean<ConstellationData>>>()
