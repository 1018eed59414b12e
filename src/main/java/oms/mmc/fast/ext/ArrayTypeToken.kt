package oms.mmc.fast.ext

import com.google.gson.reflect.TypeToken

/**
 * 数组转换类型token
 */
class ArrayTypeToken : TypeToken<Array<String?>?>() {
}
