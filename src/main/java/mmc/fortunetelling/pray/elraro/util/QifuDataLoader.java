/*
 * Fetches God and GongPing data, plus UserGod and UserGongPing rows for an fCode, through
 * ElraRoApi and stores them in QiFuDataManager. Progress goes to one ResultListener as 1 for
 * success, 0 for no data and 2 for errors. God and GongPing loads first cache the raw response
 * text in DbCacheUtils under a fixed key. setDaXianData or setGongPingData then reads that cache
 * on a new thread, parses it and replaces the matching table. User loads parse on a new thread and
 * replace the user tables, and several results are reported from threads started here.
 */
package mmc.fortunetelling.pray.elraro.util;

import com.velviria.almanac.util.res.JsonUtils;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.qifu.Offer;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.util.DbCacheUtils;
import com.umeng.analytics.MobclickAgent;

import app.net.ResponseListener;
import com.android.volley.NetworkResponse;

import java.nio.charset.Charset;
import java.util.List;

import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.dao.GongPing;
import mmc.fortunetelling.pray.elraro.dao.TaoCanGongPing;
import mmc.fortunetelling.pray.elraro.dao.UserGongPing;
import mmc.gongdebang.util.MmcStringUtils;

import oms.mmc.util.ChineseConverter;
import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.elraro.api.ElraRoApi;
import app.elraro.api.ResponseConverter;
import treasure.BaseData;
import db.BaseDataEntity;
import settings.AppSettings;
import app.http.ErrorInfo;

public class QifuDataLoader {

    /**
     * Receives every result code from this loader, from whichever thread produced it.
     */
    private ResultListener listener;


    public QifuDataLoader(ResultListener listener) {
        this.listener = listener;

    }

    /**
     * Reads "status" as an int (0 when absent) and the "data" text inside "content". optString
     * yields JSON text whether content is nested JSON or a string holding JSON. Example:
     * {"status":1,"content":{"data":[...]}} gives status 1 and content "[...]". A missing or
     * non-JSON content throws JSONException, which sets the status to -50.
     */
    private BaseData parseGodResponse(String response) {
        BaseData baseData = new BaseData();
        try {
            // getBytes uses the platform charset, which is UTF-8 on Android, so decoding as UTF-8
            // gives back the same text.
            JSONObject baseJson = new JSONObject(new String(response.getBytes(),Charset.forName("UTF-8")));
            baseData.setStatus(baseJson.optInt("status"));
            JSONObject contentJson = new JSONObject(baseJson.optString("content"));
            baseData.setContent(contentJson.optString("data"));
        } catch (JSONException e) {
            baseData.setStatus(-50);
            e.printStackTrace();
        }
        return baseData;
    }

    /**
     * Parses exactly as parseGodResponse does, including -50 on JSONException.
     */
    private BaseData parseGongPingResponse(String response) {
        BaseData baseData = new BaseData();
        try {
            JSONObject baseJson = new JSONObject(new String(response.getBytes(),Charset.forName("UTF-8")));
            baseData.setStatus(baseJson.optInt("status"));
            JSONObject contentJson = new JSONObject(baseJson.optString("content"));
            baseData.setContent(contentJson.optString("data"));
        } catch (JSONException e) {
            baseData.setStatus(-50);
            e.printStackTrace();
        }
        return baseData;

    }

    /**
     * Looks up GongPing packgstr in the local table and reads its packages_list. Returns the
     * offerid of the first entry whose type equals type, or -1 when none match or the list is
     * empty. Example: entries (type 1, offerid 40) and (type 2, offerid 41) give 41 for type 2 and
     * -1 for type 3. The GongPing must already be stored locally, since the lookup result is used
     * without a check.
     */
    private int findTaoCanOfferId(Integer packgstr, int type) {
        GongPing gongPing = QiFuDataManager.queryGongPingById(packgstr);
        String packages_list = gongPing.getPackages_list();
        if (!MmcStringUtils.isEmpty(packages_list)) {
            List<TaoCanGongPing> taoCanGongPings = PrayJsonUtil.getInstance().jsonToList(TaoCanGongPing.class, packages_list);

            for (TaoCanGongPing taoCanGongPing : taoCanGongPings) {
                if (taoCanGongPing.getType() == type) {
                    return taoCanGongPing.getOfferid();
                }
            }
        }

        return -1;
    }

    /**
     * Writes one offer into the slot its type selects: 1 setFlowerId, 2 setFriutId, 3 setXiangId,
     * 5 setCupId, 7 setWallId and 9 setLazhuId, each with its time; any other type changes
     * nothing. For types 1, 2, 3 and 9 a package lookup runs first. Example: offer 12 whose
     * package holds a type-1 entry 40 sets flowerId 40 and taocanId 12; with no such entry it sets
     * flowerId 12. A null offerid or create_time leaves that value as it was, and a later offer of
     * the same type overwrites an earlier one.
     */
    private void applyOffer(Offer offer, UserGod userGod) {
        if (offer.getType() == 1) {
            if (offer.getOfferid() != null) {
                int taoCanId = findTaoCanOfferId(offer.getOfferid(), 1);
                if (taoCanId > 0) {
                    userGod.setFlowerId(taoCanId);
                    userGod.setTaocanId(offer.getOfferid());
                } else {
                    userGod.setFlowerId(offer.getOfferid());
                }
            }
            if (offer.getCreate_time() != null) {
                userGod.setFlowerTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 2) {
            if (offer.getOfferid() != null) {
                int taoCanId = findTaoCanOfferId(offer.getOfferid(), 2);
                if (taoCanId > 0) {
                    userGod.setFriutId(taoCanId);
                    userGod.setTaocanId(offer.getOfferid());
                } else {
                    userGod.setFriutId(offer.getOfferid());
                }
            }
            if (offer.getCreate_time() != null) {
                userGod.setFriutTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 3) {
            if (offer.getOfferid() != null) {
                int taoCanId = findTaoCanOfferId(offer.getOfferid(), 3);
                if (taoCanId > 0) {
                    userGod.setXiangId(taoCanId);
                    userGod.setTaocanId(offer.getOfferid());
                } else {
                    userGod.setXiangId(offer.getOfferid());
                }
            }
            if (offer.getCreate_time() != null) {
                userGod.setXiangTime(offer.getCreate_time());
            }
        }else if (offer.getType() == 5) {
            // Types 5 and 7 take the offer id directly, with no package lookup.
            if (offer.getOfferid() != null) {
                userGod.setCupId(offer.getOfferid());
            }
            if (offer.getCreate_time() != null) {
                userGod.setCupTime(offer.getCreate_time());
            }
        }else if (offer.getType() == 7) {
            if (offer.getOfferid() != null) {
                userGod.setWallId(offer.getOfferid());
            }
            if (offer.getCreate_time() != null) {
                userGod.setWallTime(offer.getCreate_time());
            }
        }else if (offer.getType() == 9) {
            if (offer.getOfferid() != null) {
                int taoCanId = findTaoCanOfferId(offer.getOfferid(), 9);
                if (taoCanId > 0) {
                    userGod.setLazhuId(taoCanId);
                    userGod.setTaocanId(offer.getOfferid());
                } else {
                    userGod.setLazhuId(offer.getOfferid());
                }
            }
            if (offer.getCreate_time() != null) {
                userGod.setLazhuTime(offer.getCreate_time());
            }
        }
    }

    public void loadGods() {
        // The version comes from ELRARO_GOD_DATA_VERSION and is 0 when unset. The stored value
        // must be a Long, or the cast throws; nothing here updates it.
        long version_code = (Long) PrefsHelper.get(AlmanacApplication.getContext(), "ELRARO_GOD_DATA_VERSION", 0L);
        ElraRoApi.getInstance().RequestGods(version_code + "", new ResponseListener<String>() {
            @Override
            public void onResponse(final NetworkResponse response) {
                final String resp = new String(response.data, Charset.forName("UTF-8"));
                StringBuilder log_gods = new StringBuilder();
                log_gods.append("DataLoader:God=").append(resp);
                BaseData baseData = parseGodResponse(resp);
                // The whole raw envelope is cached, not just data, because setDaXianData runs
                // parseGodResponse on the cached text again after conversion.
                if (baseData.isSuccess()) {
                    BaseDataEntity baseDataEntity = new BaseDataEntity();
                    // Must match the key setDaXianData reads.
                    baseDataEntity.setKey("main_elraro_base_daxian_data");
                    baseDataEntity.setValue(resp);
                    baseDataEntity.setIsfirst(false);
                    DbCacheUtils.saveBaseData(baseDataEntity);
                }

            }

            @Override
            public void onSuccess(String data) {
                // Parsing into the God table happens on setDaXianData's own thread, which also
                // reports 1 to the listener.
                setDaXianData();
            }

            @Override
            public void onError(ErrorInfo info) {

            }

            @Override
            public void onFinish() {
                // Reports 1 if the God table holds any rows and 0 otherwise, so rows saved by an
                // earlier load also count.
                List<God> gods = QiFuDataManager.queryAllGod();

                StringBuilder log_gods = new StringBuilder();
                log_gods.append("God=").append(gods.size()).append(",list=").append(gods.toString());

                if (gods.size() > 0) {
                    listener.onResult(1);
                } else {
                    listener.onResult(0);
                }
            }
        });
    }

    public void loadGongPing() {
        // Only the request is issued from this new thread; ElraRoApi decides where the callbacks
        // run.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ElraRoApi.getInstance().RequestGongPings(new ResponseListener<String>() {
                    @Override
                    public void onResponse(final NetworkResponse response) {
                        String resp = new String(response.data, Charset.forName("UTF-8"));
                        BaseData baseData = parseGongPingResponse(resp);
                        if (baseData.isSuccess()) {
                            BaseDataEntity baseDataEntity = new BaseDataEntity();
                            // This key must match the one setGongPingData reads.
                            baseDataEntity.setKey("main_elraro_base_gongping_data_924");
                            baseDataEntity.setValue(resp);
                            baseDataEntity.setIsfirst(false);
                            DbCacheUtils.saveBaseData(baseDataEntity);
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        setGongPingData();
                    }

                    @Override
                    public void onError(ErrorInfo info) {

                    }

                    @Override
                    public void onFinish() {
                        // Reports 1 when any GongPing is stored and 0 when the table is empty.
                        List<GongPing> gongPings = QiFuDataManager.queryAllGongPing();

                        if (gongPings.size() > 0) {
                            listener.onResult(1);
                        } else {
                            listener.onResult(0);
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Loads the UserGod list for fCode, rebuilding each god's slots from its offer list before
     * saving.
     */
    public void loadUserGods(final String fCode) {
        ElraRoApi.getInstance().RequestUserGods(fCode, new ResponseListener<String>() {
            @Override
            public void onResponse(NetworkResponse response) {
            }

            @Override
            public void onSuccess(final String data) {
                // Parsing and database writes move to a new thread, off the callback's thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        BaseData baseData = ResponseConverter.convertData(data);
                        // A success status reports 1 from this thread, any other status reports 2.
                        if (baseData.isSuccess()) {
                            List<UserGod> godlist = PrayJsonUtil.getInstance().jsonToList(UserGod.class, baseData.getContent());

                            // 先清空所有供奉状态，再按服务端返回的供品重新设置
                            for (UserGod userGod : godlist) {
                                // Empty slots are marked with -1 for ids and 0 for times.
                                userGod.setFlowerId(-1);
                                userGod.setFlowerTime(0L);
                                userGod.setFriutId(-1);
                                userGod.setFriutTime(0L);
                                userGod.setXiangId(-1);
                                userGod.setXiangTime(0L);
                                userGod.setCupId(-1);
                                userGod.setCupTime(0L);
                                userGod.setWallId(-1);
                                userGod.setWallTime(0L);
                                userGod.setLazhuId(-1);
                                userGod.setLazhuTime(0L);
                                userGod.setTaocanId(-1);
                                userGod.setTaocanTime(0L);
                                List<Offer> offerlist = userGod.getOffering();
                                for (Offer offer : offerlist) {
                                    applyOffer(offer, userGod);
                                }
                            }
                            // An empty list leaves the stored user gods untouched and only records
                            // a MobclickAgent event; a non-empty list replaces the whole table.
                            if (godlist.size() > 0) {
                                QiFuDataManager.deleteAllUserGod();
                                QiFuDataManager.saveUserGodList(godlist);
                                if (LogUtil.Debug) {
                                    String json = JsonUtils.toJson(QiFuDataManager.queryAllUserGods());
                                    StringBuilder log = new StringBuilder();
                                    log.append("json ").append(json);
                                }

                            }else{
                                MobclickAgent.onEvent(AlmanacApplication.getContext(), "祈福台新增用户数", "祈福台每天新使用的用户数");
                            }
                            listener.onResult(1);
                        } else {
                            listener.onResult(2);
                        }
                    }
                }).start();
            }

            @Override
            public void onError(ErrorInfo info) {
                // A request failure reports 2, the same code as a non-success status.
                listener.onResult(2);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Loads the UserGongPing list for fCode, stored as parsed with no slot rebuilding.
     */
    public void loadUserGongPing(final String fCode) {
        ElraRoApi.getInstance().RequestUserGongPings(fCode, new ResponseListener<String>() {
            @Override
            public void onResponse(final NetworkResponse response) {
            }

            @Override
            public void onSuccess(final String data) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        BaseData baseData = ResponseConverter.convertData(data);
                        if (baseData.isSuccess()) {
                            List<UserGongPing> gongPingList = PrayJsonUtil.getInstance().jsonToList(UserGongPing.class, baseData.getContent());

                            // As with user gods, an empty list keeps the existing rows and a
                            // non-empty list replaces all of them.
                            if (gongPingList.size() > 0) {
                                QiFuDataManager.deleteAllUserGongPing();
                                QiFuDataManager.saveUserGongPingList(gongPingList);
                            } else {
                                StringBuilder log = new StringBuilder();
                                log.append("list.size===").append(gongPingList.size());
                            }
                            listener.onResult(1);
                        } else {
                            listener.onResult(2);
                        }
                    }
                }).start();
            }

            @Override
            public void onError(ErrorInfo info) {
                listener.onResult(2);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Unlike setGongPingData, this converts to traditional characters and sets ELRARO_IS_FANTI
     * regardless of AppSettings.
     */
    public void setDaXianData() {
        //大仙数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads the envelope that loadGods cached; when it is empty nothing is parsed, but
                // 1 is still reported.
                String baseData = DbCacheUtils.loadBaseData("main_elraro_base_daxian_data");
                if (!MmcStringUtils.isEmpty(baseData)) {
                    // ELRARO_IS_FANTI is shared with setGongPingData, which also writes it, so
                    // whichever of the two runs last decides its value.
                    PrefsHelper.put(AlmanacApplication.getContext(), "ELRARO_IS_FANTI", true);
                    ChineseConverter converter = new ChineseConverter();
                    // Conversion runs on the whole cached text before parsing.
                    baseData = converter.simpleToCompl(baseData);
                    BaseData daxianBaseData = parseGodResponse(baseData);
                    if (daxianBaseData.isSuccess()) {
                        List<God> godlist = PrayJsonUtil.getInstance().jsonToList(God.class, daxianBaseData.getContent());
                        // An empty god list keeps the current table.
                        if (godlist.size() > 0) {
                            QiFuDataManager.deleteAllGod();
                            QiFuDataManager.saveGodList(godlist);
                        }
                    }
                }
                // Reported even when the cache is empty or parsing fails.
                listener.onResult(1);

            }
        }).start();
    }

    public void setGongPingData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String baseData = DbCacheUtils.loadBaseData("main_elraro_base_gongping_data_924");
                if (!MmcStringUtils.isEmpty(baseData)) {
                    // Only here does the language setting decide both the conversion and the flag.
                    if (AppSettings.getSettings().isFanti()) {
                        PrefsHelper.put(AlmanacApplication.getContext(), "ELRARO_IS_FANTI", true);
                        ChineseConverter converter = new ChineseConverter();
                        baseData = converter.simpleToCompl(baseData);
                    } else {
                        PrefsHelper.put(AlmanacApplication.getContext(), "ELRARO_IS_FANTI", false);
                    }
                    BaseData gongpingBaseData = parseGongPingResponse(baseData);
                    if (gongpingBaseData.isSuccess()) {
                        // Uses jsonGongPingToList rather than the generic jsonToList used for
                        // gods.
                        List<GongPing> gongPings = PrayJsonUtil.getInstance().jsonGongPingToList(gongpingBaseData.getContent());
                        if (gongPings.size() > 0) {
                            QiFuDataManager.deleteAllGongPing();
                            QiFuDataManager.saveGongPingList(gongPings);
                        }
                    }

                }
                // Always 1, as in setDaXianData, whatever was parsed.
                listener.onResult(1);

            }
        }).start();
    }

    /**
     * Implementations may be called on background threads, so any view updates must be posted to
     * the main thread.
     */
    public interface ResultListener {
        // resultCode: 1 加载成功, 0 没有数据, 2 请求出错
        void onResult(int resultCode);
    }
}
