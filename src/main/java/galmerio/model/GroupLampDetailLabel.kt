/*
 * One label in a lamp group's details, where any field may be null.
 */
package galmerio.model

import java.io.Serializable

data class GroupLampDetailLabel(
    val detail_url: String?,
    val id: String?,
    val label_icon: String?,
    val label_name: String?
):Serializable
