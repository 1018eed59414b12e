/*
 * Read-only model of one page of the essay list, the type carried by getEssay's callback. code and
 * msg describe the reply, DataBean holds the paging counts, and ListBean holds one article each.
 * There are no setters, so values arrive only by filling the private fields directly, as
 * reflective parsing does.
 */
package com.velviria.almanac.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 美文列表的一页：data 里是分页信息与文章
 */
public class EssayBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Static and Serializable like the outer class, so a whole page, articles included, can be
     * written by Java serialization. That needs every nested field type to be serializable too.
     */
    public static class DataBean implements Serializable {
        private int current_page;
        private int per_page;
        private int total;
        private List<ListBean> list;

        public int getCurrent_page() {
            return current_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String title;
            private String img_url;
            private String url;
            private int views;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getUrl() {
                return url;
            }

            public int getViews() {
                return views;
            }
        }
    }
}
