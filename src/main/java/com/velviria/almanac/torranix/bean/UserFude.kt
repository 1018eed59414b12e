package com.velviria.almanac.torranix.bean

/**
 * 用户的福德值及排名
 */
data class UserFude(var ranking: Int?, var fude: Int?)
