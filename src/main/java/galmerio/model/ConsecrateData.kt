/*
 * Serializable data holder for a lamp's ids, name, image, end time and offering limit, so it can
 * travel in a Bundle.
 */
package galmerio.model

import java.io.Serializable

data class ConsecrateData(
    var listId: String? = null,
    var end_time: String? = null,
    var lampId: String? = null,
    var lampName: String? = null,
    var lampImage: String? = null,
    var fudeNum: String? = null,
    var is_limit_offering: Boolean = false,
    var limit_offering_data: List<MyLampModel.OfferingDataBean>? = null,
) : Serializable
