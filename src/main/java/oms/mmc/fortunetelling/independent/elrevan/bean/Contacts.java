/*
 * Models a list of contact records as a tree of Serializable beans. Contacts wraps a list of
 * ContactsBean, each ContactsBean holds a list of ServicesBean plus one Extension, and each
 * ServicesBean holds one ExtendInfoBean. Every class only stores and returns what its setters were
 * given, so data flows in through setters and out through getters with no validation and no
 * derived values. The toString methods nest, so printing a ContactsBean also prints each of its
 * services and their extend_info. All nested types are static, so each can be created and
 * serialized without an enclosing instance.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No class in this tree declares a serialVersionUID, so the default derived one applies to each.
 * Changing the fields of any of them stops instances serialized earlier from being read back.
 */
public class Contacts implements Serializable {

    /**
     * Holds the caller's list reference directly, and getContacts returns that same list, so edits
     * made through either side are shared. The field stays null until setContacts is called.
     */
    private List<ContactsBean> contacts;

    public List<ContactsBean> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactsBean> contacts) {
        this.contacts = contacts;
    }

    /**
     * Because this class is static nested, it carries no reference to a Contacts instance.
     * Serializing a ContactsBean alone writes only its own fields and the objects they reach.
     */
    public static class ContactsBean implements Serializable {

        private String id;
        private String device_id;
        private String user_id;
        private String name;
        /**
         * gender and time_zone_diff are ints that default to 0, so an unset value reads the same
         * as a stored 0. Every other field here is a reference type and reads null until set.
         */
        private int gender;
        private String birthday;
        private String calendar_type;
        private String default_hour;
        private String contact_digest;
        private int time_zone_diff;
        /**
         * For the bean to serialize, both the stored list implementation and each element in it
         * must be Serializable. ServicesBean is, but a non-serializable list class makes the write
         * throw NotSerializableException.
         */
        private List<ServicesBean> services;
        private String remarks;
        private Extension extension;

        public String getId() {
            return id;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCalendar_type() {
            return calendar_type;
        }

        public String getDefault_hour() {
            return default_hour;
        }

        public String getContact_digest() {
            return contact_digest;
        }

        public int getTime_zone_diff() {
            return time_zone_diff;
        }

        public List<ServicesBean> getServices() {
            return services;
        }

        public String getRemarks() {
            return remarks;
        }

        public Extension getExtension() {
            return extension;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGender(int gender) {
            this.gender = gender;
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

        public void setContact_digest(String contact_digest) {
            this.contact_digest = contact_digest;
        }

        public void setTime_zone_diff(int time_zone_diff) {
            this.time_zone_diff = time_zone_diff;
        }

        public void setServices(List<ServicesBean> services) {
            this.services = services;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setExtension(Extension extension) {
            this.extension = extension;
        }

        /**
         * Extension has its own remarks field next to ContactsBean's remarks. The two are stored
         * separately, and setting one never changes the other.
         */
        public static class Extension implements Serializable{

            private String contact_id;
            private String remarks;

            public String getContact_id() {
                return contact_id;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setContact_id(String contact_id) {
                this.contact_id = contact_id;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }
        }

        public static class ServicesBean implements Serializable{

            /**
             * id is a boxed Long, so it can be null. Code that assigns getId() to a long unboxes
             * it and throws NullPointerException when the id was never set.
             */
            private Long id;
            private String module;
            private String contact_id;
            private String order_sn;
            private String service;
            private ExtendInfoBean extend_info;
            private String extend_info_digest;
            private String service_digest;


            public void setId(Long id) {
                this.id = id;
            }

            public Long getId() {
                return id;
            }

            public String getModule() {
                return module;
            }

            public String getContact_id() {
                return contact_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getService() {
                return service;
            }

            public ExtendInfoBean getExtend_info() {
                return extend_info;
            }

            public String getExtend_info_digest() {
                return extend_info_digest;
            }

            public String getService_digest() {
                return service_digest;
            }

            public void setModule(String module) {
                this.module = module;
            }

            public void setContact_id(String contact_id) {
                this.contact_id = contact_id;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public void setService(String service) {
                this.service = service;
            }

            public void setExtend_info(ExtendInfoBean extend_info) {
                this.extend_info = extend_info;
            }

            public void setExtend_info_digest(String extend_info_digest) {
                this.extend_info_digest = extend_info_digest;
            }

            public void setService_digest(String service_digest) {
                this.service_digest = service_digest;
            }

            public static class ExtendInfoBean implements Serializable{

                private String month;
                private String year;
                private String gmOrderId;
                private String developerPayload;

                public String getMonth() {
                    return month;
                }

                public String getYear() {
                    return year;
                }

                public String getGmOrderId() {
                    return gmOrderId;
                }

                public String getDeveloperPayload() {
                    return developerPayload;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public void setYear(String year) {
                    this.year = year;
                }

                public void setGmOrderId(String gmOrderId) {
                    this.gmOrderId = gmOrderId;
                }

                public void setDeveloperPayload(String developerPayload) {
                    this.developerPayload = developerPayload;
                }

                /**
                 * Null fields print as the word null inside quotes. For example, with month "03"
                 * and the rest unset, this yields ExtendInfoBean{month='03', year='null',
                 * gmOrderId='null', developerPayload='null'}. That output cannot be told apart
                 * from fields holding the string "null".
                 */
                @Override
                public String toString() {
                    return "ExtendInfoBean{" +
                            "month='" + month + '\'' +
                            ", year='" + year + '\'' +
                            ", gmOrderId='" + gmOrderId + '\'' +
                            ", developerPayload='" + developerPayload + '\'' +
                            '}';
                }
            }

            /**
             * extend_info is appended without quotes, so its own toString output is embedded, or a
             * bare null when it is absent. id, a Long, also prints unquoted.
             */
            @Override
            public String toString() {
                return "ServicesBean{" +
                        "id=" + id +
                        ", module='" + module + '\'' +
                        ", contact_id='" + contact_id + '\'' +
                        ", order_sn='" + order_sn + '\'' +
                        ", service='" + service + '\'' +
                        ", extend_info=" + extend_info +
                        ", extend_info_digest='" + extend_info_digest + '\'' +
                        ", service_digest='" + service_digest + '\'' +
                        '}';
            }
        }

        /**
         * Builds the text with a StringBuilder. id is printed without quotes although it is a
         * String. services prints via the list's toString, which for standard list classes renders
         * [a, b] using each ServicesBean.toString. remarks and extension are left out entirely.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ContactsBean{");
            sb.append("id=").append(id);
            sb.append(", device_id='").append(device_id).append('\'');
            sb.append(", user_id='").append(user_id).append('\'');
            sb.append(", name='").append(name).append('\'');
            sb.append(", gender=").append(gender);
            sb.append(", birthday='").append(birthday).append('\'');
            sb.append(", calendar_type='").append(calendar_type).append('\'');
            sb.append(", default_hour='").append(default_hour).append('\'');
            sb.append(", contact_digest='").append(contact_digest).append('\'');
            sb.append(", time_zone_diff=").append(time_zone_diff);
            sb.append(", services=").append(services);
            sb.append('}');
            return sb.toString();
        }
    }
}
