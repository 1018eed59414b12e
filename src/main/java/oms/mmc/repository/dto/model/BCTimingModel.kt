/*
 * Serializable payload that pairs the JSON click_intercept value with an optional BCData list.
 */
package oms.mmc.repository.dto.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BCTimingModel(
        @SerializedName("click_intercept")
        var clickIntercept: Int,
        var list: MutableList<BCData>?): Serializable {

        /**
         * True only when click_intercept is exactly 0.
         */
        fun isClickIntercept(): Boolean = (clickIntercept == 0)
}
