/*
 * Sends share requests for several social platforms through ShareHelper and relays the results
 * back on the main thread. Each share method first stores the caller's listener in a single field,
 * then passes this object to ShareHelper as its callback. The four callback methods post a
 * Runnable to a main-looper Handler, which forwards the event to whichever listener is stored when
 * the Runnable runs. Because that field is shared, starting another share on the same instance
 * sends an earlier share's results to the new listener. initSDK sets up the Mob SDK and clears
 * cached share data.
 */
package app.launch;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;

import com.velviria.core.share.ShareHelper;
import com.velviria.core.share.constant.MMCShareConstant;
import com.mob.MobSDK;

import callback.ShareListener;
import app.helper.ShareContent;
import util.ShareUtils;

public class ShareHandler implements ShareListener{
    private ShareHelper shareManager;
    private ShareListener listener;
    /**
     * Bound to the main looper, so listener calls reach UI code on the main thread whatever thread
     * ShareHelper reports from.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ShareHandler() {
        shareManager = new ShareHelper();
    }

    /**
     * Despite the name, this returns a new instance on every call, so shares started through
     * separate calls keep separate listeners.
     */
    public static ShareHandler getInstance(){
        return new ShareHandler();
    }

    public static void initSDK(Context context) {
        MobSDK.init(context, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        // Runs after MobSDK.init and removes share data cached by ShareUtils for this context.
        ShareUtils.clearShareCache(context);
    }

    @Override
    public void onCancel(final Platform platform) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the Runnable runs, not when it is posted. A null
                // listener silently drops the event, so passing null to a share method is allowed.
                if (listener != null){
                    listener.onCancel(platform);
                }
            }
        });
    }

    @Override
    public void onComplete(final Platform platform) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null){
                    listener.onComplete(platform);
                }
            }
        });
    }

    @Override
    public void onError(final Platform platform, final Throwable throwable) {
        new StringBuilder().append("分享失败 --> throwable msg :: ").append(throwable.getMessage());
        // The throwable is passed unchanged to the listener on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null){
                    listener.onError(platform, throwable);
                }
            }
        });
    }

    @Override
    public void onStartShare(final Platform platform) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null){
                    listener.onStartShare(platform);
                }
            }
        });
    }

    /**
     * 分享到Facebook
     * @param activity context
     * @param content     分享内容
     * @param listener    回调
     */
    public void share2FaceBook(Activity activity, ShareContent content, ShareListener listener) {
        // Every platform method follows the same order: store the listener first, then start the
        // share on a new ShareHelper so its results find that listener.
        this.listener = listener;
        ShareHelper shareManager = new ShareHelper();
        // The platform constant picks the target. Passing this as the ShareListener routes results
        // through the main-thread relay above.
        shareManager.showShare(activity, MMCShareConstant.PlatformType.fackBook, this, content);
    }

    /**
     * 分享到QQ
     * @param activity context
     * @param content     分享内容
     * @param listener    回调
     */
    public void share2QQ(Activity activity, ShareContent content, ShareListener listener) {
        this.listener = listener;
        ShareHelper shareManager = new ShareHelper();
        // Same sequence as share2FaceBook, targeting the qq platform constant.
        shareManager.showShare(activity, MMCShareConstant.PlatformType.qq, this, content);
    }

    /**
     * 分享到QZone
     * @param activity context
     * @param content     分享内容
     * @param listener    回调
     */
    public void share2QZone(Activity activity, ShareContent content, ShareListener listener) {
        this.listener = listener;
        ShareHelper shareManager = new ShareHelper();
        // Same sequence, targeting the qzone platform constant.
        shareManager.showShare(activity,  MMCShareConstant.PlatformType.qzone, this, content);
    }

    /**
     * 新浪微博
     * @param activity context
     * @param content     分享内容
     * @param listener    回调
     */
    public void share2SinaWeibo(Activity activity, ShareContent content, ShareListener listener) {
        this.listener = listener;
        ShareHelper shareManager = new ShareHelper();
        // Same sequence, targeting the sina platform constant.
        shareManager.showShare(activity, MMCShareConstant.PlatformType.sina, this, content);
    }


    /**
     * 分享到Twitter
     * @param activity context
     * @param content     分享内容
     * @param listener    回调
     */
    public void share2Twitter(Activity activity, ShareContent content, ShareListener listener) {
        this.listener = listener;
        ShareHelper shareManager = new ShareHelper();
        // Same sequence, targeting the twitter platform constant.
        shareManager.showShare(activity, MMCShareConstant.PlatformType.twitter, this, content);
    }

    /**
     * 微信好友
     * <p>分享给微信好友，
     * @param activity context
     * @param content     当前分享内容
     * @param listener    回调
     */
    public void share2Wechat(Activity activity, ShareContent content, ShareListener listener) {
        this.listener = listener;
        ShareHelper shareManager = new ShareHelper();
        // Same sequence, targeting the wechat platform constant.
        shareManager.showShare(activity, MMCShareConstant.PlatformType.wechat, this, content);
    }

   /**
    * 朋友圈
    * <p>分享到微信朋友圈，
     * @param context context
     * @param content     当前分享内容
     * @param listener    回调
     */
    public void share2WechatMoments(Activity context, ShareContent content, ShareListener listener) {
        this.listener = listener;
        ShareHelper shareManager = new ShareHelper();
        // Same sequence as share2Wechat, but with the wechatMoments constant. The Activity
        // parameter is named context here.
        shareManager.showShare(context, MMCShareConstant.PlatformType.wechatMoments, this, content);
    }

    /**
     * 分享到Line
     * @param activity context
     * @param content     分享内容
     * @param listener    回调
     */
    public void share2Line(Activity activity, ShareContent content, ShareListener listener) {
        this.listener = listener;
        ShareHelper shareManager = new ShareHelper();
        // Same sequence, targeting the line platform constant.
        shareManager.showShare(activity,  MMCShareConstant.PlatformType.line, this, content);
    }

    /**
     * 分享Dialog
     * @param activity Activity
     * @param content       分享内容
     * @param listener      回调
     */
    public void showShareDialog(Activity activity, ShareContent content, ShareListener listener){
        this.listener = listener;
        // Unlike the platform methods, this passes no platform and reuses the ShareHelper built in
        // the constructor instead of creating a new one.
        shareManager.showShare(activity, null, this, content);
    }
}
