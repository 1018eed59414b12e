/*
 * Pairs a nullable image string with a nullable detail URL, serializable.
 */
package galmerio.model

import java.io.Serializable

data class LampDetailAdvert(val image: String?, val detail_url: String?) :Serializable
