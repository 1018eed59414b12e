package com.velviria.almanac.event

/**
 * 切换到第 tab 个页签，subIndex 为其中的子页签
 */
class SwitchTabEvent(val tab: Int, val subIndex: Int)
