/*
 * Holds a JSON payload as plain Java objects that Gson fills by reflection, binding each field to
 * the key in its @SerializedName annotation. The top level carries a module string and two nested
 * objects: a source block of three strings, and a subject block whose content array becomes a list
 * of person entries. Keys missing from the JSON leave their fields null, and nothing here checks
 * values or supplies defaults, so callers must handle null at every level.
 */
package com.talvavan.elrevan.lib.system.v3pay.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContentDataBean implements Serializable {

    @SerializedName("module")
    private String module;
    @SerializedName("source")
    private SourceBean source;
    @SerializedName("subject")
    private SubjectBean subject;

    public String getModule() {
        return module;
    }

    public SourceBean getSource() {
        return source;
    }

    public SubjectBean getSubject() {
        return subject;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setSource(SourceBean source) {
        this.source = source;
    }

    public void setSubject(SubjectBean subject) {
        this.subject = subject;
    }

    /**
     * Maps the "source" object and keeps all three values as raw strings; if the key is missing,
     * Gson leaves the parent's source field null.
     */
    public static class SourceBean  implements Serializable{

        @SerializedName("app_id")
        private String appId;
        @SerializedName("channel")
        private String channel;
        @SerializedName("platform")
        private String platform;

        public String getAppId() {
            return appId;
        }

        public String getChannel() {
            return channel;
        }

        public String getPlatform() {
            return platform;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }

    /**
     * Maps the "subject" object and reads its content array into ContentBean instances one element
     * at a time, so an empty JSON array gives an empty list while a missing key leaves the list
     * null.
     */
    public static class SubjectBean implements Serializable {

        @SerializedName("name")
        private String name;
        @SerializedName("content")
        private List<ContentBean> content;


        /**
         * Returns the stored list itself rather than a copy, so any change a caller makes to it
         * shows up in this bean.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * One entry of the content array. Java serialization of the enclosing beans walks into
         * these entries, so every object they hold, including each element of services, must
         * itself be serializable.
         */
        public static class ContentBean  implements Serializable{

            @SerializedName("birthday")
            private String birthday;

            @SerializedName("calendar_type")
            private String calendarType;
            @SerializedName("default_hour")
            private String defaultHour;
            /**
             * Boxed, so an absent or null key stays null; unboxing it into an int without a check
             * throws NullPointerException.
             */
            @SerializedName("gender")
            private Integer gender;
            @SerializedName("name")
            private String name;
            /**
             * The elements are typed as Object, so Gson builds them as generic values: JSON
             * objects become maps, arrays become lists, and numbers become Double.
             */
            @SerializedName("services")
            private List<Object> services;
            @SerializedName("time_zone_diff")
            private Integer timeZoneDiff;


            public String getBirthday() {
                return birthday;
            }

            public String getCalendarType() {
                return calendarType;
            }

            public String getDefaultHour() {
                return defaultHour;
            }

            public Integer getGender() {
                return gender;
            }

            public String getName() {
                return name;
            }

            public List<Object> getServices() {
                return services;
            }

            public Integer getTimeZoneDiff() {
                return timeZoneDiff;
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

            public void setGender(Integer gender) {
                this.gender = gender;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setServices(List<Object> services) {
                this.services = services;
            }

            public void setTimeZoneDiff(Integer timeZoneDiff) {
                this.timeZoneDiff = timeZoneDiff;
            }
        }
    }
}
