/*
 * Sends offering-platform requests through one shared ElraRoApi and turns each reply into a result
 * on a callback. Each method starts an async request and handles its outcome in an anonymous
 * SimpleCallback. Purchases report success or failure with an empty string. The fortune gift claim
 * also shows toasts, marks the gift as claimed through LuckPrizeHelper and adds to a locally
 * stored offering count. Spending a package reports the two score amounts the server returns.
 */
package mmc.fortunetelling.pray.elraro.util;

import android.widget.Toast;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;

import treasure.BaseData;
import app.net.SimpleCallback;
import app.elraro.api.ElraRoApi;
import app.elraro.api.ResponseConverter;
import app.http.ErrorInfo;

import mmc.fortunetelling.pray.elraro.dao.UserGongPing;

import org.json.JSONObject;

/**
 * 祈福台API请求封装
 */

public class PrayRequestManager {

    private static PrayRequestManager instance;

    private final ElraRoApi api;

    private PrayRequestManager(ElraRoApi elraRoApi) {
        // The api is fixed at first construction and can never be null afterwards.
        api = checkNotNull(elraRoApi);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Only the first call's argument is used; later calls return the existing instance and ignore
     * the api they pass. Locking on the class stops two threads from creating two instances.
     */
    public static PrayRequestManager getInstance(ElraRoApi elraRoApi) {
        synchronized (PrayRequestManager.class) {
            if (instance == null) {
                instance = new PrayRequestManager(elraRoApi);
            }
            return instance;
        }
    }

    /**
     * 银两单选框购买大套餐API
     */
    public void buySingleChoiceTaoCan(String packages_id, int num, final ResultCallback<Object> callback) {
        // A network error and a reply whose status check fails both reach onFaile. The callback is
        // not null-checked here, so callers must pass one.
        api.RequestBuyGongPing("0", String.valueOf(packages_id),
            String.valueOf(num), new SimpleCallback<String>() {

                @Override
                public void onError(ErrorInfo error) {
                    callback.onFaile("");
                }

                @Override
                public void onSuccess(String response) {
                    BaseData data = ResponseConverter.convertDataStatus(response);
                    if (data.isSuccess()) {
                        callback.onSuccess("");
                    } else {
                        callback.onFaile("");
                    }
                }
            });
    }

    /**
     * 福德值多选框购买套餐
     */
    public void buyMultiSelectTaoCan(String packages_id, int nums, int buy_type, final ResultCallback<Object> callback) {
        // Same outcome handling as buySingleChoiceTaoCan, but the request also sends a fixed "0"
        // and the buy_type.
        api.RequestBuyPackage("0", String.valueOf(packages_id),
            String.valueOf(nums), "0", buy_type, new SimpleCallback<String>() {

                @Override
                public void onError(ErrorInfo error) {
                    callback.onFaile("");
                }

                @Override
                public void onSuccess(String response) {
                    BaseData data = ResponseConverter.convertDataStatus(response);
                    if (data.isSuccess()) {
                        callback.onSuccess("");
                    } else {
                        callback.onFaile("");
                    }
                }
            });
    }

    /**
     * 领取财运礼包
     * @param prizeId 奖品ID
     * @param caiYunCallback 请求成功、失败、或已领取、以及领取成功回调
     */
    public void getCaiYunLiBao(String prizeId, final CaiYunCallback caiYunCallback) {
        // The callback may be null here; every branch checks it before calling.
        api.RequestEverReward(prizeId, "2", new SimpleCallback<String>() {

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                // Error code 20008 is handled as an earlier claim: the gift is marked as claimed
                // locally and onHaved is called, just as a status of 400 in a successful reply is
                // handled below.
                if (error.getErrorCode() == 20008) {
                    Toast.makeText(AlmanacApplication.getApplication(),
                            R.string.qifu_get_reward_one, Toast.LENGTH_SHORT).show();
                    LuckPrizeHelper.setCaiYunLiBao(AlmanacApplication.getApplication());

                    if (caiYunCallback != null) {
                        caiYunCallback.onHaved();
                    }
                } else {
                    Toast.makeText(AlmanacApplication.getApplication(),
                            R.string.qifu_gethongyun_fail, Toast.LENGTH_SHORT).show();
                    if (caiYunCallback != null) {
                        caiYunCallback.onFailure();
                    }
                }
            }

            @Override
            public void onSuccess(String response) {
                // This reply is read with convertCodeData, while the purchase methods use
                // convertDataStatus.
                BaseData data = ResponseConverter.convertCodeData(response);
                if (data.isSuccess()) {
                    Toast.makeText(AlmanacApplication.getContext(),
                            R.string.qifu_get_reward_success, Toast.LENGTH_SHORT).show();

                    // 在数据库中累加该供品数量
                    recordUserGongPing(159);
                    // The local counter is incremented before the gift is marked as claimed and
                    // before onGetSuccess, so the callback already sees the new count.
                    LuckPrizeHelper.setCaiYunLiBao(AlmanacApplication.getContext());
                    if (caiYunCallback != null) {
                        caiYunCallback.onGetSuccess();
                    }
                } else {
                    if (400 == data.getStatus()) {
                        Toast.makeText(AlmanacApplication.getContext(),
                                R.string.qifu_get_reward_one, Toast.LENGTH_SHORT).show();
                        LuckPrizeHelper.setCaiYunLiBao(AlmanacApplication.getContext());
                        if (caiYunCallback != null) {
                            caiYunCallback.onHaved();
                        }
                    } else {
                        // Unlike the error path, this failure shows no toast.
                        if (caiYunCallback != null) {
                            caiYunCallback.onFailure();
                        }
                    }
                }
            }

            // Reads the stored count and saves a new record for the same offering with the count
            // plus one. For example, a count of 2 becomes 3, and a missing record becomes 1.
            private void recordUserGongPing(int gongpingid) {
                int num = 0;

                UserGongPing userGongPing = QiFuDataManager.queryUserGongPingById(gongpingid);
                if (userGongPing != null) {
                    num = userGongPing.getNums();
                }
                UserGongPing ugp = new UserGongPing();
                ugp.setOfferid(gongpingid);
                ugp.setNums(num + 1);
                QiFuDataManager.saveUserGongPing(ugp); // 保存数据
            }
        });
    }

    public void useTaoCan(String packagesID, UserGod god, int i, final ResultCallback<int[]> callback) {
        api.RequestOneExpend("" + god.getGodid(), "" + packagesID, String.valueOf(i),
            "" + god.getId(), "" + god.getWishid(), new SimpleCallback<String>() {
                @Override
                public void onError(ErrorInfo error) {
                    callback.onFaile(null);
                }

                @Override
                public void onSuccess(String response) {
                    // On success the reply content is parsed into {score, prizescore}. A missing
                    // key leaves 0, and a parse error still calls onSuccess with {0, 0}.
                    BaseData data = ResponseConverter.convert2(response);
                    int[] result = new int[2];
                    if (data.isSuccess()) {
                        try {
                            JSONObject mainJSON = new JSONObject(data.getContent());
                            int use_score = mainJSON.optInt("score", 0);
                            int use_prizecore = mainJSON.optInt("prizescore", 0);
                            result[0] = use_score;
                            result[1] = use_prizecore;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        callback.onSuccess(result);
                    } else {
                        callback.onFaile(null);
                    }
                }
            });
    }

    /**
     * Failure calls pass either an empty string or null, never a real result.
     */
    public interface ResultCallback<T> {
        void onSuccess(T t);

        void onFaile(T t);
    }

}
