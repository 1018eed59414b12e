/*
 * Keeps contacts in one SQLite table, contacts, whose rows hold an id and the Gson JSON of an
 * ElrevanContact; reads turn each row back into an object, and writes serialize it anew. The
 * single instance comes from getInstance and is opened on the application context on first use.
 * Methods that touch the database are synchronized on that instance, and the lookup helpers go
 * through queryContacts or getContactByContactId. insertContacts turns server beans into
 * ElrevanContact objects and stores each one through insertContact.
 */
package r2

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.adapt.AppContextHolder
import com.google.gson.Gson
import oms.mmc.fortunetelling.independent.elrevan.bean.Contacts
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact

/**
 * 紫微联系人的本地库：每行存一个联系人（id 与其 JSON）。
 */
class ContactDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "elrevan_contacts.db", null, 1) {

    /**
     * One Gson instance both writes and reads the json column, so the stored JSON follows
     * ElrevanContact's fields.
     */
    private val gson = Gson()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE contacts (id TEXT PRIMARY KEY, json TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    @Synchronized
    fun queryContacts(): List<ElrevanContact> {
        val list = ArrayList<ElrevanContact>()
        // Rows come back in rowid order; use closes the cursor when the block ends.
        readableDatabase.rawQuery("SELECT json FROM contacts ORDER BY rowid", null).use { c ->
            while (c.moveToNext()) {
                list.add(gson.fromJson(c.getString(0), ElrevanContact::class.java))
            }
        }
        return list
    }

    @Synchronized
    fun getContactByContactId(id: String?): ElrevanContact? {
        // A null or empty id returns null without running a query.
        if (id.isNullOrEmpty()) {
            return null
        }
        // At most one row matches, because id is the primary key; use still closes the cursor on
        // the return from inside the block.
        readableDatabase.rawQuery("SELECT json FROM contacts WHERE id = ?", arrayOf(id)).use { c ->
            return if (c.moveToFirst()) gson.fromJson(c.getString(0), ElrevanContact::class.java) else null
        }
    }

    /**
     * The chosen contact (its id under "main_yuncheng_person_ids" in sp) as the person of an order.
     */
    fun getDefaultPersonByContactId(sp: SharedPreferences?): ContactWrapper? {
        // A null sp, a missing key or an unknown id all give null.
        return getContactByContactId(sp?.getString("main_yuncheng_person_ids", null))?.let { ContactWrapper(it) }
    }

    fun getServiceItemByContactId(id: String?): List<String> {
        // An empty list when there is no such contact or its services are null.
        return getContactByContactId(id)?.services ?: ArrayList()
    }

    /**
     * 同名、同性别、同生日、同历法的联系人已存在时为 true
     */
    fun isExistContact(contact: ElrevanContact): Boolean {
        // Reads and decodes every row on each call. The id is not compared, so a contact with a
        // new id but the same four fields counts as existing.
        return queryContacts().any {
            it.name == contact.name && it.gender == contact.gender
                    && it.birthday == contact.birthday && it.calendar_type == contact.calendar_type
        }
    }

    @Synchronized
    fun insertContact(contact: ElrevanContact) {
        val values = ContentValues()
        values.put("id", contact.id)
        values.put("json", gson.toJson(contact))
        // REPLACE means a row with the same id is overwritten, so inserting twice leaves one row
        // holding the latest JSON.
        writableDatabase.insertWithOnConflict("contacts", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun insertContacts(data: Contacts?) {
        // Null data or a null list stores nothing. Each contact is written separately, so a
        // failure partway through leaves the earlier ones stored.
        data?.contacts?.forEach { bean ->
            val contact = ElrevanContact()
            contact.id = bean.id
            contact.name = bean.name
            contact.gender = bean.gender
            contact.birthday = bean.birthday
            contact.calendar_type = bean.calendar_type
            contact.default_hour = bean.default_hour
            contact.contact_digest = bean.contact_digest
            contact.time_zone_diff = bean.time_zone_diff
            // Each service is mapped through serviceKey and null keys are dropped, for example a
            // year service with no extend_info year; null services give an empty list.
            contact.services = bean.services?.mapNotNull { serviceKey(it) }?.toMutableList() ?: ArrayList()
            contact.remarks = bean.remarks
            insertContact(contact)
        }
    }

    /**
     * 流年服务记作年份（"2024"），流月服务记作年月（"202403"），其余记作服务名
     */
    private fun serviceKey(bean: Contacts.ContactsBean.ServicesBean): String? {
        // A null service falls through to else and yields null, which insertContacts then drops.
        return when (bean.service) {
            "elrevan_year" -> bean.extend_info?.year
            "elrevan_month" -> bean.extend_info?.month
            else -> bean.service
        }
    }

    /**
     * 清空全部联系人，返回删除的行数
     */
    @Synchronized
    fun delete(): Int {
        return writableDatabase.delete("contacts", null, null)
    }

    @Synchronized
    fun delete(contact: ElrevanContact): Int {
        // Returns 0 or 1, because id is the primary key.
        return writableDatabase.delete("contacts", "id = ?", arrayOf(contact.id))
    }

    companion object {
        /**
         * Built on the first getInstance call; Kotlin's default lazy is synchronized, so all
         * threads share one instance.
         */
        private val sInstance by lazy { ContactDatabase(AppContextHolder.getInstance().context.applicationContext) }

        @JvmStatic
        fun getInstance(): ContactDatabase {
            return sInstance
        }
    }
}
