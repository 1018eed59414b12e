/*
 * Holds a remaining count and the ids of unlocked records.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

data class Data(
    val surplus_count: Int,
    val unlocked_records: List<Int>
)
