/*
 * Serializable version entry whose publishCode and createdAt fields map to the snake_case JSON
 * keys publish_code and created_at through Gson.
 */
package com.talvavan.pay.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VersionListItemInfo(
    val id: String,
    val title: String,
    @SerializedName("publish_code")
    val publishCode: String,
    val description: String,
    val introduction: String,
    @SerializedName("created_at")
    val createdAt: String
) : Serializable
