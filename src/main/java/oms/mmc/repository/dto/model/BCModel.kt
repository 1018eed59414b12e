/*
 * Serializable response envelope carrying an optional BCTimingModel payload, message and code.
 */
package oms.mmc.repository.dto.model

import java.io.Serializable

data class BCModel(
        var data: BCTimingModel?,
        var msg: String,
        var code: Int
) : Serializable
