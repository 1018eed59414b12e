package oms.mmc.fortunetelling.independent.base.utils

import oms.mmc.util.MmkvStore

/**
 * Small settings of the fortune libraries (the compass's sensor choice), kept in the app's MMKV
 * store under their key.
 */
object SpUtils {

    @JvmStatic
    fun getData(key: String, defaultValue: Int): Int {
        return MmkvStore.decodeInt(key, defaultValue)
    }

    @JvmStatic
    fun saveData(key: String, value: Int) {
        MmkvStore.encode(key, value)
    }
}
