/*
 * Converts rows of the online order table to and from UserModel, JSONObject and ContentValues. Two
 * arrays split the columns by type: TEXT_COLUMNS are read as strings and NUMBER_COLUMNS as longs.
 * Only the two JSON conversions loop over those arrays; the two UserModel conversions name each
 * column by hand. A new column therefore has to be added both to an array and to the hand-written
 * lists to appear in all four conversions.
 */
package app.database2;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

import oms.mmc.web.model.UserModel;

/**
 * Maps rows of the online order table to UserModel, JSON and ContentValues. The JSON keys are the
 * column names of OnlineDatabaseHelper.
 */
public class UserMapper {

    /**
     * FAMILYNAME, EMAIL and CESUANTYPE appear only here, so they pass through the JSON
     * conversions, while cusorToUser and getContentValuesFromData leave them out.
     */
    private static final String[] TEXT_COLUMNS = {OnlineDatabaseHelper.NAME, OnlineDatabaseHelper.FAMILYNAME,
            OnlineDatabaseHelper.EMAIL, OnlineDatabaseHelper.ORDERID, OnlineDatabaseHelper.CESUANNAME,
            OnlineDatabaseHelper.MALENAME, OnlineDatabaseHelper.FEMALENAME, OnlineDatabaseHelper.CESUANTYPE};

    /**
     * The JSON conversions read and write all eight of these as long, including the type, gender
     * and hour flags that cusorToUser reads as int. A birthday in milliseconds, such as
     * 1700000000000, needs the long width.
     */
    private static final String[] NUMBER_COLUMNS = {OnlineDatabaseHelper.USERTYPE, OnlineDatabaseHelper.BIRTHDAY,
            OnlineDatabaseHelper.GENDER, OnlineDatabaseHelper.MALEBIRTHDAY, OnlineDatabaseHelper.FEMALEBIRTHDAY,
            OnlineDatabaseHelper.ISUNHOUR, OnlineDatabaseHelper.MALEISUNHOUR, OnlineDatabaseHelper.FEMALEISUNHOUR};

    /**
     * The cursor must already be on a row. getColumnIndexOrThrow throws IllegalArgumentException
     * for any column missing from the cursor's projection, so a partial projection fails instead
     * of returning a half-filled user.
     */
    public static UserModel cusorToUser(Cursor cursor) {
        UserModel user = new UserModel();
        user.setUserType(cursor.getInt(cursor.getColumnIndexOrThrow(OnlineDatabaseHelper.USERTYPE)));
        user.setName(cursor.getString(cursor.getColumnIndexOrThrow(OnlineDatabaseHelper.NAME)));
        // The three birthday columns are read with getLong; the type, gender and hour-flag columns
        // are read with getInt.
        user.setBirthday(cursor.getLong(cursor.getColumnIndexOrThrow(OnlineDatabaseHelper.BIRTHDAY)));
        user.setGender(cursor.getInt(cursor.getColumnIndexOrThrow(OnlineDatabaseHelper.GENDER)));
        user.setIsUnHour(cursor.getInt(cursor.getColumnIndexOrThrow(OnlineDatabaseHelper.ISUNHOUR)));
        user.setOrderId(cursor.getString(cursor.getColumnIndexOrThrow(OnlineDatabaseHelper.ORDERID)));
        user.setCalravioName(cursor.getString(cursor.getColumnIndexOrThrow(OnlineDatabaseHelper.CESUANNAME)));
        user.setMaleName(cursor.getString(cursor.getColumnIndexOrThrow(OnlineDatabaseHelper.MALENAME)));
        user.setMaleBirthday(cursor.getLong(cursor.getColumnIndexOrThrow(OnlineDatabaseHelper.MALEBIRTHDAY)));
        user.setMaleIsUnHour(cursor.getInt(cursor.getColumnIndexOrThrow(OnlineDatabaseHelper.MALEISUNHOUR)));
        user.setFemaleName(cursor.getString(cursor.getColumnIndexOrThrow(OnlineDatabaseHelper.FEMALENAME)));
        user.setFemaleBirthday(cursor.getLong(cursor.getColumnIndexOrThrow(OnlineDatabaseHelper.FEMALEBIRTHDAY)));
        user.setFemaleIsUnHour(cursor.getInt(cursor.getColumnIndexOrThrow(OnlineDatabaseHelper.FEMALEISUNHOUR)));
        return user;
    }

    /**
     * Null is returned only when a put throws JSONException. A missing column still throws
     * IllegalArgumentException, because only JSONException is caught here.
     */
    public static JSONObject cursorToJson(Cursor cursor) {
        JSONObject object = new JSONObject();
        try {
            for (String column : TEXT_COLUMNS) {
                // For a SQL NULL text column getString returns null, and JSONObject.put with a
                // null value removes the key, so that column is absent from the result.
                object.put(column, cursor.getString(cursor.getColumnIndexOrThrow(column)));
            }
            for (String column : NUMBER_COLUMNS) {
                object.put(column, cursor.getLong(cursor.getColumnIndexOrThrow(column)));
            }
        } catch (JSONException e) {
            return null;
        }
        return object;
    }

    /**
     * All thirteen mapped columns are written, null strings included, so an update with these
     * values overwrites each of them.
     */
    public static ContentValues getContentValuesFromData(UserModel user) {
        ContentValues values = new ContentValues();
        values.put(OnlineDatabaseHelper.USERTYPE, user.getUserType());
        values.put(OnlineDatabaseHelper.NAME, user.getName());
        values.put(OnlineDatabaseHelper.BIRTHDAY, user.getBirthday());
        values.put(OnlineDatabaseHelper.GENDER, user.getGender());
        values.put(OnlineDatabaseHelper.ISUNHOUR, user.getIsUnHour());
        values.put(OnlineDatabaseHelper.ORDERID, user.getOrderId());
        values.put(OnlineDatabaseHelper.CESUANNAME, user.getCalravioName());
        values.put(OnlineDatabaseHelper.MALENAME, user.getMaleName());
        values.put(OnlineDatabaseHelper.MALEBIRTHDAY, user.getMaleBirthday());
        values.put(OnlineDatabaseHelper.MALEISUNHOUR, user.getMaleIsUnHour());
        values.put(OnlineDatabaseHelper.FEMALENAME, user.getFemaleName());
        values.put(OnlineDatabaseHelper.FEMALEBIRTHDAY, user.getFemaleBirthday());
        values.put(OnlineDatabaseHelper.FEMALEISUNHOUR, user.getFemaleIsUnHour());
        return values;
    }

    /**
     * Only the columns present in the JSON are set; the others keep their column defaults.
     */
    public static ContentValues getContentValuesFromJson(JSONObject json) {
        ContentValues values = new ContentValues();
        for (String column : TEXT_COLUMNS) {
            if (json.has(column)) {
                values.put(column, json.optString(column));
            }
        }
        for (String column : NUMBER_COLUMNS) {
            if (json.has(column)) {
                // optLong converts a numeric string such as "1700000000000" to a long and returns
                // 0 for anything it cannot convert.
                values.put(column, json.optLong(column));
            }
        }
        return values;
    }
}
