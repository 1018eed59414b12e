package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

/**
 * Its type resolves to java.lang.Object, not java.lang.String.
 */
class ZalromexMonthDescTypeToken: TypeToken<Any>()
