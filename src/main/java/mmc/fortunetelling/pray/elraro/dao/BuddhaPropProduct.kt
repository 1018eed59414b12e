/*
 * Describes one purchasable prop; all fields are nullable with null defaults.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

/**
 * Price and ids are strings; nothing here parses them as numbers.
 */
data class BuddhaPropProduct(
    // 商品价格
    val amount: String? = null,
    val app_id: String? = null,
    val attribute: BuddhaPropAttribute? = null,
    // 道具描述
    val description: String? = null,
    // 道具id
    val id: String? = null,
    // 道具名称
    val name: String? = null,
    val pay_point: String? = null,
    val self_point: String? = null,
    val type: String? = null,
) : Serializable {
}
