/*
 * Subclassing TypeToken keeps the full BaseBean<FolkloreData> generic type available at runtime
 * for JSON conversion.
 */
package com.velviria.almanac.shichen.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.folklore.FolkloreData

class FolkloreTypeToken : TypeToken<BaseBean<FolkloreData>>()
