/*
 * Wraps one nullable JinSuanDaYunData value in an immutable data class holder.
 */
package com.velviria.almanac.fate.bean

data class FateDaYunLockBean(val dayunBean: JinSuanDaYunData?)
