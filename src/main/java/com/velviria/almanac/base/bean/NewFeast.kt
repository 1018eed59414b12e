/*
 * Wraps a Feast with a festival type and its text, a Calendar date and a Lunar value, plus mutable
 * subscription and solar-term state. It either copies an existing Feast's fields or is built from
 * a bare name.
 */
package com.velviria.almanac.base.bean

import com.velviria.alg.lunar.Lunar
import com.velviria.feast.core.Feast
import java.util.Calendar

open class NewFeast: Feast{

    var isSubscribed = false
    var isJieQi = false
    val type: FestivalType
    val typeName: String?
    val calendar: Calendar
    val lunar: Lunar
    /**
     * Stays -1 until a caller assigns it, because neither constructor sets it.
     */
    var jieQiIndex = -1

    constructor(type: FestivalType, feast: Feast, calendar: Calendar, lunar: Lunar) : super(
        feast.id,
        feast.level,
        feast.festivalType,
        feast.dateType,
        feast.name
    ) {
        this.type = type
        this.typeName = type.text
        this.calendar = calendar
        this.lunar = lunar
        id = feast.id
    }

    constructor(type: FestivalType, feastName: String, calendar: Calendar, lunar: Lunar) : super(
        0,
        0,
        0,
        0,
        feastName
    ) {
        // Name-only entries get id -1 rather than the 0 passed to super.
        this.id = -1
        this.type = type
        this.typeName = type.text
        this.calendar = calendar
        this.lunar = lunar
    }
}
