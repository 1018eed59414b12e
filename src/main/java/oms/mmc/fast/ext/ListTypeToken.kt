package oms.mmc.fast.ext

import com.google.gson.reflect.TypeToken

/**
 * List转换类型
 */
class ListTypeToken : TypeToken<List<String?>?>() {
}
