/*
 * A Gson TypeToken subclass whose generic argument is Any (Object).
 */
package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

class NetResultTypeToken : TypeToken<Any>()
