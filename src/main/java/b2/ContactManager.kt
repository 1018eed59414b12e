/*
 * Holds the chosen contact in memory behind a lazy singleton. The getter fills the cache on first
 * use from the stored person id and the local contact database. chioceElrevanContact replaces the
 * cache and writes the new id to the default preferences. Both lock the same instance.
 */
package b2

import android.preference.PreferenceManager
import app.adapt.AppContextHolder
import oms.mmc.fortunetelling.independent.elrevan.ElrevanPersonPrefs
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import r2.ContactDatabase

/**
 * 当前选中的紫微联系人；选中的 id 存在 "main_yuncheng_person_ids" 中，重启后从本地库读回。
 */
class ContactManager private constructor() {

    private var current: ElrevanContact? = null

    val elrevanContact: ElrevanContact?
        @Synchronized get() {
            // A lookup that finds nothing leaves current null, so the next read queries again.
            if (current == null) {
                val id = ElrevanPersonPrefs.getPersonId(AppContextHolder.getInstance().context)
                current = ContactDatabase.getInstance().getContactByContactId(id)
            }
            return current
        }

    @Synchronized
    fun chioceElrevanContact(contact: ElrevanContact?) {
        current = contact
        PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().context).edit()
            .putString("main_yuncheng_person_ids", contact?.id).apply()
    }

    companion object {
        private val sInstance by lazy { ContactManager() }

        @JvmStatic
        fun getInstance(): ContactManager? {
            return sInstance
        }
    }
}
