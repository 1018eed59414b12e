/*
 * Offers a single shared accessor for inserting, updating, reading, counting and deleting rows of
 * the widget table. Every operation first calls openDb, which stores the helper's writable
 * database in the shared database field. close shuts that handle. insertOrUpdate chooses between
 * update and insert by first calling queryById. delete, queryById and queryBySize catch their
 * exceptions, while insert, update and the count let them propagate.
 */
package app.widget.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.velviria.almanac.base.bean.WidgetBean
import oms.mmc.util.LogUtil
import java.util.ArrayList

class WidgetDbUtil private constructor(val context: Context?) {
    private var database: SQLiteDatabase? = null
    private var dbHelper: WidgetDbHelper? = null

    init {
        dbHelper = WidgetDbHelper.getInstance(context)
    }

    fun close() {
        database?.close()
    }

    fun delete(id: Int) {
        try {
            openDb()
            database?.delete(WidgetDbHelper.TABLE_NAME, "id=?", arrayOf(id.toString()))
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
        }

    }

    /**
     * 新增或者修改
     *
     * @return id
     */
    fun insertOrUpdate(bean: WidgetBean): Int {
        // Stays -1 when insert fails, since SQLite insert returns -1, or when the database is
        // null.
        var temp = -1
        // An id other than -1 that has no stored row still takes the insert path. The row then
        // gets a new autoincrement id, so the returned id can differ from bean.id (for example,
        // bean id 5 absent from the table may be inserted as 12).
        if (bean.id != -1 && queryById(bean.id) != null) { // 有id且数据库保存过，才进行更新操作
            updateById(bean)
            temp = bean.id
        } else { // 都不满足才进行插入操作
            val values = ContentValues()
            values.put("name", bean.name)
            values.put("type", bean.type)
            values.put("config", bean.config)
            values.put("icon", bean.icon)
            values.put("size", bean.size)
            openDb()
            // The row id comes back as Long and is narrowed to Int.
            temp = database?.insert(WidgetDbHelper.TABLE_NAME, null, values)?.toInt() ?: -1
        }
        return temp
    }

    fun openDb() {
        database = dbHelper?.writableDatabase
    }

    /**
     * Returns a bean with id, name, type, size and config but no icon. It gives null when no row
     * matches or when any exception occurs.
     */
    fun queryById(id: Int): WidgetBean? {
        try {
            openDb()
            database?.query(
                WidgetDbHelper.TABLE_NAME, arrayOf(
                    "name", "type",
                    "config", "size"
                ), "id=?", arrayOf(id.toString()), null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val name = cursor.getString(cursor.getColumnIndex("name"))
                    val type = cursor.getString(cursor.getColumnIndex("type"))
                    val config = cursor.getString(cursor.getColumnIndex("config"))
                    val size = cursor.getInt(cursor.getColumnIndex("size"))
                    return WidgetBean().apply {
                        this.id = id
                        this.name = name
                        this.type = type
                        this.size = size
                        this.config = config
                    }.also {
                        cursor.close()
                    }
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * 容量
     */
    fun queryBySize(size: Int): List<WidgetBean>? {
        // Rows come newest first (id descending). Each bean gets id, name, type, icon and config.
        // The result is never null; it is empty when nothing matches or the query throws.
        openDb()
        val temp: MutableList<WidgetBean> = ArrayList()
        var cursor: Cursor? = null
        try {
            cursor =
                database?.rawQuery("select * from ${WidgetDbHelper.TABLE_NAME} where size=? order by id desc",
                    arrayOf(size.toString()))
            if (cursor?.moveToFirst() == true) {
                do {
                    val id = cursor.getInt(cursor.getColumnIndex("id"))
                    val name = cursor.getString(cursor.getColumnIndex("name"))
                    val type = cursor.getString(cursor.getColumnIndex("type"))
                    val config = cursor.getString(cursor.getColumnIndex("config"))
                    val icon = cursor.getBlob(cursor.getColumnIndex("icon"))
                    val bean = WidgetBean()
                    bean.id = id
                    bean.name = name
                    bean.type = type
                    bean.icon = icon
                    bean.config = config
                    temp.add(bean)
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
        } finally {
            cursor?.close()
        }
        return temp
    }

    fun queryCountByType(type: String): Long {
        openDb()
        // Counts rows whose type equals the argument exactly. An empty table gives 0.
        return DatabaseUtils.queryNumEntries(database, WidgetDbHelper.TABLE_NAME, "type=?", arrayOf(type))
    }

    fun updateById(bean: WidgetBean) {
        openDb()
        val values = ContentValues()
        values.put("name", bean.name)
        values.put("type", bean.type)
        values.put("config", bean.config)
        values.put("icon", bean.icon)
        values.put("size", bean.size)
        // Writes all five columns for the row with bean.id. If no row has that id, nothing
        // changes.
        database?.update(WidgetDbHelper.TABLE_NAME, values, "id=?", arrayOf(bean.id.toString()))
    }

    companion object {
        private const val TAG = "WidgetDbUtil"

        private var instance: WidgetDbUtil? = null

        /**
         * Synchronized so concurrent first calls create only one instance. The context given on
         * the first call is kept for all later callers.
         */
        @Synchronized
        fun getInstance(context: Context?): WidgetDbUtil {
            if (instance == null) {
                instance = WidgetDbUtil(context)
            }
            return instance!!
        }
    }
}
