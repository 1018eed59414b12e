package galmerio.model

import java.io.Serializable

/**
 *group 请求支付需要的参数
 */
data class GroupDetailPayBean(
    val lampId: List<String>,
    val groupLampDetailPay: GroupLampDetailPay
) : Serializable
