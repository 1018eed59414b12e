package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A pay channel as the pay server lists it: id, name, mark (the pay way, e.g. "google_iap"),
 * description, icon, its tip and its price adjustment.
 */
public class PayChannelModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String mark;
    private String description;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("pay_tip")
    private Tip payTip;
    private PriceAdjustment adjustment;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMark() {
        return mark;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Tip getPayTip() {
        return payTip;
    }

    public PriceAdjustment getAdjustment() {
        return adjustment;
    }

    public static class Tip implements Serializable {
        private String title;
        private String info;

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }
    }

    /**
     * type is "random", "discount" (amount in tenths, 85 = 8.5) or "save" (amount off).
     */
    public static class PriceAdjustment implements Serializable {
        private String type;
        private float amount;

        public String getType() {
            return type;
        }

        public float getAmount() {
            return amount;
        }
    }
}
