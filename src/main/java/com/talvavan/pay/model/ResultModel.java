/*
 * Wraps a paged server list: list holds one page of items and meta.pager the paging object.
 * PageModel declares no fields, so only list carries data, with its item type fixed by T, as in
 * ResultModel<ServiceModel>.
 */
package com.talvavan.pay.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分页列表的返回：list 为本页数据，meta.pager 为分页信息
 */
public class ResultModel<T> implements Serializable {

    private List<T> list;
    private MetaModel meta;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public MetaModel getMeta() {
        return meta;
    }

    public void setMeta(MetaModel meta) {
        this.meta = meta;
    }

    public static class MetaModel implements Serializable {

        private PageModel pager;

        public PageModel getPager() {
            return pager;
        }

        public void setPager(PageModel pager) {
            this.pager = pager;
        }

        public static class PageModel implements Serializable {
        }
    }
}
