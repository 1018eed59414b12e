package oms.mmc.fast.ext

import com.google.gson.reflect.TypeToken

/**
 * Set转换链接类型
 */
class SetTypeToken : TypeToken<Set<String?>?>() {
}
