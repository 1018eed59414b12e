package oms.mmc.fast.ext

import com.google.gson.reflect.TypeToken

/**
 * Map转换链接类型
 */
class MapTypeToken : TypeToken<Map<String, Any>?>() {
}
