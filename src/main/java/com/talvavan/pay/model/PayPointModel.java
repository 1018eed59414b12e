/*
 * Holds one payable item as Gson maps it from a JSON payload: prices, currency, exchange rate,
 * store product entries and a sale window, read and written through plain getters and setters. The
 * pivot part is kept as an untyped JSON tree and is only turned into a PivotModel when getPivot is
 * called. Java serialization is customised so that this tree is written as its JSON text after the
 * normal fields and parsed back in the same position on reading, which lets the object and its
 * nested beans pass through an ObjectOutputStream.
 */
package com.talvavan.pay.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.velviria.almanac.util.res.JsonUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.List;

public class PayPointModel implements Serializable {


    /**
     * Fixed so that streams written by this class shape can still be read after recompiling;
     * changing it makes previously written data fail to deserialize.
     */
    private static final long serialVersionUID = -1344963118242319271L;

    /**
     * Each SerializedName ties the field to the JSON key shown, so the field can be renamed freely
     * but the key must match the payload exactly.
     */
    @SerializedName("compatible_code")
    private String compatibleCode;
    @SerializedName("original_amount")
    private Float originAmount;
    @SerializedName("customizable_amount_max")
    private String customizableAmountMax;
    /**
     * Fields without an annotation bind, under Gson's default naming, to a JSON key equal to the
     * field name, so renaming one changes which key it reads.
     */
    private Float amount;
    private String updated;
    private String currency;
    private String description;
    @SerializedName("exchange_rate")
    private ExchangeRateBean exchangeRate;
    private String id;
    private String location;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("amount_customizable")
    private String amountCustomizable;
    @SerializedName("customizable_amount_min")
    private String customizableAmountMin;
    private String name;
    private String params;
    /**
     * Kept as a raw JSON tree rather than a typed object, so the payload may send an object,
     * array, primitive or null here without failing the parse; getPivot decides what is usable.
     */
    private JsonElement pivot;
    @SerializedName("iaps")
    private List<IapBean> iapList;
    @SerializedName("pay")
    private IapPayBean iapPayBean;

    @SerializedName("price_adjustment")
    private boolean priceAdjustment;//是否满减

    @SerializedName("price_adjustment_begin")
    private String priceAdjustmentB;//满减开始时间

    @SerializedName("price_adjustment_end")
    private String priceAdjustmentE;//满减结束时间

    public Float getAmount() {
        return amount;
    }

    public String getAmountCustomizable() {
        return amountCustomizable;
    }

    public String getCompatibleCode() {
        return compatibleCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomizableAmountMax() {
        return customizableAmountMax;
    }

    public String getCustomizableAmountMin() {
        return customizableAmountMin;
    }

    public String getDescription() {
        return description;
    }

    public ExchangeRateBean getExchangeRate() {
        return exchangeRate;
    }

    public List<IapBean> getIapList() {
        return iapList;
    }

    public IapPayBean getIapPayBean() {
        return iapPayBean;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public Float getOriginAmount() {
        return originAmount;
    }

    public String getParams() {
        return params;
    }

    /**
     * Parses the stored tree on every call, so each call returns a new PivotModel and edits to it
     * are not kept. Only a JSON object is converted; an array, a primitive, JSON null or an unset
     * field yields null, e.g. a pivot of [1,2] returns null.
     */
    public PivotModel getPivot() {
        if (pivot instanceof JsonObject) {
            return JsonUtils.getGson().fromJson(pivot, PivotModel.class);
        }
        return null;
    }

    public String getPriceAdjustmentB() {
        return priceAdjustmentB;
    }

    public String getPriceAdjustmentE() {
        return priceAdjustmentE;
    }

    public String getUpdated() {
        return updated;
    }

    public boolean isPriceAdjustment() {
        return priceAdjustment;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public void setAmountCustomizable(String amountCustomizable) {
        this.amountCustomizable = amountCustomizable;
    }

    public void setCompatibleCode(String compatibleCode) {
        this.compatibleCode = compatibleCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomizableAmountMax(String customizableAmountMax) {
        this.customizableAmountMax = customizableAmountMax;
    }

    public void setCustomizableAmountMin(String customizableAmountMin) {
        this.customizableAmountMin = customizableAmountMin;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExchangeRate(ExchangeRateBean exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setIapList(List<IapBean> iapList) {
        this.iapList = iapList;
    }

    public void setIapPayBean(IapPayBean iapPayBean) {
        this.iapPayBean = iapPayBean;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginAmount(Float originAmount) {
        this.originAmount = originAmount;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPivot(JsonElement pivot) {
        this.pivot = pivot;
    }

    public void setPriceAdjustment(boolean priceAdjustment) {
        this.priceAdjustment = priceAdjustment;
    }

    public void setPriceAdjustmentB(String priceAdjustmentB) {
        this.priceAdjustmentB = priceAdjustmentB;
    }

    public void setPriceAdjustmentE(String priceAdjustmentE) {
        this.priceAdjustmentE = priceAdjustmentE;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * Writes the normal fields with pivot temporarily cleared, then appends pivot as its JSON
     * text, or null when unset, so the tree itself never goes through default serialization.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        JsonElement p = pivot;
        pivot = null;
        try {
            out.defaultWriteObject();
        } finally {
            // Restored in finally so the live object keeps its pivot even if the default write
            // throws.
            pivot = p;
        }
        // Written after the default fields; readObject must read it at this same position.
        out.writeObject(p == null ? null : p.toString());
    }

    /**
     * Mirrors writeObject: default fields first, then the pivot text, which Gson parses back into
     * a tree; a missing or null text leaves pivot null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String p = null;
        try {
            p = (String) in.readObject();
        } catch (OptionalDataException e) {
            // data written before the pivot was stored as text carries nothing more
        }
        pivot = p == null ? null : JsonUtils.getGson().fromJson(p, JsonElement.class);
    }

    /**
     * Prices from the pay object; the fields are primitives, so an absent key reads as 0 rather
     * than null.
     */
    public static class IapPayBean implements Serializable {

        private double original_amount;
        private double amount;
        private String currency;

        public double getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public double getOriginal_amount() {
            return original_amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setOriginal_amount(double original_amount) {
            this.original_amount = original_amount;
        }
    }

    /**
     * Carries three string values from each element of the iaps array.
     */
    public static class IapBean implements Serializable {

        private String id;
        private String iap;
        private String type;

        public String getIap() {
            return iap;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setIap(String iap) {
            this.iap = iap;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Currency and rate from the exchange_rate object; rate is a primitive float, so a missing
     * rate reads as 0.
     */
    public static class ExchangeRateBean implements Serializable {

        private String currency;
        private float rate;

        public String getCurrency() {
            return currency;
        }

        public float getRate() {
            return rate;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }
    }
}
