package com.velviria.almanac.base.bean.weather

/**
 * 更新城市位置信息事件
 */
class UpdateCityEvent {
}
