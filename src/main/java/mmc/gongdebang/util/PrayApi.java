package mmc.gongdebang.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.GetRequest;

import app.binding.AppConstants;
import net.elrarix.HttpResult;

/**
 * The merit-ranking requests. Each one runs synchronously (the loaders call it on their
 * background thread) and gives the reply's text, or null when the request fails.
 */
public class PrayApi {

    private static final String RANK_API = AppConstants.RANK_BASE_URL + "/api/v1/";
    private static final PrayApi INSTANCE = new PrayApi();

    public static PrayApi getInstance() {
        return INSTANCE;
    }

    /** Users' merit ranking of today. */
    public String requestUserDayRank(String userId, int limit) {
        return get(OkGo.<String>get(RANK_API + "rank/user/day").params("user_id", userId).params("limit", limit));
    }

    /** Users' merit ranking of all time. */
    public String requestUserTotalRank(String userId, int limit) {
        return get(OkGo.<String>get(RANK_API + "rank/user/total").params("user_id", userId).params("limit", limit));
    }

    /** Ranking of the users who offer to one god, today. */
    public String requestGodDayRank(String userId, int godId, int limit) {
        return get(OkGo.<String>get(RANK_API + "rank/god/day").params("user_id", userId).params("god_id", godId).params("limit", limit));
    }

    /** Ranking of the users who offer to one god, of all time. */
    public String requestGodTotalRank(String userId, int godId, int limit) {
        return get(OkGo.<String>get(RANK_API + "rank/god/total").params("user_id", userId).params("god_id", godId).params("limit", limit));
    }

    /** Ranking of the gods of one faction, each with its first users. */
    public String requestLiFoRank(String userId, int type, int limit, int userLimit) {
        return get(OkGo.<String>get(RANK_API + "rank/lifo").params("user_id", userId).params("type", type)
                .params("limit", limit).params("user_limit", userLimit));
    }

    private String get(GetRequest<String> request) {
        try {
            HttpResult<String> result = request.converter(new StringConvert()).adapt().execute();
            return result.isSuccessful() ? result.body() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
