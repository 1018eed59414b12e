/*
 * Maps God objects to and from the GOD table for greenDAO. The base AbstractDao drives the work:
 * on insert it fills a prepared statement through bindValues, then passes the new row id to
 * updateKeyAfterInsert. On load it calls readKey and readEntity on a cursor, and getKey supplies
 * the key for updates, deletes and the identity scope. The DAO key is Long while God.id is
 * Integer, so the key methods convert between them.
 */
package mmc.fortunetelling.pray.elraro.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GOD".
 */
public class GodDao extends AbstractDao<God, Long> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "GOD";

    /**
     * Properties of entity God.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, equal to the cursor column index in
         * readEntity and one less than the parameter index in bindValues; a change in column order
         * has to be made in all three places.
         */
        public final static Property Id = new Property(0, Integer.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Introduce = new Property(4, String.class, "introduce", false, "INTRODUCE");
        public final static Property Label_image = new Property(5, String.class, "label_image", false, "LABEL_IMAGE");
        public final static Property Faction = new Property(6, Integer.class, "faction", false, "FACTION");
        public final static Property Sort = new Property(7, Integer.class, "sort", false, "SORT");
    }

    /**
     * Builds the DAO without a session; DaoSession uses the other constructor.
     */
    public GodDao(DaoConfig config) {
        super(config);
    }

    public GodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when GOD already exists; with false it
        // throws if the table is there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is declared INTEGER PRIMARY KEY, which SQLite treats as the row id, so inserting NULL
        // there makes SQLite choose the id.
        db.execSQL("CREATE TABLE " + constraint + "\"GOD\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"URL\" TEXT ," + // 2: url
                "\"TYPE\" TEXT ," + // 3: type
                "\"INTRODUCE\" TEXT ," + // 4: introduce
                "\"LABEL_IMAGE\" TEXT ," + // 5: label_image
                "\"FACTION\" INTEGER ," + // 6: faction
                "\"SORT\" INTEGER);"); // 7: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOD\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, God entity) {
        // The statement is reused across inserts, so old values are cleared first; a null field
        // below stays unbound and is written as NULL, not as the previous entity's value.
        stmt.clearBindings();

        Integer id = entity.getId();
        if (id != null) {
            // Parameter 1 is the ID column; leaving it unbound for a null id lets SQLite assign
            // one.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(5, introduce);
        }

        String label_image = entity.getLabel_image();
        if (label_image != null) {
            stmt.bindString(6, label_image);
        }

        Integer faction = entity.getFaction();
        if (faction != null) {
            stmt.bindLong(7, faction);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(8, sort);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, as a Long to match the DAO key type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public God readEntity(Cursor cursor, int offset) {
        // Builds a new God from columns offset to offset+7; offset is non-zero when other columns
        // come first in the cursor, as in a joined query.
        God entity = new God( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // introduce
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // label_image
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // faction
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // sort
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, God entity, int offset) {
        // Refills an existing object in place, as a refresh needs, with the same column mapping as
        // the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntroduce(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLabel_image(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFaction(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSort(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    /**
     * The key column holds the entity's own id, which SQLite also uses as the row id.
     */
    @Override
    protected Long updateKeyAfterInsert(God entity, long rowId) {
        // Example: a God inserted with a null id and stored as row 5 gets id 5, and 5L is returned
        // as its key. The int cast keeps only the low 32 bits of rowId.
        entity.setId((int) rowId);
        return rowId;
    }

    @Override
    public Long getKey(God entity) {
        // A null entity or a null id gives a null key; otherwise, for example, id 7 becomes 7L.
        if (entity != null && entity.getId() != null) {
            return entity.getId().longValue();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true lets the base DAO write into entities, such as setting the key after insert.
        return true;
    }

}
