/*
 * Wraps one nullable HealthData value in an immutable data class holder.
 */
package com.velviria.almanac.fate.bean

data class FateHealthLockBean(val health: HealthData?)
