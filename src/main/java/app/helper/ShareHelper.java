/*
 * Wraps the one-key share dialog in a simpler API: the three public variants all funnel into
 * share, which decides per platform whether to send a picture or a web page and reports the
 * outcome through ShareCallback with the platform's name.
 */
package app.helper;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.mob.MobSDK;

import java.util.HashMap;

public class ShareHelper {


    public interface ShareCallback {
        void onSuccess(String type);

        void onFail(String type, String errorMsg);

        void onCancel(String type);
    }

    /**
     * 分享链接类型弹窗
     *
     * @param title    标题
     * @param text     内容
     * @param imageUrl 图片地址
     * @param bitmap   图片
     */
    public static void shareDialog(String title, String text, String url, String imageUrl, Bitmap bitmap, ShareCallback callback) {
        share("", title, text, url, imageUrl, bitmap, callback);
    }

    /**
     * 分享图片类型弹窗
     *
     * @param imageUrl 图片地址
     * @param bitmap   图片
     */
    public static void sharePictureDialog(String imageUrl, Bitmap bitmap, ShareCallback callback) {
        // With title, text and url all empty this becomes an image share if an image URL or bitmap
        // is given; with neither, it falls back to an empty web-page share.
        share("", "", "", "", imageUrl, bitmap, callback);
    }

    /**
     * 分享图片类型直接弹起单个分享
     *
     * @param platform 指定分享平台
     * @param imageUrl 图片地址
     * @param bitmap   图片
     */
    public static void sharePictureSingle(String platform, String imageUrl, Bitmap bitmap, ShareCallback callback) {
        share(platform, "", "", "", imageUrl, bitmap, callback);
    }

    /**
     * @param platform 指定分享平台，为空时弹出平台选择
     * @param title    标题
     * @param text     内容
     * @param imageUrl 图片地址
     * @param bitmap   图片
     */
    public static void share(String platform, String title, String text, String url, String imageUrl, Bitmap bitmap, ShareCallback callback) {

        OnekeyShare oks = new OnekeyShare();
        // The content is filled in when a platform is chosen, from the arguments captured here.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Picture mode needs all three text fields empty and at least one image source;
                // any non-empty title, text or url makes a web page, with url used for both the
                // link and the title link.
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text) && TextUtils.isEmpty(url) && (!TextUtils.isEmpty(imageUrl) || bitmap != null)) {
                    //图片类型分享
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                } else {
                    //链接类型分享
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(text);
                    paramsToShare.setUrl(url);
                    paramsToShare.setTitleUrl(url);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                // Images are attached in both modes, and when both the URL and the bitmap are
                // given, both are set.
                if (!TextUtils.isEmpty(imageUrl)) {
                    paramsToShare.setImageUrl(imageUrl);
                }
                if (bitmap != null) {
                    paramsToShare.setImageData(bitmap);
                }
            }
        });
        if (!TextUtils.isEmpty(platform)) {
            oks.setPlatform(platform);
        }
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                // callback may be null, in which case every outcome is ignored.
                if (callback != null) {
                    callback.onSuccess(platform.getName());
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                if (callback != null) {
                    callback.onFail(platform.getName(), throwable.getMessage());
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                if (callback != null) {
                    callback.onCancel(platform.getName());
                }
            }
        });
        // Shown with the SDK's stored context rather than a caller's, so no Activity is passed in.
        oks.show(MobSDK.getContext());
    }


}
