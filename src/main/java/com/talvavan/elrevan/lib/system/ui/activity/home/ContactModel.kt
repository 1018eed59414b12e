package com.talvavan.elrevan.lib.system.ui.activity.home

import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact

/**
 * Reads a stored ziwei contact.
 */
interface ContactModel {
    /** The contact of tempId, or of personId when tempId is empty; null when none is stored. */
    fun loadContact(tempId: String, personId: String?): ElrevanContact?
}
