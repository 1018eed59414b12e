/*
 * A Gson TypeToken subclass whose captured type is just Any (Object).
 */
package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

class NetBeanTypeToken : TypeToken<Any>()
