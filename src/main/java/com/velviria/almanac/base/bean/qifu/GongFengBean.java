/*
 * A Serializable holder for the user's offering list: the outer bean carries a status code, a
 * message and a list of ContentBean entries, and each entry describes one offered god with its
 * ids, name, image url, hearts, total days and treasure string. Every field is written and read
 * only through its plain getter and setter, which store and return the reference exactly as given.
 */
package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;
import java.util.List;

/**
 * The user's offered gods as the offering list gives them: status 1 is success, content the gods.
 */
public class GongFengBean implements Serializable {

    /**
     * A primitive int, so a bean whose status was never set reports 0, not 1.
     */
    private int status;
    private String msg;
    /**
     * Null until setContent is called; the setter keeps the caller's own list, not a copy, so
     * later changes to that list show through getContent.
     */
    private List<ContentBean> content;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One offered god: id is the user-god id, treasure the JSON of its lamp and card.
     */
    public static class ContentBean implements Serializable {
        private long id;
        private int godid;
        private String god_name;
        private String url;
        /**
         * hearts and total_days are primitive ints and read 0 when never set.
         */
        private int hearts;
        private int total_days;
        private String treasure;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getGodid() {
            return godid;
        }

        public void setGodid(int godid) {
            this.godid = godid;
        }

        public String getGod_name() {
            return god_name;
        }

        public void setGod_name(String god_name) {
            this.god_name = god_name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getHearts() {
            return hearts;
        }

        public void setHearts(int hearts) {
            this.hearts = hearts;
        }

        public int getTotal_days() {
            return total_days;
        }

        public void setTotal_days(int total_days) {
            this.total_days = total_days;
        }

        public String getTreasure() {
            return treasure;
        }

        public void setTreasure(String treasure) {
            this.treasure = treasure;
        }
    }
}
