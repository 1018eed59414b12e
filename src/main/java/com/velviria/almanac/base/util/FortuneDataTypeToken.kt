package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

/**
 * 运势数据的类型标记
 */
class FortuneDataTypeToken: TypeToken<String>()
