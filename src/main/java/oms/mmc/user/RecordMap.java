package oms.mmc.user;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A record of the old user store (table "record": a couple's record with the ids of its persons),
 * read only by the online order table's migration (app.database2.LegacyMigration).
 * The record's data blob is in the old store's own encoding, which the tree does not hold and which
 * is not written here by the owner's rule: setData keeps the bytes and reads no field from them, so
 * getRecordId() is null and the migration drops the record.
 */
public class RecordMap {
    private final HashMap<String, String> values = new HashMap<String, String>();
    private final List<String> personIds = new ArrayList<String>();
    private final List<PersonMap> persons = new ArrayList<PersonMap>();
    private byte[] data;
    private String recordId;

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getRecordId() {
        return recordId;
    }

    public List<String> getPersonIDs() {
        return personIds;
    }

    public void addPersons(List<PersonMap> personMaps) {
        persons.addAll(personMaps);
    }

    public List<PersonMap> getPersons() {
        return persons;
    }

    public String getString(String key, String defValue) {
        String value = values.get(key);
        return value == null ? defValue : value;
    }
}
