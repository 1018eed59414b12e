package com.velviria.almanac.fate.work

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.QuataTorData

/**
 * The subclass keeps BaseBean<QuataTorData> available to Gson at runtime despite erasure.
 */
class BaseQuataTorDataToken : TypeToken<BaseBean<QuataTorData>>()
