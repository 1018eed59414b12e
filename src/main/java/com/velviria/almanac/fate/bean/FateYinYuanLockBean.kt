/*
 * Wraps one nullable BaZiYinYuanData value, which defaults to null so the holder can be built
 * empty.
 */
package com.velviria.almanac.fate.bean

data class FateYinYuanLockBean(val yinyuan: BaZiYinYuanData? = null)
