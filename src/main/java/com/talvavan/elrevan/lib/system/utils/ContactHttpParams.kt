package com.talvavan.elrevan.lib.system.utils

import com.lzy.okgo.model.HttpParams
import com.talvavan.pay.http.HttpParamsEncryptor
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact

/**
 * The params of a contact request: the contact's fields, sent as one encrypted "ciphertext" when
 * encrypt is true.
 */
object ContactHttpParams {

    @JvmStatic
    fun encryptionForHttpParamsByContact(contact: ElrevanContact, encrypt: Boolean): HttpParams {
        val params = HttpParams()
        params.put("name", contact.name)
        params.put("gender", contact.gender)
        params.put("birthday", contact.birthday)
        params.put("calendar_type", contact.calendar_type)
        params.put("default_hour", contact.default_hour)
        params.put("time_zone_diff", contact.time_zone_diff)
        params.put("remarks", contact.remarks ?: "")
        return HttpParamsEncryptor.encryptionForHttpParams(params, encrypt)
    }
}
