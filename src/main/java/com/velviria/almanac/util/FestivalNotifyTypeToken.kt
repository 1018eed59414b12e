/*
 * Gson type token for reading the stored festival notify list as MutableList<Int>.
 */
package com.velviria.almanac.util

import com.google.gson.reflect.TypeToken

class FestivalNotifyTypeToken: TypeToken<MutableList<Int>>()
