/*
 * Serializable, immutable label record; every field, including the icon and detail URL, is a
 * nullable String.
 */
package galmerio.model

import java.io.Serializable

data class LampDetailLabel (
    val id : String ?,
    val label_name: String? ,
    val label_icon : String ?,
    val detail_url : String ?
):Serializable
