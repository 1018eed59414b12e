/*
 * Serializable data holders for a nested record: a module name, a source with an app id, channel
 * and platform, and a subject whose content list holds one entry per person. Apart from plain
 * getters and setters, only ContentBean computes anything. It parses its birthday text into a
 * Calendar, then builds a labelled solar or lunar display string from it through LunarConverter.
 * Its calendar_type chooses which of the two strings is shown, and its default_hour sets the flag
 * passed to the converter. Each content entry also carries a list of services, each with extend
 * info made of month, year, order id and payload strings.
 */
package com.talvavan.elrevan.lib.system.bean;

import android.content.Context;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import oms.mmc.fortunetelling.fate.ziweicore.R;
import com.velviria.alg.lunar.LunarConverter;

/**
 * Top-level holder. Its three fields stay null until their setters run, and every nested bean is
 * Serializable as well, so the whole tree can be serialized together.
 */
public class ElrevanSCBean implements Serializable {

    private String module;
    private SourceBean source;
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

    public static class SourceBean implements Serializable {

        private int app_id;
        private String channel;
        private String platform;

        public int getApp_id() {
            return app_id;
        }

        public String getChannel() {
            return channel;
        }

        public String getPlatform() {
            return platform;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }

    public static class SubjectBean implements Serializable {

        /**
         * Null until setContent is called. The getter returns this same list object, so changes
         * made through it affect this bean.
         */
        private List<ContentBean> content;
        private String name;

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

        public static class ContentBean implements Serializable {

            /**
             * Expected in the yyyyMMddHHmmss layout used by getCalendar: year, then month, day,
             * hour, minute and second as one digit string. Text that fails to parse makes
             * getCalendar fall back to the current time.
             */
            private String birthday;
            /**
             * Overwritten on every successful getCalendar call. getCalendar never reads it back
             * and always re-parses birthday.
             */
            private Calendar calendar;
            /**
             * Only the exact lowercase value solar selects the solar string in getBirthdayString.
             * Null or any other value gives the lunar one.
             */
            private String calendar_type;
            /**
             * Compared with the literal yes by isIsExactHour. Null or any other value counts as
             * not exact.
             */
            private String default_hour;
            private int gender;
            private String name;
            private List<ServicesBean> services;
            private int time_zone_diff;

            public String getBirthday() {
                return birthday;
            }

            /**
             * Puts the lunar-date label resource in front of the converter's lunar text for the
             * parsed birthday. The third argument is true when the hour is not exact. Every
             * occurrence of the fixed unknown-hour literal is then removed from the converter's
             * text, not from the label.
             */
            public String getBirthdayLunarString(Context context) {
                return context.getString(R.string.elrevan_plug_date_lunar) + LunarConverter.getNongliStr(context, getCalendar(), !isIsExactHour()).replace("未知时辰", "");
            }

            /**
             * Same steps as the lunar version, but with the solar label and the converter's solar
             * formatter. Both share getCalendar, so an unparsable birthday is shown as the current
             * time.
             */
            public String getBirthdaySolarString(Context context) {
                return context.getString(R.string.elrevan_plug_date_calendar) + LunarConverter.getGongliStr(context, getCalendar(), !isIsExactHour()).replace("未知时辰", "");
            }

            public String getBirthdayString(Context context) {
                // Calling equals on the constant keeps a null calendar_type from throwing, and a
                // null value falls to the lunar branch.
                return "solar".equals(getCalendar_type()) ? getBirthdaySolarString(context) : getBirthdayLunarString(context);
            }

            /**
             * Parses with the default locale and time zone. SimpleDateFormat is lenient by
             * default, so out-of-range fields such as month 13 roll over into the next year
             * instead of failing. A new formatter is built on each call, so separate calls share
             * no formatter state.
             */
            public Calendar getCalendar() {
                try {
                    Date date = new SimpleDateFormat("yyyyMMddHHmmss").parse(getBirthday());
                    date.getTime();

                    Calendar cal = Calendar.getInstance();
                    // Copies the parsed instant into a Calendar in the default time zone, the same
                    // zone the formatter used, so the hour and minute fields come back as they
                    // were written.
                    cal.setTimeInMillis(date.getTime());

                    this.calendar = cal;
                    return cal;
                } catch (ParseException e) {
                    e.printStackTrace();
                    return Calendar.getInstance();
                }
            }

            public String getCalendar_type() {
                return calendar_type;
            }

            public String getDefault_hour() {
                return default_hour;
            }

            public int getGender() {
                return gender;
            }

            public String getName() {
                return name;
            }

            public List<ServicesBean> getServices() {
                return services;
            }

            public int getTime_zone_diff() {
                return time_zone_diff;
            }

            /**
             * True only for the exact string yes. The converters receive the negation of this
             * value.
             */
            public boolean isIsExactHour() {
                return "yes".equals(getDefault_hour());
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCalendar_type(String calendar_type) {
                this.calendar_type = calendar_type;
            }

            public void setDefault_hour(String default_hour) {
                this.default_hour = default_hour;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setServices(List<ServicesBean> services) {
                this.services = services;
            }

            public void setTime_zone_diff(int time_zone_diff) {
                this.time_zone_diff = time_zone_diff;
            }

            /**
             * One element of the services list. extend_info stays null unless it is set.
             */
            public static class ServicesBean implements Serializable {

                private ExtendInfoBean extend_info;
                private String service;

                public ExtendInfoBean getExtend_info() {
                    return extend_info;
                }

                public String getService() {
                    return service;
                }

                public void setExtend_info(ExtendInfoBean extend_info) {
                    this.extend_info = extend_info;
                }

                public void setService(String service) {
                    this.service = service;
                }

                public static class ExtendInfoBean implements Serializable {

                    private String developerPayload;
                    private String gmOrderId;
                    private String month;
                    private String year;

                    public String getDeveloperPayload() {
                        return developerPayload;
                    }

                    public String getGmOrderId() {
                        return gmOrderId;
                    }

                    public String getMonth() {
                        return month;
                    }

                    public String getYear() {
                        return year;
                    }

                    public void setDeveloperPayload(String developerPayload) {
                        this.developerPayload = developerPayload;
                    }

                    public void setGmOrderId(String gmOrderId) {
                        this.gmOrderId = gmOrderId;
                    }

                    public void setMonth(String month) {
                        this.month = month;
                    }

                    public void setYear(String year) {
                        this.year = year;
                    }

                    @Override
                    public String toString() {
                        // Prints month and year before the order id and payload, which differs
                        // from the field declaration order. Values are printed as they are, so a
                        // null field shows as null.
                        return "ExtendInfoBean{" +
                                "month='" + month + '\'' +
                                ", year='" + year + '\'' +
                                ", gmOrderId='" + gmOrderId + '\'' +
                                ", developerPayload='" + developerPayload + '\'' +
                                '}';
                    }
                }
            }
        }
    }
}
