/*
 * Loads the standing-Buddha rank list in the background for one ImmortalType, using the logged-in
 * user id and that type's integer code. The parsed list is post-processed by RankUtils together
 * with the same type code.
 */
package mmc.gongdebang.loader;

import login.config.LoginManager;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.velviria.almanac.base.bean.qifu.LiFoRank;

import java.util.ArrayList;
import java.util.List;

import mmc.gongdebang.rankuser.LiFoRankFragment;
import mmc.fortunetelling.pray.elraro.util.PrayJsonUtil;
import mmc.gongdebang.util.PrayApi;
import mmc.gongdebang.util.MmcStringUtils;
import mmc.gongdebang.util.RankUtils;

public class LiFoRankLoader extends AsyncTaskLoader<List<LiFoRank>> {
    LiFoRankFragment.ImmortalType immortalType;
    private List<LiFoRank> mDataList;
    private Context mContext;

    public LiFoRankLoader(Context context, LiFoRankFragment.ImmortalType immortalType) {
        super(context);
        mContext = context;
        this.immortalType = immortalType;
    }

    @Override
    protected void onStartLoading() {
        // An empty result, including an empty response, leaves mDataList empty, so the next start
        // loads again; a non-empty result is not reloaded.
        if (mDataList == null || mDataList.size() == 0)
            forceLoad();
    }

    @Override
    public List<LiFoRank> loadInBackground() {
        mDataList = getDataFromNet();
        return mDataList;
    }

    /**
     * 获取立佛排行榜
     */
    private List<LiFoRank> getDataFromNet() {
        List<LiFoRank> liFoRankList = new ArrayList<>();
        int typeFromCache = immortalType.getIntType();
        String jsonString = PrayApi.getInstance().requestLiFoRank(LoginManager.getMsgHandler().getUserId(), typeFromCache, 10, 3);
        // A null or empty response returns an empty list rather than null.
        if (MmcStringUtils.isEmpty(jsonString)) {
            return liFoRankList;
        }
        // The JSON is parsed directly as a LiFoRank list and then passed to RankUtils together
        // with the type code.
        return RankUtils.generateLiFoRanksForUnPray(PrayJsonUtil.getInstance().jsonToList(LiFoRank.class, jsonString), typeFromCache);
    }
}
