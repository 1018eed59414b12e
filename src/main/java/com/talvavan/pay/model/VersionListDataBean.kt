/*
 * Response model extending HttpBaseModel with a data field that holds a VersionListInfo.
 */
package com.talvavan.pay.model

data class VersionListDataBean(
    val data: VersionListInfo
) : HttpBaseModel()
