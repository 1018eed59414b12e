/*
 * Copies typed fields from a record's attributes JSON. The attributes hold a "list" array of
 * objects, each with "key" and "value". Each known key is matched exactly and case-sensitively to
 * one setter; unknown keys are ignored; a key that repeats overwrites the earlier value. The whole
 * body sits in a try whose catch swallows every exception. A null model, a missing "key" or
 * "value", or a non-numeric timezone therefore stops processing the remaining entries, while
 * setters already applied are kept.
 */
package com.talvavan.pay.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talvavan.pay.model.RecordModel;

public class RecordAttributeParser {
    /**
     * Mutates recordModel in place and returns nothing; a null argument ends in the swallowed
     * exception.
     */
    public static void addRecordAttribute(RecordModel recordModel) {
        try {
            // A record without attributes is left untouched.
            JsonObject jsonObject = recordModel.getAttributes();
            if (jsonObject != null) {
                // Returns null when "list" is absent; a "list" that is not an array throws and
                // ends parsing.
                JsonArray arr = jsonObject.getAsJsonArray("list");
                if (arr != null && !arr.isEmpty()) {
                    for (int i = 0, j = arr.size(); i < j; i++) {
                        JsonElement jsonElement = arr.get(i);
                        // Elements that are not JSON objects are skipped, and parsing continues
                        // with the next one.
                        if (jsonElement.isJsonObject()) {
                            JsonObject list = (JsonObject) jsonElement;
                            JsonElement key = list.get("key");
                            // getAsString on a primitive gives its text, so the number 8 becomes
                            // "8"; a JSON null or a nested object throws here.
                            String keys = key.getAsString();
                            String values = list.get("value").getAsString();
                            if ("name".equals(keys)) {
                                recordModel.setName(values);
                            } else if ("family_name".equals(keys)) {
                                recordModel.setFamilyName(values);
                            } else if ("given_name".equals(keys)) {
                                recordModel.setGivenName(values);
                            } else if ("gender".equals(keys)) {
                                recordModel.setGender(values);
                            } else if ("birthday".equals(keys)) {
                                recordModel.setBirthday(values);
                            } else if ("calendar_type".equals(keys)) {
                                recordModel.setCalendarType(values);
                            } else if ("timezone".equals(keys)) {
                                // Timezone values go through Integer.parseInt: "8" gives 8 and
                                // "-5" gives -5, but "8.5" throws and aborts the rest of the list.
                                recordModel.setTimezone(Integer.parseInt(values));
                            } else if ("default_hour".equals(keys)) {
                                recordModel.setDefaultHour(values);
                            } else if ("relation".equals(keys)) {
                                recordModel.setRelation(values);
                            } else if ("male_name".equals(keys)) {
                                recordModel.setMaleName(values);
                            } else if ("male_birthday".equals(keys)) {
                                recordModel.setMaleBirthday(values);
                            } else if ("male_calendar_type".equals(keys)) {
                                recordModel.setMaleCalendarType(values);
                            } else if ("male_default_hour".equals(keys)) {
                                recordModel.setMaleDefaultHour(values);
                            } else if ("male_timezone".equals(keys)) {
                                recordModel.setMaleTimezone(Integer.parseInt(values));
                            } else if ("female_name".equals(keys)) {
                                recordModel.setFemaleName(values);
                            } else if ("female_birthday".equals(keys)) {
                                recordModel.setFemaleBirthday(values);
                            } else if ("female_calendar_type".equals(keys)) {
                                recordModel.setFemaleCalendarType(values);
                            } else if ("female_default_hour".equals(keys)) {
                                recordModel.setFemaleDefaultHour(values);
                            } else if ("female_timezone".equals(keys)) {
                                recordModel.setFemaleTimezone(Integer.parseInt(values));
                            } else if ("name_a".equals(keys)) {
                                recordModel.setNameA(values);
                            } else if ("gender_a".equals(keys)) {
                                recordModel.setGenderA(values);
                            } else if ("birthday_a".equals(keys)) {
                                recordModel.setBirthdayA(values);
                            } else if ("calendar_type_a".equals(keys)) {
                                recordModel.setCalendar_typeA(values);
                            } else if ("default_hour_a".equals(keys)) {
                                recordModel.setDefault_hourA(values);
                            } else if ("timezone_a".equals(keys)) {
                                recordModel.setTimezoneA(Integer.parseInt(values));
                            } else if ("app_region_id_a".equals(keys)) {
                                recordModel.setAppRegionIdA(values);
                            } else if ("name_b".equals(keys)) {
                                recordModel.setNameB(values);
                            } else if ("gender_b".equals(keys)) {
                                recordModel.setGenderB(values);
                            } else if ("birthday_b".equals(keys)) {
                                recordModel.setBirthdayB(values);
                            } else if ("calendar_type_b".equals(keys)) {
                                recordModel.setCalendar_typeB(values);
                            } else if ("default_hour_b".equals(keys)) {
                                recordModel.setDefault_hourB(values);
                            } else if ("timezone_b".equals(keys)) {
                                recordModel.setTimezoneB(Integer.parseInt(values));
                            } else if ("app_region_id_b".equals(keys)) {
                                recordModel.setAppRegionIdB(values);
                            }

                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
