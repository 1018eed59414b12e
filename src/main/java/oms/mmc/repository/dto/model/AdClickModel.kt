package oms.mmc.repository.dto.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What a click on an ad item opens (type and content) and the point it is tracked under. */
open class AdClickModel(
    @SerializedName("content_type") var contentType: String?,
    var content: String?,
    @SerializedName("track_point") var trackPoint: String?,
) : Serializable {
    /** A click opens something only when the item names what to open. */
    val isEnableClick: Boolean
        get() = !contentType.isNullOrEmpty()
}
