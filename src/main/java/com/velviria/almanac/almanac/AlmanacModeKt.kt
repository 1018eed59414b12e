/*
 * Maps a cached string back to its AlmanacMode object by comparing it with each mode's cacheValue,
 * and getAlmanacMode falls back to TraditionalMode whenever getAlmanacModeOfNull finds no match,
 * including null input.
 */
package com.velviria.almanac.almanac

fun getAlmanacMode(cacheValue: String?): AlmanacMode {
    return getAlmanacModeOfNull(cacheValue) ?: AlmanacMode.TraditionalMode
}

fun getAlmanacModeOfNull(cacheValue: String?): AlmanacMode? {
    // Matching is exact string equality, so "ClassicMode" gives ClassicMode while "classicmode",
    // an unknown string or null all give null.
    return when (cacheValue) {
        AlmanacMode.BigMode.cacheValue -> AlmanacMode.BigMode
        AlmanacMode.ZeRiMode.cacheValue -> AlmanacMode.ZeRiMode
        AlmanacMode.FoMode.cacheValue -> AlmanacMode.FoMode
        AlmanacMode.DaoMode.cacheValue -> AlmanacMode.DaoMode
        AlmanacMode.ClassicMode.cacheValue -> AlmanacMode.ClassicMode
        AlmanacMode.DetailedMode.cacheValue -> AlmanacMode.DetailedMode
        AlmanacMode.QuickMode.cacheValue -> AlmanacMode.QuickMode
        AlmanacMode.TraditionalMode.cacheValue -> AlmanacMode.TraditionalMode
        else -> null
    }
}
