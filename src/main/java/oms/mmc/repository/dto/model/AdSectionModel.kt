package oms.mmc.repository.dto.model

import java.io.Serializable

/**
 * 广告版块数据模型
 */
data class AdSectionModel(var data: List<AdContentModel>) : Serializable
