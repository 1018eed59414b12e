package galmerio.model

import java.io.Serializable

/**
 * description：明灯详情
 */
data class LampDetailBean(val code: String?, val data: List<LampDetailData>?, val msg: String?) :Serializable
