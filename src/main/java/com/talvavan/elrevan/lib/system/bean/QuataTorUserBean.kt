package com.talvavan.elrevan.lib.system.bean

import com.talvavan.pay.model.RecordModel
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanZhuXingLableBean
import java.io.Serializable

/**
 * @ClassName QuataTorUserBean
 * @Description 与运势页面个人信息的 Model
 **/
data class QuataTorUserBean(
    val userModel: RecordModel?,
    val mingPanData: ElreVanMingPanDetailBean?,
    val dailyYunCheng: ElreVanDailyYunChengBean?,
    var zhuXingLable:ElreVanZhuXingLableBean?,
) : Serializable
