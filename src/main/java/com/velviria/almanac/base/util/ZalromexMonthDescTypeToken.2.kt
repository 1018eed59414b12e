package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

/**
 * 描述：精算月份描述type
 *
 */
class ZalromexMonthDescTypeToken : TypeToken<Any?>()
