/*
 * Fetches daily entries, serving the local cache first and refreshing from the network when
 * needed. getDaily hands cached entries to the callback at once, then requests fresh data if the
 * newest cached entry is not today's. With no cache, it reports null and then requests.
 * requestDaily is throttled to one call per hour by a stored timestamp and is blocked by a flag
 * while a request is in flight. A successful response replaces the cache, records the request
 * time, is trimmed to the recent window, is passed on, and then has its images loaded. reqLike
 * sends praise states for non-fake entries. One shared instance is held by a nested holder class.
 */
package daily;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.LongSparseArray;

import com.velviria.almanac.main.data.DailyPraiseBean;
import com.velviria.almanac.main.data.HuangLiDailyList;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.JsonUtils;
import com.velviria.base.http.HttpRequest;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import almanac.calendar.DateUtils;
import app.http.ErrorInfo;
import app.helper.LanguageHelper;
import app.image.loader.ImageHelper;
import app.net.SimpleCallback;
import app.net.VolleyHttpService;

import oms.mmc.app.almanac.home.huangli.daily.bean.HuangLiDailyBean;

public class DailyManager {
    /**
     * Declared before CONTENTS and PRAISES because static fields initialize in textual order and
     * both endpoints are built from it.
     */
    private static final String baseUrl = getBaseUrl();
    private static final String CONTENTS = baseUrl + "contents";
    private static final String PRAISES = baseUrl + "praises";
    /**
     * Set while a contents request is in flight and cleared only in onFinish below.
     */
    private boolean requesting = false;

    /**
     * The inner do-while skips entries with an empty image URL and returns when the iterator runs
     * out. Every remaining URL gets a load whose bitmap is not used here.
     */
    private void loadImages(List<oms.mmc.app.almanac.home.huangli.daily.bean.HuangLiDailyBean> list) {
        if (list != null && list.size() > 0) {
            Iterator iterator = list.iterator();

            while (true) {
                HuangLiDailyBean bean;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    bean = (HuangLiDailyBean) iterator.next();
                } while (TextUtils.isEmpty(bean.getImg()));

                ImageHelper.getInstance().loadImage(bean.getImg(), new SimpleImageLoadingListener() {
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                    }
                });
            }
        }
    }

    private static String getBaseUrl() {
        String url = "https://api.daily.example/api/v3/daily/";
        return url;
    }

    /**
     * When throttled or already requesting, nothing is called back. Example: a last request 30
     * minutes ago gives 1,800,000 ≤ 3,600,000, so it is skipped; Math.abs also skips when the
     * stored time lies up to an hour in the future.
     */
    private void requestDaily(Context context, Object tag, SimpleCallback<HuangLiDailyList> callback) {
        // Requests at most once an hour
        if (Math.abs(AlmanacPreferences.getLastReqDailyTime(context) - System.currentTimeMillis()) <= 3600000L) {
        } else {
            if (!this.requesting) {
                this.requesting = true;
                HttpRequest.Builder builder = new HttpRequest.Builder(CONTENTS);
                builder.addParam("lang", LanguageHelper.getLocaleParam(context)).addParam("timezone", TimeZone.getDefault().getID());
                VolleyHttpService.getInstance(context).gsonRequest(JsonUtils.getGson(), HuangLiDailyList.class, builder.build(), new SimpleCallback<HuangLiDailyList>() {
                    public void onError(ErrorInfo error) {
                        super.onError(error);
                        if (callback != null) {
                            callback.onError(error);
                        }

                    }

                    public void onFinish() {
                        super.onFinish();
                        if (callback != null) {
                            callback.onFinish();
                        }

                        DailyManager.this.requesting = false;
                    }

                    public void onSuccess(HuangLiDailyList result) {
                        super.onSuccess(result);
                        if (result != null && result.getData() != null && result.getData().size() > 0) {
                            // The full response is cached before trimming, so the table holds
                            // every returned entry while the callback sees at most seven.
                            DailyCache.insert(context, result.getData());
                            AlmanacPreferences.setReqDailyLast(context);
                            result.setData(DailyCache.getRecentDays(result.getData()));
                            if (callback != null) {
                                callback.onSuccess(result);
                            }

                            loadImages(result.getData());
                        } else if (callback != null) {
                            // A missing or empty data list reaches the callback as a null result.
                            callback.onSuccess((HuangLiDailyList) null);
                        }

                    }
                }, tag);
            }

        }
    }

    public static DailyManager getInstance() {
        return DailyManager.InstanceHolder.getHolderInstance();
    }

    /**
     * Cancels requests queued under tag; requestDaily and reqLike both pass their tag through to
     * the service.
     */
    public void cancel(Context context, Object tag) {
        VolleyHttpService.getInstance(context).cancelRequest(tag);
    }

    public void getDaily(Context context, String tag, SimpleCallback<HuangLiDailyList> callback) {
        List<HuangLiDailyBean> cache = DailyCache.getCache(context);
        if (cache != null && cache.size() > 0) {
            HuangLiDailyList list = new HuangLiDailyList();
            list.setCode(200);
            list.setData(cache);
            // callback is not null-checked in this branch, so callers that may have a cache must
            // pass one.
            callback.onSuccess(list);
            callback.onFinish();
            HuangLiDailyBean last = cache.get(cache.size() - 1);
            // getTime is multiplied by 1000, so it is in seconds. A refresh here can give the
            // callback a second onSuccess and onFinish after the cached ones.
            if (last.getIsToday() != 1 || !DateUtils.isSameDay(last.getTime() * 1000L)) {
                this.requestDaily(context, tag, callback);
            }

        } else {
            if (callback != null) {
                callback.onSuccess((HuangLiDailyList) null);
            }

            this.requestDaily(context, tag, callback);
        }
    }

    /**
     * Builds one request carrying every non-fake like as a JSON list under "list". No callback is
     * attached, so the response is ignored.
     */
    public void reqLike(Context context, LongSparseArray<HuangLiDailyBean> likes, Object tag) {
        if (likes != null && context != null && likes.size() > 0) {
            List praises = new ArrayList();

            for (int i = 0; i < likes.size(); ++i) {
                if (!likes.valueAt(i).isFakeData()) {
                    praises.add(new DailyPraiseBean(likes.valueAt(i).getDailyId(), likes.valueAt(i).getIsPraise()));
                }
            }

            // If every entry is fake, nothing is sent.
            if (praises.size() <= 0) {


            } else {
                HttpRequest.Builder builder = new HttpRequest.Builder(PRAISES);
                builder.setMethod(1);
                builder.addParam("list", JsonUtils.getGson().toJson(praises));
                VolleyHttpService.getInstance(context).request(builder.build(), null, tag);
            }
        }
    }

    private DailyManager() {
    }

    /**
     * The instance is created when this holder class is first initialized, on the first
     * getInstance call, under the JVM's class-initialization locking.
     */
    private static class InstanceHolder {
        private static final DailyManager instance = new DailyManager();

        private static DailyManager getHolderInstance() {
            return instance;
        }
    }
}
