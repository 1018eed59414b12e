/*
 * Its captured type is Any, so Gson yields generic maps, lists or values.
 */
package com.velviria.almanac.base.api

import com.google.gson.reflect.TypeToken

class RawApiTypeToken50 : TypeToken<Any>()
