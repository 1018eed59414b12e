/*
 * Starts payments for items and records their outcome. payElriZo packs six item values into a
 * version-2 ServiceContent and into Gson parameters on a product keyed by a pay point id, then
 * hands both to FuPayHelper.goPay. The static serviceid and serviceContent keep the values from
 * the most recent payElriZo call for the getters, while the instance pay overloads store payId,
 * payTag and productName for later callbacks. Both callback paths notify listeners, and
 * payCallback also stores a DaDeOrderData record through OrderStatusUpdater, setting status 1 on
 * success. Static tables map service ids to configured pay point ids by matching row and column.
 */
package elrizo.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.talvavan.pay.ToastHelper;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.version.PayVersionManager;
import pay.PayCallback;
import app.crypto.Base64Util;
import oms.mmc.fu.FuPlugin;
import oms.mmc.fu.core.pay.FuPayHelper;
import oms.mmc.fu.order.DaDeOrderData;
import oms.mmc.fu.order.OrderStatusUpdater;
import oms.mmc.app.utils.PreferenceUtils;
import oms.mmc.app.utils.StringUtils;
import oms.mmc.pay.MMCPayController;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.LogUtil;
import mmc.fortunetelling.pray.elraro.util.ElraroConstants;

import org.json.JSONObject;

/**
 * Payment fragment for these items. serviceid and serviceContent are static, so they are shared by
 * every instance and hold whatever the most recent payElriZo call stored.
 */
public class ElriZoPayFragment extends PayVersionManager implements PayCallback {
    /**
     * Holds productId exactly as passed to the latest payElriZo call that got past the empty pay
     * point check, and is handed to goPay. It is null until such a call.
     */
    private static String serviceid;

    /**
     * Built by getElriZoServiceContent inside payElriZo and passed to goPay. It is null until the
     * first payElriZo call that has a non-empty pay point id.
     */
    private static MMCPayController.ServiceContent serviceContent;

    public static boolean IS_TEST_URL = false;

    protected String orderId;

    /**
     * Set by the flag-taking pay overload. onPaySuccessed(String) sends a success notice only when
     * this is non-null, so a success that arrives before any pay call notifies nothing.
     */
    private String pendingPayId;

    /**
     * Stored by pay and written into the order slot of records made by the three-argument
     * addOrder. It is null if pay was never called on this instance.
     */
    private String payTag;

    /**
     * The productName from the latest pay call. The three-argument addOrder stores it in the
     * payId3 slot of DaDeOrderData.
     */
    private String payName;

    /**
     * Set in onCreate and returned by isCN. It stays false before onCreate runs.
     */
    private boolean inChina;

    /**
     * These six keys are used both by the org.json object in getElriZoServiceContent and by the
     * Gson parameters in payElriZo. Renaming one changes both payloads at once, and they must keep
     * matching.
     */
    public static final String ELRIZO_KEY_ID = "id";
    public static final String ELRIZO_KEY_JIACHINUMBER = "jiachiNumber";
    public static final String ELRIZO_KEY_FIRSTJIACHITIME = "firstJiachiTime";
    public static final String ELRIZO_KEY_FIRSTQINGFUTIME = "firstQingFu";
    public static final String ELRIZO_KEY_FIRSTKAIGUANGTIME = "firstKaiGuang";
    public static final String ELRIZO_KEY_LASTTIME = "lastTime";


    /**
     * getPayElriZoServiceIds queries with its own "elrizo" literal rather than this constant, so
     * changing this value alone does not change that query.
     */
    public static final String IMPORT_TYPE_ELRIZO = "elrizo";

    /**
     * Each of the three outcomes stores an order record through the three-argument addOrder, so
     * cancelled and failed orders are kept as well. Only success also sets the order status to 1.
     * The handlers call getActivity(), so they rely on the fragment still being attached.
     */
    protected MMCPayController.OnPayCallback payCallback = new MMCPayController.OnPayCallback() {

        @Override
        public void onPayCancel(String orderNo, String payMode, String serviceId, MMCPayController.ServiceContent serviceContent) {
            // Cancel and failure both reset the NEWYEAR_PAY_TYPE preference to -1 before
            // notifying. Success leaves it unchanged.
            PreferenceUtils.put(getActivity(), ElraroConstants.NEWYEAR_PAY_TYPE, -1);

            notifyPayCancel();

            // addOrder reads getContent() and getVersion() from serviceContent, so the controller
            // must pass a non-null one.
            addOrder(orderNo, serviceId, serviceContent);
        }

        @Override
        public void onPayFailture(String orderNo, String payMode, String serviceId, MMCPayController.ServiceContent serviceContent) {
            PreferenceUtils.put(getActivity(), ElraroConstants.NEWYEAR_PAY_TYPE, -1);

            notifyPayFailure();

            addOrder(orderNo, serviceId, serviceContent);
        }

        @Override
        public void onPaySuccessed(String orderNo, String payMode, String serviceId, MMCPayController.ServiceContent serviceContent) {
            // Shown as a long toast on the success path only, before the record is stored.
            Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_LONG).show();

            if (LogUtil.Debug) {
                new StringBuilder().append("Tongson --->支付成功:").append(serviceContent);
                new StringBuilder().append("--->支付成功:").append(orderNo);
            }

            // The record for orderNo is added first, then its status is set to 1. The status
            // update therefore targets a record this call has just written, and listeners are
            // notified last.
            addOrder(orderNo, serviceId, serviceContent);

            OrderStatusUpdater.updateOrderStatus(FuPlugin.getInstance().getApplication(), orderNo, 1);

            notifyPaySuccess(serviceId);
        }
    };

    @Override
    public void onInitFinished() {

    }

    /**
     * Builds the JSON from the six arguments under the ELRIZO_KEY_* names and wraps its text with
     * version 2. For example, id "a" and jiachiNumber 3 give an object with "id":"a" and
     * "jiachiNumber":3, plus the four time fields. Key order in the text is not fixed. Any
     * exception from put is only printed, so the text keeps whatever keys were added before it.
     */
    public static MMCPayController.ServiceContent getElriZoServiceContent(String id, int jiachiNumber, long firstJiachiTime, long firstQingFu, long firstKaiGuang, long lastTime) {
        JSONObject json = new JSONObject();

        try {
            json.put(ELRIZO_KEY_ID, id);
            json.put(ELRIZO_KEY_JIACHINUMBER, jiachiNumber);
            json.put(ELRIZO_KEY_FIRSTJIACHITIME, firstJiachiTime);
            json.put(ELRIZO_KEY_FIRSTQINGFUTIME, firstQingFu);
            json.put(ELRIZO_KEY_FIRSTKAIGUANGTIME, firstKaiGuang);
            json.put(ELRIZO_KEY_LASTTIME, lastTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String content = json.toString();

        // The 2 passed here is later saved by addOrder through getVersion() next to the content
        // string.
        MMCPayController.ServiceContent serviceContent = new MMCPayController.ServiceContent(2, content);
        return serviceContent;
    }

    /**
     * Returns the value computed in onCreate, so it reports false when called before onCreate.
     */
    public boolean isCN() {
        return inChina;
    }

    /**
     * Delegates to the full overload with contentType set to null, and every other argument is
     * passed through unchanged.
     */
    public static void payElriZo(FragmentActivity context, int payType, String productId,
                                    String content, String source, float moneyCN, String productName,
                                    String serviceId, int jiachiNumber, long firstJiachiTime, long firstQingFu, long firstKaiGuang, long lastTime, String payPointId) {
        payElriZo(context, payType, productId, content, source, moneyCN, productName, null, serviceId,
                jiachiNumber, firstJiachiTime, firstQingFu, firstKaiGuang, lastTime, payPointId);
    }

    /**
     * Rejects an empty payPointId, then overwrites the shared statics and builds a single product.
     * payPointId must also parse as an int, or Integer.parseInt throws NumberFormatException after
     * the statics have already been overwritten. productName becomes the "id" value in both the
     * ServiceContent JSON and the product parameters.
     */
    public static void payElriZo(final FragmentActivity context, int payType, final String productId,
                                    final String content, final String source, final float moneyCN, final String productName,
                                    final String contentType,final String serviceId,int jiachiNumber, long firstJiachiTime, long firstQingFu, long firstKaiGuang, long lastTime, final String payPointId) {

        // Returns before any static is written, so getServiceid and getServiceContent keep the
        // values from the previous successful call.
        if (StringUtils.isEmpty(payPointId)) {
            ToastHelper.show(context, "付费点为空！");
            return;
        }

        // Must run before goPay, because the same static is passed to goPay and later read by
        // getServiceContent.
        serviceContent = getElriZoServiceContent(productName, jiachiNumber, firstJiachiTime, firstQingFu, firstKaiGuang, lastTime);

        serviceid = productId;

        productId.replaceAll("ddfy_", "");

        // The product is identified by the pay point id, not by productId.
        PayParams.Products product = new PayParams.Products();
        product.setId(payPointId);

        // The first six properties mirror the JSON from getElriZoServiceContent, so both payloads
        // carry the same item values.
        JsonObject parameters = new JsonObject();
        parameters.addProperty(ELRIZO_KEY_ID, productName);
        parameters.addProperty(ELRIZO_KEY_JIACHINUMBER, Integer.valueOf(jiachiNumber));
        parameters.addProperty(ELRIZO_KEY_FIRSTJIACHITIME, Long.valueOf(firstJiachiTime));
        parameters.addProperty(ELRIZO_KEY_FIRSTQINGFUTIME, Long.valueOf(firstQingFu));
        parameters.addProperty(ELRIZO_KEY_FIRSTKAIGUANGTIME, Long.valueOf(firstKaiGuang));
        parameters.addProperty(ELRIZO_KEY_LASTTIME, Long.valueOf(lastTime));
        // The pay point is sent as a number. For example, "1024" becomes the integer 1024.
        parameters.addProperty(ELRIZO_KEY_V3_PAY_POINT, Integer.valueOf(Integer.parseInt(payPointId)));
        product.setParameters(parameters);

        String appId = FuPlugin.getInstance().getAppConfig().getAppIdV3();
        // Uses the V3 app id from the plugin config, an empty RecordModel and a one-element
        // product list.
        PayParams payParams = PayParams.genPayParams(context, appId, "dade", "user",
                new RecordModel(), Collections.singletonList(product));
        // Passes the statics that were just assigned, so a later payElriZo call replaces what the
        // getters report for this one.
        FuPayHelper.goPay(context, payParams, 567, serviceContent, serviceid);
    }

    /**
     * Returns Base64Util.encode(data). getElriZoFingerPrint is the public wrapper for this
     * package-private method.
     */
    static String fingerPrint(String data) {
        return Base64Util.encode(data);
    }

    public static String getElriZoFingerPrint(String data) {
        return fingerPrint(data);
    }

    /**
     * Reports the value from the latest payElriZo call that got past the empty pay point check, or
     * null if there was none.
     */
    public static String getServiceid() {
        return serviceid;
    }

    /**
     * Shares the same lifetime as getServiceid: set by payElriZo, and null before it.
     */
    public static MMCPayController.ServiceContent getServiceContent() {
        return serviceContent;
    }

    public void pay(Activity activity, MMCPayController.ServiceContent serviceContent, String importType, int points,
                    String productId, String productName) {
    }

    /**
     * Stores an order whose payId3 and order fields are given by the caller. The two empty
     * strings, the 0 and the app id are fixed. serviceContent must be non-null because its content
     * and version are read.
     */
    public void addOrder(String orderId, String payId, MMCPayController.ServiceContent serviceContent, String payId3, String order) {
        // A single timestamp is read so that both time fields of the record are equal.
        long currentTimeMillis = System.currentTimeMillis();

        DaDeOrderData data = new DaDeOrderData(orderId, "", "", FuPlugin.getInstance().getAppConfig().getAppIdV3(),
                payId, serviceContent.getContent(), serviceContent.getVersion(), payId3, 0, order,
                currentTimeMillis, currentTimeMillis);

        OrderStatusUpdater.addOrder(FuPlugin.getInstance().getApplication(), data);

        if (LogUtil.Debug) {
            String content = JsonUtils.toJson(data);
            new StringBuilder().append("LingJiOrderProvider.addOrder ").append(content);
        }
    }

    /**
     * Same record as the five-argument form, but payId3 and order come from payName and payTag set
     * by the latest pay call. Both are null if pay was never called on this instance.
     */
    public void addOrder(String orderNo, String payId, MMCPayController.ServiceContent serviceContent) {
        long currentTimeMillis = System.currentTimeMillis();

        DaDeOrderData data = new DaDeOrderData(orderNo, "", "", FuPlugin.getInstance().getAppConfig().getAppIdV3(),
                payId, serviceContent.getContent(), serviceContent.getVersion(), payName, 0, payTag,
                currentTimeMillis, currentTimeMillis);

        OrderStatusUpdater.addOrder(FuPlugin.getInstance().getApplication(), data);

        if (LogUtil.Debug) {
            String content = JsonUtils.toJson(data);
            new StringBuilder().append("LingJiOrderProvider.addOrder ").append(content);
        }
    }

    /**
     * Maps a service id to a pay point id by position: the match found at [i][j] in
     * ELRIZO_TIANSHIFU returns ELRIZO_TIANSHIFU_V3_POINT[i][j]. For example,
     * "ddfy_potaisui_kaiguang" at [0][1] returns ELRIZO_TIANSHIFU_V3_POINT[0][1]. The
     * configured table must be at least as large at every matched position, or the lookup throws
     * ArrayIndexOutOfBoundsException. The first match wins, and an empty or unknown id gives null.
     */
    public static String getV3DaDePointIdForV3(String id) {
        if (StringUtils.isEmpty(id)) {
            return null;
        }
        // Scans row by row, left to right. For "ddfy_pingan_jiachi" the match is at [26][2], so
        // the configured entry at [26][2] is returned.
        for (int i = 0; i < ELRIZO_TIANSHIFU.length; i++) {
            String[] contents = ELRIZO_TIANSHIFU[i];
            for (int j = 0; j < contents.length; j++) {
                String content = contents[j];
                if (id.equals(content)) {
                    new StringBuilder().append(" getContentV1toV3 ").append(ELRIZO_TIANSHIFU[i][j]);
                    return ELRIZO_TIANSHIFU_V3_POINT[i][j];
                }
            }
        }
        return null;
    }


    /**
     * Reverse of getV3DaDePointIdForV3. The loop walks the configured table's shape and indexes
     * ELRIZO_TIANSHIFU[i][j] at the same position, so a configured row longer than three
     * entries, or more than 59 rows, throws on a match beyond those bounds. The first match wins,
     * and an empty or unknown id gives null.
     */
    public static String getV1DaDeServiceIdForV3(String id) {

        if (StringUtils.isEmpty(id)) {
            return null;
        }

        // For example, if the configured table holds "P" at [1][0], the id "P" returns
        // "ddfy_wuguiyuncai_qingfu".
        for (int i = 0; i < ELRIZO_TIANSHIFU_V3_POINT.length; i++) {
            String[] contents = ELRIZO_TIANSHIFU_V3_POINT[i];
            for (int j = 0; j < contents.length; j++) {
                String content = contents[j];
                if (id.equals(content)) {
                    new StringBuilder().append(" getContentV3toV1 ").append(ELRIZO_TIANSHIFU[i][j]);
                    return ELRIZO_TIANSHIFU[i][j];
                }
            }
        }
        return null;
    }

    /**
     * Builds PayParams the same way payElriZo does but calls the two-argument goPay, and it leaves
     * serviceid and serviceContent unchanged.
     */
    public static void payDaDeSuiXi(FragmentActivity context, String pointId, MMCPayController.ServiceContent serviceContent, PayParams.Products product) {

        String appId = FuPlugin.getInstance().getAppConfig().getAppIdV3();
        PayParams payParams = PayParams.genPayParams(context, appId, "dade", "user",
                new RecordModel(), Collections.singletonList(product));
        FuPayHelper.goPay(context, payParams);
    }

    /**
     * Collects the service ids of stored orders whose import type is "elrizo", the same value
     * as IMPORT_TYPE_ELRIZO. Duplicates collapse through the HashSet, so the array order is
     * unspecified. No stored orders gives an empty array.
     */
    public static String[] getPayElriZoServiceIds(Context context) {

        HashSet<String> savedTSFServiceIds = new HashSet<>();
        List<DaDeOrderData> listByJiJi = OrderStatusUpdater.getOrderMapListByImportType(FuPlugin.getInstance().getApplication(), "elrizo");

        for (DaDeOrderData orderData : listByJiJi) {
            savedTSFServiceIds.add(orderData.getServiceId());
        }

        // toArray fills the array sized here because it has exactly as many slots as the set.
        String[] tsfServiceIds = new String[savedTSFServiceIds.size()];
        tsfServiceIds = savedTSFServiceIds.toArray(tsfServiceIds);

        return tsfServiceIds;
    }

    /**
     * ----------------------------- 支付编号信息
     */

    public final static String[] ELRIZO_SUIXI_V3_POINT = FuPlugin.getInstance().getAppConfig().getSuiXiPayPointId();

    /**
     * Read once from the plugin config during class initialization, so the plugin must be set up
     * before this class is first used, and later config changes are not seen. Its shape must cover
     * every position of ELRIZO_TIANSHIFU that a lookup can match.
     */
    public final static String[][] ELRIZO_TIANSHIFU_V3_POINT = FuPlugin.getInstance().getAppConfig().getDadePayPointId();

    /**
     * Has 59 rows of three ids each, and in every row the columns end in _qingfu, _kaiguang and
     * _jiachi in that order. All rows except row 46 use the "ddfy_" prefix. The lookup methods
     * depend on the row and column positions, so reordering entries changes which pay point an id
     * maps to.
     */
    public final static String[][] ELRIZO_TIANSHIFU = new String[][]{

            //0
            new String[]{"ddfy_potaisui_qingfu", "ddfy_potaisui_kaiguang", "ddfy_potaisui_jiachi"},

            //1
            new String[]{"ddfy_wuguiyuncai_qingfu", "ddfy_wuguiyuncai_kaiguang", "ddfy_wuguiyuncai_jiachi"},

            //2
            new String[]{"ddfy_boyibaiboshengsheng_qingfu", "ddfy_boyibaiboshengsheng_kaiguang", "ddfy_boyibaiboshengsheng_jiachi"},

            //3
            new String[]{"ddfy_taohuabaozhan_qingfu", "ddfy_taohuabaozhan_kaiguang", "ddfy_taohuabaozhan_jiachi"},

            //4
            new String[]{"ddfy_zhaotaohua_qingfu", "ddfy_zhaotaohua_kaiguang", "ddfy_zhaotaohua_jiachi"},

            //5
            new String[]{"ddfy_huixinzhuanzhuanzhuaiyi_qingfu", "ddfy_huixinzhuanzhuanzhuaiyi_kaiguang", "ddfy_huixinzhuanzhuanzhuaiyi_jiachi"},

            //6
            new String[]{"ddfy_fufuqiqihehehuohuohuohaihehuhege_qingfu", "ddfy_fufuqiqihehehuohuohuohaihehuhege_kaiguang", "ddfy_fufuqiqihehehuohuohuohaihehuhege_jiachi"},

            //7
            new String[]{"ddfy_wufangtaozhai_qingfu", "ddfy_wufangtaozhai_kaiguang", "ddfy_wufangtaozhai_jiachi"},

            //8
            new String[]{"ddfy_suixigongdepingan_qingfu", "ddfy_suixigongdepingan_kaiguang", "ddfy_suixigongdepingan_jiachi"},

            //9
            new String[]{"ddfy_guansibaiboshengsheng_qingfu", "ddfy_guansibaiboshengsheng_kaiguang", "ddfy_guansibaiboshengsheng_jiachi"},

            //10
            new String[]{"ddfy_wuluyuncai_qingfu", "ddfy_wuluyuncai_kaiguang", "ddfy_wuluyuncai_jiachi"},

            //11
            new String[]{"ddfy_fengshuizhenzhaizhe_qingfu", "ddfy_fengshuizhenzhaizhe_kaiguang", "ddfy_fengshuizhenzhaizhe_jiachi"},

            //12
            new String[]{"ddfy_fangxiaoren_qingfu", "ddfy_fangxiaoren_kaiguang", "ddfy_fangxiaoren_jiachi"},

            //13
            new String[]{"ddfy_nvqiunanyinyuan_qingfu", "ddfy_nvqiunanyinyuan_kaiguang", "ddfy_nvqiunanyinyuan_jiachi"},

            //14
            new String[]{"ddfy_wenwenwucaishenzhaocai_qingfu", "ddfy_wenwenwucaishenzhaocai_kaiguang", "ddfy_wenwenwucaishenzhaocai_jiachi"},

            //15
            new String[]{"ddfy_nanqiunvyinyuan_qingfu", "ddfy_nanqiunvyinyuan_kaiguang", "ddfy_nanqiunvyinyuan_jiachi"},

            //16
            new String[]{"ddfy_babaziwuxinghanghangxinghengyongshen_qingfu", "ddfy_babaziwuxinghanghangxinghengyongshen_kaiguang", "ddfy_babaziwuxinghanghangxinghengyongshen_jiachi"},

            //17
            new String[]{"ddfy_jinbangtiming_qingfu", "ddfy_jinbangtiming_kaiguang", "ddfy_jinbangtiming_jiachi"},

            //18
            new String[]{"ddfy_zheneewuwumeng_qingfu", "ddfy_zheneewuwumeng_kaiguang", "ddfy_zheneewuwumeng_jiachi"},

            //19
            new String[]{"ddfy_xiaoererguanbaiboshasha_qingfu", "ddfy_xiaoererguanbaiboshasha_kaiguang", "ddfy_xiaoererguanbaiboshasha_jiachi"},

            //20
            new String[]{"ddfy_quhuixixianshenjuan_qingfu", "ddfy_quhuixixianshenjuan_kaiguang", "ddfy_quhuixixianshenjuan_jiachi"},

            //21
            new String[]{"ddfy_muzizizipingantiandingzheng_qingfu", "ddfy_muzizizipingantiandingzheng_kaiguang", "ddfy_muzizizipingantiandingzheng_jiachi"},

            //22
            new String[]{"ddfy_chuwanjianbing_qingfu", "ddfy_chuwanjianbing_kaiguang", "ddfy_chuwanjianbing_jiachi"},

            //23
            new String[]{"ddfy_changzhangshou_qingfu", "ddfy_changzhangshou_kaiguang", "ddfy_changzhangshou_jiachi"},

            //24
            new String[]{"ddfy_zhibingjiexieye_qingfu", "ddfy_zhibingjiexieye_kaiguang", "ddfy_zhibingjiexieye_jiachi"},

            //25
            new String[]{"ddfy_quchueewuwuxi_qingfu", "ddfy_quchueewuwuxi_kaiguang", "ddfy_quchueewuwuxi_jiachi"},

            //26
            new String[]{"ddfy_pingan_qingfu", "ddfy_pingan_kaiguang", "ddfy_pingan_jiachi"},

            //27
            new String[]{"ddfy_bihuozhenshasha_qingfu", "ddfy_bihuozhenshasha_kaiguang", "ddfy_bihuozhenshasha_jiachi"},

            //28
            new String[]{"ddfy_kaidianwangxuexiecai_qingfu", "ddfy_kaidianwangxuexiecai_kaiguang", "ddfy_kaidianwangxuexiecai_jiachi"},

            //29
            new String[]{"ddfy_bubugaosheng_qingfu", "ddfy_bubugaosheng_kaiguang", "ddfy_bubugaosheng_jiachi"},

            //30
            new String[]{"ddfy_huodepiancai_qingfu", "ddfy_huodepiancai_kaiguang", "ddfy_huodepiancai_jiachi"},

            //31
            new String[]{"ddfy_bafangzhaocai_qingfu", "ddfy_bafangzhaocai_kaiguang", "ddfy_bafangzhaocai_jiachi"},

            //32
            new String[]{"ddfy_qianguizhaocai_qingfu", "ddfy_qianguizhaocai_kaiguang", "ddfy_qianguizhaocai_jiachi"},

            //33
            new String[]{"ddfy_jiazhaizhaocai_qingfu", "ddfy_jiazhaizhaocai_kaiguang", "ddfy_jiazhaizhaocai_jiachi"},

            //34
            new String[]{"ddfy_cheliangchuxingpingan_qingfu", "ddfy_cheliangchuxingpingan_kaiguang", "ddfy_cheliangchuxingpingan_jiachi"},

            //35
            new String[]{"ddfy_wenchangkaoshi_qingfu", "ddfy_wenchangkaoshi_kaiguang", "ddfy_wenchangkaoshi_jiachi"},

            //36
            new String[]{"ddfy_chaoduyingling_qingfu", "ddfy_chaoduyingling_kaiguang", "ddfy_chaoduyingling_jiachi"},

            //37
            new String[]{"ddfy_guanyinsongzi_qingfu", "ddfy_guanyinsongzi_kaiguang", "ddfy_guanyinsongzi_jiachi"},

            //38
            new String[]{"ddfy_poxihemu_qingfu", "ddfy_poxihemu_kaiguang", "ddfy_poxihemu_jiachi"},

            //39
            new String[]{"ddfy_yan_potaisui_qingfu", "ddfy_yan_potaisui_kaiguang", "ddfy_yan_potaisui_jiachi"},

            //40
            new String[]{"ddfy_hou_potaisui_qingfu", "ddfy_hou_potaisui_kaiguang", "ddfy_hou_potaisui_jiachi"},

            //41
            new String[]{"ddfy_ji_potaisui_qingfu", "ddfy_ji_potaisui_kaiguang", "ddfy_ji_potaisui_jiachi"},

            //42
            new String[]{"ddfy_hejiapingan_qingfu", "ddfy_hejiapingan_kaiguang", "ddfy_hejiapingan_jiachi"},

            //43
            new String[]{"ddfy_gerenzhuanshu_qingfu", "ddfy_gerenzhuanshu_kaiguang", "ddfy_gerenzhuanshu_jiachi"},

            //44
            new String[]{"ddfy_zcfb_qingfu", "ddfy_zcfb_kaiguang", "ddfy_zcfb_jiachi"},

            //45
            new String[]{"ddfy_llds_qingfu", "ddfy_llds_kaiguang", "ddfy_llds_jiachi"},

            //46
            new String[]{"gounianpotaishu_qingfu", "gounianpotaishu_kaiguang", "gounianpotaishu_jiachi"},

            //47
            new String[]{"ddfy_tianguancifubao_qingfu", "ddfy_tianguancifubao_kaiguang", "ddfy_tianguancifubao_jiachi"},

            //48
            new String[]{"ddfy_ganqingshunli_qingfu", "ddfy_ganqingshunli_kaiguang", "ddfy_ganqingshunli_jiachi"},

            //49
            new String[]{"ddfy_guirenxiangzhu_qingfu", "ddfy_guirenxiangzhu_kaiguang", "ddfy_guirenxiangzhu_jiachi"},

            //50
            new String[]{"ddfy_fengxionghuaji_qingfu", "ddfy_fengxionghuaji_kaiguang", "ddfy_fengxionghuaji_jiachi"},

            //51
            new String[]{"ddfy_pig_potaisui_qingfu", "ddfy_pig_potaisui_kaiguang", "ddfy_pig_potaisui_jiachi"},

            //52
            new String[]{"ddfy_mouse_potaisui_qingfu", "ddfy_mouse_potaisui_kaiguang", "ddfy_mouse_potaisui_jiachi"},

            //53
            new String[]{"ddfy_cow_potaisui_qingfu", "ddfy_cow_potaisui_kaiguang", "ddfy_cow_potaisui_jiachi"},

            //54
            new String[]{"ddfy_tiger_potaisui_qingfu", "ddfy_tiger_potaisui_kaiguang", "ddfy_tiger_potaisui_jiachi"},

            //55
            new String[]{"ddfy_rabbit_potaisui_qingfu", "ddfy_rabbit_potaisui_kaiguang", "ddfy_rabbit_potaisui_jiachi"},

            //56
            new String[]{"ddfy_dragon_potaisui_qingfu", "ddfy_dragon_potaisui_kaiguang", "ddfy_dragon_potaisui_jiachi"},

            //57
            new String[]{"ddfy_snake_potaisui_qingfu", "ddfy_snake_potaisui_kaiguang", "ddfy_snake_potaisui_jiachi"},

            //58
            new String[]{"ddfy_horse_potaisui_qingfu", "ddfy_horse_potaisui_kaiguang", "ddfy_horse_potaisui_jiachi"},
    };

    /**
     * Loaded from the plugin config once at class initialization, like the other configured point
     * tables.
     */
    public final static String[][] ELRIZO_HUSHENFU_V3 = FuPlugin.getInstance().getAppConfig().getHuShenFuPointId();

    /**
     * Twelve rows with the same three-column layout (_qingfu, _kaiguang, _jiachi) as
     * ELRIZO_TIANSHIFU.
     */
    public final static String[][] ELRIZO_HUSHENFU = new String[][]{

            //0
            new String[]{"ddfy_zhengyueshengrenfanfu_qingfu", "ddfy_zhengyueshengrenfanfu_kaiguang", "ddfy_zhengyueshengrenfanfu_jiachi"},

            //1
            new String[]{"ddfy_eryueshengrenfanfu_qingfu", "ddfy_eryueshengrenfanfu_kaiguang", "ddfy_eryueshengrenfanfu_jiachi"},

            //2
            new String[]{"ddfy_sanyueshengrenfanfu_qingfu", "ddfy_sanyueshengrenfanfu_kaiguang", "ddfy_sanyueshengrenfanfu_jiachi"},

            //3
            new String[]{"ddfy_siyueshengrenfanfu_qingfu", "ddfy_siyueshengrenfanfu_kaiguang", "ddfy_siyueshengrenfanfu_jiachi"},

            //4
            new String[]{"ddfy_wuyueshengrenfanfu_qingfu", "ddfy_wuyueshengrenfanfu_kaiguang", "ddfy_wuyueshengrenfanfu_jiachi"},

            //5
            new String[]{"ddfy_liuyueshengrenfanfu_qingfu", "ddfy_liuyueshengrenfanfu_kaiguang", "ddfy_liuyueshengrenfanfu_jiachi"},

            //6
            new String[]{"ddfy_qiyueshengrenfanfu_qingfu", "ddfy_qiyueshengrenfanfu_kaiguang", "ddfy_qiyueshengrenfanfu_jiachi"},

            //7
            new String[]{"ddfy_bayueshengrenfanfu_qingfu", "ddfy_bayueshengrenfanfu_kaiguang", "ddfy_bayueshengrenfanfu_jiachi"},

            //8
            new String[]{"ddfy_jiuyueshengrenfanfu_qingfu", "ddfy_jiuyueshengrenfanfu_kaiguang", "ddfy_jiuyueshengrenfanfu_jiachi"},

            //9
            new String[]{"ddfy_shiyueshengrenfanfu_qingfu", "ddfy_shiyueshengrenfanfu_kaiguang", "ddfy_shiyueshengrenfanfu_jiachi"},

            //10
            new String[]{"ddfy_shiyiyueshengrenfanfu_qingfu", "ddfy_shiyiyueshengrenfanfu_kaiguang", "ddfy_shiyiyueshengrenfanfu_jiachi"},

            //11
            new String[]{"ddfy_shieryueshengrenfanfu_qingfu", "ddfy_shieryueshengrenfanfu_kaiguang", "ddfy_shieryueshengrenfanfu_jiachi"},
    };


    /**
     * Thirty rows of three prices each, indexed [row][column]. In every row the prices rise left
     * to right; row 7, for example, is 15, 58, 112. The field is not final so that the static
     * block below can replace it.
     */
    public static float[][] ELRIZO_TIANSHI_PAY_MONEY_CN = new float[][]{

            new float[]{6f, 28f, 58f}, //0

            new float[]{8f, 28f, 88f}, //1

            new float[]{9f, 28f, 88f}, //2

            new float[]{6f, 28f, 58f}, //3

            new float[]{9f, 28f, 58f}, //4

            new float[]{6f, 28f, 58f}, //5

            new float[]{9f, 28f, 58f}, //6

            new float[]{15f, 58f, 112f}, //7

            new float[]{9f, 28f, 58f}, //8

            new float[]{6f, 28f, 58f}, //9

            new float[]{15f, 58f, 112f}, //10

            new float[]{9f, 28f, 58f}, //11

            new float[]{9f, 28f, 58f}, //12

            new float[]{8f, 28f, 58f}, //13

            new float[]{6f, 28f, 58f}, //14

            new float[]{15f, 58f, 112f}, //15

            new float[]{9f, 28f, 58f}, //16

            new float[]{6f, 28f, 58f}, //17

            new float[]{6f, 28f, 58f}, //18

            new float[]{9f, 28f, 58f}, //19

            new float[]{18f, 58f, 112f}, //20

            new float[]{15f, 58f, 112f}, //21

            new float[]{6f, 28f, 58f}, //22

            new float[]{15f, 48f, 88f}, //23

            new float[]{9f, 28f, 58f}, //24

            new float[]{6f, 28f, 58f}, //25

            new float[]{9f, 28f, 58f}, //26

            new float[]{9f, 28f, 58f}, //27

            new float[]{15f, 48f, 112f}, //28

            new float[]{15f, 48f, 123f}, //29
    };


    // Debug builds charge the minimum amount for every item
    static {if (LogUtil.Debug) {
        // Static initializers run in textual order, so this block runs after the assignment above
        // and replaces the whole array when LogUtil.Debug is true at class load. It keeps the same
        // 30-by-3 shape.
        ELRIZO_TIANSHI_PAY_MONEY_CN = new float[][]{

                new float[]{0.01f, 0.01f, 0.01f}, //0

                new float[]{0.01f, 0.01f, 0.01f}, //1

                new float[]{0.01f, 0.01f, 0.01f}, //2

                new float[]{0.01f, 0.01f, 0.01f}, //3

                new float[]{0.01f, 0.01f, 0.01f}, //4

                new float[]{0.01f, 0.01f, 0.01f}, //5

                new float[]{0.01f, 0.01f, 0.01f}, //6

                new float[]{0.01f, 0.01f, 0.01f}, //7

                new float[]{0.01f, 0.01f, 0.01f}, //8

                new float[]{0.01f, 0.01f, 0.01f}, //9

                new float[]{0.01f, 0.01f, 0.01f}, //10

                new float[]{0.01f, 0.01f, 0.01f}, //11

                new float[]{0.01f, 0.01f, 0.01f}, //12

                new float[]{0.01f, 0.01f, 0.01f}, //13

                new float[]{0.01f, 0.01f, 0.01f}, //14

                new float[]{0.01f, 0.01f, 0.01f}, //15

                new float[]{0.01f, 0.01f, 0.01f}, //16

                new float[]{0.01f, 0.01f, 0.01f}, //17

                new float[]{0.01f, 0.01f, 0.01f}, //18

                new float[]{0.01f, 0.01f, 0.01f}, //19

                new float[]{0.01f, 0.01f, 0.01f}, //20

                new float[]{0.01f, 0.01f, 0.01f}, //21

                new float[]{0.01f, 0.01f, 0.01f}, //22

                new float[]{0.01f, 0.01f, 0.01f}, //23

                new float[]{0.01f, 0.01f, 0.01f}, //24

                new float[]{0.01f, 0.01f, 0.01f}, //25

                new float[]{0.01f, 0.01f, 0.01f}, //26

                new float[]{0.01f, 0.01f, 0.01f}, //27

                new float[]{0.01f, 0.01f, 0.01f}, //28

                new float[]{0.01f, 0.01f, 0.01f}, //29
        };
    }}

    /**
     * A compile-time constant, so payElriZo can use it even though it is declared further down.
     * Under this key the product parameters carry the pay point id as an int.
     */
    public final static String ELRIZO_KEY_V3_PAY_POINT = "pay_point_id";

    public final static String ELRIZO_KEY_HUAFU_TIME = "huafu_time";


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * This PayCallback path only updates the status and notifies, and it stores no order record,
     * unlike payCallback. The success notice uses pendingPayId from the latest pay call, not the
     * argument.
     */
    @Override
    public void onPaySuccessed(String orderId) {

        // Status is set on the argument orderId. Nothing is updated while the
        // argument is null.
        if (orderId != null) {
            OrderStatusUpdater.updateOrderStatus(FuPlugin.getInstance().getApplication(), orderId, 1);
        }

        if (pendingPayId != null) {
            notifyPaySuccess(pendingPayId);
        }
    }

    /**
     * Only notifies. Unlike payCallback, it neither resets the preference nor stores an order
     * record.
     */
    @Override
    public void onPayCancel(String orderId) {
        notifyPayCancel();
    }

    /**
     * Sends only a failure notice. Nothing is recorded here and no preference is reset.
     */
    @Override
    public void onPayFailture(String orderId, String paySource) {

        if (LogUtil.Debug)
            new StringBuilder().append("--->微信支付失败:").append(this.orderId);

        notifyPayFailure();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inChina is true exactly when AlbumUtils.getCountryCode returns 0 for the host activity.
        inChina = AlbumUtils.getCountryCode(getActivity()) == 0;
    }

    /**
     * Delegates with subWxAppId and path set to null.
     */
    public void pay(Activity activity, String payId, MMCPayController.ServiceContent serviceContent, String importType,
                    String productName, String paySource, String pushContent, float price, String payTag, int points) {
        pay(activity, payId, serviceContent, importType, productName, paySource, pushContent, price, payTag, points, null, null);
    }

    /**
     * Delegates with isOffline set to true.
     */
    public void pay(Activity activity, String payId, MMCPayController.ServiceContent serviceContent, String importType,
                    String productName, String paySource, String pushContent, float price, String payTag, int points, String subWxAppId, String path) {
        pay(true, activity, payId, serviceContent, importType, productName, paySource, pushContent, price, payTag, points, subWxAppId, path);
    }

    public void pay(boolean isOffline, Activity activity, String payId, MMCPayController.ServiceContent serviceContent, String importType,
                    String productName, String paySource, String pushContent, float price, String payTag, int points, String subWxAppId, String path) {
        new StringBuilder().append("是否走离线支付").append(isOffline);
        // The three assignments overwrite earlier values, so only the latest pay call's payId, tag
        // and name reach onPaySuccessed(String) and the three-argument addOrder.
        this.pendingPayId = payId;
        this.payTag = payTag;
        this.payName = productName;
    }
}
