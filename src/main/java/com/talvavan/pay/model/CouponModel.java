package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A user's coupon as the pay server lists it. type is "full" (save up to maxSave), "discount"
 * (discount percent, 0 = free) or "random"; scope says from which amount it applies.
 */
public class CouponModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String code;
    private String type;
    private float discount;
    private float save;
    @SerializedName("max_save")
    private float maxSave;
    @SerializedName("expired_at")
    private String expiredAt;
    private ScopeModel scope;
    @SerializedName("module_scopes")
    private List<ModuleScopeModel> moduleScopes;
    private ExtendModel extend;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public float getDiscount() {
        return discount;
    }

    public float getSave() {
        return save;
    }

    public float getMaxSave() {
        return maxSave;
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public String getExpiredAt() {
        return expiredAt;
    }

    public ScopeModel getScope() {
        return scope;
    }

    public List<ModuleScopeModel> getModuleScopes() {
        return moduleScopes;
    }

    public ExtendModel getExtend() {
        return extend;
    }

    /** The coupon's own id and the order amount from which it can be used. */
    public static class ScopeModel implements Serializable {
        private static final long serialVersionUID = 1L;
        @SerializedName("coupon_id")
        private String couponId;
        private float amount;

        public String getCouponId() {
            return couponId;
        }

        public float getAmount() {
            return amount;
        }
    }

    /** A module the coupon is for, by its module code. */
    public static class ModuleScopeModel implements Serializable {
        private static final long serialVersionUID = 1L;
        @SerializedName("module_code")
        private String moduleCode;

        public String getModuleCode() {
            return moduleCode;
        }
    }

    /**
     * What a tap on the coupon does: type "url" opens action, type "module" opens module action
     * with data. afterPrice is the price after the coupon, when the server gives one.
     */
    public static class ExtendModel implements Serializable {
        private static final long serialVersionUID = 1L;
        private String type;
        private String action;
        private String data;
        @SerializedName("after_price")
        private String afterPrice;

        public String getType() {
            return type;
        }

        public String getAction() {
            return action;
        }

        public String getData() {
            return data;
        }

        public String getAfterPrice() {
            return afterPrice;
        }
    }
}
