/*
 * Gson TypeToken subclass that keeps the full type MutableList<OnLineIconBean> at runtime, so JSON
 * can be parsed into that list.
 */
package com.velviria.almanac.discovery.fragment

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.OnLineIconBean

internal class OnLineIconListType : TypeToken<MutableList<OnLineIconBean>>()
