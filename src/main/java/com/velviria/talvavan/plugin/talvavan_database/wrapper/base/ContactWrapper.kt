package com.velviria.talvavan.plugin.talvavan_database.wrapper.base

import com.talvavan.pay.model.RecordModel
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact

/**
 * A stored contact as the person of a pay order.
 */
class ContactWrapper(val contact: ElrevanContact) {

    /** The contact as the record of an order. */
    fun toRecordModel(): RecordModel {
        val record = RecordModel()
        record.id = contact.id
        record.name = contact.name
        record.gender = if (contact.gender == 1) "male" else "female"
        record.birthday = contact.birthday
        record.calendarType = contact.calendar_type
        record.defaultHour = contact.default_hour
        record.timezone = contact.time_zone_diff
        return record
    }
}
