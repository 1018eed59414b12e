/*
 * Looks up a contact in the local contact database by one id: tempId when it is non-empty,
 * otherwise personId, which may be null.
 */
package com.talvavan.elrevan.lib.system.ui.activity.home

import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import r2.ContactDatabase

/**
 * ContactModel over the local contact database.
 */
class ContactModelImpl : ContactModel {
    override fun loadContact(tempId: String, personId: String?): ElrevanContact? {
        val id = if (tempId.isNotEmpty()) tempId else personId
        return ContactDatabase.getInstance().getContactByContactId(id)
    }
}
