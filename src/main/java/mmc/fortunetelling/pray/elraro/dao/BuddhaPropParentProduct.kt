/*
 * Wraps a nullable list of prop products; it is null when absent.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaPropParentProduct(
    val list: List<BuddhaPropProduct>? = null,
) : Serializable {
}
