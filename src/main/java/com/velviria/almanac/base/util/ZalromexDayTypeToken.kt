package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

/**
 * Its type is java.lang.Object, so fetchZalromexDay takes the ResponseConverter branch.
 */
class  ZalromexDayTypeToken: TypeToken<Any>()
