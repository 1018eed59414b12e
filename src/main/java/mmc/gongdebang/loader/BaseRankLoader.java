/*
 * Loads one of four rank lists in the background. mType picks between user and god ranks, each as
 * a day or total ranking, and the god ranks also send mGod_id. The server's "data.rank" array
 * becomes BaseRank items, and each path then appends one extra entry flagged with is_user 1, which
 * carries the current user's ranking and merit value. For the user total ranking, that merit value
 * is also stored through MonkServiceFacade.
 */
package mmc.gongdebang.loader;

import login.config.LoginManager;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.velviria.almanac.base.bean.qifu.BaseRank;

import java.util.ArrayList;
import java.util.List;

import mmc.fortunetelling.pray.elraro.util.PrayJsonUtil;
import mmc.gongdebang.util.PrayApi;
import mmc.gongdebang.util.MmcStringUtils;
import mmc.gongdebang.util.NetToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.almanac.route.MonkServiceFacade;

public class BaseRankLoader extends AsyncTaskLoader<List<BaseRank>> {
    private List<BaseRank> mDataList;
    /**
     * Values other than 1 to 4 send no request, so the result is just the user entry with zeros.
     */
    private int mType;//1 用户单日排行 2 用户总排行 3 神佛单日排行 4 神佛总排行
    private int mGod_id;

    private Context mContext;

    public BaseRankLoader(Context context, int type, int god_id) {
        super(context);
        mContext = context;
        mType = type;
        mGod_id = god_id;
    }

    @Override
    protected void onStartLoading() {
        // A finished load always leaves at least the user entry in mDataList, so later starts do
        // not reload; a load happens only while nothing is cached.
        if (mDataList == null || mDataList.size() == 0)
            forceLoad();
    }

    @Override
    public List<BaseRank> loadInBackground() {
        // Caches the result so that onStartLoading can skip reloading.
        mDataList = getDataFromNet();
        return mDataList;
    }

    /**
     * 获取神佛排行榜
     */
    private List<BaseRank> getDataFromNet() {
        List<BaseRank> baseRankList = new ArrayList<>();
        BaseRank baseRank = new BaseRank();
        baseRank.setIs_user(1);
        // Sent as the user id when no user info is available.
        String userId = "0";
        String jsonString = null;
        if (mType == 1) {//用户单日总排行
            jsonString = PrayApi.getInstance().requestUserDayRank(LoginManager.getMsgHandler().getUserInFo() == null ? userId : LoginManager.getMsgHandler().getUserInFo().getUserId(), 100);
        } else if (mType == 2) {//用户总排行
            jsonString = PrayApi.getInstance().requestUserTotalRank(LoginManager.getMsgHandler().getUserInFo() == null ? userId : LoginManager.getMsgHandler().getUserInFo().getUserId(), 100);
        } else if (mType == 3) {//神佛单日总排行
            jsonString = PrayApi.getInstance().requestGodDayRank(LoginManager.getMsgHandler().getUserInFo() == null ? userId : LoginManager.getMsgHandler().getUserInFo().getUserId(), mGod_id, 100);
        } else if (mType == 4) {//神佛总排行
            jsonString = PrayApi.getInstance().requestGodTotalRank(LoginManager.getMsgHandler().getUserInFo() == null ? userId : LoginManager.getMsgHandler().getUserInFo().getUserId(), mGod_id, 100);
        }
        // A null or empty response returns a one-item list holding only the user entry, with
        // ranking and merit set to 0.
        if (MmcStringUtils.isEmpty(jsonString)) {
            baseRank.setUser_num(0);
            baseRank.setUser_heart(0);
            baseRankList.add(baseRank);
            return baseRankList;
        }
        try {
            JSONObject jsonobj = new JSONObject(jsonString);
            boolean right = NetToastUtils.checkNetData(mContext, jsonobj);
            JSONObject obj = jsonobj.optJSONObject("data");
            if (right && obj != null) {
                // getString throws JSONException when "rank" is missing; that exception skips the
                // append below, so the catch block adds the user entry exactly once.
                String json = obj.getString("rank");//神佛排行
                List<BaseRank> ranks = PrayJsonUtil.getInstance().jsonToList(BaseRank.class, json);
                if (ranks != null) {
                    baseRankList = ranks;
                }
            }

            // If "data" is missing or not an object, the user entry falls back to ranking 0 and
            // merit 0.
            JSONObject user_obj = obj == null ? null : obj.optJSONObject("user_rank");

            // optInt returns 0 for a missing key, so a partial "user_rank" object still produces
            // numbers.
            Integer user_num = user_obj == null ? 0 : user_obj.optInt("ranking");
            int userFuDeZhi = user_obj == null ? 0 : user_obj.optInt("fude");
            Integer heart = userFuDeZhi;
            baseRank.setUser_num(user_num);
            baseRank.setUser_heart(heart);
            baseRankList.add(baseRank);
            // Only the total user ranking with a present "user_rank" object updates the stored
            // merit value; the other rank types never write it.
            if (mType == 2 && user_obj != null) {
                MonkServiceFacade.setFuDeZhi(userFuDeZhi);
            }
        } catch (JSONException e) {
            // On a parse failure, the list returned is whatever was collected before the error,
            // plus the user entry with zeros.
            e.printStackTrace();
            baseRank.setUser_num(0);
            baseRank.setUser_heart(0);
            baseRankList.add(baseRank);
        }
        return baseRankList;
    }

}
