package oms.mmc.user;

import java.util.HashMap;

/**
 * A person of the old user store (table "person"), read only by the online order table's migration
 * (app.database2.LegacyMigration). Its fields are filled by PersonMapCodec.
 */
public class PersonMap {
    private final HashMap<String, String> values = new HashMap<String, String>();
    private String name;
    private int gender;
    private long dateTime;

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public long getDateTime() {
        return dateTime;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.get(key));
    }

    public String getString(String key, String defValue) {
        String value = values.get(key);
        return value == null ? defValue : value;
    }
}
