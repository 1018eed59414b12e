package com.velviria.almanac.event

/**
 * 档案有变动
 */
class UpdateArchivesEvent
