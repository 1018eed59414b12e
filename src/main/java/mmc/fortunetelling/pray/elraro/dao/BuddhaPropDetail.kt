package mmc.fortunetelling.pray.elraro.dao

import java.io.Serializable

/**
 * 道具详情
 */
data class BuddhaPropDetail(
    val detail_img: List<BuddhaPropImg>? = null,
    val dynamic_img: BuddhaPropImg? = null,
    val popup_img: BuddhaPropImg? = null,
    val list_img: BuddhaPropImg? = null,
    val gm_list_img: BuddhaPropImg? = null,// 挂卖的列表图片
    val time_content: String? = null,
    val popup_content: String? = null,//点击跳转弹窗的内容
    val gm_detail_img: List<BuddhaPropImg>? = null,//挂卖详情
) : Serializable
