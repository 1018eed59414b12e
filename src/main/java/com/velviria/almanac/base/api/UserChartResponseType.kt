/*
 * Captures BaseBean<UserChart>; the internal constructor lets only this module create it.
 */
package com.velviria.almanac.base.api

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.UserChart

class UserChartResponseType internal constructor() : TypeToken<BaseBean<UserChart>>()
