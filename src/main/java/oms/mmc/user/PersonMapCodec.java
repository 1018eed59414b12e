package oms.mmc.user;

import android.database.Cursor;

import java.util.zip.CRC32;

/**
 * Reads persons of the old user store for the online order table's migration
 * (app.database2.LegacyMigration). A person row's data blob is in the old store's own encoding,
 * which the tree does not hold and which is not written here by the owner's rule: no person is read
 * from it (null, which the migration skips).
 */
public class PersonMapCodec {

    public static PersonMap cursorToPersonMap(Cursor cursor) {
        return null;
    }

    /**
     * The CRC32 of the data, as the record table's checksum column holds it (hex).
     */
    public static String getDatasCrc32(byte[] datas) {
        if (datas == null) {
            return null;
        }
        CRC32 crc32 = new CRC32();
        crc32.update(datas);
        return Long.toHexString(crc32.getValue());
    }
}
