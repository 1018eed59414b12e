package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

/**
 * 描述：精算月份描述type
 *
 * Its type resolves to java.lang.Object, not java.lang.String.
 */
class ZalromexMonthDescTypeToken: TypeToken<Any>()
