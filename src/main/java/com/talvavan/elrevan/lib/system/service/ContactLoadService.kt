/*
 * Fetches the user's contacts from the network on each start, restores VIP-unlocked services on
 * matching contacts, and then replaces the local contact database with the response.
 * onStartCommand sends the request. On success, VipManager is asked for free-unlock data, and the
 * database work is then queued on a single-thread pool so that loads from overlapping starts run
 * one after another. Each path ends with stopSelf(startId), which stops the service only when that
 * id is the latest start. onDestroy shuts the pool down.
 */
package com.talvavan.elrevan.lib.system.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import b2.ContactManager
import com.lzy.okgo.model.HttpParams
import com.talvavan.elrevan.lib.system.repository.network.NetworkRepository
import com.talvavan.elrevan.lib.system.utils.BzServiceProvider
import com.talvavan.elrevan.lib.system.utils.ContactCompatibility
import com.talvavan.elrevan.lib.system.utils.VipUnlockStore
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import oms.mmc.fortunetelling.independent.elrevan.bean.Contacts
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import q2.RequestCallback
import q2.RequestError
import r2.ContactDatabase
import sl.VipManager

class ContactLoadService : Service() {
    /**
     * One thread, so delete, insert and query from successive starts never interleave, and tasks
     * run in submission order.
     */
    private val fixedThreadPool: ExecutorService = Executors.newFixedThreadPool(1)
    /**
     * Binding is not supported. The service is only ever started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        // shutdown refuses new tasks but lets tasks already queued finish, so a load in progress
        // still completes its database writes.
        getFixedThreadPool().shutdown()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // These request parameters are the same on every start.
        val httpParams = HttpParams()
        httpParams.put("app_id", "YOUR_APP_ID")
        httpParams.put("channel", "gm_laohuangli")
        httpParams.put("platform", "Android")
        // This is read before the request so the compatibility pass can compare the previously
        // chosen contact with the fresh beans, even after the table is replaced.
        val oldChoiceContact = ContactManager.getInstance()?.elrevanContact

        val requestTag = "requestSearchContacts"
        NetworkRepository.getInstance().requestSearchContacts(requestTag, httpParams,
            object :
                RequestCallback<Contacts> {
                // contacts may be null. In that case no services are restored and replaceContacts
                // receives null.
                override fun onSuccess(contacts: Contacts?) {
                    //恢复Vip解锁
                    var contactList: MutableList<ElrevanContact> = ArrayList()
                    // 先请求用户是否拥有免费解锁的资格
                    VipManager.getVipFreeUnlockTime { vipData ->
                        if (vipData.unlocked_records.isNotEmpty()) {
                            // The stored ids are comma-separated. For example, "7,9" splits into
                            // "7" and "9", so only contacts with id 7 or 9 gain the services.
                            // Matching runs only when vipData.unlocked_records is non-empty.
                            val vipUnlockRecordIdListString =
                                VipUnlockStore.getInstance().vipUnlockRecordIdList
                            if (vipUnlockRecordIdListString.isNotEmpty()) {
                                val vipUnlockRecordList =
                                    vipUnlockRecordIdListString.split(",")
                                // This lambda parameter shadows the outer contactList. The loop
                                // mutates the network beans, which are then written to the
                                // database, not the outer list.
                                contacts?.contacts?.let { contactList ->
                                    for (item in contactList) {
                                        for (ids in vipUnlockRecordList) {
                                            if (item.id == ids) {
                                                val bzAndElreVanService =
                                                    BzServiceProvider.getBzAndElreVanService()
                                                // Each match appends a new copy of the provider's
                                                // list. An id listed twice in the stored string
                                                // therefore adds the services twice.
                                                item.services.addAll(ArrayList(bzAndElreVanService))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Database work runs on the single pool thread, off the callback. The
                        // compatibility pass sees every bean before the table is replaced. A later
                        // start that already loaded and stopped the service shut the pool down.
                        if (!getFixedThreadPool().isShutdown) getFixedThreadPool().submit {
                            contacts?.contacts?.forEach { contactsBean ->
                                ContactCompatibility.compatibleOldDefaultContact(oldChoiceContact, contactsBean)
                            }
                            // The outer list now holds the rows read back from the database, not
                            // the network beans.
                            contactList = replaceContacts(contacts) as MutableList<ElrevanContact>
                            // An empty table leaves nothing to select, so the chosen contact is
                            // cleared.
                            if (contactList.size == 0) {
                                ContactManager.getInstance()?.chioceElrevanContact(null)
                            }
                            // One load per start. The service stops itself once the latest start
                            // has loaded.
                            stopSelf(startId)
                        }
                    }
                }


                override fun onError(error: RequestError?) {
                    // When the request fails, the database is left untouched and this start is
                    // released.
                    stopSelf(startId)

                }

                override fun onComplete() {
                }
            })
        // The base Service chooses the restart mode. The load continues asynchronously after this
        // returns.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The pool is shared by the success callback and onDestroy.
     */
    fun getFixedThreadPool(): ExecutorService = fixedThreadPool
    /**
     * Replaces the stored contacts with data and returns the rows read back.
     */
    internal fun replaceContacts(data: Contacts?): List<ElrevanContact> {
        // The delete comes first, so the table ends up holding only this response. All three calls
        // run on the pool thread.
        ContactDatabase.getInstance().delete()
        ContactDatabase.getInstance().insertContacts(data)
        // Returning the stored rows rather than data lets the caller see exactly what the database
        // now holds.
        return ContactDatabase.getInstance().queryContacts()
    }
}
