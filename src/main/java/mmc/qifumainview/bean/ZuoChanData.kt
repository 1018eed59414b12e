/*
 * Groups the today and accumulate records; either may be null.
 */
package mmc.qifumainview.bean

data class ZuoChanData(
    val accumulate: ZuoChanAccumulate?,
    val today: ZuoChanToday?
)
