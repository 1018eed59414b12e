/*
 * Extends the shared pay order model with two extra JSON fields that Gson fills from an order
 * response: the payment time as text and a nested block of personal record attributes. Inherited
 * fields and their handling come from the parent, and absent keys leave the added fields null.
 */
package com.talvavan.elrevan.lib.system.v3pay.bean;

import com.google.gson.annotations.SerializedName;
import com.talvavan.pay.model.PayOrderModel;

import java.io.Serializable;

public class ZwPayOrderModel extends PayOrderModel {

    @SerializedName("record_attributes")
    private RecordAttributesBean recordAttributes;

    /**
     * Has a getter but no setter, so apart from Gson's reflective deserialization it keeps the
     * value read from JSON or stays null.
     */
    @SerializedName("paid_at")
    private String paidAt;

    public String getPaidAt() {
        return paidAt;
    }

    public RecordAttributesBean getRecordAttributes() {
        return recordAttributes;
    }

    public void setRecordAttributes(RecordAttributesBean recordAttributes) {
        this.recordAttributes = recordAttributes;
    }

    /**
     * Keeps every attribute, gender included, as a string exactly as given in the JSON; unlike
     * ContentBean it does no numeric conversion, so callers parse the values themselves.
     */
    public static class RecordAttributesBean  implements Serializable {
        @SerializedName("gender")
        private String gender;

        @SerializedName("name")
        private String name;

        @SerializedName("birthday")
        private String birthday;

        @SerializedName("timezone")
        private String timezone;

        @SerializedName("default_hour")
        private String defaultHour;

        @SerializedName("calendar_type")
        private String calendarType;


        public String getBirthday() {
            return birthday;
        }

        public String getCalendarType() {
            return calendarType;
        }

        public String getDefaultHour() {
            return defaultHour;
        }

        public String getGender() {
            return gender;
        }

        public String getName() {
            return name;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCalendarType(String calendarType) {
            this.calendarType = calendarType;
        }

        public void setDefaultHour(String defaultHour) {
            this.defaultHour = defaultHour;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }
    }



}
