/*
 * Carries one pay-server order from the calling screen to the pay page, built through one of three
 * genPayParams factories and then completed with setters. The record factory delegates to the
 * record-id factory, so both get the app's channel, while the order-id factory leaves channel
 * unset. Channel reads join the stored channel with a process-wide suffix kept in a static field,
 * so changing the suffix also changes params already built. Serialization keeps the order data,
 * writing each product's JSON parameters as text, but drops the transient page callback.
 */
package com.talvavan.pay.model;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import com.talvavan.pay.callback.PayInfoCallback;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.List;

import app.analytics.sdk.AnalyticsHelper;

/**
 * One order to place with the pay server: app, module, the record (or record id) it is for, the
 * products, and the coupon, price and Google Play options. It travels in intents as Serializable;
 * the server and H5 pages use the snake_case names.
 */
public class PayParams implements Serializable {
    /**
     * Fixed so serialized copies stay readable when fields are added, instead of relying on a
     * computed id that changes with the class.
     */
    private static final long serialVersionUID = 1L;

    /** Appended to every order's channel; see setChannelName. */
    private static String sChannelName = "";

    @SerializedName("app_id")
    private String appId;
    private String module;
    @SerializedName("entity_name")
    private String entityName;
    /**
     * Only the record factory assigns entityName and entityAttributes, and no setter exists for
     * them, so params from the other factories leave both null.
     */
    @SerializedName("entity_attributes")
    private RecordModel entityAttributes;
    /**
     * Null in params from the record factory, which passes a null record id down.
     */
    @SerializedName("record_id")
    private String recordId;
    private List<Products> products;
    /**
     * Kept apart from products: setting one never updates the other.
     */
    @SerializedName("product_string")
    private String productString;
    /**
     * Raw value from setChannel; getChannel adds the static suffix when read, so this field and
     * the getter differ whenever a suffix is set.
     */
    private String channel;
    @SerializedName("installation_id")
    private String installationId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("lingji_user_id")
    private String lingjiUserId;
    @SerializedName("order_id")
    private String orderId;
    private String subject;
    private String description;
    /**
     * Boxed so null can mean no custom amount, distinct from an amount of 0.
     */
    @SerializedName("custom_amount")
    private Float customAmount;
    @SerializedName("extend_info")
    private String extendInfo;
    private String location;
    @SerializedName("price_product_id")
    private String priceProductId;
    @SerializedName("price_type")
    private String priceType;
    @SerializedName("coupon_id")
    private String couponId;
    @SerializedName("coupon_app_id")
    private String couponAppId;
    @SerializedName("coupon_rule")
    private String couponRule;
    /**
     * couponExtend, couponExtend2, couponDistributionId and adhibitionId have getters but no
     * setters in this class, so code here only reads them.
     */
    @SerializedName("coupon_extend")
    private String couponExtend;
    @SerializedName("coupon_extend2")
    private String couponExtend2;
    @SerializedName("coupon_distribution_id")
    private String couponDistributionId;
    @SerializedName("adhibition_id")
    private String adhibitionId;
    /**
     * Primitive flags default to false and orderPlatformid to 0 when nothing sets them.
     */
    @SerializedName("use_coupon")
    private boolean useCoupon;
    @SerializedName("use_new_coupon_logic")
    private boolean useNewCouponLogic;
    private String sku;
    @SerializedName("google_sub")
    private boolean googleSub;
    @SerializedName("old_sub_sku")
    private String oldSubSku;
    @SerializedName("old_token")
    private String oldToken;
    @SerializedName("skip_verify")
    private boolean skipVerify;
    @SerializedName("show_vip_intro")
    private boolean showVipIntro;
    @SerializedName("need_transfer_currency")
    private boolean needTransferCurrency;
    @SerializedName("def_countdown")
    private boolean defCountdown;
    @SerializedName("order_platformid")
    private int orderPlatformid;
    /** Not serialized: set on the params object the pay page is given in this process. */
    private transient PayInfoCallback payInfoCallback;

    /** An order for a record described by its attributes (entityName says what kind of record). */
    public PayInfoCallback getPayInfoCallback() {
        return payInfoCallback;
    }

    public void setPayInfoCallback(PayInfoCallback payInfoCallback) {
        this.payInfoCallback = payInfoCallback;
    }

    public static PayParams genPayParams(Context context, String appId, String module, String entityName,
                                         RecordModel record, List<Products> products) {
        // Starts from the record-id factory with a null record id, so the channel is set the same
        // way, then adds the record's kind and attributes.
        PayParams p = genPayParams(context, appId, module, (String) null, products);
        p.entityName = entityName;
        p.entityAttributes = record;
        return p;
    }

    /** An order for a record the server already holds. */
    public static PayParams genPayParams(Context context, String appId, String module, String recordId,
                                         List<Products> products) {
        PayParams p = new PayParams();
        p.appId = appId;
        p.module = module;
        p.recordId = recordId;
        p.products = products;
        // With a null context the channel stays null, and getChannel then returns null rather than
        // the suffix alone.
        setChannel(context, p);
        return p;
    }

    /** An order made elsewhere (orderId), paid here. */
    public static PayParams genPayParams(String appId, String orderId) {
        // No context is taken here, so channel, module and products stay null; setChannel can add
        // the channel afterwards.
        PayParams p = new PayParams();
        p.appId = appId;
        p.orderId = orderId;
        return p;
    }

    /** Sets the order's channel to the app's channel. */
    public static void setChannel(Context context, PayParams params) {
        // A null context or params is ignored silently, leaving any earlier channel in place.
        if (context != null && params != null) {
            // Overwrites whatever channel the params held before.
            params.channel = AnalyticsHelper.getUmengChannel(context);
        }
    }

    /** A suffix (e.g. "_beta") added to the channel of this and every later order. */
    public static void setChannelName(String channelName) {
        // Null becomes the empty string so getChannel never appends the text "null"; the value
        // applies to every PayParams in the process until changed again.
        sChannelName = channelName == null ? "" : channelName;
    }

    public String getChannel() {
        // Joined at read time: channel "store" with suffix "_beta" returns "store_beta", and a
        // null channel stays null instead of turning into "null_beta".
        return channel == null ? null : channel + sChannelName;
    }

    public String getAppId() {
        return appId;
    }

    public String getModule() {
        return module;
    }

    public String getEntityName() {
        return entityName;
    }

    public RecordModel getEntityAttributes() {
        return entityAttributes;
    }

    public String getRecordId() {
        return recordId;
    }

    public List<Products> getProducts() {
        return products;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    /** The products as JSON; what the pay screens and the order request read. */
    public String getProductString() {
        // Not derived from products: it stays null until set.
        return productString;
    }

    public void setProductString(String productString) {
        this.productString = productString;
    }

    public String getInstallationId() {
        return installationId;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLingjiUserId() {
        return lingjiUserId;
    }

    public void setLingjiUserId(String lingjiUserId) {
        this.lingjiUserId = lingjiUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * May be null; unboxing it into a float without a check throws NullPointerException.
     */
    public Float getCustomAmount() {
        return customAmount;
    }

    public void setCustomAmount(Float customAmount) {
        this.customAmount = customAmount;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public String getLocation() {
        return location;
    }

    public String getPriceProductId() {
        return priceProductId;
    }

    public void setPriceProductId(String priceProductId) {
        this.priceProductId = priceProductId;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponAppId() {
        return couponAppId;
    }

    public void setCouponAppId(String couponAppId) {
        this.couponAppId = couponAppId;
    }

    public String getCouponRule() {
        return couponRule;
    }

    public void setCouponRule(String couponRule) {
        this.couponRule = couponRule;
    }

    public String getCouponExtend() {
        return couponExtend;
    }

    public String getCouponExtend2() {
        return couponExtend2;
    }

    public String getCouponDistributionId() {
        return couponDistributionId;
    }

    public String getAdhibitionId() {
        return adhibitionId;
    }

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    /**
     * Like skipVerify, needTransferCurrency and defCountdown, this flag has no setter here and
     * stays false unless a deserialized copy carries true.
     */
    public boolean isUseNewCouponLogic() {
        return useNewCouponLogic;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public boolean isGoogleSub() {
        return googleSub;
    }

    public void setGoogleSub(boolean googleSub) {
        this.googleSub = googleSub;
    }

    public String getOldSubSku() {
        return oldSubSku;
    }

    public String getOldToken() {
        return oldToken;
    }

    public boolean isSkipVerify() {
        return skipVerify;
    }

    public boolean isShowVipIntro() {
        return showVipIntro;
    }

    public void setShowVipIntro(boolean showVipIntro) {
        this.showVipIntro = showVipIntro;
    }

    public boolean isNeedTransferCurrency() {
        return needTransferCurrency;
    }

    public boolean isDefCountdown() {
        return defCountdown;
    }

    public int getOrderPlatformid() {
        return orderPlatformid;
    }

    /** One product of an order: its pay point id and its parameters (any JSON object). */
    public static class Products implements Serializable {
        /**
         * Fixed separately from the outer class, since each Serializable class carries its own id.
         */
        private static final long serialVersionUID = 1L;
        /** parameters is written as its JSON text, since JsonObject is not Serializable. */
        private static final ObjectStreamField[] serialPersistentFields = {new ObjectStreamField("id", String.class)};

        private String id;
        /**
         * Excluded from default serialization because serialPersistentFields names only id;
         * writeObject and readObject carry it by hand.
         */
        private JsonObject parameters;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public JsonObject getParameters() {
            return parameters;
        }

        public void setParameters(JsonObject parameters) {
            this.parameters = parameters;
        }

        private void writeObject(ObjectOutputStream out) throws IOException {
            // Default fields (just id) go first, then the parameters text as a second object;
            // readObject must read them back in this order.
            out.defaultWriteObject();
            // Null is written as null, so a missing object stays distinct from an empty one, whose
            // text is "{}".
            out.writeObject(parameters == null ? null : parameters.toString());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // Cast matches what writeObject stored: a String or null.
            String json = (String) in.readObject();
            // Parsing builds a new JsonObject equal in content to the one written.
            parameters = json == null ? null : JsonParser.parseString(json).getAsJsonObject();
        }
    }
}
