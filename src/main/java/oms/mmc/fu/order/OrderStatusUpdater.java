/*
 * Keeps charm orders in one SQLite table behind a single helper created on first use. Writes go
 * through addOrder, addOrderList and updateOrderStatus, reads through getOrderMapListByImportType,
 * and removals through delete or cleanUserOrder. Order data goes through toValues on the way in
 * and is rebuilt by column position on the way out.
 */
package oms.mmc.fu.order;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The local store of charm orders (one SQLite table). Orders with a user id belong to the signed-in
 * user and are dropped on logout by cleanUserOrder.
 */
public class OrderStatusUpdater extends SQLiteOpenHelper {

    public static final Uri ORDER_URI = Uri.parse("content://oms.mmc.fu.order/orders");

    private static final String TABLE = "orders";

    private static OrderStatusUpdater instance;

    /**
     * Uses the application context, so the single instance does not hold on to an activity.
     */
    private OrderStatusUpdater(Context context) {
        super(context.getApplicationContext(), "fu_orders.db", null, 1);
    }

    /**
     * Synchronized so that two threads calling this at the same time cannot create two helpers on
     * the same file.
     */
    public static synchronized OrderStatusUpdater getInstance(Context context) {
        if (instance == null) {
            instance = new OrderStatusUpdater(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // orderid is the primary key; getOrderMapListByImportType's cursor indexes rely on this
        // column order.
        db.execSQL("CREATE TABLE " + TABLE + " (orderid TEXT PRIMARY KEY, userid TEXT, deviceid TEXT, appid TEXT,"
                + " serviceid TEXT, content TEXT, contentversion INTEGER, importtype TEXT, status INTEGER,"
                + " fingerprint TEXT, createtime INTEGER, updatetime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Deletes the rows that match; the uri names the one orders table. */
    public int delete(Uri uri, String where, String[] whereArgs) {
        return getWritableDatabase().delete(TABLE, where, whereArgs);
    }

    public static void addOrder(Context context, DaDeOrderData data) {
        // CONFLICT_REPLACE: a row with the same orderid is replaced, so storing the same order
        // twice leaves one row.
        getInstance(context).getWritableDatabase()
                .insertWithOnConflict(TABLE, null, toValues(data), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void addOrderList(Context context, List<DaDeOrderData> list) {
        if (context == null || list == null) {
            return;
        }
        SQLiteDatabase db = getInstance(context).getWritableDatabase();
        // One transaction: either every order is written, or none are if an insert throws. A null
        // context or list does nothing.
        db.beginTransaction();
        try {
            for (DaDeOrderData data : list) {
                db.insertWithOnConflict(TABLE, null, toValues(data), SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void updateOrderStatus(Context context, String orderId, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        values.put("updatetime", System.currentTimeMillis());
        // An orderId that is not in the table updates no row; each call sets updatetime to now.
        getInstance(context).getWritableDatabase().update(TABLE, values, "orderid=?", new String[]{orderId});
    }

    public static List<DaDeOrderData> getOrderMapListByImportType(Context context, String importType) {
        List<DaDeOrderData> list = new ArrayList<>();
        // Null columns means all of them in table order; rows come oldest first by createtime.
        Cursor c = getInstance(context).getReadableDatabase()
                .query(TABLE, null, "importtype=?", new String[]{importType}, null, null, "createtime");
        try {
            while (c.moveToNext()) {
                list.add(new DaDeOrderData(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getInt(6), c.getString(7), c.getInt(8), c.getString(9),
                        c.getLong(10), c.getLong(11)));
            }
        } finally {
            // Closed in finally, so the cursor is released even if building a row throws.
            c.close();
        }
        return list;
    }

    /** Drops the signed-in user's orders (those stored with a user id). */
    public static void cleanUserOrder(Context context) {
        // Rows with a null or empty userid are kept, such as the ones FyDalroZaActivity stores
        // with an empty user id.
        getInstance(context).getWritableDatabase().delete(TABLE, "userid IS NOT NULL AND userid != ?", new String[]{""});
    }

    private static ContentValues toValues(DaDeOrderData data) {
        // The keys must match the column names created in onCreate.
        ContentValues values = new ContentValues();
        values.put("orderid", data.getOrderId());
        values.put("userid", data.getUserId());
        values.put("deviceid", data.getDeviceId());
        values.put("appid", data.getAppId());
        values.put("serviceid", data.getServiceId());
        values.put("content", data.getContent());
        values.put("contentversion", data.getContentVersion());
        values.put("importtype", data.getImportType());
        values.put("status", data.getStatus());
        values.put("fingerprint", data.getFingerprint());
        values.put("createtime", data.getCreateTime());
        values.put("updatetime", data.getUpdateTime());
        return values;
    }
}
