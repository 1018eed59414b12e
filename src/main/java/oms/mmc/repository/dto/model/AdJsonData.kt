package oms.mmc.repository.dto.model

import org.json.JSONObject
import java.io.Serializable

/** Holds an ad item's parsed "extend" JSON, so that it is parsed once per item. */
class AdJsonData : Serializable {
    @Transient
    var extendJson: JSONObject? = null
}
