package com.talvavan.elrevan.lib.system.utils

import i2.UnlockChecker
import oms.mmc.fortunetelling.independent.elrevan.bean.Contacts

/**
 * The services a VIP unlock of a contact gives: every topic of the chart analysis.
 */
object BzServiceProvider {

    @JvmStatic
    fun getBzAndElreVanService(): List<Contacts.ContactsBean.ServicesBean> {
        val services = ArrayList<Contacts.ContactsBean.ServicesBean>()
        for (item in UnlockChecker.SERVICE_ITEMS) {
            val bean = Contacts.ContactsBean.ServicesBean()
            bean.service = item
            services.add(bean)
        }
        return services
    }
}
