/*
 * Stores saved dates in one SQLite table through a single shared helper. insert flattens a result
 * item and its type into a row, first removing any row with the same year, month, day, type name
 * and yi flag, so that key keeps one row. select and getInfos read rows back in insertion order
 * through query, which rebuilds each item from a CollectBean. delete removes by that key or, when
 * the item has no type, by date alone.
 */
package com.velviria.almanac.almanac.zeri.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import collect.CollectBean
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.util.res.JsonUtils

/**
 * 择日收藏：一个日子按日期与宜忌事项存一行
 */
class ZeriDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "zeri_collect.db", null, 1) {

    companion object {
        private const val TABLE = "collect"

        @Volatile
        private var instance: ZeriDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): ZeriDatabase =
            instance ?: synchronized(this) { instance ?: ZeriDatabase(context).also { instance = it } }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, year TEXT, month TEXT, day TEXT, " +
                "type_name TEXT, is_yi INTEGER, jiazi TEXT, yi TEXT, week TEXT, lunar TEXT, solar TEXT, " +
                "xingshen TEXT, jianchu TEXT, xingxiu TEXT, ext TEXT, ziritype TEXT, no_animal TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * 收藏一个日子；同一日子同一事项已收藏时先删去旧的
     */
    fun insert(item: ResultData.Item, type: ZeriType) {
        val bean = ResultData.Item.toCollectBean(item, type)
        val db = writableDatabase
        // Deleting before inserting replaces an earlier save of this day and type. The new row
        // gets a higher _id, so it moves to the end of the list order.
        db.delete(TABLE, "year = ? AND month = ? AND day = ? AND type_name = ? AND is_yi = ?", keyArgs(item, type))
        db.insert(TABLE, null, ContentValues().apply {
            put("year", bean.year)
            put("month", bean.month)
            put("day", bean.day)
            put("type_name", type.name)
            // Stored as 1 or 0 to match the "1" or "0" that keyArgs binds; the column's integer
            // affinity makes SQLite compare the text as equal.
            put("is_yi", if (type.isYi) 1 else 0)
            put("jiazi", bean.jiazi)
            put("yi", bean.yi)
            put("week", bean.week)
            put("lunar", bean.lunar)
            put("solar", bean.solar)
            put("xingshen", bean.xingshen)
            put("jianchu", bean.jianchu)
            put("xingxiu", bean.xingxiu)
            put("ext", bean.ext)
            put("ziritype", bean.ziritype)
            put("no_animal", item.noAnaimal)
        })
    }

    /**
     * 同一日期的全部收藏（不论事项）
     */
    fun select(item: ResultData.Item): List<ResultData.Item>? =
        query("year = ? AND month = ? AND day = ?", arrayOf(item.year ?: "", item.month ?: "", item.day ?: ""))

    /**
     * 全部收藏，按收藏先后
     */
    fun getInfos(): List<ResultData.Item> = query(null, null)

    /**
     * 删去这个日子这一事项的收藏；没有事项时删去这一天的全部收藏
     */
    fun delete(item: ResultData.Item) {
        val type = item.zeriType
        if (type == null) {
            // Null parts become empty strings because a null selection argument cannot be bound.
            // They then match only rows holding empty strings, not NULL.
            writableDatabase.delete(TABLE, "year = ? AND month = ? AND day = ?", arrayOf(item.year ?: "", item.month ?: "", item.day ?: ""))
        } else {
            writableDatabase.delete(TABLE, "year = ? AND month = ? AND day = ? AND type_name = ? AND is_yi = ?", keyArgs(item, type))
        }
    }

    /**
     * The order matches the placeholders: year, month, day, type_name, is_yi.
     */
    private fun keyArgs(item: ResultData.Item, type: ZeriType) =
        arrayOf(item.year ?: "", item.month ?: "", item.day ?: "", type.name ?: "", if (type.isYi) "1" else "0")

    private fun query(selection: String?, args: Array<String>?): List<ResultData.Item> {
        val list = ArrayList<ResultData.Item>()
        // Rows are sorted by _id, which is insertion order, and use closes the cursor even if
        // reading throws.
        readableDatabase.query(TABLE, null, selection, args, null, null, "_id").use { c ->
            while (c.moveToNext()) {
                val bean = CollectBean()
                bean.year = c.text("year")
                bean.month = c.text("month")
                bean.day = c.text("day")
                bean.jiazi = c.text("jiazi")
                bean.yi = c.text("yi")
                bean.week = c.text("week")
                bean.lunar = c.text("lunar")
                bean.solar = c.text("solar")
                bean.xingshen = c.text("xingshen")
                bean.jianchu = c.text("jianchu")
                bean.xingxiu = c.text("xingxiu")
                bean.ext = c.text("ext")
                bean.ziritype = c.text("ziritype")
                val item = ResultData.Item.toResultData(bean)
                // The type is rebuilt from the ziritype JSON; type_name and is_yi serve only as
                // lookup keys.
                item.zeriType = JsonUtils.fromJson<ZeriType?>(bean.ziritype, ZeriType::class.java)
                item.noAnaimal = c.text("no_animal")
                list.add(item)
            }
        }
        return list
    }

    /**
     * Throws when the column is missing; a NULL cell gives null.
     */
    private fun Cursor.text(column: String): String? = getString(getColumnIndexOrThrow(column))
}
