package helper;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import callerel.CalleRelManager;
import oms.mmc.util.DateFormatUtils;
import treasure.TreasureApi;

/**
 * Requests of the treasure (CBG) service that the screens parse themselves: the user's goods and
 * wishes, sync of goods bought before login, recommendations, prices and counts. Every request
 * carries the app id, channel and platform; requests of a user carry the access token.
 */
public class ShengPinDataManager {
    private static volatile ShengPinDataManager instance;

    private final Context context;
    private final TreasureApi api = new TreasureApi();

    private ShengPinDataManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ShengPinDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ShengPinDataManager.class) {
                if (instance == null) {
                    instance = new ShengPinDataManager(context);
                }
            }
        }
        return instance;
    }

    private String url(String path) {
        return api.getHost(CalleRelManager.Debug) + path;
    }

    private String appId() {
        String appId = CalleRelManager.getInstance(context).getAppId();
        return appId == null ? "" : appId;
    }

    private String channel() {
        String channel = CalleRelManager.getInstance(context).getChannel();
        return channel == null ? "" : channel;
    }

    public String getShopHost(boolean isDebug) {
        return api.getShopHost(isDebug);
    }

    /**
     * Asks whether the device has goods bought before login that are not yet on the user's
     * account; the answer's "result" is "yes" or "no".
     */
    public void checkDataIsAsync(StringCallback callback) {
        OkGo.<String>get(url(TreasureApi.ORDER_HAS_ASYNC))
                .params(TreasureApi.MMC_APPID, appId())
                .params(TreasureApi.MMC_CHANNEL, channel())
                .params(TreasureApi.MMC_PLATFORM, "android")
                .params("device_id", DateFormatUtils.getUUID(context))
                .execute(callback);
    }

    /**
     * Moves the goods bought on this device to the logged-in user; the answer's "sync_items_num"
     * is how many were moved.
     */
    public void asyncData(StringCallback callback) {
        OkGo.<String>post(url(TreasureApi.ASYNC_ORDER))
                .params(TreasureApi.ACCESS_TOKEN1, UserHelper.getAccessToken(context))
                .params(TreasureApi.MMC_APPID, appId())
                .params(TreasureApi.MMC_CHANNEL, channel())
                .params(TreasureApi.MMC_PLATFORM, "android")
                .execute(callback);
    }

    /**
     * The gods that the user's goods are offered to at the prayer altar ("status" 1 and a
     * "content" list of list_id and name).
     */
    public static void getDaxianList(StringCallback callback) {
        Context context = OkGo.getInstance().getContext();
        OkGo.<String>get(new TreasureApi().getHost(CalleRelManager.Debug) + TreasureApi.USER_GOODS_PRAY_URL)
                .params(TreasureApi.ACCESS_TOKEN1, context == null ? "" : UserHelper.getAccessToken(context))
                .execute(callback);
    }

    /**
     * The user's copies of one goods.
     */
    public void getUserGoods(String accessToken, int goodsId, StringCallback callback) {
        OkGo.<String>get(url(TreasureApi.USER_GOODS_URL))
                .params(TreasureApi.ACCESS_TOKEN1, accessToken)
                .params(TreasureApi.GOODS_ID, goodsId)
                .params(TreasureApi.MMC_APPID, appId())
                .execute(callback);
    }

    /**
     * The user's goods with their wishes, of the given statuses (e.g. "normal,expired"); 0 for
     * page and size asks for all.
     */
    public void getUserGoodsWish(String accessToken, String status, int page, int size, StringCallback callback) {
        OkGo.<String>get(url(TreasureApi.USER_WISH_URL))
                .params(TreasureApi.ACCESS_TOKEN1, accessToken)
                .params(TreasureApi.USER_GOODS_STATUS, status)
                .params("page", page)
                .params("size", size)
                .params(TreasureApi.MMC_APPID, appId())
                .execute(callback);
    }

    /**
     * After a payment: tells the service of the order and asks for the resulting user goods.
     */
    public void getUserGongQingStatus(String accessToken, String orderId, String userGoodsId, int goodsId, int serviceSeconds, StringCallback callback) {
        OkGo.<String>post(url(TreasureApi.ORDER_USER_GOODS_URL))
                .params(TreasureApi.ACCESS_TOKEN1, accessToken)
                .params(TreasureApi.ORDER_ID, orderId)
                .params(TreasureApi.USER_GOODS_ID, userGoodsId)
                .params(TreasureApi.GOODS_ID, goodsId)
                .params("service_time", serviceSeconds)
                .params(TreasureApi.MMC_APPID, appId())
                .params(TreasureApi.MMC_CHANNEL, channel())
                .execute(callback);
    }

    /**
     * Goods recommended after buying one ("recommend_goods").
     */
    public void getTuiJianShengPin(String type, int excludeGoodsId, StringCallback callback) {
        OkGo.<String>get(url(TreasureApi.AD_GOODS))
                .params("type", type)
                .params(TreasureApi.EXCLUDE_GOODS_ID, excludeGoodsId)
                .params(TreasureApi.MMC_APPID, appId())
                .execute(callback);
    }

    /**
     * How many people have asked for a goods.
     */
    public void getGoodGongQingNumber(String goodsId, StringCallback callback) {
        OkGo.<String>get(url(TreasureApi.GOODS_GONGQING_NUMBER_URL))
                .params(TreasureApi.GOODS_ID, goodsId)
                .params(TreasureApi.MMC_APPID, appId())
                .execute(callback);
    }

    /**
     * The shop's price of the real (physical) copy of a goods.
     */
    public void getGoodShengPinShiWuPrice(int goodsShopId, StringCallback callback) {
        OkGo.<String>get(getShopHost(CalleRelManager.Debug) + TreasureApi.GOODS_SHENGPIN_PRICE_URL)
                .params(TreasureApi.GOODS_SHOP_ID, goodsShopId)
                .params("channel", UserHelper.getShopChannel(context))
                .execute(callback);
    }
}
