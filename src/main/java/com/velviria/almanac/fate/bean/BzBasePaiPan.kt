/*
 * Holds one PaiPan, which may be null and has no default value.
 */
package com.velviria.almanac.fate.bean

data class BzBasePaiPan(
    val paiPan: PaiPan?
)
