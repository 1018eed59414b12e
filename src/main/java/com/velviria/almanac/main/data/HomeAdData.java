/*
 * Fetches the home-screen ad from the server, turns it into a HomeAdBean and prepares it for
 * display. Each fetched ad goes through getAdBean and then isShowTime. Only an ad inside its time
 * window that is not yet flagged as shown gets its raw JSON cached under KEY_HOME_AD and its image
 * downloaded and saved under the bean's key. getHomeAdCacheBean parses the cached JSON again, and
 * getImagePath builds a cache-file path from the same key.
 */
package com.velviria.almanac.main.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.modelnterface.module.http.BaseHttpCallback;
import com.velviria.almanac.thirdlibrary.busevent.BusEventType;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.BitmapUtils;
import com.velviria.almanac.util.res.StorageUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.L;

import java.io.File;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;
import app.image.loader.ImageHelper;

public class HomeAdData {

    /**
     * Preference key for the raw ad JSON. getHomeAdCacheBean reads only this key, so the cache is
     * found only when setHomeAdCache is called with it.
     */
    public static String KEY_HOME_AD = "ad_home_cache";

    /**
     * commit finishes the write before returning, so the calling thread waits on the disk write.
     */
    public static void setHomeAdCache(Context context, String key, String json){
        AlmanacPreferences.getdefaultSharePre(context).edit().putString(key,json).commit();
    }

    /**
     * Returns null when nothing is cached. Otherwise it parses the stored JSON again on every
     * call, so it also returns null if that text is not a valid JSON object.
     */
    public static HomeAdBean getHomeAdCacheBean(Context context){
        String exData = AlmanacPreferences.getdefaultSharePre(context).getString(KEY_HOME_AD,null);
        if (exData == null) {
            return null;
        }
        return getAdBean(exData);
    }

    public static void getHomeAdData(final Context context) {

        ApiClient.getHomeAdData(context, new BaseHttpCallback(context) {
            @Override
            public void onSuccess(String data) {
                lg(" home mDatas:" + data );
                HomeAdBean mBean = getAdBean(data);
                if (mBean == null)
                    return;
                // An ad outside its window, or already shown, is dropped before caching, so it
                // never overwrites the cached JSON.
                if (!isShowTime(context, mBean)) {
                    return;
                }
                // The JSON is cached before the image is fetched, so it stays cached even if the
                // download later fails.
                setHomeAdCache(context, KEY_HOME_AD, data);
                downloadImage(context, mBean);
            }
        });
    }

    public static boolean isShowTime(Context context, HomeAdBean mBean) {
        // Current time in epoch seconds. Example: with begin 1000 and expires 2000, a time of 2500
        // returns false, while 1500 goes on to the shown check. Both ends are inclusive.
        long time = Calendar.getInstance().getTimeInMillis() / 1000;
        if (time < mBean.getBegin_time() || mBean.getExpires_time() < time) {
            lg("不在显示时间内");
            return false;
        }
        // The shown flag is read under the bean's derived key and defaults to false; nothing in
        // this class sets it.
        boolean shwoed = AlmanacPreferences.getdefaultSharePre(context).getBoolean(mBean.getKey(), false);
        if (shwoed) {
            lg("已经显示过");
            return false;
        }
        return true;
    }



    /**
     * Returns null only when the text does not parse as a JSON object. Missing fields become 0 or
     * empty strings through the opt getters, so a bean whose times are zero is possible.
     */
    public static HomeAdBean getAdBean(String data){
        try {
            HomeAdBean mBean = new HomeAdBean();
            JSONObject jsonObject = new JSONObject(data);
            mBean.setAction_type(jsonObject.optInt("action_type"));
            long beginTime = jsonObject.optLong("begin_time");
            mBean.setBegin_time(beginTime);
            long expiresTime = jsonObject.optLong("expires_time");
            mBean.setExpires_time(expiresTime);
            mBean.setShow_time(jsonObject.optLong("show_time"));
            mBean.setImg(jsonObject.optString("img"));
            mBean.setLink(jsonObject.optString("link"));
            mBean.setTitle(jsonObject.optString("title"));
            mBean.setUpdate_time(jsonObject.optLong("update_time"));
            // The key depends only on the window: begin 100 and expires 200 give "100_200_". Two
            // ads with the same window therefore share one shown flag and one saved image name.
            mBean.setKey(beginTime + "_" + expiresTime+"_");
            return mBean;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only posts SHOW_HOME_DIALOG_INFO on the default EventBus; the subscribers decide what is
     * shown.
     */
    public static void showHomeAd(){
        EventBus.getDefault().post(new BusEventType(BusEventType.EventType.SHOW_HOME_DIALOG_INFO));
    }

    public static void downloadImage(final Context context, final HomeAdBean bean) {
        ImageHelper.getInstance().loadImage(bean.getImg(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                // Saves the image under the bean's key. Failed or cancelled loads do nothing, so
                // no image is saved in those cases.
                BitmapUtils.saveBitmap(context, bitmap, bean.getKey());
                AlmanacPreferences.isShowHomeAd(context);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }
    public static String getImagePath(Context context,HomeAdBean bean){
        // For example, key "100_200_" gives the cache directory plus "/100_200_.png"; the File
        // object only returns the absolute form of that path.
        String path = StorageUtils.getCacheDir(context).getAbsolutePath()+File.separator+bean.getKey()+".png";
        File image =new File(path);
        return image.getAbsolutePath();
    }
    public static void lg(String log) {
        L.i("[Ad] "+log);
    }
}
