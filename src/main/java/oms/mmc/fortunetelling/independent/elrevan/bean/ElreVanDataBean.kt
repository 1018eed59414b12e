package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

/**
 * 紫薇斗数返回结果
 */
data class ElreVanDataBean(val ret: Int = 0,
                         val msg: String? = "",
                         val data: DataBean?) : Serializable
