/*
 * Serializable page of version items paired with its ResultModel pager metadata.
 */
package com.talvavan.pay.model

import java.io.Serializable

data class VersionListInfo(
    val list: List<VersionListItemInfo>,
    val pager: ResultModel.MetaModel.PageModel
) : Serializable
