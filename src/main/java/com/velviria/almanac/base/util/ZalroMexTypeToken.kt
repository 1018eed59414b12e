package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken

/**
 * Its type is java.lang.Object, so fetchZalroMex takes the ResponseConverter branch.
 */
class ZalroMexTypeToken: TypeToken<Any>()
