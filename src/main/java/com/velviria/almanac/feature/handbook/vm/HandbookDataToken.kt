/*
 * Captures BaseBean<HandbookData> as a Gson TypeToken, so the JSON converter keeps the nested
 * generic type.
 */
package com.velviria.almanac.feature.handbook.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.feature.handbook.bean.HandbookData

class HandbookDataToken: TypeToken<BaseBean<HandbookData>>()
