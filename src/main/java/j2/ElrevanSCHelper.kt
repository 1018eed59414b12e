package j2

import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import oms.mmc.pay.MMCPayController
import org.json.JSONArray
import org.json.JSONObject

/**
 * The service content of a ziwei order: the contact and the services bought for it. A service is
 * held as its key: a year ("2024") for liunian, a month ("202403") for liuyue, else its name.
 */
class ElrevanSCHelper {

    fun getServiceContent(contact: ElrevanContact): MMCPayController.ServiceContent {
        val services = JSONArray()
        for (key in contact.services.orEmpty()) {
            val item = JSONObject()
            when {
                key.length == 4 && key.all(Char::isDigit) ->
                    item.put("service", "elrevan_year").put("extend_info", JSONObject().put("year", key))
                key.length == 6 && key.all(Char::isDigit) ->
                    item.put("service", "elrevan_month").put("extend_info", JSONObject().put("month", key))
                else -> item.put("service", key)
            }
            services.put(item)
        }
        val content = JSONObject()
            .put("contact_id", contact.id ?: "")
            .put("contact_digest", contact.contact_digest ?: "")
            .put("name", contact.name ?: "")
            .put("birthday", contact.birthday ?: "")
            .put("services", services)
        return MMCPayController.ServiceContent(VERSION, content.toString())
    }

    companion object {
        const val VERSION = 1
    }
}
