package cbg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.callerel.model.bean.ShengPin;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of the treasure pavilion: the user's bought items (shengpin_pay) and the goods
 * catalogue (shengpin_goods), in cangbaoge.db.
 */
public class CbgDbManager extends SQLiteOpenHelper {

    private static volatile CbgDbManager instance;

    private CbgDbManager(Context context) {
        super(context, "cangbaoge.db", null, 1);
    }

    public static CbgDbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CbgDbManager.class) {
                if (instance == null) {
                    instance = new CbgDbManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS shengpin_pay (user_goods_id INTEGER PRIMARY KEY, goods_id INTEGER, expire_time INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS shengpin_goods (goods_id INTEGER PRIMARY KEY, goods_name TEXT, goods_thump_pic TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertOrUpdateOneShengPinBuyInfo(ShengPin shengPin) {
        ContentValues values = new ContentValues();
        values.put("user_goods_id", shengPin.getUser_goods_id());
        values.put("goods_id", shengPin.getGoods_id());
        values.put("expire_time", shengPin.getExpire_time());
        getWritableDatabase().insertWithOnConflict("shengpin_pay", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<ShengPin> getShengPinPaysInfo() {
        return queryPays(null, null);
    }

    public ShengPin findShengPinByUserGoodsId(int userGoodsId) {
        List<ShengPin> list = queryPays("user_goods_id = ?", new String[]{String.valueOf(userGoodsId)});
        return list.isEmpty() ? null : list.get(0);
    }

    public ShengPinBaseInfo findShengPinByGoodsId(int goodsId) {
        try (Cursor cursor = getReadableDatabase().query("shengpin_goods", null, "goods_id = ?",
                new String[]{String.valueOf(goodsId)}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ShengPinBaseInfo info = new ShengPinBaseInfo();
            info.setGoods_id(cursor.getInt(cursor.getColumnIndexOrThrow("goods_id")));
            info.setGoods_name(cursor.getString(cursor.getColumnIndexOrThrow("goods_name")));
            info.setGoods_thump_pic(cursor.getString(cursor.getColumnIndexOrThrow("goods_thump_pic")));
            return info;
        }
    }

    /**
     * Drops the bought items, e.g. on logout.
     */
    public void cleanShengPinPayCache() {
        getWritableDatabase().delete("shengpin_pay", null, null);
    }

    public void release() {
        close();
    }

    private List<ShengPin> queryPays(String selection, String[] args) {
        List<ShengPin> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("shengpin_pay", null, selection, args, null, null, null)) {
            while (cursor.moveToNext()) {
                ShengPin pin = new ShengPin();
                pin.setUser_goods_id(cursor.getInt(cursor.getColumnIndexOrThrow("user_goods_id")));
                pin.setGoods_id(cursor.getInt(cursor.getColumnIndexOrThrow("goods_id")));
                pin.setExpire_time(cursor.getLong(cursor.getColumnIndexOrThrow("expire_time")));
                list.add(pin);
            }
        }
        return list;
    }
}
