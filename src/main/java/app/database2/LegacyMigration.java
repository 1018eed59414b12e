/*
 * Reads the old person and record tables, turns their contents into UserModel rows for new_online,
 * inserts them and then drops the old tables. getUsers decodes every person row, and upgrade makes
 * one single-person row for each non-empty order id stored on that person, tagged with a fixed
 * calravioName. getRecords decodes record rows through onlineCursorToRecord, which checks the
 * blob's CRC32 against the stored key and attaches the referenced persons through findPerson. Each
 * record with both a male and a female person and a non-empty ONLINE_BZAI_HEHUN order id adds one
 * couple row. All reading happens before the drop, so the drop has to stay last.
 */
package app.database2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonMapCodec;
import oms.mmc.user.RecordMap;
import oms.mmc.util.DateFormatUtils;
import oms.mmc.web.model.UserModel;

public class LegacyMigration {

    /**
     * 根据personID查找person
     */
    private static PersonMap findPerson(SQLiteDatabase db, String personID) {
        final String[] selectionArgs = new String[]{personID};
        Cursor cursor = db.query("person", null, "person_id=?", selectionArgs, null, null, null);
        // Only the first matching row is decoded; any further rows with the same person_id are
        // ignored. The cursor is closed on both branches before returning.
        if (cursor.moveToFirst()) {
            PersonMap onlineDBPersonMap = PersonMapCodec.cursorToPersonMap(cursor);
            cursor.close();
            return onlineDBPersonMap;

        } else {
            cursor.close();
            return null;
        }
    }

    /**
     * Scans every record row in table order. A row rejected by onlineCursorToRecord comes back
     * null and is skipped without stopping the scan, so an empty or fully rejected table yields an
     * empty list.
     */
    public static List<RecordMap> getRecords(SQLiteDatabase db) {
        List<RecordMap> recordList = new ArrayList<RecordMap>();
        Cursor cursor = db.query("record", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                RecordMap onlineDBRecordMap = onlineCursorToRecord(db, cursor);
                if (onlineDBRecordMap != null) {
                    recordList.add(onlineDBRecordMap);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        return recordList;
    }


    /**
     * Decodes every person row and drops only null results, so persons that no record refers to
     * are still returned and still get their own order rows.
     */
    public static List<PersonMap> getUsers(SQLiteDatabase db) {
        List<PersonMap> personMapList = new ArrayList<PersonMap>();
        Cursor cursor = db.query("person", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                PersonMap personMap = PersonMapCodec.cursorToPersonMap(cursor);
                if (personMap != null) {
                    personMapList.add(personMap);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        return personMapList;

    }


    /**
     * 校验CRC32后把记录行转换为RecordMap，任一关联person不存在则返回null
     */
    public static RecordMap onlineCursorToRecord(SQLiteDatabase db, Cursor cursor) {
        RecordMap recordMap = null;
        // Columns are read by position: index 1 is the record id, 4 the data blob and 5 the stored
        // checksum, so this depends on the record table's column order.
        String reocrdCid = cursor.getString(1);
        byte[] datas = cursor.getBlob(4);
        String ckey = cursor.getString(5);
        String crc32 = PersonMapCodec.getDatasCrc32(datas);
        // A row is decoded only when the computed CRC32 is non-empty and equals the stored key. On
        // any mismatch recordMap stays null, and null is returned.
        if (!DateFormatUtils.isEmpty(crc32)
                && !DateFormatUtils.isEmpty(ckey) && crc32.equals(ckey)) {
            recordMap = new RecordMap();
            recordMap.setData(datas);
            // The record id decoded from the blob must equal the id in column 1, otherwise the row
            // is rejected.
            if (!reocrdCid.equals(recordMap.getRecordId())) {
                return null;
            }
            List<String> personIDList = recordMap.getPersonIDs();
            List<PersonMap> personMapList = new ArrayList<PersonMap>();
            // Every referenced person must exist. For a record listing ids A and B where only A is
            // stored, the method returns null rather than a partial record.
            for (String op : personIDList) {
                PersonMap pm1 = findPerson(db, op);
                if (pm1 == null) {
                    return null;
                } else {
                    personMapList.add(pm1);
                }
            }
            recordMap.addPersons(personMapList);
        }
        return recordMap;
    }


    /**
     * 数据迁移，需要解析数据
     */
    public static void upgrade(SQLiteDatabase db) {
        List<PersonMap> personMaps = LegacyMigration.getUsers(db);
        List<UserModel> userDatas = new ArrayList<>();
        for (PersonMap p : personMaps) {
            UserModel map = new UserModel();
            // userType 0 marks a single-person row; the couple rows built from records further
            // down use 1.
            map.setUserType(0);
            map.setName(p.getName());
            map.setGender(p.getGender());
            // 毫秒转为秒
            map.setBirthday(p.getDateTime() / 1000L);
            // The isWeiZhi flag is stored as 1 when true and 0 otherwise.
            map.setIsUnHour(p.getBoolean("isWeiZhi") ? 1 : 0);
            // Each of these ten keys may hold one order id. A person with three non-empty ids
            // yields three rows, and a person with none yields no row.
            String onlineOrderID_JinPi = p.getString("ONLINE_BAZI_JINPI ", null);
            String onlineOrderID_BaoDian = p.getString("ONLINE_QIUZHI_BAODIAN", null);
            String onlineOrderID_ShuShu = p.getString("ONLINE_ZHUANSHI_SHU", null);
            String onlineOrderID_XiangPi = p.getString("ONLINE_XINGMING_MINGYUN", null);
            String onlineOrderID_GanQing = p.getString("ONLINE_YINYUAN_CESHI", null);
            String onlineOrderID_TouZiHunYin = p.getString("ONLINE_WEILAI_HUNYIN", null);
            String onlineOrderID_BaziQuataTor = p.getString("ONLINE_SHINIAN_DAYUN", null);
            String onlineOrderID_LiuNian = p.getString("ONLINE_LIUNIAN", null);
            String onlineOrderID_jiuXing = p.getString("ONLINE_JIUXING", null);
            String onlineOrderID_XinDongBaoBei = p.getString("ONLINE_XINGDONG_BAOBEI", null);

            if (!TextUtils.isEmpty(onlineOrderID_JinPi)) {
                // Each order gets its own copy of map's fields, so setting the order id and
                // calravioName does not change the other rows.
                UserModel m = new UserModel(map.getUserType(), map.getName(), map.getBirthday(),
                        map.getGender(), map.getIsUnHour());
                m.setOrderId(onlineOrderID_JinPi);
                m.setCalravioName("bazijingpi_default ");
                userDatas.add(m);
            }
            if (!TextUtils.isEmpty(onlineOrderID_BaoDian)) {
                UserModel m = new UserModel(map.getUserType(), map.getName(), map.getBirthday(),
                        map.getGender(), map.getIsUnHour());
                m.setOrderId(onlineOrderID_BaoDian);
                m.setCalravioName("zeye_default");
                userDatas.add(m);
            }
            if (!TextUtils.isEmpty(onlineOrderID_ShuShu)) {
                UserModel m = new UserModel(map.getUserType(), map.getName(), map.getBirthday(),
                        map.getGender(), map.getIsUnHour());
                m.setOrderId(onlineOrderID_ShuShu);
                m.setCalravioName("lunhuishu_default");
                userDatas.add(m);

            }
            if (!TextUtils.isEmpty(onlineOrderID_XiangPi)) {
                UserModel m = new UserModel(map.getUserType(), map.getName(), map.getBirthday(),
                        map.getGender(), map.getIsUnHour());
                m.setOrderId(onlineOrderID_XiangPi);
                m.setCalravioName("xiangpi_default");
                userDatas.add(m);
            }
            if (!TextUtils.isEmpty(onlineOrderID_GanQing)) {
                UserModel m = new UserModel(map.getUserType(), map.getName(), map.getBirthday(),
                        map.getGender(), map.getIsUnHour());
                m.setOrderId(onlineOrderID_GanQing);
                m.setCalravioName("ganqingyunshi_default");
                userDatas.add(m);
            }
            if (!TextUtils.isEmpty(onlineOrderID_TouZiHunYin)) {
                UserModel m = new UserModel(map.getUserType(), map.getName(), map.getBirthday(),
                        map.getGender(), map.getIsUnHour());
                m.setOrderId(onlineOrderID_TouZiHunYin);
                m.setCalravioName("toushihunyin_default");
                userDatas.add(m);
            }
            if (!TextUtils.isEmpty(onlineOrderID_BaziQuataTor)) {
                UserModel m = new UserModel(map.getUserType(), map.getName(), map.getBirthday(),
                        map.getGender(), map.getIsUnHour());
                m.setOrderId(onlineOrderID_BaziQuataTor);
                m.setCalravioName("baziyunshi_default");
                userDatas.add(m);
            }
            if (!TextUtils.isEmpty(onlineOrderID_LiuNian)) {
                UserModel m = new UserModel(map.getUserType(), map.getName(), map.getBirthday(),
                        map.getGender(), map.getIsUnHour());
                m.setOrderId(onlineOrderID_LiuNian);
                m.setCalravioName("liunian_default");
                userDatas.add(m);
            }
            if (!TextUtils.isEmpty(onlineOrderID_jiuXing)) {
                UserModel m = new UserModel(map.getUserType(), map.getName(), map.getBirthday(),
                        map.getGender(), map.getIsUnHour());
                m.setOrderId(onlineOrderID_jiuXing);
                m.setCalravioName("jiuxing_default");
                userDatas.add(m);
            }
            if (!TextUtils.isEmpty(onlineOrderID_XinDongBaoBei)) {
                UserModel m = new UserModel(map.getUserType(), map.getName(), map.getBirthday(),
                        map.getGender(), map.getIsUnHour());
                m.setOrderId(onlineOrderID_XinDongBaoBei);
                m.setCalravioName("xindongbaobei_default");
                userDatas.add(m);
            }

        }

        // Only records that passed the CRC, id and person checks reach this loop, each with its
        // decoded persons attached.
        final List<RecordMap> records = LegacyMigration.getRecords(db);
        for (RecordMap rc : records) {
            PersonMap male = null, female = null;
            List<PersonMap> malefemale = rc.getPersons();
            // Gender 0 counts as female and any other value as male. With two persons of the same
            // gender, the later one overwrites the earlier, the other slot stays null, and the
            // record is skipped.
            for (PersonMap pm : malefemale) {
                if (pm.getGender() == 0) {
                    female = pm;
                } else {
                    male = pm;
                }
            }

            // A row is added only for a full male-female pair that also has a non-empty hehun
            // order id; a pair without one adds nothing.
            if (male != null && female != null) {
                UserModel m = new UserModel();
                m.setUserType(1);
                m.setMaleName(male.getName());
                m.setFemaleName(female.getName());
                m.setMaleBirthday(male.getDateTime() / 1000L);
                // The flag is built as "1" or "0" and parsed back to an int, giving the same 1/0
                // encoding as the single-person rows.
                String isChinaHour0 = male.getBoolean("isWeiZhi") ? 1 + "" : 0 + "";
                m.setFemaleBirthday(female.getDateTime() / 1000L);
                String isChinaHour1 = female.getBoolean("isWeiZhi") ? 1 + "" : 0 + "";
                m.setMaleIsUnHour(Integer.parseInt(isChinaHour0));
                m.setFemaleIsUnHour(Integer.parseInt(isChinaHour1));
                String onlineOrderID = rc.getString("ONLINE_BZAI_HEHUN", null);
                if (!TextUtils.isEmpty(onlineOrderID)) {
                    m.setOrderId(onlineOrderID);
                    m.setCalravioName("hehun_default");
                    userDatas.add(m);
                }
            } else {
                continue;
            }
        }

        //本地持有的数据插入数据库
        UserDatabase.insertUserData(db, userDatas);
        //迁移完全后删除表格
        UserDatabase.dropTable(db, "ordermap", "record", "person");
    }

}
