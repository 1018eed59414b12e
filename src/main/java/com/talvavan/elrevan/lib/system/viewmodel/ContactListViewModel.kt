/*
 * Loads the contact list for a fast list screen. Each load queries the network, merges
 * VIP-unlocked services into the returned contacts, replaces the local contact database with the
 * result, and shows what remains after dropping already-selected contacts. The VIP lookup runs
 * inside the network success callback, so the database write and handleData happen only after both
 * calls return. When the filtered list is empty, the current choice in ContactManager is cleared.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import android.util.ArrayMap
import b2.ContactManager
import com.talvavan.elrevan.lib.system.bean.ElrevanParamsBean
import com.talvavan.elrevan.lib.system.repository.network.NetworkRepository
import com.talvavan.elrevan.lib.system.utils.BzServiceProvider
import com.talvavan.elrevan.lib.system.utils.VipUnlockStore
import com.lzy.okgo.model.HttpParams
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.fortunetelling.independent.elrevan.bean.Contacts
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import q2.RequestCallback
import q2.RequestError
import re.FastRecyclerView
import r2.ContactDatabase
import subscribe.SelectedContactsHolder
import sl.VipManager

class ContactListViewModel : BaseFastViewModel() {

    /**
     * Receives the VIP surplus_count each time a contact load succeeds; while it is null the count
     * is dropped.
     */
    var vipSurperTimeCallBack: ((Int) -> Unit)? = null

    private var data: ElrevanParamsBean? = null
    //只有两种请求类型
    val CHOOCE_HE_PAN = 1
    val CONTACT_LIST = 2
    var load_Type = CONTACT_LIST

    private var selectContacts = ArrayMap<String, Contacts>()


    /**
     * Removes in place every contact whose contact_digest equals a key of
     * SelectedContactsHolder.selectContacts and returns that same list. After removeAt, the index
     * steps back so the element that shifted down is checked too. With [A, B, B, C] and key B,
     * index 1 is tested twice and the list ends as [A, C]. Null entries and null digests are kept.
     */
    internal fun filter(contactList: MutableList<ElrevanContact?>): MutableList<ElrevanContact?> {
        if (SelectedContactsHolder.selectContacts.size > 0) {
            //删除已选中的联系人
            for (entry in SelectedContactsHolder.selectContacts.entries) {
                val key = entry.key
                var i = 0
                while (i < contactList.size) {
                    val bean = contactList[i]
                    if (bean?.contact_digest?.equals(key) == true) {
                        //删除后下一个元素前移一位
                        contactList.removeAt(i)
                        i--
                    }
                    i++
                }
            }
        }
        return contactList;
    }


    private fun loadContacts() {
        var params = HttpParams()
        params.put("app_id", "YOUR_APP_ID")
        params.put("channel", "gm_laohuangli")
        params.put("platform", "Android")

        ContactManager.getInstance()?.elrevanContact

        NetworkRepository.getInstance()
            .requestSearchContacts("requestSearchContacts", params, object :
                RequestCallback<Contacts> {
                override fun onComplete() {

                }

                override fun onSuccess(data: Contacts?) {

                    // With no activity the result is dropped, so no VIP lookup, database write or
                    // handleData happens.
                    if (activity != null) {


                        VipManager.getVipFreeUnlockTime { vipData ->

                            vipSurperTimeCallBack?.invoke(vipData.surplus_count)


                            // Services are added only when the server reports unlock records and
                            // the stored comma-separated ID list is non-empty. Each contact whose
                            // id equals a stored ID gets a fresh copy of the service list
                            // appended.
                            if (vipData.unlocked_records.isNotEmpty()) {

                                val vipUnlockRecordIdList = VipUnlockStore.getInstance().getVipUnlockRecordIdList()
                                if (vipUnlockRecordIdList.isNotEmpty()) {
                                    val unlockRecordIdList = vipUnlockRecordIdList.split(",")
                                    data?.contacts?.forEach { contact ->
                                        unlockRecordIdList.forEach { bindId ->
                                            if (contact.id == bindId) {
                                                contact.services.addAll(ArrayList(BzServiceProvider.getBzAndElreVanService()))
                                            }
                                        }
                                    }
                                }
                            }


                            // This runs after the service merge, so the merged services are part
                            // of what is stored and read back.
                            var contactList: MutableList<ElrevanContact?> = insertContactsToDb(data) as MutableList<ElrevanContact?>
                            contactList = filter(contactList)
                            handleData(contactList, contactList.size)
                            if (contactList.size == 0) {
                                ContactManager.getInstance()?.chioceElrevanContact(null)
                            }

                        }
                    }
                }

                // A network failure goes to the base class handler and leaves the database
                // unchanged.
                override fun onError(error: RequestError?) {
                    handleError()
                }
            })
    }

    /**
     * Deleting first means the rows read back are only what insertContacts stored from data, not
     * mixed with older rows.
     */
    internal fun insertContactsToDb(data: Contacts?): List<ElrevanContact?> {
        var contactList1: List<ElrevanContact?>
        //清空本地联系人后写入新数据
        ContactDatabase.getInstance().delete()
        ContactDatabase.getInstance().insertContacts(data)
        contactList1 = ContactDatabase.getInstance().queryContacts()
        return contactList1
    }

    /**
     * Passes only surplus_count from the VIP lookup to the callback.
     */
    fun getVipSurplusTime(callback: (Int) -> Unit) {
        VipManager.getVipFreeUnlockTime {
            callback.invoke(it.surplus_count)
        }
    }


    /**
     * page is not used, so every request reloads the full list.
     */
    override fun onLoadData(recyclerView: FastRecyclerView, page: Int) {
        loadContacts()
    }

    fun setLoadType(loadType: Int) {
        load_Type = loadType
    }




}
