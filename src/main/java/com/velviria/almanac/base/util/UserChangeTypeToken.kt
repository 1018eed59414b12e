package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

/**
 * 描述：用户变更type
 *
 */
class UserChangeTypeToken : TypeToken<Any?>()
