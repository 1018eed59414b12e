/*
 * Captures BaseBean<List<SubscribedFestivalBean>>, keeping the list element type that erasure
 * would otherwise drop.
 */
package com.velviria.almanac.base.api

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.SubscribedFestivalBean

class SubscribedFestivalListResponseType : TypeToken<BaseBean<List<SubscribedFestivalBean>>>()
