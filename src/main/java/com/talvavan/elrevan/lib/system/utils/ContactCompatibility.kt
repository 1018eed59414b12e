package com.talvavan.elrevan.lib.system.utils

import android.preference.PreferenceManager
import app.adapt.AppContextHolder
import oms.mmc.fortunetelling.independent.elrevan.bean.Contacts
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact

/**
 * Keeps the chosen contact when the contacts are loaded again: a loaded contact that is the old
 * chosen one (same digest) under another id becomes the chosen id.
 */
object ContactCompatibility {

    @JvmStatic
    fun compatibleOldDefaultContact(oldChoiceContact: ElrevanContact?, contactsBean: Contacts.ContactsBean) {
        if (oldChoiceContact == null || oldChoiceContact.contact_digest.isNullOrEmpty()) {
            return
        }
        if (oldChoiceContact.contact_digest == contactsBean.contact_digest && oldChoiceContact.id != contactsBean.id) {
            PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().context).edit()
                .putString("main_yuncheng_person_ids", contactsBean.id).apply()
        }
    }
}
