/*
 * Sends analytics events through AnalyticsHelper and adds push tags through the Umeng PushAgent.
 * Event names of the form "a：b" are split on the full-width colon. The two-argument onEvent keeps
 * only the part after the colon as the name. The one-argument onEvent sends the part after the
 * colon as the event and the part before it as its value.
 */
package mmc.fortunetelling.pray.elraro.util;

import android.content.Context;

import app.analytics.sdk.AnalyticsHelper;

import com.velviria.almanac.utils.Utils;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

/**
 * @description: 分项统计
 */
public class EventTracker {

    /**
     * With a full-width colon "：", the part after the first colon becomes the event name. A name
     * with nothing after the colon gives an empty event name.
     */
    public static void onEvent(String name, String hashMap){
        if(name == null || name.isEmpty())return;
        if (name.contains("：")) {
            String msg = null;
            String act = null;
            // The -1 limit keeps trailing empty parts, so once the colon is present split has at
            // least two elements; "a：" gives ["a", ""] and "a：b：c" uses "b".
            String[] split = name.split("：", -1);
            msg = split[1];
            act = split[0];
            name = msg;
        }
        new StringBuilder().append("统计:").append(name);
            // 总数
            AnalyticsHelper.onEvent(Utils.getApp(),name,hashMap);
    }

    public static void setTag(Context context, String tag){
        PushAgent mPushAgent = PushAgent.getInstance(context);
         // The callback body is empty, so the outcome of adding the tag is not observed.
         mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
             @Override
             public void onMessage(final boolean isSuccess, final ITagManager.Result result) {

             }
         }, tag);
    }

    public static void onEvent(String name){
        if(name == null || name.isEmpty())return;
        if (name.contains("：")) {
            String msg = null;
            String act = null;
            String[] split = name.split("：", -1);
            // Example: "open：home" sends event "home" with value "open".
            msg = split[1];
            act = split[0];
            // 1分项
            AnalyticsHelper.onEvent(Utils.getApp(),msg,act);
        } else {
            // 总数
            AnalyticsHelper.onEvent(Utils.getApp(),name);
        }

    }
}
