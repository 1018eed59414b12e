package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

/**
 * Its type is java.lang.Object, so fetchZalromexMonth takes the ResponseConverter branch.
 */
class  ZalromexMonthTypeToken: TypeToken<Any>()
