package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 *@Describe   ：名著性格特点
 */
data class MingZhuXingGeTeDianBean(val title: String?,
                                   val riZhu: MingZhuXingGePartBean,
                                   val yueZhi: MingZhuXingGePartBean,
                                   val yinYang: MingZhuXingGePartBean,
                                   val shengXiao: MingZhuXingGePartBean,
                                   val xingGeTeDian: CommonTitleAndContentListBean) : Serializable
