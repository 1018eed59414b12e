/*
 * Serializable response wrapper holding a code, a message and an optional detail payload.
 */
package galmerio.model

import java.io.Serializable

data class GroupLampDetailBean(
    val code: String?,
    val data: GroupLampDetailData?,
    val msg: String?
) : Serializable
