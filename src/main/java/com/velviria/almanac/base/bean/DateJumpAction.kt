/*
 * Pairs a nullable action string with its nullable content string.
 */
package com.velviria.almanac.base.bean

data class DateJumpAction(
        var action: String?,
        var actioncontent: String?
)
