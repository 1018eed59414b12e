package oms.mmc.repository.dto.model

import java.io.Serializable

/**
 * 广告数据模型
 */
data class AdDataModel(var data: List<AdBlockModel>) : Serializable
