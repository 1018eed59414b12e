package subscribe

import android.content.Context
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import year.YearCalculator

/**
 * Services held by the selected ziwei contact. A liunian service is stored as its year ("2024").
 */
object SelectedContactsHolder {

    /**
     * The contacts already chosen (for a he pan), by contact_digest; the contact list leaves them out.
     */
    @JvmField
    val selectContacts = HashMap<String, ElrevanContact>()

    /**
     * Tells callback whether contact holds the liunian service of the current liunian year.
     */
    @JvmStatic
    fun hasYearSubscribeService(context: Context, userId: String, contact: ElrevanContact?, callback: (Boolean) -> Unit) {
        val year = YearCalculator.liuYear(context).toString()
        callback(contact?.services?.contains(year) == true)
    }
}
