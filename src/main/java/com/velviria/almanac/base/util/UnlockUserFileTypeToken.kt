package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

/**
 * 描述：解锁档案type
 *
 */
class UnlockUserFileTypeToken : TypeToken<Any?>()
