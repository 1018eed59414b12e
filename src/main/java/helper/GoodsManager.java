package helper;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.velviria.callerel.model.bean.ShengPin;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;
import com.velviria.callerel.model.bean.ShengPinPayPoint;
import com.velviria.callerel.model.bean.ShengPinType;

import net.elrarix.HttpResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import callerel.CalleRelManager;
import cbg.CbgDbManager;
import oms.mmc.util.AlbumUtils;
import treasure.BaseData;
import treasure.ResponseParser;
import treasure.TreasureApi;

/**
 * Loads the treasure pavilion's catalogue (goods types and goods) and the user's bought goods
 * from the treasure service into CbgDbManager, then tells the listener. A goods id given to
 * requestBaseGoodsByType opens that goods' detail page once the catalogue is in.
 */
public class GoodsManager {

    public interface OnDataLoadFinishListener {
        void onDataLoadFinish();
    }

    private static volatile GoodsManager instance;

    private final TreasureApi api = new TreasureApi();
    private OnDataLoadFinishListener listener;

    private GoodsManager() {
    }

    public static GoodsManager getInstance() {
        if (instance == null) {
            synchronized (GoodsManager.class) {
                if (instance == null) {
                    instance = new GoodsManager();
                }
            }
        }
        return instance;
    }

    public void setOnDataLoadFinshListener(OnDataLoadFinishListener listener) {
        this.listener = listener;
    }

    private void notifyFinish() {
        if (listener != null) {
            listener.onDataLoadFinish();
        }
    }

    private static String appId(Context context) {
        String appId = CalleRelManager.getInstance(context).getAppId();
        return appId == null ? "" : appId;
    }

    /**
     * The goods types; when the service has none and none is stored, the app's default types
     * (TreasureApi.DEFALUT_GOODS_BASE_TYPE_DATA) are stored.
     */
    public void requestGoodsType(final Activity activity) {
        final Context context = activity.getApplicationContext();
        OkGo.<String>get(api.getHost(CalleRelManager.Debug) + TreasureApi.GOODS_TYPE_URL)
                .tag(activity)
                .params(TreasureApi.MMC_APPID, appId(context))
                .params(TreasureApi.MMC_PLATFORM, "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        List<ShengPinType> types = null;
                        BaseData data = ResponseParser.convert(context, result.body());
                        if (data.isSuccess()) {
                            types = parseTypes(data.getContent());
                        }
                        saveTypes(context, types);
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        super.onError(result);
                        saveTypes(context, null);
                    }
                });
    }

    private void saveTypes(Context context, List<ShengPinType> types) {
        CbgDbManager db = CbgDbManager.getInstance(context);
        if (types == null || types.isEmpty()) {
            if (!db.findAllGoodTypenfo().isEmpty()) {
                return;
            }
            types = parseTypes(TreasureApi.DEFALUT_GOODS_BASE_TYPE_DATA);
        }
        db.saveGoodsTypes(types);
        notifyFinish();
    }

    private static List<ShengPinType> parseTypes(String content) {
        List<ShengPinType> types = new ArrayList<>();
        try {
            JSONArray list = new JSONObject(content).optJSONArray("goods_type_list");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                ShengPinType type = new ShengPinType();
                type.setGoodsType(item.optString(TreasureApi.GOODS_TYPE));
                type.setGoodsTypeName(item.optString("goods_type_name"));
                types.add(type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return types;
    }

    /**
     * The goods of every stored type; goodsId above 0 opens that goods' detail page afterwards.
     */
    public void requestBaseGoodsByType(final Activity activity, final int goodsId) {
        final Context context = activity.getApplicationContext();
        StringBuilder types = new StringBuilder();
        for (ShengPinType type : CbgDbManager.getInstance(context).findAllGoodTypenfo()) {
            if (types.length() > 0) {
                types.append(',');
            }
            types.append(type.getGoodsType());
        }
        if (types.length() == 0) {
            List<ShengPinType> defaults = parseTypes(TreasureApi.DEFALUT_GOODS_BASE_TYPE_DATA);
            for (ShengPinType type : defaults) {
                if (types.length() > 0) {
                    types.append(',');
                }
                types.append(type.getGoodsType());
            }
        }
        OkGo.<String>get(api.getHost(CalleRelManager.Debug) + TreasureApi.GOODS_URL)
                .tag(activity)
                .params(TreasureApi.GOODS_TYPE, types.toString())
                .params(TreasureApi.MMC_APPID, appId(context))
                .params(TreasureApi.MMC_PLATFORM, "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        BaseData data = ResponseParser.convert(context, result.body());
                        if (!data.isSuccess()) {
                            return;
                        }
                        List<ShengPinBaseInfo> goods = parseList(data.getContent(), "goods_list",
                                new TypeToken<List<ShengPinBaseInfo>>() {
                                });
                        // Goods without packages of their own are sold in the shop's packages.
                        List<ShengPinPayPoint> packages = CalleRelManager.getInstance(context).getmShengPinPayPointList();
                        for (ShengPinBaseInfo info : goods) {
                            if ((info.getGoods_pay_point() == null || info.getGoods_pay_point().isEmpty()) && packages != null) {
                                info.setGoods_pay_point(new ArrayList<>(packages));
                            }
                        }
                        CbgDbManager.getInstance(context).insertOrUpdateGoods(goods);
                        notifyFinish();
                        openDetail(activity, goodsId);
                    }
                });
    }

    private static void openDetail(Activity activity, int goodsId) {
        if (goodsId <= 0 || AlbumUtils.isFinishing(activity)) {
            return;
        }
        ShengPinBaseInfo info = CbgDbManager.getInstance(activity).findShengPinByGoodsId(goodsId);
        if (info != null) {
            WishNavigator.goToShengPinDetail(activity, info);
        }
    }

    /**
     * The user's bought goods, stored for the screens; needs a logged-in user. openDetail opens
     * the detail page of goodsId afterwards.
     */
    public void getUserHasBuyGoods(final Activity activity, final int goodsId, final boolean openDetail) {
        final Context context = activity.getApplicationContext();
        String token = UserHelper.getAccessToken(context);
        if (token.isEmpty()) {
            return;
        }
        OkGo.<String>get(api.getHost(CalleRelManager.Debug) + TreasureApi.USER_WISH_URL)
                .tag(activity)
                .params(TreasureApi.ACCESS_TOKEN1, token)
                .params(TreasureApi.USER_GOODS_STATUS, "normal,expired")
                .params(TreasureApi.MMC_APPID, appId(context))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        BaseData data = ResponseParser.convert(context, result.body());
                        if (!data.isSuccess()) {
                            return;
                        }
                        List<ShengPin> goods = parseList(data.getContent(), "user_goods", new TypeToken<List<ShengPin>>() {
                        });
                        for (ShengPin shengPin : goods) {
                            CbgDbManager.getInstance(context).insertOrUpdateOneShengPinBuyInfo(shengPin);
                        }
                        notifyFinish();
                        if (openDetail) {
                            openDetail(activity, goodsId);
                        }
                    }
                });
    }

    private static <T> List<T> parseList(String content, String key, TypeToken<List<T>> token) {
        try {
            JSONArray array = new JSONObject(content).optJSONArray(key);
            if (array != null) {
                List<T> list = new Gson().fromJson(array.toString(), token.getType());
                if (list != null) {
                    return list;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
