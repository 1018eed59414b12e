package oms.mmc.fast.ext

import com.google.gson.reflect.TypeToken

/**
 * Pair转换链接类型
 */
class PairTypeToken : TypeToken<Pair<String?, String?>?>() {
}
