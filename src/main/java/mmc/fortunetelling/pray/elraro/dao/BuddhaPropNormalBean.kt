/*
 * Pairs a prop's data with a mutable held count that defaults to zero.
 */
package mmc.fortunetelling.pray.elraro.dao

data class BuddhaPropNormalBean(var propData: BuddhaPropData,var hasCount:Int=0)
