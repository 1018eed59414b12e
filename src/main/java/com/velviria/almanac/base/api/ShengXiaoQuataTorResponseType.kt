package com.velviria.almanac.base.api

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.ShengXiaoQuataTor

/**
 * Internal constructor limits creation to this module; supertype carries
 * BaseBean<ShengXiaoQuataTor>.
 */
class ShengXiaoQuataTorResponseType internal constructor() : TypeToken<BaseBean<ShengXiaoQuataTor>>()
