package com.velviria.almanac.base.event

import com.velviria.almanac.almanac.AlmanacMode

/**
 * 换用了黄历样式
 */
class UseHuangLiModeEvent(val mode: AlmanacMode)
