/*
 * Maps UserGod entities to the 31-column USER_GOD SQLite table for greenDAO's AbstractDao, keyed
 * by a Long id. Properties, the CREATE TABLE text, bindValues and both readEntity methods share
 * one column order: a property's ordinal is its cursor column relative to the offset, and one less
 * than its statement bind index. Writes go through bindValues and reads through readEntity, and
 * after an insert updateKeyAfterInsert copies the new row id into the entity. Most columns after
 * god_fude come in pairs of an Integer id and a Long time, one pair per slot such as flower, cup
 * or taocan.
 */
package mmc.fortunetelling.pray.elraro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velviria.almanac.base.bean.qifu.UserGod;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "USER_GOD".
 */
public class UserGodDao extends AbstractDao<UserGod, Long> {

    /**
     * The DDL strings below hard-code the same name, so changing this constant alone does not
     * rename the table they create and drop.
     */
    public static final String TABLENAME = "USER_GOD";

    /**
     * Properties of entity UserGod.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name;
         * the ordinal must equal the column's position in createTable and its bind index minus
         * one, so a new column must be appended here, in the DDL, in bindValues and in both
         * readEntity methods at the same position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Godid = new Property(1, Integer.class, "godid", false, "GODID");
        public final static Property Is_complete = new Property(2, Integer.class, "is_complete", false, "IS_COMPLETE");
        /**
         * Times are Long while ids and counters are Integer; both kinds live in INTEGER columns
         * and are bound with bindLong.
         */
        public final static Property Update_time = new Property(3, Long.class, "update_time", false, "UPDATE_TIME");
        public final static Property Is_init = new Property(4, Integer.class, "is_init", false, "IS_INIT");
        public final static Property Create_time = new Property(5, Long.class, "create_time", false, "CREATE_TIME");
        public final static Property Wishid = new Property(6, Integer.class, "wishid", false, "WISHID");
        public final static Property Total_days = new Property(7, Integer.class, "total_days", false, "TOTAL_DAYS");
        public final static Property Continue_days = new Property(8, Integer.class, "continue_days", false, "CONTINUE_DAYS");
        public final static Property Hearts = new Property(9, Integer.class, "hearts", false, "HEARTS");
        /**
         * god_fude is the only non-time value held as Long, so it can go beyond the Integer range
         * that the counters above are limited to.
         */
        public final static Property God_fude = new Property(10, Long.class, "god_fude", false, "GOD_FUDE");
        /**
         * Flower through lazhu each take an Integer id followed by its Long time, for example
         * flowerId at ordinal 11 and flowerTime at 12, bound at indexes 12 and 13.
         */
        public final static Property FlowerId = new Property(11, Integer.class, "flowerId", false, "FLOWER_ID");
        public final static Property FlowerTime = new Property(12, Long.class, "flowerTime", false, "FLOWER_TIME");
        public final static Property FriutId = new Property(13, Integer.class, "friutId", false, "FRIUT_ID");
        public final static Property FriutTime = new Property(14, Long.class, "friutTime", false, "FRIUT_TIME");
        public final static Property XiangId = new Property(15, Integer.class, "xiangId", false, "XIANG_ID");
        public final static Property XiangTime = new Property(16, Long.class, "xiangTime", false, "XIANG_TIME");
        public final static Property CupId = new Property(17, Integer.class, "cupId", false, "CUP_ID");
        public final static Property CupTime = new Property(18, Long.class, "cupTime", false, "CUP_TIME");
        public final static Property WallId = new Property(19, Integer.class, "wallId", false, "WALL_ID");
        public final static Property WallTime = new Property(20, Long.class, "wallTime", false, "WALL_TIME");
        public final static Property LazhuId = new Property(21, Integer.class, "lazhuId", false, "LAZHU_ID");
        public final static Property LazhuTime = new Property(22, Long.class, "lazhuTime", false, "LAZHU_TIME");
        /**
         * stop_days sits between the lazhu and taocan pairs, so the taocan, shengli and gaoli ids
         * fall on even ordinals, unlike the pairs above.
         */
        public final static Property Stop_days = new Property(23, Integer.class, "stop_days", false, "STOP_DAYS");
        public final static Property TaocanId = new Property(24, Integer.class, "taocanId", false, "TAOCAN_ID");
        public final static Property TaocanTime = new Property(25, Long.class, "taocanTime", false, "TAOCAN_TIME");
        /**
         * Treasure is the only TEXT column; this DAO stores and reads it as a raw String without
         * parsing it.
         */
        public final static Property Treasure = new Property(26, String.class, "treasure", false, "TREASURE");
        public final static Property ShengliId = new Property(27, Integer.class, "shengliId", false, "SHENGLI_ID");
        public final static Property ShengliTime = new Property(28, Long.class, "shengliTime", false, "SHENGLI_TIME");
        public final static Property GaoliId = new Property(29, Integer.class, "gaoliId", false, "GAOLI_ID");
        public final static Property GaoliTime = new Property(30, Long.class, "gaoliTime", false, "GAOLI_TIME");
    }

    public UserGodDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session form passes the DaoSession to AbstractDao along with the config; both
     * constructors only delegate to super.
     */
    public UserGodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeated call on an existing table into a no-op instead of an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite makes it an alias of the rowid and fills it when
        // an insert leaves it NULL; no column is NOT NULL, which matches the entity's nullable
        // wrapper fields.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_GOD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GODID\" INTEGER ," + // 1: godid
                "\"IS_COMPLETE\" INTEGER ," + // 2: is_complete
                "\"UPDATE_TIME\" INTEGER ," + // 3: update_time
                "\"IS_INIT\" INTEGER ," + // 4: is_init
                "\"CREATE_TIME\" INTEGER ," + // 5: create_time
                "\"WISHID\" INTEGER ," + // 6: wishid
                "\"TOTAL_DAYS\" INTEGER ," + // 7: total_days
                "\"CONTINUE_DAYS\" INTEGER ," + // 8: continue_days
                "\"HEARTS\" INTEGER ," + // 9: hearts
                "\"GOD_FUDE\" INTEGER ," + // 10: god_fude
                "\"FLOWER_ID\" INTEGER ," + // 11: flowerId
                "\"FLOWER_TIME\" INTEGER ," + // 12: flowerTime
                "\"FRIUT_ID\" INTEGER ," + // 13: friutId
                "\"FRIUT_TIME\" INTEGER ," + // 14: friutTime
                "\"XIANG_ID\" INTEGER ," + // 15: xiangId
                "\"XIANG_TIME\" INTEGER ," + // 16: xiangTime
                "\"CUP_ID\" INTEGER ," + // 17: cupId
                "\"CUP_TIME\" INTEGER ," + // 18: cupTime
                "\"WALL_ID\" INTEGER ," + // 19: wallId
                "\"WALL_TIME\" INTEGER ," + // 20: wallTime
                "\"LAZHU_ID\" INTEGER ," + // 21: lazhuId
                "\"LAZHU_TIME\" INTEGER ," + // 22: lazhuTime
                "\"STOP_DAYS\" INTEGER ," + // 23: stop_days
                "\"TAOCAN_ID\" INTEGER ," + // 24: taocanId
                "\"TAOCAN_TIME\" INTEGER ," + // 25: taocanTime
                "\"TREASURE\" TEXT ," + // 26: treasure
                "\"SHENGLI_ID\" INTEGER ," + // 27: shengliId
                "\"SHENGLI_TIME\" INTEGER ," + // 28: shengliTime
                "\"GAOLI_ID\" INTEGER ," + // 29: gaoliId
                "\"GAOLI_TIME\" INTEGER);"); // 30: gaoliTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists the DROP fails when the table is absent; with it the call does nothing
        // in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_GOD\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserGod entity) {
        // The statement may be reused across entities, so bindings are cleared first; any column
        // skipped below because its value is null then goes in as NULL instead of a value left
        // from the previous entity.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so on insert SQLite assigns a fresh rowid, which
        // updateKeyAfterInsert then writes back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Bind indexes are 1-based, so each is the property ordinal plus one: godid, ordinal 1,
        // binds at 2.
        Integer godid = entity.getGodid();
        if (godid != null) {
            stmt.bindLong(2, godid);
        }

        // bindLong widens Integer values to long, so an is_complete of 1 is stored as INTEGER 1
        // and read back later with getInt.
        Integer is_complete = entity.getIs_complete();
        if (is_complete != null) {
            stmt.bindLong(3, is_complete);
        }

        Long update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindLong(4, update_time);
        }

        Integer is_init = entity.getIs_init();
        if (is_init != null) {
            stmt.bindLong(5, is_init);
        }

        Long create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(6, create_time);
        }

        Integer wishid = entity.getWishid();
        if (wishid != null) {
            stmt.bindLong(7, wishid);
        }

        Integer total_days = entity.getTotal_days();
        if (total_days != null) {
            stmt.bindLong(8, total_days);
        }

        Integer continue_days = entity.getContinue_days();
        if (continue_days != null) {
            stmt.bindLong(9, continue_days);
        }

        Integer hearts = entity.getHearts();
        if (hearts != null) {
            stmt.bindLong(10, hearts);
        }

        Long god_fude = entity.getGod_fude();
        if (god_fude != null) {
            stmt.bindLong(11, god_fude);
        }

        Integer flowerId = entity.getFlowerId();
        if (flowerId != null) {
            stmt.bindLong(12, flowerId);
        }

        Long flowerTime = entity.getFlowerTime();
        if (flowerTime != null) {
            stmt.bindLong(13, flowerTime);
        }

        Integer friutId = entity.getFriutId();
        if (friutId != null) {
            stmt.bindLong(14, friutId);
        }

        Long friutTime = entity.getFriutTime();
        if (friutTime != null) {
            stmt.bindLong(15, friutTime);
        }

        Integer xiangId = entity.getXiangId();
        if (xiangId != null) {
            stmt.bindLong(16, xiangId);
        }

        Long xiangTime = entity.getXiangTime();
        if (xiangTime != null) {
            stmt.bindLong(17, xiangTime);
        }

        Integer cupId = entity.getCupId();
        if (cupId != null) {
            stmt.bindLong(18, cupId);
        }

        Long cupTime = entity.getCupTime();
        if (cupTime != null) {
            stmt.bindLong(19, cupTime);
        }

        Integer wallId = entity.getWallId();
        if (wallId != null) {
            stmt.bindLong(20, wallId);
        }

        Long wallTime = entity.getWallTime();
        if (wallTime != null) {
            stmt.bindLong(21, wallTime);
        }

        Integer lazhuId = entity.getLazhuId();
        if (lazhuId != null) {
            stmt.bindLong(22, lazhuId);
        }

        Long lazhuTime = entity.getLazhuTime();
        if (lazhuTime != null) {
            stmt.bindLong(23, lazhuTime);
        }

        Integer stop_days = entity.getStop_days();
        if (stop_days != null) {
            stmt.bindLong(24, stop_days);
        }

        Integer taocanId = entity.getTaocanId();
        if (taocanId != null) {
            stmt.bindLong(25, taocanId);
        }

        // taocanTime, ordinal 25, binds at 26, directly after taocanId at 25.
        Long taocanTime = entity.getTaocanTime();
        if (taocanTime != null) {
            stmt.bindLong(26, taocanTime);
        }

        // The one String column uses bindString; every other column here uses bindLong.
        String treasure = entity.getTreasure();
        if (treasure != null) {
            stmt.bindString(27, treasure);
        }

        Integer shengliId = entity.getShengliId();
        if (shengliId != null) {
            stmt.bindLong(28, shengliId);
        }

        Long shengliTime = entity.getShengliTime();
        if (shengliTime != null) {
            stmt.bindLong(29, shengliTime);
        }

        Integer gaoliId = entity.getGaoliId();
        if (gaoliId != null) {
            stmt.bindLong(30, gaoliId);
        }

        Long gaoliTime = entity.getGaoliTime();
        if (gaoliTime != null) {
            // Index 31 is the final parameter, one per column from _id to GAOLI_TIME.
            stmt.bindLong(31, gaoliTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Each read checks isNull first because getLong and getInt cannot return null; without the
        // check a NULL column would come back as a number instead of null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserGod readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain query but
        // larger when other columns come first; with offset 5, for example, godid is read from
        // column 6. Values go to UserGod's constructor positionally, so its parameter order must
        // match the ordinals.
        UserGod entity = new UserGod( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // godid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // is_complete
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // update_time
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // is_init
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // create_time
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // wishid
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // total_days
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // continue_days
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // hearts
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // god_fude
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // flowerId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // flowerTime
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // friutId
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // friutTime
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // xiangId
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // xiangTime
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // cupId
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // cupTime
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // wallId
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // wallTime
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // lazhuId
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // lazhuTime
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // stop_days
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // taocanId
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // taocanTime
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // treasure
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // shengliId
            cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28), // shengliTime
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // gaoliId
            cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30) // gaoliTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserGod entity, int offset) {
        // Refreshes an existing instance in place with the same null checks, so a field whose
        // column is NULL is reset to null rather than kept.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGodid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setIs_complete(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setIs_init(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCreate_time(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setWishid(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTotal_days(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setContinue_days(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setHearts(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setGod_fude(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setFlowerId(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setFlowerTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setFriutId(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setFriutTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setXiangId(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setXiangTime(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setCupId(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setCupTime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setWallId(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setWallTime(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setLazhuId(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setLazhuTime(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setStop_days(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setTaocanId(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setTaocanTime(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        // treasure is read with getString to match its TEXT column; it is the only read here not
        // done with getInt or getLong.
        entity.setTreasure(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setShengliId(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setShengliTime(cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28));
        entity.setGaoliId(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setGaoliTime(cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30));
    }

    @Override
    protected Long updateKeyAfterInsert(UserGod entity, long rowId) {
        // The rowid from the insert becomes the entity's id, so later updates and deletes through
        // getKey reach this row; for example, inserting an entity with a null id and godid 3 binds
        // only index 2, SQLite assigns a rowid such as 7, and the id becomes 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserGod entity) {
        // A null entity, or one never inserted and so still without an id, gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update rows from these entities and refresh them in
        // place through the three-argument readEntity.
        return true;
    }

}
