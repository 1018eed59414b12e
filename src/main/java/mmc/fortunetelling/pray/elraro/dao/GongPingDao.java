/*
 * Maps GongPing objects to and from the twenty-one-column GONG_PING table for greenDAO. On insert
 * the base AbstractDao fills a reused statement through bindValues, runs it and passes the new row
 * id to updateKeyAfterInsert. On load it reads the key with readKey and builds or refills an
 * entity with one of the two readEntity methods, while getKey supplies the key for updates,
 * deletes and the identity scope. Column order is fixed in four places that must agree: the
 * Properties ordinals, createTable, the bindValues indexes and the readEntity offsets. The DAO key
 * is Long while GongPing.id is Integer, so the key methods convert both ways.
 */
package mmc.fortunetelling.pray.elraro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GONG_PING".
 */
public class GongPingDao extends AbstractDao<GongPing, Long> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "GONG_PING";

    /**
     * Properties of entity GongPing.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as primary key by its fourth argument. Ordinal n is cursor column
         * offset+n and statement parameter n+1.
         */
        public final static Property Id = new Property(0, Integer.class, "id", true, "ID");
        public final static Property Offerid = new Property(1, Integer.class, "offerid", false, "OFFERID");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property Subclassification = new Property(3, Integer.class, "subclassification", false, "SUBCLASSIFICATION");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property Url = new Property(6, String.class, "url", false, "URL");
        public final static Property Extend_url = new Property(7, String.class, "extend_url", false, "EXTEND_URL");
        public final static Property Nums = new Property(8, Integer.class, "nums", false, "NUMS");
        public final static Property Score = new Property(9, Integer.class, "score", false, "SCORE");
        /**
         * Create_time is the only Long property; all other numbers are Integer and are read with
         * getInt.
         */
        public final static Property Create_time = new Property(10, Long.class, "create_time", false, "CREATE_TIME");
        public final static Property Remain = new Property(11, Integer.class, "remain", false, "REMAIN");
        public final static Property Userid = new Property(12, String.class, "userid", false, "USERID");
        public final static Property Background_url = new Property(13, String.class, "background_url", false, "BACKGROUND_URL");
        public final static Property Background_color = new Property(14, String.class, "background_color", false, "BACKGROUND_COLOR");
        public final static Property Status = new Property(15, Integer.class, "status", false, "STATUS");
        public final static Property Is_show = new Property(16, Integer.class, "is_show", false, "IS_SHOW");
        public final static Property Grant_fude_num = new Property(17, Integer.class, "grant_fude_num", false, "GRANT_FUDE_NUM");
        public final static Property Packages_list = new Property(18, String.class, "packages_list", false, "PACKAGES_LIST");
        public final static Property Packages_nums = new Property(19, String.class, "packages_nums", false, "PACKAGES_NUMS");
        /**
         * Ordinal 20, the last column, is the one the full GongPing constructor does not take.
         */
        public final static Property Detail_content = new Property(20, String.class, "detail_content", false, "DETAIL_CONTENT");
    }

    public GongPingDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used by DaoSession, which passes a config carrying that session's own identity scope.
     */
    public GongPingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true makes repeated creation do nothing; false throws when the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column but ID is nullable with no default, matching GongPing's boxed fields. ID is
        // INTEGER PRIMARY KEY, SQLite's row id, so an insert that leaves it NULL gets an id chosen
        // by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"GONG_PING\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"OFFERID\" INTEGER ," + // 1: offerid
                "\"TYPE\" INTEGER ," + // 2: type
                "\"SUBCLASSIFICATION\" INTEGER ," + // 3: subclassification
                "\"NAME\" TEXT ," + // 4: name
                "\"DESCRIPTION\" TEXT ," + // 5: description
                "\"URL\" TEXT ," + // 6: url
                "\"EXTEND_URL\" TEXT ," + // 7: extend_url
                "\"NUMS\" INTEGER ," + // 8: nums
                "\"SCORE\" INTEGER ," + // 9: score
                "\"CREATE_TIME\" INTEGER ," + // 10: create_time
                "\"REMAIN\" INTEGER ," + // 11: remain
                "\"USERID\" TEXT ," + // 12: userid
                "\"BACKGROUND_URL\" TEXT ," + // 13: background_url
                "\"BACKGROUND_COLOR\" TEXT ," + // 14: background_color
                "\"STATUS\" INTEGER ," + // 15: status
                "\"IS_SHOW\" INTEGER ," + // 16: is_show
                "\"GRANT_FUDE_NUM\" INTEGER ," + // 17: grant_fude_num
                "\"PACKAGES_LIST\" TEXT ," + // 18: packages_list
                "\"PACKAGES_NUMS\" TEXT ," + // 19: packages_nums
                "\"DETAIL_CONTENT\" TEXT);"); // 20: detail_content
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws; with true it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GONG_PING\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, GongPing entity) {
        // The statement is shared between inserts, so previous bindings are cleared first, and
        // each null field below is then skipped and written as NULL. Without this, an entity with
        // a null name would be inserted with the previous entity's name.
        stmt.clearBindings();

        Integer id = entity.getId();
        if (id != null) {
            // Index 1 is ID; an unbound id lets SQLite assign the row id, which
            // updateKeyAfterInsert then writes back.
            stmt.bindLong(1, id);
        }

        Integer offerid = entity.getOfferid();
        if (offerid != null) {
            // bindLong takes a long, so each Integer value is widened before binding.
            stmt.bindLong(2, offerid);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        Integer subclassification = entity.getSubclassification();
        if (subclassification != null) {
            stmt.bindLong(4, subclassification);
        }

        String name = entity.getName();
        if (name != null) {
            // Indexes run one above the Property ordinals: NAME has ordinal 4 and parameter 5.
            stmt.bindString(5, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }

        String extend_url = entity.getExtend_url();
        if (extend_url != null) {
            stmt.bindString(8, extend_url);
        }

        Integer nums = entity.getNums();
        if (nums != null) {
            stmt.bindLong(9, nums);
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(10, score);
        }

        Long create_time = entity.getCreate_time();
        if (create_time != null) {
            // create_time is already a Long and is bound as is.
            stmt.bindLong(11, create_time);
        }

        Integer remain = entity.getRemain();
        if (remain != null) {
            stmt.bindLong(12, remain);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(13, userid);
        }

        String background_url = entity.getBackground_url();
        if (background_url != null) {
            stmt.bindString(14, background_url);
        }

        String background_color = entity.getBackground_color();
        if (background_color != null) {
            stmt.bindString(15, background_color);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(16, status);
        }

        Integer is_show = entity.getIs_show();
        if (is_show != null) {
            stmt.bindLong(17, is_show);
        }

        Integer grant_fude_num = entity.getGrant_fude_num();
        if (grant_fude_num != null) {
            stmt.bindLong(18, grant_fude_num);
        }

        String packages_list = entity.getPackages_list();
        if (packages_list != null) {
            stmt.bindString(19, packages_list);
        }

        String packages_nums = entity.getPackages_nums();
        if (packages_nums != null) {
            stmt.bindString(20, packages_nums);
        }

        String detail_content = entity.getDetail_content();
        if (detail_content != null) {
            // Parameter 21 pairs with ordinal 20, DETAIL_CONTENT, the last column.
            stmt.bindString(21, detail_content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The base DAO uses this to find an already cached entity for a row before building one;
        // the key is read as a Long even though the field is an Integer.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GongPing readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset to offset+20; offset is non-zero when other
        // columns come first in the cursor, as in a joined query. Each NULL column becomes null
        // instead of the 0 that getInt would return.
        GongPing entity = new GongPing( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // offerid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // subclassification
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // extend_url
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // nums
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // score
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // create_time
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // remain
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // userid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // background_url
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // background_color
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // status
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // is_show
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // grant_fude_num
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // packages_list
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // packages_nums
        );
        // The constructor stops at packages_nums, so column 20 has to be set here; without this
        // line every loaded entity would have a null detail_content.
        entity.setDetail_content(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GongPing entity, int offset) {
        // Refills an existing entity in place, as a refresh needs, using the same offsets as the
        // method above and every setter including detail_content.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setOfferid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSubclassification(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExtend_url(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNums(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setScore(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // Read with getLong because create_time is the one Long field.
        entity.setCreate_time(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setRemain(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setUserid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBackground_url(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBackground_color(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatus(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setIs_show(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setGrant_fude_num(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setPackages_list(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPackages_nums(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Every field is overwritten, so a column that is now NULL clears the old value.
        entity.setDetail_content(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
    }

    /**
     * The key column holds the entity's own id, which SQLite also uses as the row id.
     */
    @Override
    protected Long updateKeyAfterInsert(GongPing entity, long rowId) {
        // Example: an entity inserted with a null id and stored as row 42 gets id 42, and 42L is
        // returned. The int cast keeps only the low 32 bits of rowId.
        entity.setId((int) rowId);
        return rowId;
    }

    @Override
    public Long getKey(GongPing entity) {
        // Null for a null entity, or for an entity whose id is still null as before its first
        // insert; otherwise id 7, for example, gives 7L.
        if (entity != null && entity.getId() != null) {
            return entity.getId().longValue();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true lets the base DAO modify entities, as setting the key after insert requires.
        return true;
    }

}
