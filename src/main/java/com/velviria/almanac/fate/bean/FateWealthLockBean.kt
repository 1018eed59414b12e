/*
 * Wraps one nullable WealthData value in an immutable data class holder.
 */
package com.velviria.almanac.fate.bean

data class FateWealthLockBean(val wealth: WealthData?)
