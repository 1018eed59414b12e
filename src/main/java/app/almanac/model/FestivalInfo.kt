package app.almanac.model

import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

/**
 *
 * 节假日信息
 * @param name 节假日名
 * @param festivalType 节假日类型
 * @param mapId 宜忌对应的详情id
 * @param data 所属日期的黄历数据
 * */
class FestivalInfo(
    val name: String?,
    val festivalType: Int,
    val mapId: String?,
    val data: AlmanacData
)
