/*
 * Captures only Any, so Gson reads into untyped maps, lists and primitives.
 */
package com.velviria.almanac.base.api

import com.google.gson.reflect.TypeToken

class RawApiTypeToken17 : TypeToken<Any>()
