/*
 * Holds a product's price and offer data as plain serializable beans. The outer object carries
 * flat product fields and a list of SubscriptionOffer. Each offer holds one PricingPhases, which
 * wraps a list of PricingPhase entries with per-phase price and billing data. No method computes
 * anything: every getter returns the stored field, and every setter replaces it without
 * validation. Because all four classes implement Serializable, a fully populated tree can go
 * through Java serialization as one object.
 */
package com.talvavan.pay.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's shape; adding, removing or retyping a field makes previously serialized instances fail
 * to deserialize.
 */
public class GmProductDetails implements Serializable {

    private String description;
    private String formattedPrice;
    private String name;
    private String packageName;
    /**
     * When never set this is 0, not null, so from this field alone an unset price cannot be told
     * apart from a zero amount.
     */
    private long priceAmountMicros;
    private String priceCurrencyCode;
    private String productId;
    private String productType;
    /**
     * The setter keeps the caller's list by reference, so later changes to that list show through
     * the getter. The field stays null until it is set, and it serializes only if the concrete
     * List assigned is itself Serializable.
     */
    private List<SubscriptionOffer> subscriptionOfferDetailsList;
    private String title;
    private String extraInfo;

    public String getDescription() {
        return description;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOffer> getSubscriptionOfferDetailsList() {
        return subscriptionOfferDetailsList;
    }

    public String getTitle() {
        return title;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPriceAmountMicros(long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public void setPriceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSubscriptionOfferDetailsList(List<SubscriptionOffer> subscriptionOfferDetailsList) {
        this.subscriptionOfferDetailsList = subscriptionOfferDetailsList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * One subscription offer, whose prices sit in the nested PricingPhases rather than on this
     * object.
     */
    public static class SubscriptionOffer implements Serializable {
        private String basePlanId;
        /**
         * May be null, as the annotations on the field, getter and setter state, so callers must
         * check it before use.
         */
        @Nullable
        private String offerId;
        private List<String> offerTags;
        private String offerToken;
        /**
         * Null until setPricingPhases is called; the getter returns it unchecked.
         */
        private PricingPhases pricingPhases;

        public String getBasePlanId() {
            return basePlanId;
        }

        @Nullable
        public String getOfferId() {
            return offerId;
        }

        public List<String> getOfferTags() {
            return offerTags;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }

        public void setBasePlanId(String basePlanId) {
            this.basePlanId = basePlanId;
        }

        public void setOfferId(@Nullable String offerId) {
            this.offerId = offerId;
        }

        public void setOfferTags(List<String> offerTags) {
            this.offerTags = offerTags;
        }

        public void setOfferToken(String offerToken) {
            this.offerToken = offerToken;
        }

        public void setPricingPhases(PricingPhases pricingPhases) {
            this.pricingPhases = pricingPhases;
        }
    }

    /**
     * Wrapper around the phase list that adds no behaviour beyond holding it.
     */
    public static class PricingPhases implements Serializable {
        private List<PricingPhase> pricingPhaseList;

        @NonNull
        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }

        public void setPricingPhaseList(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }
    }

    /**
     * One pricing step inside an offer, with its own amount, currency and billing period, stored
     * exactly as supplied.
     */
    public static class PricingPhase implements Serializable {
        private int billingCycleCount;
        private String billingPeriod;
        private String formattedPrice;
        private long priceAmountMicros;
        private String priceCurrencyCode;
        /**
         * Kept as a raw int; nothing here checks it against a fixed set of values, so any integer
         * passed to setRecurrenceMode comes back unchanged.
         */
        private int recurrenceMode;

        public int getBillingCycleCount() {
            return billingCycleCount;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public int getRecurrenceMode() {
            return recurrenceMode;
        }

        public void setBillingCycleCount(int billingCycleCount) {
            this.billingCycleCount = billingCycleCount;
        }

        public void setBillingPeriod(String billingPeriod) {
            this.billingPeriod = billingPeriod;
        }

        public void setFormattedPrice(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public void setPriceAmountMicros(long priceAmountMicros) {
            this.priceAmountMicros = priceAmountMicros;
        }

        public void setPriceCurrencyCode(String priceCurrencyCode) {
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public void setRecurrenceMode(int recurrenceMode) {
            this.recurrenceMode = recurrenceMode;
        }
    }
}
