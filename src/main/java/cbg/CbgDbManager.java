/*
 * A lazily created singleton SQLiteOpenHelper bound to the application context. Writes use
 * insertWithOnConflict with REPLACE, so the primary key decides whether a row is new or overwrites
 * the old one. Reads decode the data JSON with Gson and then overwrite the lookup fields from
 * their own columns. findShengPinByGoodsId pairs a catalogue entry with its bought items by
 * running queryPays on the same goods_id. Each method opens the database on demand through
 * getReadableDatabase or getWritableDatabase.
 */
package cbg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.callerel.model.bean.ShengPin;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;
import com.velviria.callerel.model.bean.ShengPinType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of the treasure pavilion: the user's bought items (shengpin_pay), the goods
 * catalogue (shengpin_goods) and its categories (shengpin_type), in cangbaoge.db. The full record
 * of an item or a goods entry is kept as JSON in the column data; the other columns are for lookup.
 */
public class CbgDbManager extends SQLiteOpenHelper {

    /**
     * The field is volatile so that the double-checked getInstance publishes a fully constructed
     * helper to other threads.
     */
    private static volatile CbgDbManager instance;

    private CbgDbManager(Context context) {
        // The schema version is 2. Opening a database created at version 1 runs onUpgrade, which
        // drops and recreates all three tables.
        super(context, "cangbaoge.db", null, 2);
    }

    public static CbgDbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CbgDbManager.class) {
                if (instance == null) {
                    // The application context is used so the singleton does not hold on to
                    // whatever Activity first called it.
                    instance = new CbgDbManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // user_goods_id is the key, so each bought copy is its own row and several rows may share
        // a goods_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS shengpin_pay (user_goods_id INTEGER PRIMARY KEY, goods_id INTEGER, expire_time INTEGER, data TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS shengpin_goods (goods_id INTEGER PRIMARY KEY, goods_name TEXT, goods_thump_pic TEXT, goods_type TEXT, data TEXT)");
        // goods_type is the key, and sort holds the position given to saveGoodsTypes.
        db.execSQL("CREATE TABLE IF NOT EXISTS shengpin_type (goods_type TEXT PRIMARY KEY, goods_type_name TEXT, sort INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The tables only cache what the server sends, so they are rebuilt.
        db.execSQL("DROP TABLE IF EXISTS shengpin_pay");
        db.execSQL("DROP TABLE IF EXISTS shengpin_goods");
        db.execSQL("DROP TABLE IF EXISTS shengpin_type");
        // onCreate rebuilds the same empty schema, so after an upgrade every table is empty until
        // data is saved again.
        onCreate(db);
    }

    public void insertOrUpdateOneShengPinBuyInfo(ShengPin shengPin) {
        ContentValues values = new ContentValues();
        values.put("user_goods_id", shengPin.getUser_goods_id());
        values.put("goods_id", shengPin.getGoods_id());
        values.put("expire_time", shengPin.getExpire_time());
        // The whole object is serialized, including the three fields that are also stored in their
        // own columns.
        values.put("data", new Gson().toJson(shengPin));
        // REPLACE deletes any row with the same user_goods_id before inserting, so saving the same
        // copy twice leaves one row.
        getWritableDatabase().insertWithOnConflict("shengpin_pay", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<ShengPin> getShengPinPaysInfo() {
        return queryPays(null, null);
    }

    public ShengPin findShengPinByUserGoodsId(int userGoodsId) {
        List<ShengPin> list = queryPays("user_goods_id = ?", new String[]{String.valueOf(userGoodsId)});
        // user_goods_id is the primary key, so at most one row matches. The method returns null
        // when none does.
        return list.isEmpty() ? null : list.get(0);
    }

    public ShengPinBaseInfo findShengPinByGoodsId(int goodsId) {
        try (Cursor cursor = getReadableDatabase().query("shengpin_goods", null, "goods_id = ?",
                new String[]{String.valueOf(goodsId)}, null, null, null)) {
            // With no catalogue entry the method returns null, even if bought rows with this
            // goods_id exist in shengpin_pay.
            if (!cursor.moveToFirst()) {
                return null;
            }
            ShengPinBaseInfo info = readGoods(cursor);
            // The stored catalogue JSON carries no bought list, because insertOrUpdateGoods clears
            // it before saving. The list is filled from shengpin_pay here.
            info.setList(queryPays("goods_id = ?", new String[]{String.valueOf(goodsId)}));
            return info;
        }
    }

    /**
     * Replaces the catalogue entries of the given goods (a goods entry keeps its type).
     */
    public void insertOrUpdateGoods(List<ShengPinBaseInfo> goods) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (ShengPinBaseInfo info : goods) {
                ContentValues values = new ContentValues();
                values.put("goods_id", info.getGoods_id());
                values.put("goods_name", info.getGoods_name());
                values.put("goods_thump_pic", info.getGoods_thump_pic());
                values.put("goods_type", info.getGoods_type());
                // This clears the list on the caller's own object before serializing, so the
                // caller sees it as null afterwards.
                info.setList(null);
                values.put("data", new Gson().toJson(info));
                // Only the given goods_ids are overwritten; catalogue rows for goods not in the
                // list stay as they are.
                db.insertWithOnConflict("shengpin_goods", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // Without this call, endTransaction rolls back, so an exception partway through the
            // list leaves the table unchanged.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces all goods categories; their order is the order given.
     */
    public void saveGoodsTypes(List<ShengPinType> types) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Deleting first makes this a full replace, so categories missing from the list are
            // removed.
            db.delete("shengpin_type", null, null);
            for (int i = 0; i < types.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("goods_type", types.get(i).getGoodsType());
                values.put("goods_type_name", types.get(i).getGoodsTypeName());
                // The list index becomes sort, which findAllGoodTypenfo reads back in ascending
                // order; the first category gets 0.
                values.put("sort", i);
                // A goods_type that appears twice in the list replaces its earlier row, so it
                // keeps the sort of its last occurrence.
                db.insertWithOnConflict("shengpin_type", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<ShengPinType> findAllGoodTypenfo() {
        List<ShengPinType> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("shengpin_type", null, null, null, null, null, "sort")) {
            while (cursor.moveToNext()) {
                ShengPinType type = new ShengPinType();
                type.setGoodsType(cursor.getString(cursor.getColumnIndexOrThrow("goods_type")));
                type.setGoodsTypeName(cursor.getString(cursor.getColumnIndexOrThrow("goods_type_name")));
                list.add(type);
            }
        }
        return list;
    }

    /**
     * The goods of one category, in catalogue order; the list may be changed by the caller.
     */
    public List<ShengPinBaseInfo> findShengPinByType(String goodsType) {
        List<ShengPinBaseInfo> list = new ArrayList<>();
        // A null type is queried as "". In SQL, = never matches NULL, so rows whose goods_type is
        // NULL are not returned.
        try (Cursor cursor = getReadableDatabase().query("shengpin_goods", null, "goods_type = ?",
                new String[]{goodsType == null ? "" : goodsType}, null, null, null)) {
            while (cursor.moveToNext()) {
                list.add(readGoods(cursor));
            }
        }
        return list;
    }

    private ShengPinBaseInfo readGoods(Cursor cursor) {
        String data = cursor.getString(cursor.getColumnIndexOrThrow("data"));
        // A null data column, or text that Gson reads as null, falls back to an empty object, so
        // the result is never null.
        ShengPinBaseInfo info = data == null ? null : new Gson().fromJson(data, ShengPinBaseInfo.class);
        if (info == null) {
            info = new ShengPinBaseInfo();
        }
        // The column values overwrite the decoded ones, so these four fields always come from the
        // lookup columns.
        info.setGoods_id(cursor.getInt(cursor.getColumnIndexOrThrow("goods_id")));
        info.setGoods_name(cursor.getString(cursor.getColumnIndexOrThrow("goods_name")));
        info.setGoods_thump_pic(cursor.getString(cursor.getColumnIndexOrThrow("goods_thump_pic")));
        info.setGoods_type(cursor.getString(cursor.getColumnIndexOrThrow("goods_type")));
        return info;
    }

    /**
     * Drops the bought items, e.g. on logout.
     */
    public void cleanShengPinPayCache() {
        // Only shengpin_pay is cleared; the catalogue and the categories stay.
        getWritableDatabase().delete("shengpin_pay", null, null);
    }

    public void release() {
        // close shuts the open database. A later call to any method here reopens it on demand.
        close();
    }

    private List<ShengPin> queryPays(String selection, String[] args) {
        List<ShengPin> list = new ArrayList<>();
        // A null selection with null args returns every row.
        try (Cursor cursor = getReadableDatabase().query("shengpin_pay", null, selection, args, null, null, null)) {
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndexOrThrow("data"));
                ShengPin pin = data == null ? null : new Gson().fromJson(data, ShengPin.class);
                if (pin == null) {
                    pin = new ShengPin();
                }
                pin.setUser_goods_id(cursor.getInt(cursor.getColumnIndexOrThrow("user_goods_id")));
                pin.setGoods_id(cursor.getInt(cursor.getColumnIndexOrThrow("goods_id")));
                pin.setExpire_time(cursor.getLong(cursor.getColumnIndexOrThrow("expire_time")));
                list.add(pin);
            }
        }
        return list;
    }
}
