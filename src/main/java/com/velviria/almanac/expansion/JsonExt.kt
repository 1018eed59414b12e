/*
 * Serializes any value, null included, with a new default Gson on each call.
 */
package com.velviria.almanac.expansion

import com.google.gson.Gson

fun Any?.toJson(): String = Gson().toJson(this)
