/*
 * Finds this app's stored orders that belong to one fu, deletes them through the order server and
 * then from the local order store, and merges a fu's orders into one LingFu each. Order rows come
 * from OrderStatusUpdater through selectAll. getDalroZaFromOrderData turns each row into a LingFu,
 * which deleteOrder matches against the target and findLingFus groups by fuId. Deletion runs
 * deleteOrder, then deleteConfirmedOrders, which sends one requestDeleteOrder per order and then
 * calls deleteOrdersLocally. User labels are stored per fuId as Base64-encoded JSON in one
 * SharedPreferences file, held in a static field that is filled on first use.
 */
package dade.order;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import com.lzy.okgo.callback.StringCallback;

import app.order.OrderApi;

import com.velviria.almanac.util.res.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import app.crypto.Base64Util;

import net.elrarix.HttpResult;

import oms.mmc.app.utils.StringUtils;
import oms.mmc.fu.FuPlugin;
import oms.mmc.fu.FuResourceIds;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.order.DaDeOrderData;
import oms.mmc.fu.order.OrderStatusUpdater;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DaDeOrderManager {

    /**
     * Holds the "dade_user_label" preferences once getPreferences has opened them, so later calls
     * ignore the Context they are given.
     */
    static SharedPreferences sharedPrefs;

    /**
     * Passes straight through to deleteOrdersLocally.
     */
    static void deleteLocalOrders(Context context, List<DaDeOrderData> deleteOrders) {
        deleteOrdersLocally(context, deleteOrders);
    }

    /**
     * Posts a huafu_time change for one order id; if the reply's "data" is true, it deletes the
     * given orders locally and then reports onSuccess to the callback. A false flag, a reply that
     * does not parse, or a network error reports onError.
     */
    private static void requestDeleteOrder(final Context context, String orderId, final List<DaDeOrderData> deleteOrders, final DeleteCallback callback) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("huafu_time", System.currentTimeMillis());
        String json = JsonUtils.toJson(jsonObject);

        OrderApi.INSTANCE.changeServiceParam(orderId, json,
                new StringCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> httpResult) {

                        if(httpResult.body() != null) {
                            String body = httpResult.body();
                            if (!StringUtils.isEmpty(body)) {

                                try {
                                    // 解析data字段
                                    JSONObject baseObj = new JSONObject(body);
                                    // getBoolean throws if "data" is missing or not a boolean,
                                    // which lands in the catch below and reports onError.
                                    boolean data = baseObj.getBoolean("data");
                                    if (data == true) {

                                        // When called from deleteConfirmedOrders, this list is the
                                        // one-element sublist for this order, so only that order
                                        // is removed here.
                                        deleteLocalOrders(context, deleteOrders);

                                        StringBuilder sb = new StringBuilder();
                                        sb.append("[deleteConfidedById order]").append("[本地删除的订单列表]").append(deleteOrders.toString());

                                        if(callback != null){
                                            callback.onSuccess();
                                        }

                                    } else {
                                        if(callback != null){
                                            callback.onError();
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (callback != null) {
                                        callback.onError();
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(HttpResult<String> httpResult) {
                        super.onError(httpResult);
                        if(callback != null){
                            callback.onError();
                        }
                    }
                });
    }

    // 批量删除 - 本地
    private static void deleteOrdersLocally(Context context, List<DaDeOrderData> list) {
        // Removes each order by its orderid through the plugin's Application, not the given
        // context; an empty list deletes nothing.
        for (int i = 0; i < list.size(); i++) {

            OrderStatusUpdater.getInstance(FuPlugin.getInstance().getApplication()).delete(OrderStatusUpdater.ORDER_URI,
                    "orderid=?", new String[]{list.get(i).getOrderId()});

        }

    }

    /**
     * 获取SharedPreferences
     */
    static SharedPreferences getPreferences(Context context) {
        // The first non-null result is cached in sharedPrefs.
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        sharedPrefs = context.getSharedPreferences("dade_user_label", Context.MODE_PRIVATE);
        return sharedPrefs;
    }

    /**
     * Collects every stored order whose LingFu has the same type, id and fuId as the target.
     * Orders whose service id has no mapping are skipped. It then deletes the orders on the server
     * and locally, and reports the outcome through callback.
     */
    public static void deleteOrder(final Context context, final LingFu fu, final String fuId, final DaDeOrderManager.DeleteCallback callback) {
        StringBuilder sb = new StringBuilder();
        sb.append("[deleteOrder] fuId= ").append(fuId).append(", fu=>>\n").append(fu);
        List<DaDeOrderData> deleteOrders = new ArrayList<>();
        List<DaDeOrderData> selectAll = selectAll(context);
        for (DaDeOrderData order : selectAll) {
            LingFu fu2 = getDalroZaFromOrderData(order);
            if (fu2 == null) {
                continue;
            }
            // Type and id come from the fu passed in, but fuId comes from the separate argument,
            // not from fu.getFuId().
            if (fu2.getType() == fu.getType() && fu2.getId() == fu.getId()
                    && fu2.getFuId().equals(fuId)) {
                deleteOrders.add(order);
            }
        }
        // 待删除的订单为已确认的订单
        final List<DaDeOrderData> deleteConfidedOrds = new ArrayList<>();
        for (DaDeOrderData ord : deleteOrders) {
            boolean isAnyway = ord.getOrderId().equals("0");
            // Orders with id "0" get no server request, but they stay in deleteOrders and are
            // removed locally once every confirmed order's request succeeds, or at once when
            // there are no confirmed orders.
            if (isAnyway) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("[deleteConfidedById order]").append(ord.toString());
                continue;
            }
            deleteConfidedOrds.add(ord);
        }
        // deleteConfidedOrds is a subset of deleteOrders, so the local delete at the end also
        // covers the orders with id "0".
        deleteConfirmedOrders(context, deleteConfidedOrds, deleteOrders, callback);
    }

    // 处理多条已经确认的订单
    private static void deleteConfirmedOrders(final Context context, final List<DaDeOrderData> deleteConfidedOrds, final List<DaDeOrderData> deleteOrders, final DaDeOrderManager.DeleteCallback callback) {
        List<String> params = new ArrayList<>();
        // With nothing to confirm on the server, every matched order is deleted locally and
        // onSuccess is reported at once.
        if (deleteConfidedOrds.isEmpty()) {
            deleteLocalOrders(context, deleteOrders);
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        // One-element arrays let the anonymous callback below change the counter and the flag.
        // Example: with 3 confirmed orders, pending starts at 3 and reaches 0 on the third
        // success.
        final int[] pending = {deleteConfidedOrds.size()};
        final boolean[] failed = {false};
        final DaDeOrderManager.DeleteCallback once = new DaDeOrderManager.DeleteCallback() {
            @Override
            public void onSuccess() {
                // Once failed is set, later successes no longer count down, so the final full
                // local delete and the outer onSuccess never happen after an error. Orders already
                // deleted one by one stay deleted.
                if (!failed[0] && --pending[0] == 0) {
                    deleteLocalOrders(context, deleteOrders);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            }

            @Override
            public void onOldDingDan() {
                if (callback != null) {
                    callback.onOldDingDan();
                }
            }

            @Override
            public void onError() {
                // Only the first error is reported outward; later errors are ignored.
                if (!failed[0]) {
                    failed[0] = true;
                    if (callback != null) {
                        callback.onError();
                    }
                }
            }
        };
        for (int i = 0; i < deleteConfidedOrds.size(); i++) {
            String orderId = deleteConfidedOrds.get(i).getOrderId();

            if(orderId != null && orderId != "" && !TextUtils.isEmpty(orderId)) {
                // One request is sent per confirmed order. Each success deletes that order
                // locally; once all have succeeded, the whole deleteOrders list is deleted and
                // onSuccess is called once.
                requestDeleteOrder(context, orderId, deleteConfidedOrds.subList(i, i + 1), once);
            }else{
                // An order with an empty id gets no request and counts as done, so the loop
                // goes on to the confirmed orders after it.
                once.onSuccess();
            }

        }
    }

    /**
     * Keeps the order in which each fuId was first seen in findLingFus.
     */
    private static List<LingFu> extractFus(List<DalroZaEntry> lingfus) {
        List<LingFu> outFus = new ArrayList<>();
        for (DalroZaEntry entry : lingfus) {
            outFus.add(entry.fu);
        }
        return outFus;
    }

    /**
     * Turns the given orders into one LingFu per fuId, keeping only those with the same type and
     * id as fu. Each group's LingFu is the first matching order's own object; it collects the
     * flags and times of every later order with that fuId.
     */
    public static List<LingFu> findLingFus(Context context, LingFu fu, List<DaDeOrderData> entered) {
        List<DalroZaEntry> inFus = new ArrayList<>();
        for (DaDeOrderData orderData : entered) {
            LingFu dalroZaFromOrderData = getDalroZaFromOrderData(orderData);
            if (dalroZaFromOrderData == null) {
                continue;
            }
            // This is set before the type and id filter, and a new entry may replace it below with
            // the label stored for its fuId.
            dalroZaFromOrderData.userLabel = fu.userLabel;
            if (fu.getType() != dalroZaFromOrderData.getType() || fu.getId() != dalroZaFromOrderData.getId())
                continue;
            boolean isSameFuId = false;
            // Linear search for an existing entry with the same fuId; isSameFuId stays false when
            // inFus is empty.
            for (DalroZaEntry lf : inFus) {
                isSameFuId = dalroZaFromOrderData.getFuId().equals(lf.fuId);
                if (isSameFuId) {
                    // The flags only accumulate, so a merged entry carries every level seen across
                    // its orders.
                    if (dalroZaFromOrderData.isQingfu()) {
                        lf.fu.setQingfu();
                    }
                    if (dalroZaFromOrderData.isKaiguang()) {
                        lf.fu.setKaiguang();
                    }
                    if (dalroZaFromOrderData.isJiachi()) {
                        lf.fu.setJiachi();
                    }
                    if (dalroZaFromOrderData.isJiachi()) {
                        // Each jiachi order carries the fu's running count (the pay screen sends
                        // the count so far plus one), and an order without one counts 1. The merged
                        // entry keeps the largest, e.g. an entry at 3 meeting an order with 5 ends
                        // at 5, and one at 5 meeting an order with 3 stays at 5.
                        lf.fu.jiachiNumber = Math.max(lf.fu.jiachiNumber, Math.max(1, dalroZaFromOrderData.jiachiNumber));
                        // A first time is filled only while still 0. In this merge branch, the
                        // order's lastTime has no createTime fallback, so it can be 0 and leave
                        // the field open for a later order.
                        if (lf.fu.firstJiachiTime == 0) {
                            lf.fu.firstJiachiTime = dalroZaFromOrderData.firstJiachiTime == 0 ? dalroZaFromOrderData.lastTime : dalroZaFromOrderData.firstJiachiTime;
                        }
                    } else if (dalroZaFromOrderData.isKaiguang()) {
                        if (lf.fu.firstKaiGuangTime == 0) {
                            lf.fu.firstKaiGuangTime = dalroZaFromOrderData.firstKaiGuangTime == 0 ? dalroZaFromOrderData.lastTime : dalroZaFromOrderData.firstKaiGuangTime;
                        }
                    } else if (dalroZaFromOrderData.isQingfu()) {
                        if (lf.fu.firstBuyTime == 0) {
                            lf.fu.firstBuyTime = dalroZaFromOrderData.firstBuyTime == 0 ? dalroZaFromOrderData.lastTime : dalroZaFromOrderData.firstBuyTime;
                        }
                    }
                    // lastTime keeps the latest value seen. Example: an entry at 100 and an order
                    // at 250 gives 250; an order at 80 changes nothing.
                    if (dalroZaFromOrderData.lastTime > lf.fu.lastTime) {
                        lf.fu.lastTime = dalroZaFromOrderData.lastTime == 0 ? orderData.getCreateTime() : dalroZaFromOrderData.lastTime;
                    }
                    break;
                }
            }
            if (!isSameFuId) {
                DalroZaEntry entry = new DalroZaEntry();
                // The name is taken from array type-1 at position id; a type below 1 or an id past
                // the array's end throws.
                dalroZaFromOrderData.fuName = context.getResources()
                        .getStringArray(FuResourceIds.FU_NAME[dalroZaFromOrderData.getType() - 1])[dalroZaFromOrderData.getId()];
                if (dalroZaFromOrderData.lastTime == 0) {
                    //保底做到最后一次时间.
                    dalroZaFromOrderData.lastTime = orderData.getCreateTime();
                }
                entry.fu = dalroZaFromOrderData;
                entry.fuId = dalroZaFromOrderData.getFuId();
                UserLabel label = getUserLabel(context, dalroZaFromOrderData.getFuId());
                if (label != null) {
                    entry.fu.userLabel = label;
                }
                if (entry.fu.isJiachi()) {
                    // A count of 0 becomes 1; any other count is kept as read from the order.
                    if (entry.fu.jiachiNumber == 0) {
                        entry.fu.jiachiNumber = 1;
                    } else {
                        entry.fu.jiachiNumber = dalroZaFromOrderData.jiachiNumber;
                    }
                    if (entry.fu.firstJiachiTime == 0) {
                        // Here lastTime has already fallen back to createTime. So an order with no
                        // stored times gets createTime both as its last time and as its first time
                        // for its level.
                        entry.fu.firstJiachiTime = dalroZaFromOrderData.firstJiachiTime == 0 ? dalroZaFromOrderData.lastTime : dalroZaFromOrderData.firstJiachiTime;
                    }
                } else if (entry.fu.isKaiguang()) {
                    if (entry.fu.firstKaiGuangTime == 0) {
                        entry.fu.firstKaiGuangTime = dalroZaFromOrderData.firstKaiGuangTime == 0 ? dalroZaFromOrderData.lastTime : dalroZaFromOrderData.firstKaiGuangTime;
                    }
                } else if (entry.fu.isQingfu()) {
                    if (entry.fu.firstBuyTime == 0) {
                        entry.fu.firstBuyTime = dalroZaFromOrderData.firstBuyTime == 0 ? dalroZaFromOrderData.lastTime : dalroZaFromOrderData.firstBuyTime;
                    }
                }
                inFus.add(entry);
            }
        }
        return extractFus(inFus);
    }

    /**
     * Returns null when FuServiceMapper has no data for the order's service id. Otherwise it
     * builds a LingFu from that data: type, id and level. The times, count and fuId come from the
     * order's JSON content.
     */
    public static LingFu getDalroZaFromOrderData(DaDeOrderData order) {
        int[] datas = FuServiceMapper.getFuDatas(order.getServiceId());
        if (datas == null) {
            LogUtil.w("datas is null!!!:" + order.getServiceId());
            return null;
        }
        // The default fuId joins type and id as text, e.g. type 3 and id 12 give "312".
        String fuId = String.valueOf(datas[0]) + String.valueOf((datas[1]));
        int jiachiNumber = 0;
        long firstJiachiTime = 0;
        long firstQingFu = 0;
        long firstKaiGuang = 0;
        long lastTime = 0;
        // Content version 1 skips parsing, so the default fuId and zero times and count are kept.
        if (order.getContentVersion() == 1) {
        } else {
            // Empty content or "[]" also keeps the defaults; content that does not parse is logged
            // and keeps them too.
            if (!StringUtils.isEmpty(order.getContent()) && !"[]".equals(order.getContent())) {
                try {
                    JSONObject json = new JSONObject(order.getContent());
                    // optString returns "" when "id" is absent, which replaces the default fuId.
                    fuId = json.optString("id");
                    jiachiNumber = json.optInt("jiachiNumber");
                    firstJiachiTime = json.optLong("firstJiachiTime");
                    firstQingFu = json.optLong("firstQingFu");
                    firstKaiGuang = json.optLong("firstKaiGuang");
                    lastTime = json.optLong("lastTime");
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (LogUtil.Debug) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("bxj ").append(order.getContent());
                    }
                }
            }
        }
        LingFu dalroZa = new LingFu();
        dalroZa.setType(datas[0]);
        dalroZa.setId(datas[1]);
        dalroZa.setFuId(fuId);
        dalroZa.jiachiNumber = jiachiNumber;
        dalroZa.firstJiachiTime = firstJiachiTime;
        dalroZa.firstBuyTime = firstQingFu;
        dalroZa.firstKaiGuangTime = firstKaiGuang;
        dalroZa.lastTime = lastTime;
        // 加持包含开光和请符, 开光包含请符
        switch (datas[2]) {
            case 2:
                dalroZa.setJiachi();
            case 1:
                dalroZa.setKaiguang();
            case 0:
                dalroZa.setQingfu();
        }
        return dalroZa;
    }

    /**
     * Joins the two values with ", " and returns what AlbumUtils.getAliPayShopName gives for that
     * text.
     */
    public static String getShopName(Context context, String ff, String ic) {
        String payInfo = ff + ", " + ic;
        String account = AlbumUtils.getAliPayShopName(context, null, payInfo);
        return account;
    }

    /**
     * Reads the Base64 text stored under fuId, decodes it and parses the JSON into a UserLabel. It
     * returns null when nothing is stored or when decoding or parsing fails.
     */
    public static UserLabel getUserLabel(Context context, String fuId) {
        String json = getPreferences(context).getString(fuId, null);
        if (DateFormatUtils.isEmpty(json)) {
            return null;
        }
        UserLabel label = null;
        try {
            // 解码
            json = new String(Base64Util.decode(json));
            label = UserLabel.toUserLabel(new JSONObject(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return label;
    }

    /**
     * Stores the label as Base64-encoded JSON under fuId, which is the form getUserLabel reads
     * back. apply() writes to disk in the background.
     */
    public static void putUserLabel(Context context, UserLabel label, String fuId) {
        SharedPreferences preference = getPreferences(context);
        String json = label.toJson().toString();
        // 编码存储起来
        json = Base64Util.encode(json);
        preference.edit().putString(fuId, json).apply();
    }

    public static List<DaDeOrderData> selectAll(Context context) {
        // Only orders imported as "elrizo" are returned.
        return OrderStatusUpdater.getOrderMapListByImportType(FuPlugin.getInstance().getApplication(), "elrizo");
    }

    /**
     * Pairs a merged LingFu with the fuId that findLingFus uses as its grouping key.
     */
    private static class DalroZaEntry {
        public LingFu fu;
        public String fuId;
    }


    /**
     * Receives the result of deleteOrder. In the code here, success or error is reported once per
     * call, and onOldDingDan is only passed on by the wrapper in deleteConfirmedOrders.
     */
    public static interface DeleteCallback {

        void onSuccess();

        void onOldDingDan();

        void onError();

    }
}
