/*
 * Models a paged order-list response. An outer status code and message wrap a ContentBean, which
 * carries page numbers, a timestamp and the list of ListsBean order records. Every level
 * implements Serializable so a whole response, nested records included, can be written with Java
 * serialization; a nested type without it would make that throw NotSerializableException. No class
 * here declares a serialVersionUID, so the JVM derives one from each class's shape, and adding or
 * removing a field makes earlier serialized copies unreadable.
 */
package com.talvavan.elrevan.lib.system.bean;

import java.io.Serializable;
import java.util.List;

public class ElrevanOrderBean implements Serializable {

    private String msg;
    /**
     * A numeric status at the response level, unlike the String status on each order record.
     */
    private int status;
    /**
     * Null until set; callers reach the records only through it, so each access needs a null check
     * first.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Holds one page of results; current_page and total_page are stored as given and are not
     * checked against each other or against the size of lists.
     */
    public static class ContentBean implements Serializable {

        private int current_page;
        /**
         * A 32-bit int holds values up to 2,147,483,647, so a seconds-based time fits but a
         * millisecond one would not.
         */
        private int timestamp;
        private int total_page;
        /**
         * May be null or empty; nothing here guards either case.
         */
        private List<ListsBean> lists;

        public int getCurrent_page() {
            return current_page;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        /**
         * Stores the given list reference itself, so later changes the caller makes to that list
         * show up here.
         */
        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        /**
         * One order record. Every field is a String, including price, goldcoins, paytime,
         * ordertime and status, so callers must parse numbers and times themselves and handle null
         * or malformed text.
         */
        public static class ListsBean implements Serializable {

            private String id;
            private String ordersn;
            private String productid;
            private String channel;
            private String price;
            private String goldcoins;
            private String pay_id;
            private String alipayno;
            private String importtype;
            /**
             * paytime, ordertime and failtime are kept as text in whatever format the source
             * supplied; no parsing or ordering happens here.
             */
            private String paytime;
            private String ordertime;
            private String status;
            private String iscash;
            private String is_new;
            private String username;
            private String productcontent;
            private String countrycode;
            /**
             * del, iscash and is_new are stored as raw strings; no helper here interprets their
             * values, so any check must compare the text directly.
             */
            private String del;
            private String pic;
            private String servicetype;
            private String servicecontent;
            private String system;
            private String terminaltype;
            private String devictoken;
            private String productname;
            private String devicesn;
            private String serverid;
            private String prizeid;
            private String failtime;


            /**
             * Getter and setter names mirror each field's spelling exactly, so renaming one side
             * alone would split that property.
             */
            public String getAlipayno() {
                return alipayno;
            }

            public String getChannel() {
                return channel;
            }

            public String getCountrycode() {
                return countrycode;
            }

            public String getDel() {
                return del;
            }

            public String getDevicesn() {
                return devicesn;
            }

            public String getDevictoken() {
                return devictoken;
            }

            public String getFailtime() {
                return failtime;
            }

            public String getGoldcoins() {
                return goldcoins;
            }

            public String getId() {
                return id;
            }

            public String getImporttype() {
                return importtype;
            }

            public String getIs_new() {
                return is_new;
            }

            public String getIscash() {
                return iscash;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public String getPay_id() {
                return pay_id;
            }

            public String getPaytime() {
                return paytime;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getPrizeid() {
                return prizeid;
            }

            public String getProductcontent() {
                return productcontent;
            }

            public String getProductid() {
                return productid;
            }

            public String getProductname() {
                return productname;
            }

            public String getServerid() {
                return serverid;
            }

            public String getServicecontent() {
                return servicecontent;
            }

            public String getServicetype() {
                return servicetype;
            }

            /**
             * Per-record status text, separate from the int status on ElrevanOrderBean.
             */
            public String getStatus() {
                return status;
            }

            public String getSystem() {
                return system;
            }

            public String getTerminaltype() {
                return terminaltype;
            }

            public String getUsername() {
                return username;
            }

            public void setAlipayno(String alipayno) {
                this.alipayno = alipayno;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setCountrycode(String countrycode) {
                this.countrycode = countrycode;
            }

            public void setDel(String del) {
                this.del = del;
            }

            public void setDevicesn(String devicesn) {
                this.devicesn = devicesn;
            }

            public void setDevictoken(String devictoken) {
                this.devictoken = devictoken;
            }

            public void setFailtime(String failtime) {
                this.failtime = failtime;
            }

            public void setGoldcoins(String goldcoins) {
                this.goldcoins = goldcoins;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImporttype(String importtype) {
                this.importtype = importtype;
            }

            public void setIs_new(String is_new) {
                this.is_new = is_new;
            }

            public void setIscash(String iscash) {
                this.iscash = iscash;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public void setOrdertime(String ordertime) {
                this.ordertime = ordertime;
            }

            public void setPay_id(String pay_id) {
                this.pay_id = pay_id;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPrizeid(String prizeid) {
                this.prizeid = prizeid;
            }

            public void setProductcontent(String productcontent) {
                this.productcontent = productcontent;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }

            public void setServerid(String serverid) {
                this.serverid = serverid;
            }

            public void setServicecontent(String servicecontent) {
                this.servicecontent = servicecontent;
            }

            public void setServicetype(String servicetype) {
                this.servicetype = servicetype;
            }

            /**
             * Replaces only this record's status text; the response-level status is set through
             * ElrevanOrderBean.setStatus and takes an int.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public void setSystem(String system) {
                this.system = system;
            }

            public void setTerminaltype(String terminaltype) {
                this.terminaltype = terminaltype;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
