package com.talvavan.pay.model;

import java.io.Serializable;
import java.util.List;

/**
 * The coupon list as the newer coupon endpoint wraps it: data.list.
 */
public class CouponDataModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CouponModel> list;

        public List<CouponModel> getList() {
            return list;
        }
    }
}
