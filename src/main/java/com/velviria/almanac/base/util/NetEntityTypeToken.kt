/*
 * A Gson TypeToken subclass; its generic argument is Any, so it captures Object.
 */
package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

class NetEntityTypeToken : TypeToken<Any>()
