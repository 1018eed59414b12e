/*
 * Captures BaseBean<SubscribedFestivalBean> so Gson reads a single object rather than a list.
 */
package com.velviria.almanac.base.api

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.SubscribedFestivalBean

class SubscribedFestivalResponseType : TypeToken<BaseBean<SubscribedFestivalBean>>()
