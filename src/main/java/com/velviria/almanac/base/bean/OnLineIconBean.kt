/*
 * Open, mutable holder for an icon's name, icon and url, all nullable.
 */
package com.velviria.almanac.base.bean

open class OnLineIconBean(
        var name: String? = null,
        var icon: String? = null,
        var url: String? = null)
