/*
 * One action entry: an action value and its title, both nullable.
 */
package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

data class BuddhaUseExplainAct(
    val action: String? = null,
    val action_title: String? = null
) : Serializable {
}
