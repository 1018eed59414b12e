/*
 * A Gson TypeToken subclass whose captured type is simply Any (Object).
 */
package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

class NetModelTypeToken : TypeToken<Any>()
